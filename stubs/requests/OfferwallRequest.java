// Stands in for the ad SDK's request envelope under another name (app.model.SignedRequest).
package requests;

public class OfferwallRequest extends app.model.SignedRequest {
  @Override
  public v1.s_2 q() {
    return new app.model.SignedRequestBuilder(this);
  }
}
