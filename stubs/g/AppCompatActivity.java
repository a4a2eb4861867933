// Stands in for AppCompatActivity: the AppCompat delegate and the support action bar.
package g;

import android.support.v4.media.session.ActionBarBase;

import app.compat.AppDelegate;

public class AppCompatActivity extends host.HostActivity {
    private AppDelegate delegate;

    public AppDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppDelegate(this);
        }
        return delegate;
    }

    public ActionBarBase getSupportActionBar() {
        return getDelegate().actionBar;
    }
}
