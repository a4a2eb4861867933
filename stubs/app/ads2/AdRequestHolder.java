// Stand-in for the ad SDK's request built from the public AdRequestBuilder (banner clicks).
package app.ads2;

import app.ads.AdOptions;
import app.ads.AdRequestBuilder;

public final class AdRequestHolder extends AdRequest {
    public AdRequestHolder(AdRequestBuilder builder) {
        super(builder.build());
    }
}
