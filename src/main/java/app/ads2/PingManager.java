/*
 * Collects event records into one Ping kept in a private file and schedules its upload. sendEvent
 * queues a DelayedTask that appends the event to the stored ping and moves the send deadline.
 * postponeDeadline saves that deadline in preferences under "update_ping_deadline", and
 * scheduleNext arranges for updateTask to run at it. The in-memory and stored deadlines move
 * together: scheduleNext posts only when the stored value is earlier, and PingRunnable resets both
 * to Long.MAX_VALUE before sending.
 */
package app.ads2;

import android.content.Context;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import app.cache.AppEnv;
import app.cache.AppUtils;
import app.cache.EventBus;
import app.cache.PrefStore;
import app.cache.PrefsEditor;
import app.cache.PrefsFactory;
import app.cache.TaskQueue;
import app.proto.EventBuilder;
import app.proto.EventRecord;
import app.proto.Ping;
import app.proto.PingBuilder;
import protobase.InvalidMessageException;

public final class PingManager {
    /**
     * Starting and reset value of retryDelay, 60 seconds; PingRunnable raises the delay by 10%
     * after each failed send.
     */
    static final long KICK_RETRY_INTERVAL = 60000L;
    /**
     * Delay given to each event sent through sendEvent, one day, which is also the value
     * retryDelay is capped at.
     */
    private static final long RETRY_SEND_INTERVAL = 86400000L;
    public static PingManager instance;
    /**
     * Earliest deadline already scheduled, in epoch milliseconds; Long.MAX_VALUE means none is
     * scheduled.
     */
    public long deadline;
    /**
     * Remaining allowance per event type, checked by DelayedTask; types absent from the map are
     * not limited.
     */
    public final HashMap<Integer, Integer> counts;
    public final PingRunnable pingTask;
    public long retryDelay;
    public final PingRunnable updateTask;

    public final TaskQueue taskQueue;

    public PingManager() {
        this.taskQueue = new TaskQueue();
        this.deadline = Long.MAX_VALUE;
        this.retryDelay = KICK_RETRY_INTERVAL;
        (this.counts = new HashMap<Integer, Integer>()).put(4, 1);
        this.pingTask = new PingRunnable(this, 1);
        this.updateTask = new PingRunnable(this, 2);
    }

    public static synchronized PingManager getInstance() {
        if (PingManager.instance == null) {
            PingManager.instance = new PingManager();
        }
        return PingManager.instance;
    }

    public static PingBuilder newPingBuilder() {
        // New events are added on top of whatever ping is on disk, or on the default instance when
        // none can be read.
        final Ping pingState = loadPing();
        PingBuilder builder;
        if (pingState == null) {
            builder = (PingBuilder) Ping.DEFAULT_INSTANCE.q();
        } else {
            builder = (PingBuilder) pingState.q();
        }
        return builder;
    }

    public static void savePing(final Ping ping) {
        // Any failure while writing is swallowed and the method returns normally; the stream is
        // closed in the finally block either way.
        try {
            final OutputStream openFileOutput = AppUtils.getContext().openFileOutput("com.appbrain.ping", Context.MODE_PRIVATE);
            try {
                int size = ping.m();
                if (size > 4096) {
                    size = 4096;
                }
                final v1.n_2 output = new v1.n_2(openFileOutput, size);
                ping.i(output);
                if (output.position > 0) {
                    output.flush();
                }
            } finally {
                openFileOutput.close();
            }
        } catch (Exception ex) {
        }
    }

    public static Ping loadPing() {
        // A missing or unreadable file, or any exception while reading, returns null.
        try {
            final InputStream openFileInput = AppUtils.getContext().openFileInput("com.appbrain.ping");
            try {
                final v1.z_2 message = v1.z_2.d(Ping.DEFAULT_INSTANCE, new v1.k_2(openFileInput), v1.q_2.getEmptyRegistry());
                if (message.a(Boolean.TRUE, 1, null) == null) {
                    throw new InvalidMessageException(new androidx.fragment.app.UninitializedMessageException().getMessage());
                }
                return (Ping) message;
            } finally {
                openFileInput.close();
            }
        } catch (Exception ex) {
            return null;
        }
    }

    public void postponeDeadline(final long delayMillis) {
        final long newDeadline = System.currentTimeMillis() + delayMillis;
        final AppEnv env = AppEnv.instance;
        // Only an earlier deadline replaces the stored one. With now+60000 stored, a delayMillis
        // of 10000 stores now+10000, while 120000 changes nothing.
        if (newDeadline < PrefsFactory.get(env.context).getLong("update_ping_deadline", Long.MAX_VALUE)) {
            final PrefStore store = PrefsFactory.get(env.context);
            final PrefsEditor editor = new PrefsEditor(store);
            editor.putLong("update_ping_deadline", newDeadline);
            AppEnv.commit(editor);
            this.scheduleNext();
        }
    }

    public void scheduleNext() {
        final long storedDeadline = PrefsFactory.get(AppEnv.instance.context).getLong("update_ping_deadline", Long.MAX_VALUE);
        if (storedDeadline < this.deadline) {
            this.deadline = storedDeadline;
            // The wait is at least one second: a deadline already past, or one 300 ms away, still
            // waits 1000 ms.
            final long delay = Math.max(1000L, storedDeadline - System.currentTimeMillis());
            final TaskQueue taskQueue = this.taskQueue;
            EventBus.post(new DelayedTask(taskQueue, this.updateTask, delay, 1));
        }
    }

    /**
     * Event kinds 1 to 5 become the same type number. The record also gets the current time, with
     * presence bits 8 for the type and 4 for the timestamp.
     */
    public static EventBuilder buildEvent(int eventKind) {
        EventBuilder eventBuilder = (EventBuilder) EventRecord.DEFAULT_INSTANCE.q();
        int i = 1;
        switch (eventKind) {
            default:
                throw null;
            case 1:
                break;
            case 2:
                i = 2;
                break;
            case 3:
                i = 3;
                break;
            case 4:
                i = 4;
                break;
            case 5:
                i = 5;
                break;
        }
        eventBuilder.copyOnWrite();
        EventRecord record = (EventRecord) eventBuilder.instance;
        record.bitField |= 8;
        record.type = i;
        long currentTimeMillis = System.currentTimeMillis();
        eventBuilder.copyOnWrite();
        EventRecord record1 = (EventRecord) eventBuilder.instance;
        record1.bitField |= 4;
        record1.timestamp = currentTimeMillis;
        return eventBuilder;
    }

    public final void sendEvent(EventBuilder eventBuilder) {
        EventRecord eventRecord = (EventRecord) eventBuilder.build();
        // The event goes to the queue as a kind 0 DelayedTask, so the counting and the file write
        // happen when the queue runs it.
        DelayedTask task = new DelayedTask(this, eventRecord, RETRY_SEND_INTERVAL, 0);
        taskQueue.enqueue(task);
    }
}
