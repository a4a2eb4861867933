/*
 * Drives one interstitial through a small state machine. preloadInterstitial moves from idle to
 * loading or to a delayed preload, onPreloadResult settles that as preloaded or back to idle, show
 * moves to a showing state and posts the show task, and onInterstitialDismissed returns to idle
 * and may preload again. Two static limiters, shared by every instance, impose retry delays on
 * both preloading and showing. A delayed preload is a runnable on the main handler, and every
 * setState call cancels it. The dismiss listener is replaced on each reset, so only the newest one
 * can end a showing.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.ads.AdOptions;
import app.ads.InterstitialListener;
import app.ads.WrappedHolder;
import app.cache.AppEnv;
import app.cache.AppUtils;
import app.cache.EventBus;
import app.model.AdRule;
import app.model.AdSource;
import app.preload.PlacementResolver;
import app.preload.PreloadPolicy;
import app.preload.PreloadTask;
import app.preload.PreloadedInterstitial;
import app.util.StringHelper;

public final class InterstitialController {
    /**
     * Static, so a retry delay recorded through one controller also holds back every other
     * controller. The delay applied is the larger of this one and showDelayLimiter's.
     */
    public static final WrappedHolder loadDelayLimiter = new WrappedHolder(3);
    public static final WrappedHolder showDelayLimiter = new WrappedHolder(3);
    private static final int STATE_SHOWING = 6;
    private static final int STATE_IDLE = 1;
    private static final int STATE_PARAMS_LOADED = 4;
    private static final int STATE_SHOWING_PENDING = 7;
    private static final int STATE_LOADING = 2;
    private static final int STATE_SHOWING_PRELOADED = 5;
    private static final int STATE_PRELOADED = 3;
    public final boolean allowPreload;
    /**
     * Set by any preload call. onInterstitialDismissed uses it to preload again after a show that
     * had not been preloaded.
     */
    public boolean preloadRequested;
    public Activity currentActivity;
    public long lastShowTime;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final InterstitialControllerTask preloadRunnable = new InterstitialControllerTask(this, 0);
    public WrappedHolder dismissListener;
    public final InterstitialListener eventListener;
    public final AdRequest originalRequest;
    public PreloadedInterstitial preloadedAd;
    public AdRequest currentRequest;
    public final AdRule settings;
    public int state = 1;

    public InterstitialController(AdRequest request, AdRule rule, InterstitialListener listener, boolean allowPreload) {
        originalRequest = request;
        currentRequest = originalRequest;
        this.settings = rule;
        this.eventListener = listener;
        this.allowPreload = allowPreload;
    }

    public final void preloadInterstitial() {
        preloadRequested = true;
        // A preload is already running, scheduled or done, or is already queued for after the
        // current show, so there is nothing to do.
        if (state == STATE_LOADING || state == STATE_PRELOADED || state == STATE_PARAMS_LOADED || state == STATE_SHOWING_PENDING) {
            Log.println(Log.WARN, "AppBrain", "Interstitial already preloaded, ignoring preload");
            return;
        }
        if (state == STATE_SHOWING_PRELOADED || state == STATE_SHOWING) {
            Log.println(Log.INFO, "AppBrain", "Interstitial is showing, preload is scheduled for when interstitial is closed.");
            // onInterstitialDismissed sees this state and preloads once the show ends.
            setState(STATE_SHOWING_PENDING);
            return;
        }
        AdOptions adSettings = currentRequest.options;
        long loadDelayMillis = loadDelayLimiter.getRetryDelay(adSettings);
        AdOptions adSettings2 = currentRequest.options;
        // Either limiter can block. For example, a 3 s load delay and a 10 s show delay schedule
        // the preload in 10 s.
        long delayMillis = Math.max(loadDelayMillis, showDelayLimiter.getRetryDelay(adSettings2));
        if (delayMillis > 0L) {
            Log.println(Log.INFO, "AppBrain", "Scheduling preload in " + (delayMillis / 1000.0) + " sec.");
            // STATE_PARAMS_LOADED here marks a preload waiting out the delay. The state is set
            // before posting because setState removes any pending runnable.
            setState(STATE_PARAMS_LOADED);
            mainHandler.postDelayed(this.preloadRunnable, delayMillis);
            return;
        }
        lastShowTime = System.currentTimeMillis();
        AdOptions adRequest = AdRequest.prepareOptions(currentRequest.options);
        // Drops the extra params appended by earlier preload results; the options were already
        // taken from the current request above.
        currentRequest = originalRequest;
        if (!allowPreload || !PreloadPolicy.instance.isSupported(adRequest)) {
            // When real preloading is off or unsupported, the result is decided at once and no
            // reason is appended.
            onPreloadResult(null);
            return;
        }
        setState(STATE_LOADING);
        // Reset before dismissListener is read, so the new ad gets the fresh listener and any
        // previous ad is destroyed.
        resetPreloadedAd();
        Activity activity = currentActivity;
        WrappedHolder listener = dismissListener;
        String placementId = PlacementResolver.getInstance().resolve(adRequest, 1);
        preloadedAd = new PreloadedInterstitial(activity, adRequest, placementId, listener);
        AppEnv.instance.execute(new PreloadTask(this.preloadedAd, 0));
    }

    public final void setState(int i) {
        mainHandler.removeCallbacks(preloadRunnable);
        state = i;
    }

    public final synchronized void attachActivity(Context context) {
        Activity activity = EventBus.getActivity(context);
        // The check requires one builder to stay bound to a single activity; the first attach
        // fixes which one.
        AppUtils.check("InterstitialBuilder used with multiple activities", currentActivity == null || currentActivity == activity);
        currentActivity = activity;
        preloadInterstitial();
    }

    public final boolean show(Context context, AdRule rule, double d, AdSource from) {
        boolean result = false;
        synchronized (this) {
            Activity activity = EventBus.getActivity(context);
            AppUtils.check("InterstitialBuilder used with multiple activities", currentActivity == null || currentActivity == activity);
            currentActivity = activity;
            // Returns false without showing while a preload runs or waits for its delay, while an
            // ad is showing, or while a limiter delay is pending; none of these cases change the
            // state.
            if (state == STATE_LOADING || state == STATE_PARAMS_LOADED) {
                Log.println(Log.INFO, "AppBrain", "Interstitial is still preloading.");
                return false;
            }
            if (isShowing()) {
                Log.println(Log.INFO, "AppBrain", "Interstitial is already showing.");
                return false;
            }
            long loadDelayMillis = loadDelayLimiter.getRetryDelay(currentRequest.options);
            long delayMillis = Math.max(loadDelayMillis, showDelayLimiter.getRetryDelay(currentRequest.options));
            if (delayMillis > 0L) {
                Log.println(Log.INFO, "AppBrain", "Interstitial will be ready again in " + (delayMillis / 1000.0) + " sec.");
                return false;
            }
            // Remembered before preloading below, which changes the state
            boolean wasPreloaded = state == STATE_PRELOADED;
            if (!wasPreloaded) {
                Log.println(Log.INFO, "AppBrain", "Interstitial is not yet preloaded. Preloading now.");
                // Without a preload, the request is reset and a lastShowTime of 0 is passed on.
                // onPreloadResult may still refuse when AdViewFactory.shouldShowAd rejects the
                // settings.
                currentRequest = originalRequest;
                lastShowTime = 0L;
                if (!onPreloadResult("not_preloaded")) {
                    return false;
                }
            }
            AppUtils.check("Wrapped listener should always be initialized", dismissListener != null);
            // A held preloaded ad always counts as showable; otherwise AdViewFactory decides from
            // the rule and lastShowTime.
            if (preloadedAd != null || AdViewFactory.getInstance().tryShowInterstitial(rule, lastShowTime)) {
                result = true;
            }
            if (!result) {
                return false;
            }
            setState(wasPreloaded ? STATE_SHOWING_PRELOADED : STATE_SHOWING);
            boolean loggedIn = rule != null;
            ShowInterstitialTask showTask = new ShowInterstitialTask(
                    currentActivity,
                    loggedIn,
                    currentRequest,
                    dismissListener,
                    preloadedAd,
                    d,
                    from
            );
            EventBus.post(showTask);
        }
        return true;
    }

    public final boolean onPreloadResult(String reason) {
        // Refused: the state goes back to idle and the load limiter records the request, so later
        // preloads wait out its retry delay. An InterstitialControllerTask of mode 2 is posted
        // when a listener exists.
        if (!AdViewFactory.shouldShowAd("last_intload_time", this.settings)) {
            setState(STATE_IDLE);
            resetPreloadedAd();
            loadDelayLimiter.recordRequest(currentRequest.options);
            if (eventListener != null) {
                InterstitialControllerTask listener = new InterstitialControllerTask(this, 2);
                EventBus.post(listener);
            }
            return false;
        }
        // Accepted: the state is STATE_PRELOADED even when no ad was fetched. The load limiter
        // entry is cleared, a mode 1 task is posted when a listener exists, and show uses the true
        // result to continue.
        setState(STATE_PRELOADED);
        resetPreloadedAd();
        if (!TextUtils.isEmpty(reason)) {
            String previousStatus = currentRequest.extraParams;
            // The reason is appended only once, checked by substring. For example, "a=1" plus
            // "not_preloaded" becomes "a=1&not_preloaded".
            if (previousStatus == null || !previousStatus.contains(reason)) {
                String newStatus;
                if (TextUtils.isEmpty(currentRequest.extraParams)) {
                    newStatus = reason;
                } else {
                    newStatus = currentRequest.extraParams + "&" + reason;
                }
                currentRequest = new AdRequest(currentRequest, newStatus);
            }
        }
        loadDelayLimiter.removeEntry(currentRequest.options);
        if (eventListener != null) {
            InterstitialControllerTask listener = new InterstitialControllerTask(this, 1);
            EventBus.post(listener);
        }
        return true;
    }

    public final boolean isShowing() {
        return state == STATE_SHOWING_PRELOADED || state == STATE_SHOWING || state == STATE_SHOWING_PENDING;
    }

    public final synchronized boolean onInterstitialDismissed(WrappedHolder listener) {
        // Listeners from earlier resets no longer match, so late callbacks from replaced ads are
        // ignored.
        if (listener != dismissListener) {
            return false;
        }
        if (!isShowing()) {
            AppUtils.logError("Unexpected state in onInterstitialDismissed: ".concat(StringHelper.stateName(state)));
            return false;
        }
        int oldState = state;
        setState(STATE_IDLE);
        // Preload again after a pending preload, or after a show that had not been preloaded when
        // preloading had been requested. A preloaded show simply ends in idle.
        if (oldState != STATE_SHOWING_PENDING) {
            if (oldState != STATE_SHOWING || !preloadRequested) {
                return true;
            }
            Log.println(Log.WARN, "AppBrain", "Preloaded InterstitialBuilder is being reused unpreloaded, forcing preload now.");
        }
        preloadInterstitial();
        return true;
    }

    public final void resetPreloadedAd() {
        // A fresh listener on every reset makes all older ones stale for onInterstitialDismissed.
        dismissListener = new WrappedHolder(7, this);
        if (preloadedAd != null) {
            preloadedAd.destroy();
            preloadedAd = null;
        }
    }
}
