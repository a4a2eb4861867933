/*
 * Opens links from ads and alerts. Store links go straight to the store app, other non-web links
 * go through a view intent, and web links that cannot be opened directly fall back to an in-app
 * redirect screen. handleClick starts the chain through tryOpenUrl, which may call
 * openPlayStoreForAd and openPlayStore. Store openings for a click are reported through
 * EventReporter with an immediate flush. Without an activity, the application context is used.
 */
package app.ads2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.appbrain.AppBrainActivity;


import app.ads.RequestOptions;
import app.cache.AppUtils;
import app.cache.Defaults;
import app.cache.PackageManagerProvider;
import app.cache.Setting;
import app.model.AdSource;

public abstract class UrlOpener {
    public static final String[] PLAY_STORE_PREFIXES = {
            "market://",
            "http://play.google.com",
            "https://play.google.com",
            "http://market.android.com",
            "https://market.android.com"
    };

    /**
     * Splits on & and on the first = only, matches the key ignoring case, and returns the first
     * hit undecoded. For example, "a=1&B=x=y" with key "b" gives "x=y", and no match gives null.
     */
    public static String getQueryParam(String query, String key) {
        for (String param : query.split("&")) {
            String[] pair = param.split("=", 2);
            if (pair.length == 2 && pair[0].equalsIgnoreCase(key)) {
                return pair[1];
            }
        }
        return null;
    }

    public static void reportRedirect(long time, int count, String model, OfferClickInfo clickInfo) {
        // Only enabled clicks are reported. The extra text carries the time, the redirect count
        // and the URL, and the flush is scheduled with no delay.
        if (clickInfo.enabled) {
            EventReporter.instance.report(8, clickInfo.adId, clickInfo.clickTag, "t=" + time + "&redir=" + count + "&url=" + model, false);
            AppEventParser.scheduleFlush(0L);
        }
    }

    public static void prepareIntent(Activity activity, Intent intent) {
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. A
        // finishing activity only gets a warning and is still used.
        if (activity == null) {
            AppUtils.logWarning("Try to prevent this. It can cause app recreation, which can interfere with AppBrainScreenEvents.");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        } else if (activity.isFinishing()) {
            AppUtils.logWarning("Try to prevent opening an AppBrainActivity on a finishing activity.");
        }
    }

    public static void openLink(Activity activity, String url, int closeAction) {
        Context context = activity;
        // An empty or null URL returns before the event is reported.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String type;
        AdViewFactory.getInstance().reportEvent("app_alert_action");
        if (url.startsWith("offerwall://")) {
            RequestOptions options = new RequestOptions();
            // Only closeAction values 1 to 4 map to a type; any other value reaches throw null and
            // raises a NullPointerException.
            switch (closeAction) {
                case 1:
                    type = "DIALOG";
                    break;
                case 2:
                    type = "SLIDER";
                    break;
                case 3:
                    type = "NOTIFICATION";
                    break;
                case 4:
                    type = "WEB_VIEW";
                    break;
                default:
                    throw null;
            }
            options.setAdType(type);
            ConnectivityCheck.openScreen(activity, new Setting(new AdRequest(options), AdSource.APP_ALERT));
            return;
        }
        if (activity == null) {
            context = AppUtils.appContext;
        }
        Intent intent;
        if (url.startsWith("activity://")) {
            Class activityClass;
            try {
                activityClass = Class.forName(url.substring(11));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return;
            }
            intent = new Intent(context, activityClass);
            if (activity == null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (activity == null) {
                context = AppUtils.appContext;
            }
            context.startActivity(intent);
        } else {
            try {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                if (activity == null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (activity == null) {
                    context = AppUtils.appContext;
                }
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Couldn't open URL", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void handleClick(Activity activity, String url, OfferClickInfo clickInfo) {
        // Full-screen clicks skip store handling and reporting, and the result of the view intent
        // is ignored.
        if (clickInfo.fullscreen) {
            startViewIntent(activity, Uri.parse(url));
            return;
        }
        long startTime = 0;
        // Time and redirect count are both 0 here. When no direct route works, the redirect screen
        // receives the URL and the click info.
        if (!tryOpenUrl(activity, url, clickInfo, startTime, 0)) {
            Bundle extras = new Bundle();
            extras.putString("screen", "redirect");
            extras.putString("url", url);
            extras.putSerializable("clk", clickInfo);
            AppBrainActivity.start(activity, extras);
        }
    }

    public static boolean openPlayStore(final Activity activity, Uri url) {
        try {
            String urlString = url.toString();
            boolean isPlayStoreUrl = false;
            for (int i = 0; i < PLAY_STORE_PREFIXES.length; i++) {
                if (urlString.startsWith(PLAY_STORE_PREFIXES[i])) {
                    isPlayStoreUrl = true;
                    break;
                }
            }
            if (!isPlayStoreUrl) {
                return false;
            }
            // 21,600,000 ms is passed to the store activity lookup. A null answer means there is
            // no store target, and the method returns false.
            final long SIX_HOURS_MILLIS = 6 * 3600 * 1000;
            String playStoreActivity = PackageManagerProvider.getPlayStoreActivity(SIX_HOURS_MILLIS);
            if (playStoreActivity != null) {
                Context context = activity == null ? AppUtils.appContext : activity;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                prepareIntent(activity, intent);
                intent.setData(url);
                // Naming the store package and activity sends the link straight to the store app
                // rather than to a chooser.
                intent.setClassName("com.android.vending", playStoreActivity);
                context.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }

    public static boolean tryOpenUrl(final Activity activity, final String url, final OfferClickInfo clickInfo, final long displayTime, final int redirectCount) {
        final Uri uri = Uri.parse(url);
        // Only the first matching prefix is examined, because the loop breaks after it.
        for (int i = 0; i < PLAY_STORE_PREFIXES.length; i++) {
            if (url.startsWith(PLAY_STORE_PREFIXES[i])) {
                String clickUrlAdId = clickInfo.adId;
                String query = null;
                try {
                    query = uri.getQuery();
                } catch (RuntimeException e) {
                    // ignore
                }
                boolean found = false;
                if (query != null) {
                    for (String pair : query.split("&")) {
                        String[] parts = pair.split("=", 2);
                        if (parts.length == 2 && parts[1].equalsIgnoreCase(clickUrlAdId)) {
                            found = true;
                            break;
                        }
                    }
                }
                if (found) {
                    break;
                }
                if (openPlayStoreForAd(activity, url, clickInfo)) {
                    return true;
                }
                break;
            }
        }
        // Reached for any URL; openPlayStore itself returns false for non-store links.
        if (openPlayStore(activity, uri)) {
            reportRedirect(displayTime, redirectCount, url, clickInfo);
            return true;
        }
        // Web links return false here so the caller can show its redirect screen; other schemes
        // get a generic view intent.
        return !isHttpUrl(url) && startViewIntent(activity, uri);
    }

    public static boolean isHttpUrl(String url) {
        // The check is case-sensitive, so "HTTP:" does not count as a web link.
        return url.startsWith("http:") || url.startsWith("https:");
    }

    public static boolean startViewIntent(Activity activity, Uri uri) {
        // Only ActivityNotFoundException is turned into false; other exceptions reach the caller.
        try {
            Context context = activity == null ? AppUtils.appContext : activity;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            prepareIntent(activity, intent);
            intent.setData(uri);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static boolean openPlayStoreForAd(Activity activity, String path, OfferClickInfo clickInfo) {
        boolean hasPlayStore;
        if (clickInfo != null) {
            // hasPlayStore is true when Defaults.playStoreVersion is non-negative.
            hasPlayStore = Defaults.playStoreVersion.get().intValue() >= 0;
            if (clickInfo.enabled && hasPlayStore) {
                EventReporter.instance.report(5, clickInfo.adId, clickInfo.clickTag, path, false);
                AppEventParser.scheduleFlush(0L);
            }
            // Closeable clicks return false after the optional report. Otherwise the ad's details
            // link, with a fixed referrer, is tried in the store and then by any handler.
            if (!clickInfo.closeable) {
                Uri uri = Uri.parse("market://details?id=" + clickInfo.adId + "&referrer=utm_source%3Dappbrain%26utm_medium%3Dpromoted%26utm_campaign%3Dappbrain_cpi");
                if (openPlayStore(activity, uri) || startViewIntent(activity, uri)) {
                    return true;
                }
                // When both attempts fail and no store is present, the no-store screen opens and
                // counts as handled. With a store present, the result is false.
                if (!hasPlayStore) {
                    ConnectivityCheck.openScreen(activity, new Setting(new AdRequest(null), AdSource.NO_PLAY_STORE));
                    return true;
                }
            }
        }
        return false;
    }
}
