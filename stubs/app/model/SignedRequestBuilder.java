// Stands in for the ad SDK's builder of the request envelope.
package app.model;

public class SignedRequestBuilder extends requests.OfferwallRequestBuilder {

  public SignedRequestBuilder(v1.z_2 message) {
    super(message);
  }
}
