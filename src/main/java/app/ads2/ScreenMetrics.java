/*
 * Captures the current display's width and height in dp, along with its density dpi. Pixel sizes
 * are divided by the density factor and truncated, so 1080 px at a density of 2.625 gives 411 dp.
 */
package app.ads2;

import android.util.DisplayMetrics;

import app.cache.AppUtils;

public final class ScreenMetrics {
    public int widthDp;
    public int heightDp;
    public int densityDpi;

    public static ScreenMetrics capture() {
        DisplayMetrics dm = AppUtils.getContext().getResources().getDisplayMetrics();
        float horizontal = dm.widthPixels;
        float density = dm.density;
        int verticalDp = (int) (dm.heightPixels / density);
        int densityDpi = dm.densityDpi;

        ScreenMetrics metrics = new ScreenMetrics();
        // The cast truncates toward zero, so fractional dp are dropped rather than rounded.
        metrics.widthDp = (int) (horizontal / density);
        metrics.heightDp = verticalDp;
        metrics.densityDpi = densityDpi;
        return metrics;
    }
}
