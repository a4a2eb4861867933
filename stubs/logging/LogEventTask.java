// Stand-in for the ad SDK's logged interstitial event: an event of the given kind sent by PingManager.
package logging;

import app.ads2.PingManager;
import app.proto.EventBuilder;

public final class LogEventTask implements Runnable {
    public final int kind;
    public final PingManager pingManager;

    public LogEventTask(int pow, int kind, PingManager pingManager, String name) {
        this.kind = kind;
        this.pingManager = pingManager;
    }

    @Override
    public void run() {
        EventBuilder builder = PingManager.buildEvent(kind);
        pingManager.sendEvent(builder);
    }
}
