// Stand-in for the ad SDK's server alert state (compile only: the stand-in service sends no alerts).
package app.ads2;

import app.proto.Alert;

public final class AlertManager {
    public static Alert currentAlert;

    public static void reportCancel(Alert alert, boolean selected) {
        currentAlert = null;
    }
}
