package lotto;

import android.os.StrictMode;

/**
 * Called by TypedHolder before each web-service call: lets the calling thread use the network
 * (the calls run on a background task, and StrictMode would stop them on a thread that forbids it).
 */
public final class NetworkSetup {
    public static void prepare() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(StrictMode.getThreadPolicy()).permitNetwork().build());
    }
}
