// Stands in for the ad SDK's builder of an user request.
package app.proto;

public class UserRequestBuilder extends v1.s_2 {

  public UserRequestBuilder(v1.z_2 message) {
    super(message);
  }
}
