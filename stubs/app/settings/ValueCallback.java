// Stands in for the ad SDK's value callback: kind 2 stores a fetched value of a CachedSetting with its time.
package app.settings;

import app.cache.AppEnv;
import app.cache.CachedSetting;
import app.cache.PrefsEditor;
import app.cache.PrefsFactory;
import app.callbacks.ResultCallback;

public final class ValueCallback implements ResultCallback {

  public final Object payload;

  public ValueCallback(int kind, Object payload) {
    this.payload = payload;
  }

  @Override
  public void accept(Object value) {
    CachedSetting setting = (CachedSetting) payload;
    synchronized (setting) {
      setting.value = value;
      PrefsEditor editor = new PrefsEditor(PrefsFactory.get(AppEnv.instance.cachePrefs));
      setting.write(editor, value);
      editor.putLong(setting.key, System.currentTimeMillis());
      editor.apply();
      setting.refreshing = false;
    }
  }
}
