// Stand-in for the ad SDK's banner content handed to an AdFactory: texts, colours and pixel size.
package app.ads2;

import app.cache.AppUtils;

public class AdSlot extends ColorSchemeHolder {
    public String text;
    public String buttonText;
    public ColorScheme colors;
    public int width;
    public int height;

    /** Scale of this slot against a design size in dp: the smaller of the two ratios. */
    public DensityScale scaleFor(int designWidth, int designHeight) {
        DensityScale scale = new DensityScale();
        scale.density = Math.min(width / (float) AppUtils.dp(designWidth), height / (float) AppUtils.dp(designHeight));
        return scale;
    }
}
