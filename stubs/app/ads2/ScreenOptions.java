// Stand-in for the ad SDK's request carried into a screen under "intlop".
package app.ads2;

import app.ads.AdOptions;
import app.api.AdId;

public class ScreenOptions extends AdRequest {
    public final AdId adId;
    public final String tag;
    public final Object adOptions;

    public ScreenOptions(AdOptions options) {
        super(options);
        this.adId = options == null || options.id == null ? null : new AdId(options.id);
        this.tag = options == null ? null : options.tag;
        this.adOptions = options;
    }
}
