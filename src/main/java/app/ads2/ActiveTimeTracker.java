/*
 * Accumulates active time into a session counter and a persisted total, and reports one event when
 * the total first passes five minutes and another at one hour. Each tick adds the time since the
 * previous tick to both counters and then queues a background task with this tracker. The total is
 * read from preferences only while none is held.
 */
package app.ads2;

import app.cache.AppEnv;
import app.cache.BackgroundTask;
import app.cache.PrefsFactory;
import app.cache.TaskQueue;

import java.util.HashSet;

public final class ActiveTimeTracker {
    public volatile long storedActiveTime = -1;
    public long lastTickTime = -1;
    public final HashSet activeReasons = new HashSet();
    public final TaskQueue intervalTimer = new TaskQueue();
    public volatile boolean running;
    public long lastReportTime;
    public long sessionTime;
    public long sessionStart = -1;

    /**
     * Fires only on the tick that crosses the threshold. For example, an old total of 299,000 plus
     * a 2,000 ms tick gives 301,000, which passes 300,000 and reports once; later ticks already
     * start above it.
     */
    public static void reportThreshold(long oldTime, long newTime, long threshold, String name) {
        if (oldTime < threshold && newTime >= threshold) {
            (RuntimeFlags.instance.isReady() ? AdViewFactory.getInstance() : new AdViewFactory(7)).reportEvent(name);
        }
    }

    public final void tick(long now) {
        long diff = now - this.lastTickTime;
        this.sessionTime += diff;
        // The persisted total is read lazily on the first tick
        if (this.storedActiveTime < 0) {
            this.storedActiveTime = PrefsFactory.get(AppEnv.instance.context).getLong("sest_totta", 0L);
        }
        long oldTime = this.storedActiveTime;
        this.storedActiveTime = oldTime + diff;
        long newTime = this.storedActiveTime;
        reportThreshold(oldTime, newTime, 300000L, "active_5m");
        reportThreshold(oldTime, newTime, 3600000L, "active_1h");
        BackgroundTask.execute(new androidx.fragment.app.TargetRunnable(22, this));
        this.lastTickTime = now;
    }

    public final boolean isActive() {
        return !activeReasons.isEmpty();
    }
}
