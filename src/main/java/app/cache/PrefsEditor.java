/*
 * Implements SharedPreferences.Editor directly over a PrefStore: each put or remove changes the
 * store's maps at once under its lock, and apply or commit only records the change and schedules a
 * background write.
 */
package app.cache;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.Set;

/** Generic SharedPreferences.Editor */
public final class PrefsEditor implements SharedPreferences.Editor {

  public final PrefStore store;

  public PrefsEditor(PrefStore store) {
    this.store = store;
  }

  @Override
  public final void apply() {
    PrefStore store = this.store;
    // Changes are already live in memory; apply only raises writeCount and, if no persist is
    // pending, posts one after a delay of 100, so a put without apply is not written until some
    // later apply.
    store.writeCount.incrementAndGet();
    if (store.dirty.compareAndSet(false, true)) EventBus.postDelayed(new PersistTask(store, 1), 100);
  }

  @Override
  public final Editor clear() {
    PrefStore store = this.store;
    synchronized(store) {
      store.strings.clear();
      store.longs.clear();
    }
    return this;
  }

  @Override
  public final boolean commit() {
    // Returns true without waiting for the disk write.
    apply();
    return true;
  }

  @Override
  public final Editor putBoolean(String key, boolean value) {
    PrefStore store = this.store;
    synchronized(store) {
      // Booleans are kept as 1 or 0 in the long map.
      store.longs.put(key, value ? 1L : 0L);
    }
    return this;
  }

  @Override
  public final Editor putFloat(String key, float value) {
    PrefStore store = this.store;
    synchronized(store) {
      // Stores the raw float bits as a long; e.g. 1.0f is saved as 1065353216, which getLong
      // returns unchanged.
      store.longs.put(key, (long) Float.floatToIntBits(value));
    }
    return this;
  }

  @Override
  public final Editor putInt(String key, int value) {
    PrefStore store = this.store;
    synchronized(store) {
      store.longs.put(key, (long) value);
    }
    return this;
  }

  @Override
  public final Editor putLong(String key, long value) {
    PrefStore store = this.store;
    synchronized(store) {
      store.longs.put(key, value);
    }
    return this;
  }

  @Override
  public final Editor putString(String key, String value) {
    PrefStore store = this.store;
    synchronized(store) {
      store.strings.put(key, value);
    }
    return this;
  }

  @Override
  public final Editor putStringSet(String key, Set<String> values) {
    // String sets have no storage in PrefStore.
    throw new UnsupportedOperationException();
  }

  @Override
  public final Editor remove(String key) {
    PrefStore store = this.store;
    synchronized(store) {
      // Removes from both maps, since the key may be in either.
      store.strings.remove(key);
      store.longs.remove(key);
    }
    return this;
  }
}
