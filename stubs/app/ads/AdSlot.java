// Stand-in for the ad SDK's predefined ad slots used by the app's interstitials and banners.
package app.ads;

public final class AdSlot extends AdId {
    public static final AdSlot PRIMARY = new AdSlot(1);
    public static final AdSlot SECONDARY = new AdSlot(2);
    public final int id;

    public AdSlot(int id) {
        super(id, true);
        this.id = id;
    }
}
