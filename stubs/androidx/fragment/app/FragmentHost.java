// Stand-in for androidx.fragment.app's activity fragment host: holds the activity's FragmentManager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentHost extends HostCallbacks {
    public final FragmentManager fragmentManager;

    public FragmentHost(Activity activity) {
        super(activity);
        fragmentManager = new FragmentManager(this);
    }
}
