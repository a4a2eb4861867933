// Stand-in for the ad SDK's offerwall sources; fromValue falls back to DIRECT.
package proto;

import app.model.AdSource;
import app.proto.AdType;

public final class OfferwallSource extends AdSource {
    public static final OfferwallSource DIRECT = new OfferwallSource(1);
    public static final OfferwallSource SKIPPED_INTERSTITIAL = new OfferwallSource(2);
    public static final OfferwallSource USER_COMEBACK_INTERSTITIAL_EVENT = new OfferwallSource(6);
    public static final OfferwallSource ACTIVITY_STARTED_INTERSTITIAL_EVENT = new OfferwallSource(7);

    public OfferwallSource(int number) {
        super(number);
    }

    public static OfferwallSource fromValue(int number) {
        AdType source = byNumber.get(number);
        return source == null ? DIRECT : (OfferwallSource) source;
    }
}
