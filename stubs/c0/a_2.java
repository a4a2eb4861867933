// Stand-in for the shrunk AndroidX ContextCompat c0.a_2 (drawable lookup).
package c0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    public static Drawable b(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
