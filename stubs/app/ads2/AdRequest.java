// Stand-in for the ad SDK's request wrapper: ad options plus extra parameters.
package app.ads2;

import app.ads.AdOptions;

public class AdRequest implements SettingKey {
    public final AdOptions options;
    public final String extraParams;

    public AdRequest(AdOptions options) {
        this.options = options;
        this.extraParams = null;
    }

    public AdRequest(AdRequest request, String extraParams) {
        this.options = request.options;
        this.extraParams = extraParams;
    }

    public static AdOptions prepareOptions(AdOptions options) {
        return options == null ? new AdOptions() : options.copy();
    }
}
