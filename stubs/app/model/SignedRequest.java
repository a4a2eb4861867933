// Stands in for the ad SDK's message of the request envelope (action and message).
package app.model;

public class SignedRequest extends v1.z_2 {
  public int bitField;
  public String action;
  public v1.z_2 payload;
  public long signature;
  public int signatureVersion;

  @Override
  public v1.s_2 q() {
    return new SignedRequestBuilder(this);
  }
}
