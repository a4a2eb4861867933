// Stands in for AppCompat DrawerArrowDrawable: three bars that turn into a back arrow as the progress goes from 0 to 1.
package app.graphics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public ArrowDrawable(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorControlNormal});
        paint.setColor(a.getColor(0, Color.WHITE));
        a.recycle();
        float density = context.getResources().getDisplayMetrics().density;
        // Size and stroke are fixed at 24dp and 2dp, where DrawerArrowDrawable reads them from the
        // drawerArrowStyle theme attributes.
        size = Math.round(24 * density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Unlike DrawerArrowDrawable, the bars never spin and the arrow always points left, even
        // in right-to-left layouts.
        Rect b = getBounds();
        float unit = Math.min(b.width(), b.height()) / 24f;
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        float left = cx - 9 * unit;
        float right = cx + 9 * unit;
        float gap = 6 * unit;
        float p = progress;
        // The middle bar stays; the outer bars swing in to form the arrow head at the left end.
        canvas.drawLine(left, cy, right, cy, paint);
        float headEnd = left + (right - left) * (1 - p / 2);
        canvas.drawLine(left, cy - gap * (1 - p), headEnd, cy - gap, paint);
        canvas.drawLine(left, cy + gap * (1 - p), headEnd, cy + gap, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }
}
