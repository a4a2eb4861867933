// Stands in for the ad SDK's message of one event of a ping.
package app.proto;

public class EventRecord extends v1.z_2 {
  public static final EventRecord DEFAULT_INSTANCE = new EventRecord();
  public int bitField;
  public int type;
  public long timestamp;

  @Override
  public v1.s_2 q() {
    return new EventBuilder(this);
  }
}
