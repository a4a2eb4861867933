/*
 * On each layout pass, centers the second background layer of a HighlightAdContainer on the anchor
 * text view. It converts the anchor's on-screen center into coordinates relative to the
 * container's content view.
 */
package app.ads2;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.cache.AppUtils;

public final class AnchorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView anchorView;
    public final HighlightAdContainer owner;
    public AnchorLayoutListener(HighlightAdContainer container, TextView textView) {
        this.owner = container;
        this.anchorView = textView;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        Point point = new Point();
        if (this.anchorView.getGlobalVisibleRect(rect, point)) {
            int centerX = rect.centerX();
            int centerY = rect.centerY();
            HighlightAdContainer container = this.owner;
            // Layer 1 is made fully opaque only when the anchor is visible on screen.
            container.backgroundLayers.getDrawable(1).setAlpha(255);
            Rect rect2 = new Rect();
            Point point2 = new Point();
            if (container.contentView.getGlobalVisibleRect(rect2, point2)) {
                int anchorX = centerX - point2.x;
                int anchorY = centerY - point2.y;
                // The layer is a 300 dp square, and each inset is the distance from a content edge
                // to the square's edge; insets go negative when the square passes an edge. For
                // example, with density 1, an anchor at x=400 in a 1000 px wide view gives a left
                // inset of 250 and a right inset of 450.
                int halfSize = AppUtils.dp(300.0f) / 2;
                container.backgroundLayers.setLayerInset(1, anchorX - halfSize, anchorY - halfSize, rect2.width() - (anchorX + halfSize), rect2.height() - (anchorY + halfSize));
            }
        }
    }
}
