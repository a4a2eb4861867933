// Stand-in for the ad SDK's banner loader: asks ResultConsumer for a factory and shows its view.
package app.ads2;

import android.view.View;
import android.view.ViewGroup;

import app.ads.AdViewHolder;
import app.webdata.TypedHolder;

public final class BannerLoader {
    public final AdViewHolder holder;
    public final BannerRequest request = new BannerRequest();
    public final ResultConsumer resultConsumer = new ResultConsumer(this, 1);
    public AdSizeClassifier adFactory;
    public boolean loading;

    public BannerLoader(View view) {
        holder = new AdViewHolder(view);
    }

    public void load() {
        if (!loading && adFactory == null) {
            loading = true;
            // The banner may attach before the app's posted SDK start has run.
            RuntimeFlags.instance.refresh(holder.view.getContext(), false);
            new ResultConsumer(this, 0).accept(RuntimeFlags.instance.isEnabled());
        }
    }

    public void updateAdView() {
        ViewGroup view = (ViewGroup) holder.view;
        view.removeAllViews();
        if (adFactory != null) {
            TypedHolder ad = adFactory.createAdView(view.getWidth(), view.getHeight());
            if (ad != null) {
                view.addView((View) ad.secondary, new ViewGroup.LayoutParams(-1, -1));
            }
        }
    }

    public void updateLayout() {
        holder.view.requestLayout();
    }
}
