// Stand-in for the ad SDK's ad formats (BANNER is the AdType constant).
package app.proto;

public class AdFormat extends AdType {
    public AdFormat(int number) {
        super(number);
    }
}
