// Stand-in for the ad SDK's banner request: a design picked at random, its options and result.
package app.ads2;

import java.util.Random;

import app.ads.AdOptions;

public final class BannerRequest extends BannerSpec {
    public final AdOptions options = new AdOptions();
    public String screenId;

    public BannerRequest() {
        Random random = new Random();
        sizeIndex = random.nextInt(BannerAdFactory.sizeCodes.length);
        titleIndex = random.nextInt(BannerAdFactory.bannerIndexes.length);
        layoutIndex = random.nextInt(AdViewHelper.layouts.length);
        colorIndex = random.nextInt(AdViewHelper.colorSchemes.length);
    }

    /** The app sets no banner listener, so the result is not passed on. */
    public void onResult(boolean loaded) {
    }
}
