// Stands in for AppCompatDelegate: the fields MainActivity uses to install its Toolbar as the action bar.
package app.compat;

import android.app.Activity;
import android.support.v4.media.session.ActionBarBase;
import android.view.MenuInflater;
import android.view.Window;

public final class AppDelegate {
    public Object host;
    public ActionBarBase actionBar;
    public MenuInflater menuInflater;
    public CharSequence title;
    public WindowCallback windowCallback = new WindowCallback();

    public AppDelegate(Activity host) {
        this.host = host;
        this.title = host.getTitle();
    }

    /** The theme requests no window action bar, so there is none to create. */
    public void ensureActionBar() {
    }

    public void invalidateOptionsMenu() {
        ((Activity) host).invalidateOptionsMenu();
    }

    public static final class WindowCallback {
        public Window.Callback menuCallback;
    }
}
