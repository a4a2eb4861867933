// Stand-in for the shrunk AndroidX helper androidx.lifecycle.d0_2 (accessibility timeout, API 29+).
package androidx.lifecycle;

import android.view.accessibility.AccessibilityManager;

public final class d0_2 {
    public static int c(AccessibilityManager manager, int flags) {
        return manager.getRecommendedTimeoutMillis(0, flags);
    }
}
