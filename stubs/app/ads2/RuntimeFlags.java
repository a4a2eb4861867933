// Stands in for the ad SDK's start switch: refresh starts the SDK, isEnabled/isReady report its state.
package app.ads2;

import android.content.Context;

import app.cache.AppEnv;

public final class RuntimeFlags {

  public static final RuntimeFlags instance = new RuntimeFlags();
  public static final RuntimeFlags state = instance;

  /** Starts the SDK once; later calls do nothing. */
  public void refresh(Context context, boolean fromApp) {
    AppEnv.start(context);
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
