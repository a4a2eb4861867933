/*
 * Picks and drives the screen shown in a host. createView chooses an AdContainer from the screen
 * argument, builds its view, records the start time and reports the outcome; on any failure it
 * reports 2, leaves screen null and returns a blank View. isShowing and resume forward to the
 * screen when there is one; resume closes the host when there is none.
 */
package app.ads2;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;


import app.cache.AppUtils;

public final class ScreenController {
    public AdContainer screen;
    public Object host;
    public long startTime;

    public final View createView(ScreenHost activity, Bundle arguments) {
        host = activity;
        // With the runtime flag off, no screen is made and only the failure is reported.
        if (!RuntimeFlags.instance.isEnabled()) {
            int adId = AdContainer.getAdId((ScreenHost)host);
            ScreenReporter.report(adId, 2);
            screen = null;
            return new View(((ScreenHost) host).getActivity());
        }
        if (activity.isFinishing()) {
            screen = null;
            return new View(((ScreenHost) host).getActivity());
        }
        String screen1 = activity.getArguments().getString("screen");
        // Create screen
        if ("interstitial".equals(screen1)) {
            screen = new InterstitialScreen(activity);
        } else if ("app_popup".equals(screen1)) {
            screen = new AppPopupScreen(activity);
        } else if ("redirect".equals(screen1)) {
            screen = new RedirectScreen(activity);
        } else if ("offerwall".equals(screen1)) {
            screen = new OfferwallScreen(activity);
        } else {
            screen = null;
        }

        if (screen == null) {
            ScreenReporter.report(AdContainer.getAdId((ScreenHost)host), 2);
            screen = null;
            return new View(((ScreenHost) host).getActivity());
        }
        // Create view
        View container;
        try {
            // An exception while building counts as a null view, so it is reported once and then
            // handled like any other failure.
            container = screen.createView(activity.getArguments(), arguments);
        } catch (Exception e) {
            AppUtils.reportException("Creating AppBrainScreen", e);
            container = null;
        }
        if (container == null) {
            ScreenReporter.report(AdContainer.getAdId((ScreenHost)host), 2);
            screen = null;
            return new View(((ScreenHost) host).getActivity());
        }
        // Remember start time
        if (arguments == null) {
            startTime = SystemClock.elapsedRealtime();
            int adId = activity.getArguments().getInt("aid", -1);
            ScreenReporter.report(adId, 1);
        } else {
            startTime = arguments.getLong("StartTime");
        }
        return container;
    }

    public final boolean isShowing() {
        if (screen == null) {
            return false;
        }
        if (screen.isInterstitial()) {
            return true;
        }
        if (!screen.isFullScreen()) {
            return false;
        }
        // Only counts as showing for a short time after the start
        return SystemClock.elapsedRealtime() < startTime + RemoteConfig.getInt(
                3000, "bbt");
    }

    public final void finishLoading() {
        ((ScreenHost) host).close();
    }

    public static void handleLoadError(ScreenController controller) {
    }

    public final void resume() {
        if (screen != null) {
            screen.onShow();
        } else {
            // With no screen the host is always closed; the error is only reported while the
            // runtime flag is on.
            if (RuntimeFlags.instance.isEnabled()) {
                AppUtils.reportError(
                        "Resume AppBrainScreen without screen set while SDK enabled");
            }
            ((ScreenHost) host).close();
        }
    }
}
