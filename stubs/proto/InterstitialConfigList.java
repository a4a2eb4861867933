// Stands in for the ad SDK's message listing automatic interstitial events.
package proto;

public class InterstitialConfigList extends v1.z_2 {
  public static final InterstitialConfigList defaultInstance = new InterstitialConfigList();
  public java.util.List<InterstitialConfig> configs = new java.util.ArrayList<>();
}
