// Stand-in for the ad SDK's offerwall JavaScript bridge ("adApi"): the page's clicks and close.
package com.appbrain.a;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.ads2.ClickRunnable;
import app.ads2.LoadCallback;
import app.ads2.OfferClickAction;
import app.cache.EventBus;

public final class c_2 {
    public final Activity activity;
    public boolean tracking;
    public final Callbacks callbacks;
    public protobase.MessageBuilder event;

    public c_2(Activity activity, boolean tracking, LoadCallback callback, Object adOptions) {
        this.activity = activity;
        this.tracking = tracking;
        this.callbacks = new Callbacks(callback);
    }

    public void setNoTracking() {
        tracking = false;
    }

    /** Ends the current offerwall event; the stand-in service takes no reports, so it is dropped. */
    public void a() {
        event = null;
    }

    public static protobase.MessageBuilder a(c_2 bridge) {
        if (bridge.event == null) {
            bridge.event = new protobase.MessageBuilder(new proto.OfferwallEvent());
        }
        return bridge.event;
    }

    public static boolean b(c_2 bridge) {
        return bridge.tracking;
    }

    public static Callbacks c(c_2 bridge) {
        return bridge.callbacks;
    }

    public static Activity d(c_2 bridge) {
        return bridge.activity;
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

    /** The screen's callback as a = click, b = close, c = "showOfferWall called". */
    public static final class Callbacks {
        public final LoadCallback callback;

        public Callbacks(LoadCallback callback) {
            this.callback = callback;
        }

        public void a() {
            callback.onLoadStart();
        }

        public void b() {
            callback.onLoadEnd();
        }

        public void c() {
            callback.onLoadError();
        }
    }
}
