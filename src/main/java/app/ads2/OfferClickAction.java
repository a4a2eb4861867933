/*
 * Handles a click on an offer. When the owner's tracking flag is on, it ends the owner's event,
 * records the click in the click cache and bumps the ow_click counter. The click callback and the
 * URL opening then run in every case, with an OfferClickInfo that records whether tracking was on.
 */
package app.ads2;

import android.app.Activity;

import com.appbrain.a.AdJavaScriptInterface;

public final class OfferClickAction implements Runnable {
    public final AdJavaScriptInterface owner;
    public final String target;
    public final String tag;
    public final String category;
    public final String label;
    public final int flags;

    public OfferClickAction(AdJavaScriptInterface owner, String target, String tag, String category,
            String label, int flags) {
        this.owner = owner;
        this.target = target;
        this.tag = tag;
        this.category = category;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public void run() {
        // Read once, so the tracking steps and the flag passed on in OfferClickInfo agree.
        boolean enabled = owner.tracking;
        if (enabled) {
            owner.endEvent();
            ClickStore.clickCache.updateCacheEntry(tag, category, label);
            RemoteConfig.incrementCounter("ow_click");
        }
        owner.callbacks.onClick();
        Activity activity = owner.activity;
        OfferClickInfo details = new OfferClickInfo(flags, tag, category, label, enabled);
        UrlOpener.handleClick(activity, target, details);
    }
}
