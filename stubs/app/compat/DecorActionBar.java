// Stands in for AppCompat WindowDecorActionBar; never created here (the app theme has no window action bar).
package app.compat;

import android.support.v4.media.session.ActionBarBase;

public abstract class DecorActionBar extends ActionBarBase {
}
