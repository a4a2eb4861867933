/*
 * ImageView subclass whose onMeasure only defers to ImageView, so it measures like a plain
 * ImageView.
 */
package app.ads2;

import android.content.Context;
import android.widget.ImageView;

public final class ThumbnailImageView extends ImageView {
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public ThumbnailImageView(Context context) {
        super(context);
    }
}
