/*
 * Base for ad screens shown inside a ScreenHost: subclasses build their view in createView and may
 * override the empty lifecycle, state and header hooks. The constructor wraps the host activity in
 * the light device-default theme, so views built from themedContext share that look. reportDismiss
 * posts one dismiss event per container once the host has closed, using the ad id the host carries
 * in its arguments. wrapWithFrame is a static helper that puts an ad view inside an optional
 * colored border and then inside a centered, padded RelativeLayout.
 */
package app.ads2;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.cache.AppUtils;
import app.cache.EventBus;


public abstract class AdContainer {
    public final ContextThemeWrapper themedContext;
    /**
     * Typed as Object but set only from the ScreenHost passed to the constructor, so the methods
     * below cast it back.
     */
    public final Object host;
    /**
     * Lets reportDismiss post the dismiss event at most once for this container.
     */
    public boolean dismissed;

    public abstract View createView(Bundle bundle, Bundle bundle1);

    public AdContainer(ScreenHost screenHost) {
        this.host = screenHost;
        Activity activity = screenHost.getActivity();
        this.themedContext = new ContextThemeWrapper(activity, android.R.style.Theme_DeviceDefault_Light);
    }

    public boolean isInterstitial() {
        return this instanceof InterstitialAdContainer;
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onDestroy() {
    }

    public static void reportDismiss(AdContainer d) {
        // Both checks are needed: the flag stops a second post, and the event is sent only after
        // the host reports it has closed. Event type 3 is the code EventRunnable labels DISMISSED.
        if (!d.dismissed && ((ScreenHost) d.host).isClosed()) {
            d.dismissed = true;
            EventDispatcher.post(getAdId((ScreenHost) d.host), 3);
        }
    }

    public static int getAdId(ScreenHost screenHost) {
        // Yields -1 when the host's arguments carry no aid entry.
        return screenHost.getArguments().getInt("aid", -1);
    }

    public void closeHost() {
        Object screenHost = this.host;
        // Close is skipped once the host reports closed, so repeated calls close it only once.
        if (!((ScreenHost) screenHost).isClosed()) {
            ((ScreenHost) screenHost).close();
        }
    }

    public void restoreState(Bundle bundle) {
    }

    public void saveState(Bundle bundle) {
    }

    public View getHeaderView() {
        return null;
    }

    public boolean isFullScreen() {
        return false;
    }

    public static RelativeLayout wrapWithFrame(View view) {
        LayerDrawable layerDrawable;
        FrameLayout frameLayout = null;
        view.setMinimumWidth(AppUtils.dp(288.0f));
        // Styles 0 and 1 add no border. Styles 2, 3 and 4 draw a 2, 4 or 8 dp stroke. Any other
        // value reaches throw null, which raises a NullPointerException.
        int i = FrameSettings.get().frameStyle;
        if (i != 0 && i != 1) {
            int i2 = FrameSettings.get().frameColor;
            int strokeWidth;
            if (i == 2) {
                strokeWidth = 2;
            } else if (i == 3) {
                strokeWidth = 4;
            } else if (i == 4) {
                strokeWidth = 8;
            } else {
                throw null;
            }
            int q = AppUtils.dp(strokeWidth);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // The view is inset by the stroke width on every side so the border drawn on the
            // parent stays visible. For example, style 3 gives a 4 dp margin and a 1 dp corner
            // radius.
            layoutParams.setMargins(q, q, q, q);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setStroke(q, i2);
            gradientDrawable.setCornerRadius(q / 4.0f);
            FrameLayout frameLayout2 = new FrameLayout(view.getContext());
            frameLayout2.setBackground(gradientDrawable);
            frameLayout2.addView(view, layoutParams);
            frameLayout = frameLayout2;
        }
        if (frameLayout != null) {
            view = frameLayout;
        } else {
            // Without a border, the view's own background gets 2 dp rounded corners. For a
            // LayerDrawable the first layer is used. A plain ColorDrawable is replaced by a
            // GradientDrawable of the same color, because only GradientDrawable takes a corner
            // radius.
            Drawable background = view.getBackground();
            if ((background instanceof LayerDrawable) && (layerDrawable = (LayerDrawable) background).getNumberOfLayers() > 0) {
                background = layerDrawable.getDrawable(0);
            }
            if (background instanceof ColorDrawable) {
                GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setColor(((ColorDrawable) background).getColor());
                view.setBackground(gradientDrawable2);
                background = gradientDrawable2;
            }
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setCornerRadius(AppUtils.dp(2.0f));
            }
        }
        // Outer padding is 32 dp when EventBus.isLargeScreen is true, 16 dp when the smallest
        // screen width is at least 360 dp, and 8 dp otherwise.
        int q2 = AppUtils.dp(EventBus.isLargeScreen(view.getContext()) ? 32.0f : view.getContext().getResources().getConfiguration().smallestScreenWidthDp >= 360 ? 16.0f : 8.0f);
        RelativeLayout a = ConnectivityCheck.wrapCentered(view, null);
        a.setPadding(q2, q2, q2, q2);
        return a;
    }
}
