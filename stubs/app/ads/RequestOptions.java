// Stand-in for the ad SDK's options of offerwall links opened from alerts.
package app.ads;

public final class RequestOptions extends AdOptions {
    public void setAdType(String type) {
        adType = type;
    }
}
