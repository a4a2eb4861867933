// Stands in for the ad SDK's builder of an event record.
package app.proto;

public class EventBuilder extends v1.s_2 {

  public EventBuilder(v1.z_2 message) {
    super(message);
  }
}
