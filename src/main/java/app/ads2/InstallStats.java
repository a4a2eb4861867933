/*
 * Accumulates install statistics from PackageInfo records passed to recordInstall one at a time.
 * Entries whose given package name is in storePackages are kept in installs and counted three
 * ways: overall, within the last 30 days, and within the last 7 days. Those entries also track the
 * earliest non-system first-install time after a fixed cutoff, starting from the constructor's
 * value. Every entry, store or not, is also checked against BlockedHashes.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import app.cache.AppUtils;

public final class InstallStats {
  public static final HashSet<String> storePackages =
      new HashSet<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
  public final ArrayList<PackageInfo> installs = new ArrayList<>();
  public final long monthAgoMillis;
  public final long weekAgoMillis;
  public int installedCount;
  public int monthCount;
  public int recentCount;
  public long latestInstallTime;
  public final int[] counts = new int[2];

  public InstallStats(long installTime) {
    latestInstallTime = installTime;
    // 2,592,000,000 ms is 30 days and 604,800,000 ms is 7 days, both measured back from the wall
    // clock at construction.
    monthAgoMillis = System.currentTimeMillis() - 2592000000L;
    weekAgoMillis = System.currentTimeMillis() - 604800000L;
  }

  public final void recordInstall(PackageInfo info, String packageName) {
    long firstInstall;
    if (storePackages.contains(packageName)) {
      ++installedCount;
      firstInstall = info.firstInstallTime;
      installs.add(info);
      if (firstInstall > monthAgoMillis) ++monthCount;
      if (firstInstall > weekAgoMillis) ++recentCount;
      if (firstInstall > 1199145600000L) {
        boolean update;
        // A starting value at or below the cutoff is replaced by the first later install, and
        // after that only earlier ones replace it; e.g. start 0, then times 5e12 and 4e12, leaves
        // 4e12.
        if (firstInstall < latestInstallTime) update = true;
        else update = latestInstallTime <= 1199145600000L;
        if (update) {
          ApplicationInfo ai = info.applicationInfo;
          // System apps are ignored.
          if (ai != null && (ai.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
            latestInstallTime = firstInstall;
          }
        }
      }
    }
    long hash = AppUtils.hash(info.packageName);
    if (BlockedHashes.blockedHashes.contains((int) hash)) {
      counts[0]++;
    }
  }
}
