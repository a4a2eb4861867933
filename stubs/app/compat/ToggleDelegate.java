// Stands in for ActionBarDrawerToggle's toolbar delegate: puts the toggle's indicator on the toolbar's navigation button.
package app.compat;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

public final class ToggleDelegate {
    public final Toolbar toolbar;

    public ToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** The navigation button of a toolbar shows whatever icon it is given. */
    public boolean isNavigationVisible() {
        return true;
    }

    public void setIndicator(Drawable indicator, int contentDescription) {
        toolbar.setNavigationIcon(indicator);
        if (contentDescription != 0) {
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }
}
