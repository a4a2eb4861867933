// Stands in for the ad SDK's message of a delay trigger.
package proto;

public class DelayTrigger extends v1.z_2 {
  public static final DelayTrigger defaultInstance = new DelayTrigger();
  public int fieldBits;
  public long minDelayMillis;

  @Override
  public v1.s_2 q() {
    return new DelayTriggerBuilder(this);
  }
}
