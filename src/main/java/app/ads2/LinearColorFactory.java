/*
 * Shader factory for a ShapeDrawable that spreads the given colors evenly from the top to the
 * bottom of the shape, recreated at each size.
 */
package app.ads2;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class LinearColorFactory extends ShapeDrawable.ShaderFactory {
    public final int[] colors;

    public LinearColorFactory(int[] colors) {
        this.colors = colors;
    }

    @Override
    public final Shader resize(int width, int height) {
        return new LinearGradient(0.0f, 0.0f, 0.0f, height, this.colors, null, Shader.TileMode.CLAMP);
    }
}
