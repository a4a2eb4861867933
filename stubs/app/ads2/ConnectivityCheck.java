// Stand-in for the ad SDK's screen launcher, network state and screen layout helpers.
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.appbrain.AppBrainActivity;


import app.cache.AppUtils;
import app.cache.Setting;
import app.proto.AdType;

public final class ConnectivityCheck {

    /** Opens the offerwall for a kind-2 Setting: key = request, source, prefixKey = bt, flag = bo. */
    public static void openScreen(Activity activity, Setting setting) {
        AdRequest request = (AdRequest) setting.key;
        Bundle args = new Bundle();
        args.putString("screen", "offerwall");
        args.putSerializable("intlop", request instanceof ScreenOptions ? request : new ScreenOptions(request.options));
        args.putInt("src", ((AdType) setting.source).number);
        if (setting.prefixKey != null) {
            args.putInt("bt", (Integer) setting.prefixKey);
        }
        if (setting.flag) {
            args.putBoolean("bo", true);
        }
        show(activity, args);
    }

    public static void submit(Object from, Setting setting) {
        openScreen(from instanceof Activity ? (Activity) from : null, setting);
    }

    /** Shows a screen in a PromoDialogFragment over the activity, or in the SDK activity without one. */
    public static void show(Activity activity, Bundle args) {
        if (activity == null || activity.isFinishing()) {
            AppBrainActivity.start(null, args);
            return;
        }
        PromoDialogFragment dialog = new PromoDialogFragment();
        dialog.setArguments(args);
        activity.getFragmentManager().beginTransaction().add(dialog, "screen").commitAllowingStateLoss();
    }

    public static String tagOf(Object extras) {
        return extras == null ? null : extras.toString();
    }

    public static boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) AppUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isErrorSuppressed() {
        return false;
    }

    public static RelativeLayout wrapCentered(View view, Object unused) {
        RelativeLayout layout = new RelativeLayout(view.getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(view, params);
        return layout;
    }

    /** The WebView fills the frame; the loading box in its centre shows only while a slow page loads. */
    public static View createLayout(WebView webView, LinearLayout loading) {
        loading.setVisibility(View.GONE);
        FrameLayout frame = new FrameLayout(webView.getContext());
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        frame.addView(loading, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        return frame;
    }
}
