// Stand-in for FragmentActivity's HostCallbacks (activity is the host activity).
package androidx.fragment.app;

import android.app.Activity;

import g.AppCompatActivity;

public class HostCallbacks extends FragmentHostCallback<Object> {
    public final AppCompatActivity activity;

    public HostCallbacks(Activity activity) {
        super(activity);
        this.activity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    }
}
