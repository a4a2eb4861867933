package app.ads2;

import android.view.View;

import app.ads.AdRequestBuilder;
import app.ads.AdSlot;
import app.cache.EventBus;
import app.cache.Setting;
import app.proto.AdFormat;

/**
 * Banner click: requests a banner for the same slot and extras, tagged with the packed code, then
 * dismisses the owning request.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final AdSlot adSlot;
    public final int slotIndex;
    public final BannerAdFactory owner;

    public BannerClickListener(BannerAdFactory bannerAdFactory, AdSlot slot, int i) {
        this.owner = bannerAdFactory;
        this.adSlot = slot;
        this.slotIndex = i;
    }

    @Override
    public final void onClick(View view) {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.slot = this.adSlot;
        builder.setExtras(this.owner.request.extras);
        Setting setting = new Setting(new AdRequestHolder(builder), AdFormat.BANNER);
        // slotIndex is the packed code built in BannerAdFactory.createAdView.
        setting.prefixKey = this.slotIndex;
        setting.flag = true;
        ConnectivityCheck.submit(EventBus.get(this.owner.context), setting);
        this.owner.request.dismiss();
    }
}
