// Stands in for the ad SDK's builder of the request envelope (also app.model.SignedRequestBuilder).
package requests;

public class OfferwallRequestBuilder extends app.common.PreparedCall {

  public OfferwallRequestBuilder(v1.z_2 message) {
    super(message);
  }
}
