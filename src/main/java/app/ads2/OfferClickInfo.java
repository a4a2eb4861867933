/*
 * Serializable click details passed to the URL opener: the ids, the host URL, whether the click
 * was tracked, and two booleans taken from the supported-type bitmask.
 */
package app.ads2;

import java.io.Serializable;

import enums.EnumOrdinals;

public final class OfferClickInfo implements Serializable {
    // True when the click was registered
    public final boolean enabled;
    public final String adId;
    public final String clickTag;

    public final boolean closeable;
    public final boolean fullscreen;
    public final String hostUrl;

    public OfferClickInfo(int offerSupportedTypeFlags, String adId, String clickTag, String hostUrl,
            boolean clicked) {
        this.enabled = clicked;
        this.adId = adId;
        this.clickTag = clickTag;
        this.hostUrl = hostUrl;
        // Each flag is 1 shifted by an ordinal; a boolean is true only when that exact bit is set
        // in the mask.
        int flag = 1 << EnumOrdinals.ordinal(1);
        closeable = (offerSupportedTypeFlags & flag) == flag;

        flag = 1 << EnumOrdinals.ordinal(2);
        fullscreen = (offerSupportedTypeFlags & flag) == flag;
    }
}
