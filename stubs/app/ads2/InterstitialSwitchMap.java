// Stands in for the ad SDK's switch table of automatic interstitial events.
package app.ads2;

public final class InterstitialSwitchMap {
  public static final int[] byOrdinal = {1, 2};
}
