/*
 * Runnable that carries one of two delayed actions, chosen by kind. Kind 0 appends an EventRecord
 * to the ping a PingManager keeps on disk and moves its send deadline. Any other kind reschedules
 * a runnable on a TaskQueue's handler after delayMillis.
 */
package app.ads2;

import android.os.Handler;

import app.cache.QueueTask;
import app.cache.TaskQueue;
import app.proto.EventRecord;
import app.proto.Ping;
import app.proto.PingBuilder;

import java.util.HashMap;

public final class DelayedTask implements Runnable {
  public final int kind;
  public final Object owner;
  public final Object payload;
  public final long delayMillis;

  public DelayedTask(Object owner, Object payload, long delayMillis, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
    this.delayMillis = delayMillis;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        PingManager pingManager = (PingManager) this.owner;
        HashMap hashMap = pingManager.counts;
        EventRecord eventRecord = (EventRecord) this.payload;
        // Only events with their type set are rate-limited. A type found in counts with a count of
        // zero or less is dropped; otherwise its count drops by one. With the starting entry 4 to
        // 1, the first type 4 event is kept and later ones are dropped.
        if ((eventRecord.bitField & 8) == 8) {
          Integer num = (Integer) hashMap.get(eventRecord.type);
          if (num != null) {
            if (num.intValue() <= 0) {
              return;
            }
            hashMap.put(eventRecord.type, num.intValue() - 1);
          }
        }
        PingBuilder newPingBuilder = PingManager.newPingBuilder();
        newPingBuilder.copyOnWrite();
        Ping ping = (Ping) newPingBuilder.instance;
        v1.d0_2 events = ping.events;
        if (!((v1.g_2) events).a) {
          ping.events = v1.z_2.g(events);
        }
        ((v1.g_2) ping.events).add(eventRecord);
        PingManager.savePing((Ping) newPingBuilder.build());
        pingManager.postponeDeadline(this.delayMillis);
        return;
      }
      default: {
        TaskQueue taskQueue = (TaskQueue) this.owner;
        Runnable runnable = (Runnable) this.payload;
        HashMap hashMap2 = taskQueue.callbacks;
        Handler handler = taskQueue.handler;
        // Any wrapper still pending for the same runnable is removed first, so this post replaces
        // the earlier one.
        Runnable runnable2 = (Runnable) hashMap2.remove(runnable);
        if (runnable2 != null) {
          handler.removeCallbacks(runnable2);
        }
        QueueTask queueTask = new QueueTask(taskQueue, runnable, 1);
        taskQueue.callbacks.put(runnable, queueTask);
        handler.postDelayed(queueTask, this.delayMillis);
        return;
      }
    }
  }
}
