// Stands in for the ad SDK's builder of the request envelope (also requests.OfferwallRequestBuilder).
package app.common;

public class PreparedCall extends app.http.HttpRequest {

  public PreparedCall(v1.z_2 message) {
    super(message);
  }
}
