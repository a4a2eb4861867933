// Stands in for the ad SDK's event record as the ad code builds it (a named app.proto.EventRecord).
package app.model;

public class EventRecord extends app.proto.EventRecord {
  public static final EventRecord defaultInstance = new EventRecord();
  public int presenceBits;
  public String name;

  public v1.s_2 newBuilder() {
    return q();
  }

  @Override
  public v1.s_2 q() {
    return new EventBuilder(this);
  }
}
