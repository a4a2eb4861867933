// Stands in for the ad SDK's package-manager helper: the PackageManager and the Play Store's launcher activity.
package app.cache;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

public final class PackageManagerProvider {

  public static PackageManager get() {
    return AppUtils.getContext().getPackageManager();
  }

  /** The Play Store activity that opens market links, or null when there is none. */
  public static String getPlayStoreActivity(long maxAgeMillis) {
    Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + AppUtils.getContext().getPackageName()));
    intent.setPackage("com.android.vending");
    ResolveInfo info = get().resolveActivity(intent, 0);
    return info != null && info.activityInfo != null ? info.activityInfo.name : null;
  }
}
