// Stands in for the ad SDK's message of a display rule (minimum interval and chance).
package app.model;

public class AdRule extends v1.z_2 {
  public static final AdRule defaultInstance = new AdRule();
  public int presenceBits;
  public long minIntervalMillis;
  public double showChance;

  public v1.s_2 newBuilder() {
    return q();
  }

  @Override
  public v1.s_2 q() {
    return new AdRuleBuilder(this);
  }
}
