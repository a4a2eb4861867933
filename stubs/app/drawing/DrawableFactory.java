// Stand-in for the ad SDK's button background factory.
package app.drawing;

import android.graphics.drawable.GradientDrawable;

import app.shapes.GradientBackground;

public final class DrawableFactory {
    public static GradientBackground createButtonBackground(int color, int pressedColor, int borderColor, int radius, float stroke) {
        GradientBackground background = new GradientBackground();
        background.addState(new int[]{android.R.attr.state_pressed}, shape(pressedColor, borderColor, radius, stroke));
        background.addState(new int[0], shape(color, borderColor, radius, stroke));
        return background;
    }

    private static GradientDrawable shape(int color, int borderColor, int radius, float stroke) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(radius);
        if (stroke > 0) {
            shape.setStroke(Math.max(1, Math.round(stroke)), borderColor);
        }
        return shape;
    }
}
