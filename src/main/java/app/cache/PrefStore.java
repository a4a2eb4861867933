/*
 * Keeps preferences in memory as two maps, one for strings and one for longs, guarded by the
 * store's own monitor. Writers raise writeCount and, through PersistTask, schedule writeFile on
 * the background pool. writeFile snapshots the maps, encodes them and replaces the file via a temp
 * file. savedCount records the writeCount each completed write covered, so a write with nothing
 * new is skipped. load fills the maps from the file and deletes the file when its data is invalid.
 */
package app.cache;

import android.content.SharedPreferences;

import app.codec.InvalidDataException;
import app.codec.StreamDecoder;
import app.codec.StreamEncoder;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Storage for preferences */
public final class PrefStore {

  public static final HashMap instances = new HashMap<>();

  /**
   * Strings and longs are separate namespaces, so one key can appear in both maps.
   */
  public final HashMap<String, String> strings = new HashMap<>();
  public final HashMap<String, Long> longs = new HashMap<>();

  /** File to use for storing/loading */
  public final File file;

  /**
   * Set when a persist is scheduled and cleared by PersistTask just before it queues the write, so
   * a burst of changes posts at most one pending schedule.
   */
  public final AtomicBoolean dirty = new AtomicBoolean();

  /** Monotonically increasing write count */
  public final AtomicInteger writeCount = new AtomicInteger(0);

  /** Last saved write count, this is playing catch up with {@link #writeCount} */
  public final AtomicInteger savedCount = new AtomicInteger(-1);

  /**
   * A single mode 0 task, reused for every write, that calls writeFile for this store's file.
   */
  public final PersistTask persistTask;

  public PrefStore(File file) {
    persistTask = new PersistTask(this, 0);
    this.file = file;
  }

  public static void makeWritable(File file) {
    if (file.exists() && !file.canWrite()) {
      AppUtils.logWarning("making file " + file + " writable.");
      file.setWritable(true);
    }
  }

  public final synchronized String getString(String key, String def) {
    String value = strings.get(key);
    // A stored null and a missing key both yield def.
    return value == null ? def : value;
  }

  public final synchronized long getLong(String key, long def) {
    Long value = longs.get(key);
    return value == null ? def : value;
  }

  /**
   * The default comes first and the key second; intValue keeps only the low 32 bits, e.g.
   * 4294967297 reads as 1.
   */
  public final synchronized int getInt(int def, String key) {
    Long value = longs.get(key);
    return value == null ? def : value.intValue();
  }

  private static final String END = "~~%%!!";

  /** Write the preferences to disk. */
  public static void writeFile(PrefStore t, File file) throws IOException {
    // Locking savedCount serializes writes, so two writers never interleave file output or move
    // savedCount backwards.
    synchronized (t.savedCount) {
      // The count is read before the snapshot; a change made after this point raises writeCount
      // above the saved value, so a later write still picks it up.
      int count = t.writeCount.get();
      // Nothing changed since the last completed write, e.g. writeCount 5 and savedCount 5, so no
      // I/O happens.
      if (count <= t.savedCount.get()) return;
      ByteArrayOutputStream bytes = new ByteArrayOutputStream(32768);
      StreamEncoder out = new StreamEncoder(bytes, 128);
      HashMap<String, String> strings;
      HashMap<String, Long> longs;
      // Copies are taken under the store lock so encoding runs without blocking readers or
      // writers.
      synchronized(t) {
        strings = new HashMap<>(t.strings);
        longs = new HashMap<>(t.longs);
      }
      // Layout: key and value string pairs, END, then each long as its key, the int 10 and the
      // value, then END.
      for (Map.Entry<String, String> x : strings.entrySet()) {
        out.writeString(x.getKey());
        out.writeString(x.getValue());
      }
      out.writeString(END);
      for (Map.Entry<String, Long> x : longs.entrySet()) {
        out.writeString(x.getKey());
        out.writeInt(10);
        out.writeLong(x.getValue());
      }
      out.writeString(END);
      // Pending encoder output is pushed into the byte stream before the array is taken.
      if (out.position > 0) {
        out.flush();
      }
      bytes.close();
      byte[] data = bytes.toByteArray();

      // Writing to a .tmp sibling and then renaming keeps the old file intact if the write fails
      // partway.
      File tmp = new File(file.getPath() + ".tmp");
      makeWritable(tmp);
      FileOutputStream os = null;
      try {
        os = new FileOutputStream(tmp);
        os.write(data);
      } finally {
        AppUtils.closeQuietly(os);
      }
      makeWritable(file);
      // If the rename fails, the target is deleted and the rename retried, and if that also fails
      // the data is written straight into the file.
      if (!tmp.renameTo(file)) {
        AppUtils.logWarning("rename " + tmp + " to " + file + " failed.");
        if (!file.delete()) {
          AppUtils.logWarning("unable to delete file " + file);
        }
        if (!tmp.exists()) {
          AppUtils.logWarning("temp file is gone after failed rename " + tmp);
        } else if (tmp.renameTo(file)) {
          AppUtils.logWarning("rename succeeded after deleting target file");
          // savedCount advances only after the data reaches the file; an IOException from the
          // writes leaves it unchanged, so the next attempt retries.
          t.savedCount.set(count);
          return;
        }
        AppUtils.logWarning("writing file directly");
        makeWritable(file);
        FileOutputStream direct = null;
        try {
          direct = new FileOutputStream(file);
          direct.write(data);
        } finally {
          AppUtils.closeQuietly(direct);
        }
      }
      t.savedCount.set(count);
    }
  }

  /** Try to load the preferences from disk. */
  public final void load() {
    InputStream is = null;
    try {
      is = new BufferedInputStream(new FileInputStream(file), 32768);
      StreamDecoder in = new StreamDecoder(is);
      // The maps are filled under the store lock; entries in memory are replaced only for keys
      // found in the file.
      synchronized (this) {
        for (;;) {
          String key = in.readString();
          // END closes each section.
          if (END.equals(key)) break;
          String value = in.readString();
          strings.put(key, value);
        }
        for (;;) {
          String key = in.readString();
          if (END.equals(key)) break;
          long value = in.readLong();
          longs.put(key, value);
        }
      }
      is.close();
    } catch (Exception e) {
      AppUtils.closeQuietly(is);
      AppUtils.logError("Error reading from " + file, e);
      // Only invalid data deletes the file, so a missing or unreadable file is left as it is.
      if (e instanceof InvalidDataException) {
        try {
          file.delete();
        } catch (Exception ignored) {
        }
      }
    }
  }

  /** Import preferences */
  public final synchronized void importPreferences(SharedPreferences ps) {
    // Integers and Booleans go into longs, Booleans as 1 or 0; any other type, such as a Float or
    // a string set, is logged and skipped.
    Map<String, ?> m = ps.getAll();
    for (Map.Entry<String, ?> e : m.entrySet()) {
      Object v = e.getValue();
      if (v instanceof String) strings.put(e.getKey(), (String) v);
      else if (v instanceof Integer) longs.put(e.getKey(), (long) (Integer) v);
      else if (v instanceof Long) longs.put(e.getKey(), (Long) v);
      else if (v instanceof Boolean) longs.put(e.getKey(), (Boolean) v ? 1L : 0L);
      else AppUtils.logWarning("Unhandled value type:  "+e.getKey()+" "+v+" "+v.getClass());
    }
    writeCount.incrementAndGet();
    // Only the call that flips dirty from false posts a scheduling task, after a delay of 100;
    // later calls just raise writeCount, which the pending write reads when it runs.
    if (dirty.compareAndSet(false, true)) EventBus.postDelayed(new PersistTask(this, 1), 100);
  }

}
