// Stand-in for AndroidX's ContextCompat (drawable lookup).
package c0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextCompat {
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
