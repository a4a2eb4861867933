// Stands in for the ad SDK's Play Store check: the store's version code, or -1 when it is not installed.
package app.tasks;

import android.content.pm.PackageInfo;

import app.cache.AppUtils;

public final class PlayStoreVersionCheck {

  public Integer get() {
    try {
      PackageInfo info = AppUtils.getContext().getPackageManager().getPackageInfo("com.android.vending", 0);
      return info.versionCode;
    } catch (Exception e) {
      return -1;
    }
  }
}
