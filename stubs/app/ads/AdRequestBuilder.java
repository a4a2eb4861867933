// Stand-in for the ad SDK's public request builder: slot and extras.
package app.ads;

import app.ads2.ConnectivityCheck;

public final class AdRequestBuilder {
    public AdSlot slot;
    public Object extras;

    public void setExtras(Object extras) {
        this.extras = extras;
    }

    public AdOptions build() {
        AdOptions options = new AdOptions();
        if (slot != null) {
            options.id = slot.id;
        }
        options.tag = ConnectivityCheck.tagOf(extras);
        return options;
    }
}
