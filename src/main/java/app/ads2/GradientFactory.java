/*
 * Supplies a ShapeDrawable's shader, rebuilt on each resize. Styles 0 and 1 are vertical five-stop
 * linear gradients with the same stop positions, and every other style is a radial gradient.
 */
package app.ads2;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientFactory extends ShapeDrawable.ShaderFactory {
    public final int style;

    public GradientFactory(int style) {
        this.style = style;
    }

    @Override
    public final Shader resize(int width, int height) {
        switch (this.style) {
            case 0:
                return new LinearGradient(0.0f, 0.0f, 0.0f, height, new int[]{-10908144, -6372760, -8343745, -8343745, -10908144}, new float[]{0.0f, 0.02f, 0.04f, 0.8f, 1.0f}, Shader.TileMode.CLAMP);
            case 1:
                return new LinearGradient(0.0f, 0.0f, 0.0f, height, new int[]{-14408668, -10000280, -12763586, -12763586, -14408668}, new float[]{0.0f, 0.02f, 0.04f, 0.8f, 1.0f}, Shader.TileMode.CLAMP);
            default:
                // The radial gradient is centered in the shape with a radius of half the width,
                // and its last color is clamped beyond that radius.
                return new RadialGradient(width / 2, height / 2, width / 2.0f, new int[]{-1593835521, 1358954495, 687865855, 150994943, 16777215}, new float[]{0.0f, 0.3f, 0.56f, 0.82f, 1.0f}, Shader.TileMode.CLAMP);
        }
    }
}
