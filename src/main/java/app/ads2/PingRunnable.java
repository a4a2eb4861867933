/*
 * Runs one ping step for a PingManager, chosen by kind. Kind 0 marks the stored ping as counted
 * and asks for an upload within 10 seconds. Kind 1 reruns scheduleNext. Any other kind, the one
 * updateTask uses, uploads the stored ping through PingClient and on failure saves it back with a
 * growing retry delay.
 */
package app.ads2;

import app.cache.AppEnv;
import app.cache.AppUtils;
import app.cache.PrefStore;
import app.cache.PrefsEditor;
import app.cache.PrefsFactory;
import app.proto.Ping;
import app.proto.PingBuilder;
import app.proto.PingResponse;
import app.proto.PrefUpdate;
import app.remote.RemoteClient;

public final class PingRunnable implements Runnable {
  public final int kind;
  public final PingManager manager;

  public PingRunnable(PingManager manager, int i) {
    this.kind = i;
    this.manager = manager;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        PingBuilder pingBuilder = PingManager.newPingBuilder();
        pingBuilder.copyOnWrite();
        Ping ping = (Ping) pingBuilder.instance;
        ping.bitField |= 4;
        ping.countPing = true;
        PingManager.savePing((Ping) pingBuilder.build());
        this.manager.postponeDeadline(10000L);
        return;
      }
      case 1:
        this.manager.scheduleNext();
        return;
      default: {
        PingManager pingManager = this.manager;
        PrefStore store = PrefsFactory.get(AppEnv.instance.context);
        PrefsEditor editor = new PrefsEditor(store);
        // Both the stored and the in-memory deadline are cleared first, so the next
        // postponeDeadline call is accepted and scheduled.
        editor.putLong("update_ping_deadline", Long.MAX_VALUE);
        AppEnv.commit(editor);
        pingManager.deadline = Long.MAX_VALUE;
        Ping loadPing = PingManager.loadPing();
        try {
          // The file is deleted before sending, so a failed upload has to write the loaded ping
          // back.
          AppUtils.getContext().deleteFile("com.appbrain.ping");
        } catch (Exception e) {
        }
        if (loadPing != null) {
          PingResponse response = null;
          try {
            RemoteClient pingClient;
            synchronized (PingClient.class) {
              if (PingClient.instance == null) {
                PingClient.instance = new PingClient();
              }
              pingClient = PingClient.instance;
            }
            byte[] b = pingClient.send(loadPing, "up");
            if (b != null) {
              response = (PingResponse) v1.z_2.e(PingResponse.DEFAULT_INSTANCE, b);
            }
          } catch (Exception e2) {
          }
          if (response == null) {
            PingManager.savePing(loadPing);
            pingManager.postponeDeadline(pingManager.retryDelay);
            // Each failure multiplies the delay by 1.1, capped at one day, giving waits of 60000,
            // 66000, then 72600 ms.
            pingManager.retryDelay = Math.min((long) (((double) pingManager.retryDelay) * 1.1d), 86400000L);
            return;
          }
          // A successful reply resets the backoff and applies its PrefUpdate, or the default
          // update when it has none; an error while applying is only printed.
          pingManager.retryDelay = PingManager.KICK_RETRY_INTERVAL;
          try {
            PrefUpdate update = response.prefUpdate;
            RemoteConfigHolder.instance.applyUpdate(update == null ? PrefUpdate.DEFAULT_INSTANCE : update);
          } catch (Throwable th) {
            th.printStackTrace();
          }
          // Only pings marked by kind 0 increment the "pingcount" counter.
          if (loadPing.countPing) {
            RemoteConfig.incrementCounter("pingcount");
          }
        }
        return;
      }
    }
  }
}
