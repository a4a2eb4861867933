// Stands in for the ad SDK's message answering a banner request (no ad in it).
package app.proto;

public class BannerResponse extends v1.z_2 {
  public static final BannerResponse DEFAULT_INSTANCE = new BannerResponse();
  public boolean skipsCache;

  public boolean skipsCache() {
    return skipsCache;
  }
}
