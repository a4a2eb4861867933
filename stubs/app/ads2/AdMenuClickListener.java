// Stand-in for the ad SDK's options-menu item listener: opens the offerwall directly.
package app.ads2;

import android.app.Activity;
import android.view.MenuItem;

import app.ads.AdOptions;
import app.cache.Setting;
import proto.OfferwallSource;

public final class AdMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final Activity activity;

    public AdMenuClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ConnectivityCheck.openScreen(activity, new Setting(new AdRequest(new AdOptions()), OfferwallSource.DIRECT));
        return true;
    }
}
