// Stand-in for the ad SDK's banner design: size, title, layout and colour indexes, slot and extras.
package app.ads2;

import app.ads.AdSlot;

public class BannerSpec {
    public int sizeIndex;
    public int titleIndex;
    public int layoutIndex;
    public int colorIndex;
    public AdSlot slot;
    public Object extras;

    /** An inline banner stays where it is after its click. */
    public void dismiss() {
    }
}
