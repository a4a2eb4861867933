// Stands in for the ad SDK's cached setting under its other name (CachedSetting, fetch = deliver).
package app.cache;

import app.callbacks.ResultCallback;
import app.settings.ValueCallback;

public abstract class CachedPref extends CachedSetting {

  public CachedPref(String key, long maxAge) {
    super(key, maxAge);
  }

  public abstract void deliver(ResultCallback callback);

  @Override
  public void fetch(ValueCallback callback) {
    deliver(callback);
  }

  public Object get() {
    return value;
  }
}
