/*
 * Finishes a banner load for its BannerLoader. Type 0 receives whether the load succeeded, and any
 * other type receives a created ad factory. Both paths set the loader's adFactory, refresh its
 * view and layout, report to the request whether a factory exists, and clear the loading flag. A
 * small random share of successful loads goes instead through a shared keyed cache, which serves
 * fresh entries directly and merges concurrent loads for the same key.
 */
package app.ads2;

import android.content.Context;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.AdOptions;
import app.ads.AdViewHolder;
import app.cache.Callback;

public final class ResultConsumer implements Callback {
    public final BannerLoader owner;
    public final int type;

    public ResultConsumer(BannerLoader owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        boolean hasFactory = true;
        BannerLoader owner = this.owner;
        switch (i) {
            case 0:
                AdViewHolder holder = owner.holder;
                BannerRequest request = owner.request;
                boolean loaded = (Boolean) obj;
                Integer adId = null;
                if (loaded) {
                    boolean useCachedResponse = false;
                    if (!holder.view.isInEditMode()) {
                        // Applies outside edit mode only, with the remote "nbp" value as the
                        // probability. With the default of 0.05, about one loaded banner in twenty
                        // takes the cached path.
                        double value = RemoteConfig.getDouble("nbp", 0.05d);
                        if (Math.random() < value) {
                            useCachedResponse = true;
                        }
                    }
                    Context baseContext = holder.view.getContext();
                    // Ad views are built with the light device-default theme, whatever the host's
                    // theme is.
                    Context context = new ContextThemeWrapper(baseContext, android.R.style.Theme_DeviceDefault_Light);
                    if (useCachedResponse) {
                        ResultConsumer wrap = owner.resultConsumer;
                        AdOptions adSettings = request.options;
                        if (adSettings != null) {
                            adId = adSettings.id;
                        }
                        // The shared cache is created lazily on first use and kept for all later
                        // banners.
                        if (androidx.emoji2.text.KeyedProvider.bannerCache == null) {
                            androidx.emoji2.text.KeyedProvider.bannerCache = new androidx.emoji2.text.KeyedProvider(8);
                        }
                        androidx.emoji2.text.KeyedProvider manager = androidx.emoji2.text.KeyedProvider.bannerCache;

                        String screenId = request.screenId;
                        AdResponseHandler handler = new AdResponseHandler(wrap, context, request);

                        HashMap pendingCallbacks = (HashMap) manager.c;
                        // The key is the ad id, which is null when the request has no options,
                        // plus the screen id.
                        CacheKey cacheKey = new CacheKey(adId, screenId);
                        ExpiringValue cached = (ExpiringValue) ((HashMap) manager.b).get(cacheKey);

                        // A fresh entry answers at once. Expiry is compared with elapsedRealtime,
                        // so wall-clock changes do not affect it.
                        if (cached != null && cached.expiresAt > SystemClock.elapsedRealtime()) {
                            handler.accept(cached.result);
                        } else {
                            boolean alreadyPending = pendingCallbacks.containsKey(cacheKey);
                            List callbacks = (List) pendingCallbacks.get(cacheKey);
                            if (callbacks == null) {
                                callbacks = new ArrayList<>();
                                pendingCallbacks.put(cacheKey, callbacks);
                            }
                            callbacks.add(handler);
                            // Only the first waiter for a key starts a load; later waiters join
                            // its callback list and are answered by that same load.
                            if (!alreadyPending) {
                                AsyncLoader loader = new AsyncLoader(manager, cacheKey);
                                loader.executeWith(new Void[0]);
                            }
                        }
                        // This path returns without setting adFactory, reporting a result or
                        // clearing loading.
                        return;
                    }
                    owner.adFactory = new BannerAdFactory(context, request);
                    owner.updateAdView();
                    owner.updateLayout();
                    // Read after the update calls, so the reported result reflects adFactory as
                    // they leave it.
                    if (owner.adFactory == null) {
                        hasFactory = false;
                    }
                    owner.request.onResult(hasFactory);
                    owner.loading = false;
                    return;
                }
                owner.adFactory = null;
                owner.updateAdView();
                owner.updateLayout();
                if (owner.adFactory == null) {
                    hasFactory = false;
                }
                owner.request.onResult(hasFactory);
                owner.loading = false;
                return;
            default:
                AdSizeClassifier createdAdView = (AdSizeClassifier) obj;
                if (createdAdView == null) {
                    // A null result still yields a plain BannerAdFactory, built with the view's
                    // own context and without the light theme.
                    createdAdView = new BannerAdFactory(owner.holder.view.getContext(), owner.request);
                }
                owner.adFactory = createdAdView;
                owner.updateAdView();
                owner.updateLayout();
                if (owner.adFactory == null) {
                    hasFactory = false;
                }
                owner.request.onResult(hasFactory);
                owner.loading = false;
        }
    }
}
