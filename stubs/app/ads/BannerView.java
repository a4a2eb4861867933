// Stand-in for the ad SDK's banner view put in layouts: loads when attached, redraws on resize.
package app.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads2.BannerLoader;

public final class BannerView extends FrameLayout {
    public final BannerLoader loader = new BannerLoader(this);

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loader.load();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (loader.adFactory != null) {
            post(loader::updateAdView);
        }
    }
}
