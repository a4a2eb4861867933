// Stand-in for the ad SDK's base ad id (a numeric id carried in screen options).
package app.api;

import java.io.Serializable;

public class AdId implements Serializable {
    public final int value;

    public AdId(int value) {
        this.value = value;
    }
}
