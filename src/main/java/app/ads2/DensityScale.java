/*
 * Converts dp to pixels with a stored density, and dpToPx also multiplies by AppUtils.scale.
 */
package app.ads2;

import app.cache.AppUtils;

public final class DensityScale {
    public float density;

    public final float dpToPx(float dp) {
        return this.density * dp * AppUtils.scale;
    }

    public final int dpToPixels(float dp) {
        return AppUtils.roundPixels(this.density * dp);
    }
}
