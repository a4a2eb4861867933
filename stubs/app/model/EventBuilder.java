// Stands in for the ad SDK's builder of a named event record.
package app.model;

public class EventBuilder extends app.proto.EventBuilder {

  public EventBuilder(v1.z_2 message) {
    super(message);
  }

  public void setName(String name) {
    copyOnWrite();
    ((EventRecord) instance).name = name;
  }
}
