// Stands in for the ad SDK's stored install-tracking message.
package app.messages;

public class AppEvent extends v1.z_2 {
  public byte[] toBytes() {
    return toByteArray();
  }
}
