// Stands in for the ad SDK's message of an user request.
package app.proto;

public class UserRequest extends v1.z_2 {
  public int bitField;
  public ClientInfo clientInfo;

  @Override
  public v1.s_2 q() {
    return new UserRequestBuilder(this);
  }
}
