package app.ads2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 2 lines, same size
 */
public final class ArrowDrawable extends Drawable {
    public final Paint paint = new Paint();
    public final Path path = new Path();
    public final Path offsetPath = new Path();

    /**
     * Add arrow
     * @param scheme to get the color
     * @param angleThickness thickness of the arrow line
     * @param centerVertical x position of the arrow point
     * @param angleLength distance from endpoint to corner
     * @param width y position of the arrow point
     */
    public ArrowDrawable(ColorSchemeHolder scheme, int angleThickness, int centerVertical, int angleLength,
            int width) {
        paint.setColor(scheme.colorScheme.lineColor);
        paint.setStrokeWidth(angleThickness);
        paint.setStrokeJoin(Join.MITER);
        paint.setStyle(Style.STROKE);
        // Two strokes meet at (centerVertical, width). E.g. centerVertical 10, angleLength 4,
        // width 8 gives (6,4)-(10,8)-(6,12).
        float x = centerVertical - angleLength;
        path.moveTo(x, width - angleLength);
        path.lineTo(centerVertical, width);
        path.lineTo(x, width + angleLength);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The second arrow is the first shifted right by the bounds width. It stays empty until
        // the bounds change.
        path.offset(bounds.width(), 0, offsetPath);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
        canvas.drawPath(offsetPath, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // ignore
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // ignore
    }

    @Override
    public int getOpacity() {
        // setAlpha and setColorFilter never change the paint.
        return PixelFormat.UNKNOWN;
    }
}
