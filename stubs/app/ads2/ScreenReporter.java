// Stand-in for the ad SDK's screen event reporting (the same dispatch as EventDispatcher).
package app.ads2;

public final class ScreenReporter extends EventDispatcher {
    public static void report(int aid, int event) {
        post(aid, event);
    }
}
