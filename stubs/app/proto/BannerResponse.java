// Stands in for the ad SDK's message answering a banner request: the served banner's page, or none.
package app.proto;

public class BannerResponse extends v1.z_2 {
  public static final BannerResponse DEFAULT_INSTANCE = new BannerResponse();
  public boolean skipsCache;
  public String url;

  public boolean skipsCache() {
    return skipsCache;
  }
}
