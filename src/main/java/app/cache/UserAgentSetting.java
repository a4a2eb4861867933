/*
 * Cached user-agent string stored under cached_user_agent with a one-day maximum age; reads fall
 * back to the given default, and fetch asks the platform for a fresh value.
 */
package app.cache;

import app.settings.ValueCallback;

public final class UserAgentSetting extends CachedSetting {

  public final String defaultValue;

  public final String key;

  public UserAgentSetting(String defaultValue) {
    super("cached_user_agent", 24 * 3600 * 1000);
    this.defaultValue = defaultValue;
    this.key = "cached_user_agent";
  }

  @Override
  public final Object read(PrefStore store) {
    return store.getString(key, defaultValue);
  }

  @Override
  public final void fetch(final ValueCallback callback) {
    ActionTask t1 = new ActionTask(4, callback);
    // After a delay of 5000, the action 5 task hands action 4 to the background pool, where the
    // user agent is read and passed to the callback.
    EventBus.postDelayed(new ActionTask(5, t1), 5000);
  }

  @Override
  public final void write(PrefsEditor ed, Object v) {
    String v2 = (String) v;
    ed.putString(key, v2);
  }

}
