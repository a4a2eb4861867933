// Stand-in for the ad SDK's public ad id, which says whether it is an interstitial id.
package app.ads;

public class AdId extends app.api.AdId {
    public final boolean interstitial;

    public AdId(int value, boolean interstitial) {
        super(value);
        this.interstitial = interstitial;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
