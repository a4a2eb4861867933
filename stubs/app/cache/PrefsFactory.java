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
        if (handle == AppEnv.instance.configPrefs) {
          // No ad service gives settings here, so the offerwall defaults to the app's own page.
          store.strings.putIfAbsent("owserver", "file:///android_res/raw");
          store.strings.putIfAbsent("offer_url", "/offerwall.html");
          store.strings.putIfAbsent("noplaypath", "/offerwall.html");
        }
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
