// Stand-in for the ad SDK's offerwall JavaScript bridge ("adApi"): the page's clicks and close.
package com.appbrain.a;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.ads2.ClickRunnable;
import app.ads2.LoadCallback;
import app.ads2.OfferClickAction;
import app.cache.EventBus;

public final class AdJavaScriptInterface {
    public final Activity activity;
    public boolean tracking;
    public final Callbacks callbacks;
    public protobase.MessageBuilder event;

    public AdJavaScriptInterface(Activity activity, boolean tracking, LoadCallback callback, Object adOptions) {
        this.activity = activity;
        this.tracking = tracking;
        this.callbacks = new Callbacks(callback);
    }

    public void setNoTracking() {
        tracking = false;
    }

    /** Ends the current offerwall event; the stand-in service takes no reports, so it is dropped. */
    public void endEvent() {
        event = null;
    }

    /** The builder of the current offerwall event, started on first use. */
    public protobase.MessageBuilder eventBuilder() {
        if (event == null) {
            event = new protobase.MessageBuilder(new proto.OfferwallEvent());
        }
        return event;
    }

    @JavascriptInterface
    public void click(String url, String tag, String category, String label, int flags) {
        EventBus.post(new OfferClickAction(this, url, tag, category, label, flags));
    }

    @JavascriptInterface
    public void close() {
        EventBus.post(new ClickRunnable(this, 1));
    }

    @JavascriptInterface
    public void showOfferWall() {
        EventBus.post(new ClickRunnable(this, 2));
    }

    /** The screen's callback for a click, a close and a showOfferWall call. */
    public static final class Callbacks {
        public final LoadCallback callback;

        public Callbacks(LoadCallback callback) {
            this.callback = callback;
        }

        public void onClick() {
            callback.onLoadStart();
        }

        public void onClose() {
            callback.onLoadEnd();
        }

        public void onShowOfferWall() {
            callback.onLoadError();
        }
    }
}
