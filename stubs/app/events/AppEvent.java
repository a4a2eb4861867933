// Stands in for the ad SDK's stored app-event message (the kind kept in the "SendAppEvents" list).
package app.events;

public class AppEvent extends v1.z_2 {
  public byte[] serialize() {
    return toByteArray();
  }
}
