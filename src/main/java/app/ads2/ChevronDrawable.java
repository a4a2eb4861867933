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
public final class ChevronDrawable extends Drawable {
    public final Paint paint = new Paint();
    public final Path path = new Path();
    public final Path offsetPath = new Path();
    public final int offsetForBottom;

    /**
     * Add chevron with nice antialiasing
     * @param scheme to get the color
     * @param angleThickness thickness of the chevron line
     * @param angleLength distance of the endpoints above the top
     * @param cornerX x position of the corner
     * @param cornerY y position of the corner
     * @param width x position of the right endpoint, before the line thickness
     * @param offsetForBottom offset of the second chevron from the bottom
     */
    public ChevronDrawable(ColorScheme scheme, int angleThickness, int angleLength, int cornerX, int cornerY,
            int width, int offsetForBottom) {
        this.offsetForBottom = offsetForBottom;
        paint.setColor(scheme.lineColor);
        paint.setStrokeWidth(angleThickness);
        paint.setStrokeJoin(Join.MITER);
        paint.setStyle(Style.STROKE);
        paint.setAntiAlias(true);
        // Both endpoints share y = -angleLength, and the corner at (cornerX, cornerY) joins them
        // into a V.
        float y = -angleLength;
        // The endpoints reach one stroke thickness past 0 and past width. With thickness 4 and
        // width 20 the path runs from x = -4 to x = 24.
        path.moveTo(-angleThickness, y);
        path.lineTo(cornerX, cornerY);
        path.lineTo(width + angleThickness, y);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The second chevron is the first moved down by the bounds height plus offsetForBottom. It
        // is only rebuilt here, so it stays empty until the bounds change.
        path.offset(0, bounds.height() + offsetForBottom, offsetPath);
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
        // setAlpha and setColorFilter never change the paint, so the constructor's color is always
        // drawn as is.
        return PixelFormat.UNKNOWN;
    }
}
