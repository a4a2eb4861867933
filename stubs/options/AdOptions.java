// Stand-in for the ad SDK's options of automatic interstitials (tag and screen type).
package options;

public final class AdOptions extends app.ads.AdOptions {
    public ScreenType screenType;

    public void setTag(String tag) {
        this.tag = tag;
    }
}
