// Stand-in for the ad SDK's show step: opens the interstitial screen, or the offerwall when the
// interstitial is skipped, with the controller's listener registered for the screen's events.
package app.ads2;

import android.app.Activity;
import android.os.Bundle;

import app.ads.WrappedHolder;
import app.model.AdSource;
import app.preload.PreloadedInterstitial;
import proto.OfferwallSource;

public final class ShowInterstitialTask implements Runnable {
    public final Activity activity;
    public final AdRequest request;
    public final WrappedHolder listener;
    public final double skipProbability;
    public final AdSource from;

    public ShowInterstitialTask(Activity activity, boolean hasShowRule, AdRequest request, WrappedHolder listener,
            PreloadedInterstitial preloadedAd, double skipProbability, AdSource from) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
        this.skipProbability = skipProbability;
        this.from = from;
    }

    @Override
    public void run() {
        Bundle args = new Bundle();
        args.putInt("aid", EventDispatcher.register(listener));
        args.putSerializable("intlop", new ScreenOptions(request.options));
        if (Math.random() < skipProbability) {
            args.putString("screen", "offerwall");
            args.putInt("src", OfferwallSource.SKIPPED_INTERSTITIAL.number);
        } else {
            args.putString("screen", "interstitial");
            if (from != null) {
                args.putInt("src", from.number);
            }
        }
        ConnectivityCheck.show(activity, args);
    }
}
