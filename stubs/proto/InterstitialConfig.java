// Stands in for the ad SDK's message of an automatic interstitial event.
package proto;

public class InterstitialConfig extends v1.z_2 {
  public static final InterstitialConfig defaultInstance = new InterstitialConfig();
  public int fieldBits;
  public int eventType;
  public app.model.AdRule loadRule;
  public app.model.AdRule showRule;
  public int screenType;
  public double skipProbability;
  public String tag;
  public Object trigger;
  public int triggerCase;

  @Override
  public v1.s_2 q() {
    return new InterstitialConfigBuilder(this);
  }
}
