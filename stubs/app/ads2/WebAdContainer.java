// Stand-in for the ad SDK's base of WebView screens driven by PageWebViewClient kind 0.
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class WebAdContainer extends AdContainer {
    public String lastUrl;
    public View errorView;
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public final Long timeoutToken = Long.valueOf(System.nanoTime());
    public boolean loadFailed;

    public WebAdContainer(ScreenHost host) {
        super(host);
    }

    /** Returns true when the screen takes the URL itself. */
    public abstract boolean handle(String url);

    public static boolean handleUrl(WebAdContainer container, String url) {
        return container.handle(url);
    }
}
