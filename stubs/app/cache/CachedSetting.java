// Stands in for the ad SDK's cached setting: a value kept in the cache prefs and refreshed when older than maxAge.
package app.cache;

import app.settings.ValueCallback;

public abstract class CachedSetting {

  public final String key;
  public final long maxAge;
  public boolean loaded;
  public boolean refreshing;
  public Object value;

  public CachedSetting(String key, long maxAge) {
    this.key = key;
    this.maxAge = maxAge;
  }

  public abstract Object read(PrefStore store);

  public abstract void fetch(ValueCallback callback);

  public abstract void write(PrefsEditor editor, Object value);
}
