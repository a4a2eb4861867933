/*
 * Holds a maximum pixel size and a ColorScheme, and computes the scale that fits a dp size within
 * that maximum.
 */
package app.ads2;

import app.cache.AppUtils;

public abstract class SizeScaler {
    public final int maxWidth;
    public final int maxHeight;
    public final ColorScheme policy;

    public SizeScaler(int i, int i2, ColorScheme colorScheme) {
        this.maxWidth = i;
        this.maxHeight = i2;
        this.policy = colorScheme;
    }

    public final DensityScale computeScaleInfo(int i, int i2) {
        float density = AppUtils.density;
        // Taking the smaller of the width and height ratios keeps the aspect ratio, and a zero
        // result becomes 1. For example, a 600x300 px maximum and a 200x50 dp size at density 2
        // give min(1.5, 3) = 1.5.
        float min = Math.min(this.maxWidth / (i * density), this.maxHeight / (i2 * density));
        float scale = min == 0.0f ? 1.0f : min;
        DensityScale densityScale = new DensityScale();
        densityScale.density = scale;
        return densityScale;
    }
}
