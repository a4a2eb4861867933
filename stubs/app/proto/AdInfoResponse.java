// Stands in for the ad SDK's message answering an ad-info request.
package app.proto;

public class AdInfoResponse extends v1.z_2 {
  public static final AdInfoResponse defaultInstance = new AdInfoResponse();
  public int presenceBits;
  public PrefUpdate update;
}
