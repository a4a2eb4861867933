/*
 * Describes a setting by key in three shapes chosen by constructor: kind 0 holds a string key,
 * kind 1 copies a string-valued template, and kind 2 pairs a SettingKey with a source. For kind 1,
 * toString resolves the key through toList, which can take the key and suffix from the config
 * preferences and returns one entry per comma-separated part.
 */
package app.cache;

import app.ads2.SettingKey;
import app.config.SettingSource;
import app.text.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;

public final class Setting {

  public final int kind;

  public final Serializable key;

  public Object source;

  public int index;

  public boolean flag;

  public Object prefixKey;

  public Object suffixKey;

  public Setting(String key) {
    this.kind = 0;
    this.key = key;
  }

  public Setting(SettingKey key, SettingSource source) {
    this.kind = 2;
    this.index = -1;
    this.key = key;
    this.source = source;
  }

  /**
   * Every reference field of the template must be a String or null, or the casts throw
   * ClassCastException.
   */
  public Setting(Setting template) {
    this.kind = 1;
    this.key = (String) template.key;
    this.source = (String) template.source;
    this.index = template.index;
    this.flag = template.flag;
    this.prefixKey = (String) template.prefixKey;
    this.suffixKey = (String) template.suffixKey;
  }

  public ArrayList toList() {
    String key = (String) this.key;
    String prefixKey = (String) this.prefixKey;
    // When prefixKey is set, the config value stored under it replaces the key, with the key
    // itself as the default.
    String str = prefixKey != null
        ? PrefsFactory.get(AppEnv.instance.configPrefs).getString(prefixKey, key) : key;
    String suffixKey = (String) this.suffixKey;
    String suffix = (String) this.source;
    if (suffixKey != null) {
      suffix = PrefsFactory.get(AppEnv.instance.configPrefs).getString(suffixKey, suffix);
    }

    // Each comma-separated part gets the suffix through StringHelper.append when a suffix exists;
    // e.g. "a,b" gives two entries, and an empty string gives one empty part.
    String[] parts = str.split(",");
    ArrayList<String> pathParts = new ArrayList<>(parts.length);
    for (String part : parts) {
      if (suffix != null) {
        part =
            StringHelper.append(part, suffix);
      }
      pathParts.add(part);
    }
    return pathParts;
  }

  @Override
  public String toString() {
    switch (kind) {
      case 1: {
        return (String) toList().get(0);
      }
      default:
        return super.toString();
    }
  }
}
