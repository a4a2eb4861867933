// Stands in for Material NavigationView.OnNavigationItemSelectedListener.
package app.navigation;

import android.view.MenuItem;

public interface NavigationListener {
    boolean onNavigationItemSelected(MenuItem item);
}
