// Stands in for the ad SDK's start switch: refresh starts the SDK, isEnabled/isReady report its state.
package app.ads2;

import android.content.Context;

import app.cache.AppEnv;

public final class RuntimeFlags {

  public static final RuntimeFlags instance = new RuntimeFlags();

  /** Starts the SDK once, and with it the first ping; later calls do nothing. */
  public synchronized void refresh(Context context, boolean fromApp) {
    boolean first = !isEnabled();
    AppEnv.start(context);
    if (first && isEnabled()) {
      // The start's ping, counted and sent by PingManager's deadline; pingTask resumes a deadline
      // stored by an earlier run.
      PingManager pingManager = PingManager.getInstance();
      AppEnv.instance.execute(new PingRunnable(pingManager, 0));
      AppEnv.instance.execute(pingManager.pingTask);
    }
  }

  /** True once the SDK has been started. */
  public boolean isEnabled() {
    return AppEnv.instance.state != 1;
  }

  /** True once the SDK init has finished. */
  public boolean isReady() {
    return AppEnv.instance.state == 3;
  }
}
