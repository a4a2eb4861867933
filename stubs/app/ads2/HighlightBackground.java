// Stand-in for the ad SDK's banner background: a vertical gradient from top to bottom colour.
package app.ads2;

import android.graphics.drawable.GradientDrawable;

public final class HighlightBackground extends GradientDrawable {
    public HighlightBackground(int topColor, int bottomColor, AdSlot adSlot, DensityScale scale) {
        super(Orientation.TOP_BOTTOM, new int[]{topColor, bottomColor});
    }
}
