// Stand-in for the ad SDK's sources of an opened screen.
package app.model;

import app.proto.AdType;

public class AdSource extends AdType {
    public static final AdSource APP_ALERT = new proto.OfferwallSource(4);
    public static final AdSource NO_PLAY_STORE = new proto.OfferwallSource(5);

    public AdSource(int number) {
        super(number);
    }
}
