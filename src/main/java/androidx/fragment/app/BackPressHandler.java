package androidx.fragment.app;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import activity.BackCallback;

import com.telmerex.www.paytimefree.R;

/**
 * Back closes the navigation drawer when it is open. Otherwise the handler steps aside for this
 * press, so back does what it does by default.
 */
public final class BackPressHandler extends BackCallback {
    public final Activity activity;

    public BackPressHandler(Activity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        View drawerView = drawer.findDrawerWithGravity(Gravity.START);
        if (drawerView != null && DrawerLayout.isDrawerOpen(drawerView)) {
            drawer.closeDrawer(drawerView);
            return;
        }
        setEnabled(false);
        activity.onBackPressed();
        setEnabled(true);
    }
}
