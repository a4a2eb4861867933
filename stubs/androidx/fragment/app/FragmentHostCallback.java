// Stand-in for androidx.fragment.app.FragmentHostCallback: holds the host activity.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentHostCallback<E> {
    public final Activity mActivity;

    public FragmentHostCallback(Activity activity) {
        mActivity = activity;
    }
}
