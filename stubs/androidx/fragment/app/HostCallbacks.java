// Stand-in for FragmentActivity's HostCallbacks (activity is the host activity).
package androidx.fragment.app;

import android.app.Activity;

import g.l_2;

public class HostCallbacks extends FragmentHostCallback<Object> {
    public final l_2 activity;

    public HostCallbacks(Activity activity) {
        super(activity);
        this.activity = activity instanceof l_2 ? (l_2) activity : null;
    }
}
