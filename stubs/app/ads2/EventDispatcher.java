// Stand-in for the ad SDK's screen event dispatch to registered interstitial listeners.
package app.ads2;

import android.util.SparseArray;

import app.ads.InterstitialListener;
import app.cache.EventBus;

public class EventDispatcher {
    public static final SparseArray<EventState> listeners = new SparseArray<>();
    public static int nextId;

    public static synchronized int register(InterstitialListener listener) {
        int id = nextId++;
        listeners.put(id, new EventState(listener));
        return id;
    }

    public static void post(int aid, int event) {
        EventBus.post(new EventRunnable(event, aid));
    }
}
