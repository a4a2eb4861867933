// Stand-in for the ad SDK's banner response handler; the stand-in service sends no banner, so the
// consumer gets null and falls back to the local banner.
package app.ads2;

import android.content.Context;

import app.cache.Callback;

public final class AdResponseHandler implements Callback {
    public final ResultConsumer wrap;

    public AdResponseHandler(ResultConsumer wrap, Context context, BannerRequest request) {
        this.wrap = wrap;
    }

    @Override
    public void accept(Object result) {
        wrap.accept(null);
    }
}
