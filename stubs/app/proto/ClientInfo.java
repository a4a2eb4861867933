// Stands in for the ad SDK's message describing the app that sends a request.
package app.proto;

public class ClientInfo extends v1.z_2 {
  public String packageName;
  public int dataOrigin;
}
