// Stands in for the ad SDK's preference-file factory: one PrefStore file per handle, loaded once.
package app.cache;

import android.content.Context;

import java.io.File;

public final class PrefsFactory {

  /** A named preference file of the SDK; store is set once it is loaded. */
  public static final class Handle {
    public final String name;
    public volatile PrefStore store;

    public Handle(String name) {
      this.name = name;
    }
  }

  public static void init(Handle handle) {
    if (handle.store != null) return;
    synchronized (handle) {
      if (handle.store == null) {
        PrefStore store = new PrefStore(new File(AppUtils.getContext().getFilesDir(), handle.name));
        store.load();
        handle.store = store;
      }
    }
  }

  public static PrefStore get(Handle handle) {
    init(handle);
    return handle.store;
  }

  public static PrefStore open(Handle handle) {
    return get(handle);
  }

  /** The SDK's main store. */
  public static PrefStore get(Context context) {
    return get(AppEnv.instance.mainPrefs);
  }
}
