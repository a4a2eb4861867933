// Stands in for the ad SDK's message of an ad request (banner, offerwall).
package app.proto;

public class AdRequest extends v1.z_2 {
  public static final AdRequest DEFAULT_INSTANCE = new AdRequest();
  public int bitField;
  public ClientInfo clientInfo;
  public int adType;
  public int bannerType;
  public boolean bannerOption;
  public int orientation;
  public int adId;
  public String tag;

  public static AdRequestBuilder newBuilder() {
    return new AdRequestBuilder(DEFAULT_INSTANCE);
  }

  @Override
  public v1.s_2 q() {
    return new AdRequestBuilder(this);
  }
}
