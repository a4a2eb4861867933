// Stands in for the ad SDK's builder of a delay trigger.
package proto;

public class DelayTriggerBuilder extends v1.s_2 {

  public DelayTriggerBuilder(v1.z_2 message) {
    super(message);
  }
}
