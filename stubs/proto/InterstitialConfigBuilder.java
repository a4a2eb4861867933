// Stands in for the ad SDK's builder of an automatic interstitial event.
package proto;

public class InterstitialConfigBuilder extends v1.s_2 {

  public InterstitialConfigBuilder(v1.z_2 message) {
    super(message);
  }
}
