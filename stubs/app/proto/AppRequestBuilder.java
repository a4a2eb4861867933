// Stands in for the ad SDK's builder of an app request.
package app.proto;

public class AppRequestBuilder extends v1.s_2 {

  public AppRequestBuilder(v1.z_2 message) {
    super(message);
  }
}
