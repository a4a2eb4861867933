/*
 * Handles a banner click by submitting a banner ad request for the banner's slot and extras,
 * tagged with the banner's packed code, and then dismissing the banner spec.
 */
package app.ads2;

import android.view.View;

import app.ads.AdRequestBuilder;
import app.ads.AdSlot;
import app.cache.EventBus;
import app.cache.Setting;
import app.proto.AdFormat;

public final class BannerClickListener implements View.OnClickListener {
    public final AdSlot adSlot;
    public final int packedCode;
    public final BannerAdFactory owner;

    public BannerClickListener(BannerAdFactory bannerAdFactory, AdSlot slot, int packedCode) {
        this.owner = bannerAdFactory;
        this.adSlot = slot;
        this.packedCode = packedCode;
    }

    @Override
    public final void onClick(View view) {
        // A new builder is made for each click, so every click sends its own request.
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.slot = this.adSlot;
        builder.setExtras(this.owner.request.extras);
        Setting setting = new Setting(new AdRequestHolder(builder), AdFormat.BANNER);
        // packedCode is the code built in BannerAdFactory.createAdView.
        setting.prefixKey = this.packedCode;
        // The request goes through the EventBus for the factory's context, and the spec is
        // dismissed only after it has been submitted.
        setting.flag = true;
        ConnectivityCheck.submit(EventBus.get(this.owner.context), setting);
        this.owner.request.dismiss();
    }
}
