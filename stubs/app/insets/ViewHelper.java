// Stands in for AndroidX core's ViewCompat (its per-view map).
package app.insets;

import java.util.WeakHashMap;

public class ViewHelper {
   public static WeakHashMap tags = new WeakHashMap();
}
