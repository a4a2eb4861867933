// Stands in for the ad SDK's message of an app request.
package app.proto;

public class AppRequest extends v1.z_2 {
  public int bitField;
  public ClientInfo clientInfo;

  @Override
  public v1.s_2 q() {
    return new AppRequestBuilder(this);
  }
}
