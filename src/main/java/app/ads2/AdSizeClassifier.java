package app.ads2;

import app.cache.AppUtils;
import app.webdata.TypedHolder;

public abstract class AdSizeClassifier {
    // 1 for wide slots, 2 for slots of at least 50x50 dp, 3 for anything else or an unknown size
    public static int getSizeCategory(int width, int height) {
        // A zero in either dimension means the size is unknown. Category 1 checks width only, at
        // any height.
        if (width == 0 || height == 0) {
            return 3;
        }
        if (width >= AppUtils.dp(200.0F)) {
            return 1;
        }
        if (width >= AppUtils.dp(50.0F) && height >= AppUtils.dp(50.0F)) {
            return 2;
        }
        return 3;
    }

    public abstract TypedHolder createAdView(int width, int height);
}
