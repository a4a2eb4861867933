/*
 * Draws the oval of its shape and then paints an X across it, inset 30% from each edge, using the
 * paint given to the constructor.
 */
package app.ads2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;

public final class CrossShapeDrawable extends ShapeDrawable {
    public final Paint paint;

    public CrossShapeDrawable(OvalShape shape, Paint paint) {
        super(shape);
        this.paint = paint;
    }

    @Override
    public final void onDraw(Shape shape, Canvas canvas, Paint paint) {
        super.onDraw(shape, canvas, paint);
        // For a width of 100, the inset is 30, so the strokes run from x 30 to x 70.
        int leftTop = (int) (shape.getWidth() * 0.3f);
        int rightBottom = (int) shape.getWidth() - leftTop;
        int top = (int) (shape.getHeight() * 0.3f);
        int bottom = (int) shape.getHeight() - top;
        // Uses the stored paint, not the paint parameter that filled the oval.
        canvas.drawLine(leftTop, top, rightBottom, bottom, this.paint);
        canvas.drawLine(leftTop, bottom, rightBottom, top, this.paint);
    }
}
