/*
 * Caches a UsageVector in preferences named pref_vector, passing 3,600,000 ms (one hour) as the
 * lifetime. Each field maps to its own key: read rebuilds the vector from those keys, write stores
 * them, and deliver hands the current value to the callback through a background task.
 */
package app.ads2;

import app.cache.BackgroundTask;
import app.cache.CachedPref;
import app.cache.PrefStore;
import app.cache.PrefsEditor;
import app.callbacks.ResultCallback;

public final class VectorPrefsStore extends CachedPref {
  public static final VectorPrefsStore vectorPrefs =
      new VectorPrefsStore("pref_vector", 3600000L);

  @Override
  public final Object read(PrefStore store) {
    // Missing keys default to 0 for pref_ola and -1 for the counts, so an empty store yields -1
    // counts and no frequencies.
    long ola = store.getLong("pref_ola", 0L);
    int ac = store.getInt(-1, "pref_ac");
    int ac7 = store.getInt(-1, "pref_ac7");
    int ac30 = store.getInt(-1, "pref_ac30");
    int f = store.getInt(-1, "pref_f");
    int[] f2;
    // pref_f2 is read only when pref_f is present, so the array holds 0, 1 or 2 entries; e.g. f=3
    // with f2 absent gives {3}.
    if (f >= 0) {
      int f3 = store.getInt(-1, "pref_f2");
      if (f3 >= 0) f2 = new int[]{f, f3};
      else f2 = new int[]{f};
    } else f2 = new int[0];
    return new UsageVector(ola, ac, ac7, ac30, f2);
  }

  @Override
  public final void deliver(ResultCallback callback) {
    UsageVector vector = (UsageVector) get();
    BackgroundTask.execute(new androidx.fragment.app.KindRunnable(callback, 12, vector));
  }

  @Override
  public final void write(PrefsEditor editor, Object value) {
    UsageVector dlg = (UsageVector) value;
    editor.putLong("pref_ola", dlg.ola);
    editor.putInt("pref_ac", dlg.ac);
    editor.putInt("pref_ac7", dlg.ac7);
    editor.putInt("pref_ac30", dlg.ac30);
    int[] freqs = dlg.freqs;
    // Only present entries are written, so the first and second frequencies stay paired with
    // pref_f and pref_f2; an absent one removes what an earlier vector stored there.
    if (freqs.length > 0) {
      editor.putInt("pref_f", freqs[0]);
    } else {
      editor.remove("pref_f");
    }
    if (freqs.length > 1) {
      editor.putInt("pref_f2", freqs[1]);
    } else {
      editor.remove("pref_f2");
    }
  }

  public VectorPrefsStore(String name, long lifetimeMs) {
    super(name, lifetimeMs);
  }
}
