/*
 * Shows the offerwall in a WebView. createView reads the options and source from the arguments,
 * starts a reload task, builds the WebView with a JavaScript bridge named adApi, clears the web
 * cache when the last clear is more than three days old, and builds a loading overlay. readyGate
 * controls the page load: runWhenReady loads at once when the gate is ready, otherwise it can
 * start a ReadyWaitTask, and loaded stops a second load. compressAndEncode turns a request into a
 * gzipped, URL-safe Base64 data parameter. The lifecycle calls resume or pause the WebView, end
 * the bridge's event, and turn JavaScript off on destroy.
 */
package app.ads2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import app.cache.AppEnv;
import app.cache.AppUtils;
import app.cache.EventBus;
import app.cache.LocaleInfo;
import app.cache.PersistTask;
import app.cache.PrefStore;
import app.cache.PrefsFactory;
import app.cache.ReadyGate;
import app.cache.TaskRunner;
import options.RequestFiller;
import proto.OfferwallSource;
import requestinfo.DefaultRequestInfo;
import requests.OfferwallRequest;
import requests.OfferwallRequestBuilder;

public final class OfferwallScreen extends AdContainer {
    /**
     * Shared by all screens; fills the common request fields before each request is serialized.
     */
    public static final RequestFiller serializer = new RequestFiller(new DefaultRequestInfo(0));
    /**
     * Sources that make isFullScreen true; NO_PLAY_STORE is not among them.
     */
    public static final Set SUPPORTED_SOURCES = Collections.unmodifiableSet(new HashSet<>(
            Arrays.asList(OfferwallSource.SKIPPED_INTERSTITIAL,
                    OfferwallSource.DIRECT,
                    OfferwallSource.USER_COMEBACK_INTERSTITIAL_EVENT,
                    OfferwallSource.ACTIVITY_STARTED_INTERSTITIAL_EVENT)));
    public WebView webView;
    public com.appbrain.a.AdJavaScriptInterface jsInterface;
    public boolean loaded = false;
    public ScreenOptions options;
    public OfferwallSource source;
    public String sourceTag;
    public LinearLayout loadingContainer;
    public Bundle arguments;

    public final FieldSetter fieldSetter;
    public final ReadyGate readyGate;

    public static String compressAndEncode(OfferwallRequestBuilder request) {
        serializer.fill(request);
        byte[] serializedRequest = ((OfferwallRequest) request.build()).toByteArray();
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        try {
            OutputStream gzip = new GZIPOutputStream(result);
            gzip.write(serializedRequest);
            // close writes the gzip trailer; NO_WRAP and NO_PADDING below keep the value on one
            // line with no '=' so it can sit in a URL query.
            gzip.flush();
            gzip.close();
        } catch (Exception e) {
            // Ignore
        }
        return "data=" + Base64.encodeToString(
                result.toByteArray(),
                Base64.URL_SAFE
                        | Base64.NO_WRAP
                        | Base64.NO_PADDING
        );
    }

    public OfferwallScreen(ScreenHost host) {
        super(host);
        SystemClock.elapsedRealtime();
        // runWhenReady reads this gate's ready flag to decide between loading now and waiting.
        readyGate = new ReadyGate(new OfferWallBridge(this));
        Math.random();
        Double.parseDouble(PrefsFactory.open(AppEnv.INSTANCE.configPrefs).getString("log_offerwall_chance", "0.0"));
        fieldSetter = new FieldSetter(0, 2);
    }

    @Override
    public View createView(Bundle arguments, Bundle savedState) {
        this.arguments = arguments;
        // Returning null makes ScreenController report the failure and show a blank view.
        options = (ScreenOptions) arguments.getSerializable("intlop");
        if (options == null) {
            AppUtils.logWarning("Can't show offerwall without options");
            return null;
        }
        source = OfferwallSource.fromValue(arguments.getInt("src", -1));

        // sourceTag holds the server chosen by source, so NO_PLAY_STORE uses its own server.
        sourceTag = (source == OfferwallSource.NO_PLAY_STORE
                ? ServerConfigs.noPlayStoreServer
                : ServerConfigs.offerwallServer).toString();
        // Kind 0 runs on the task runner before the WebView exists; the page load itself uses kind
        // 1 in runWhenReady.
        TaskRunner.execute(new ReloadTask(this, 0));
        webView = AppUtils.createWebView(themedContext);
        // Without a WebView no screen is built, and the caller treats null as a failure.
        if (webView == null) {
            return null;
        }
        jsInterface = new com.appbrain.a.AdJavaScriptInterface(
                ((ScreenHost) host).getActivity(),
                true,
                new OfferWallBridge(this),
                options.adOptions);
        if (source == OfferwallSource.NO_PLAY_STORE) {
            jsInterface.setNoTracking();
        }
        // Clear the web cache when the last clear was more than 3 days ago
        PrefStore prefs = PrefsFactory.open(AppEnv.INSTANCE.mainPrefs);
        long currentTimeMillis = System.currentTimeMillis();
        long lastClear = prefs.getLong("last_cache_clear", 0L);
        // Examples: no stored time stores now without clearing; a clear one day ago keeps the old
        // time and writes nothing; four days ago clears and stores now; a clock set back before
        // the stored time stores now without clearing.
        if (lastClear != 0L && currentTimeMillis >= lastClear) {
            if (currentTimeMillis > 259200000L + lastClear) {
                webView.clearCache(true);
            } else {
                currentTimeMillis = lastClear;
            }
        }
        if (currentTimeMillis != lastClear) {
            // The write goes straight into the store's map under its lock; the persist task is
            // posted 100 ms later only when dirty flips from false to true, so closely spaced
            // writes share one save.
            synchronized (prefs) {
                prefs.longs.put("last_cache_clear", currentTimeMillis);
            }
            prefs.writeCount.incrementAndGet();
            if (prefs.dirty.compareAndSet(false, true)) {
                EventBus.postDelayed(new PersistTask(prefs, 1), 100L);
            }
        }
        AppUtils.setNormalCachingStrategy(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // The page reaches the bridge under the name adApi.
        webView.addJavascriptInterface(jsInterface, "adApi");
        webView.setWebChromeClient(new WebChromeHandler(this));
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new OfferwallWebClient(this));
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);

        loadingContainer = new LinearLayout(themedContext);
        // loadingContainer is assigned before this call; with false it loads only if the gate is
        // already ready and never starts a wait task, which the call with true below may do.
        runWhenReady(false);
        LinearLayout container = loadingContainer;
        int padding = AppUtils.dp(16);
        ProgressBar progressBar = new ProgressBar(themedContext);
        progressBar.setIndeterminate(true);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.LTGRAY));
        TextView textView = new TextView(themedContext);
        textView.setText(LocalizedStrings.get(25, LocaleInfo.getInstance().language));
        textView.setTextColor(Color.LTGRAY);
        textView.setPadding(0, padding, 0, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x88000000);
        background.setCornerRadius(padding);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        container.setBackground(background);
        container.setPadding(padding, padding, padding, padding);
        container.addView(progressBar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The returned layout wraps both the WebView and the loading overlay and becomes the
        // screen's root view.
        View errorView = ConnectivityCheck.createLayout(webView, loadingContainer);
        runWhenReady(true);
        return errorView;
    }

    @Override
    public boolean isInterstitial() {
        // Steps the WebView back one page when it has history and returns true;
        // ScreenController.isShowing then returns true.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onShow() {
        webView.onResume();
    }

    @Override
    public void onHide() {
        webView.onPause();
        // jsInterface is null when createView returned before building it.
        if (jsInterface != null) {
            jsInterface.endEvent();
        }
    }

    @Override
    public void onDestroy() {
        WebSettings webSettings = webView.getSettings();
        // Turning JavaScript off stops the page's scripts from running after the screen is gone.
        webSettings.setJavaScriptEnabled(false);
    }

    @Override
    public boolean isFullScreen() {
        return SUPPORTED_SOURCES.contains(source);
    }

    /**
     * After loaded is set, both calls return at once, so the page loads at most once through this
     * path.
     */
    public void runWhenReady(boolean create) {
        if (loaded) {
            return;
        }
        ReloadTask loadTask = new ReloadTask(this, 1);
        if (readyGate.ready) {
            loadTask.run();
            loaded = true;
        } else if (create) {
            new ReadyWaitTask(this, loadTask).executeWith(new Void[0]);
        }
    }
}
