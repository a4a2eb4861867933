/*
 * Reads typed settings from the config prefs and applies server updates to them. The static
 * getters parse the stored string and return the given default when it is missing or doesn't
 * parse. applyUpdate may clear and then rewrites the extra and config prefs from a PrefUpdate,
 * records the time in local prefs and in the two volatile fields, posts a SyncTask and then runs
 * each registered Runnable.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.cache.AppEnv;
import app.cache.EventBus;
import app.cache.PrefStore;
import app.cache.PrefsEditor;
import app.cache.PrefsFactory;
import app.model.PrefRecord;
import app.model.PrefUpdate;

public final class RemoteConfig {
    /**
     * Runnables run after each applyUpdate; guarded by its own lock, which applyUpdate holds only
     * while copying the list.
     */
    public final ArrayList listeners = new ArrayList<>();
    /**
     * Variant 10 gets the default layout from buildView and sends nothing from reportEvent.
     */
    public final AdViewFactory adViewFactory = new AdViewFactory(10);
    public volatile long lastRemoteSetTime;
    public volatile long lastRecordTime;

    public RemoteConfig() {
        AppEnv env = AppEnv.current;
        // Both times start from local prefs (0 when absent), and applyUpdate keeps the fields and
        // the prefs in step.
        this.lastRemoteSetTime = PrefsFactory.open(env.localPrefs).getLong("remsetlut", 0L);
        this.lastRecordTime = PrefsFactory.open(env.localPrefs).getLong("last_rec_prf", 0L);
    }

    public static double getDouble(String keyValue, double fallback) {
        String value = PrefsFactory.open(AppEnv.current.configPrefs).getString(keyValue, null);
        if (value == null) {
            return fallback;
        }
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * The default comes first here, unlike the other getters. A value such as "12x" fails to parse
     * and leaves confValue at the default.
     */
    public static int getInt(int confValue, String keyName) {
        String configValue = PrefsFactory.open(AppEnv.current.configPrefs).getString(keyName, null);
        if (configValue == null) {
            return confValue;
        }
        try {
            confValue = Integer.parseInt(configValue);
        } catch (Throwable ignored) {
        }
        return confValue;
    }

    public static long getLong(String keyValue, long fallback) {
        String longString = PrefsFactory.open(AppEnv.current.configPrefs).getString(keyValue, null);
        if (longString == null) {
            return fallback;
        }
        try {
            return Long.parseLong(longString);
        } catch (Throwable e) {
            return fallback;
        }
    }

    public static String getString(String keyValue, String fallback) {
        return PrefsFactory.open(AppEnv.current.configPrefs).getString(keyValue, fallback);
    }

    /**
     * A missing key reads as 0, so the first call stores 1.
     */
    public static void incrementCounter(String key) {
        PrefStore store = PrefsFactory.open(AppEnv.current.localPrefs);
        store.getClass();
        PrefsEditor editor = new PrefsEditor(store);
        editor.putInt(key, store.getInt(0, key) + 1);
        AppEnv.persist(editor);
    }

    /**
     * A record is removed only when presence bit 4 is set and removed is true. Every other record,
     * including one flagged removed without that bit, is stored as a string.
     */
    public static void applyRecords(List list, PrefsEditor editor) {
        for (PrefRecord record : (List<PrefRecord>) list) {
            if ((record.presenceBits & 4) == 4 && record.removed) {
                editor.remove(record.key);
                continue;
            }
            editor.putString(record.key, record.value);
        }
    }

    public final void applyUpdate(PrefUpdate update) {
        // The store is opened only when a clear is requested or records are present. Clearing runs
        // before applyRecords, so an update can replace the whole store.
        if ((update.presenceBits & 2) == 2 && update.clearExtra || update.extraRecords.size() > 0) {
            PrefStore store = PrefsFactory.open(AppEnv.current.extraPrefs);
            PrefsEditor editor = new PrefsEditor(store);
            if ((update.presenceBits & 2) == 2 && update.clearExtra) {
                editor.clear();
            }

            applyRecords(update.extraRecords, editor);
            AppEnv.persist(editor);
        }

        if ((update.presenceBits & 1) == 1 && update.clearConfig || update.configRecords.size() > 0) {
            PrefStore store2 = PrefsFactory.open(AppEnv.current.configPrefs);
            PrefsEditor store2Editor = new PrefsEditor(store2);
            if ((update.presenceBits & 1) == 1 && update.clearConfig) {
                store2Editor.clear();
            }

            applyRecords(update.configRecords, store2Editor);
            AppEnv.persist(store2Editor);
        }

        PrefStore store3 = PrefsFactory.open(AppEnv.current.localPrefs);
        // lastRecordTime is set on every update; lastRemoteSetTime and remsetlut change only when
        // remoteSet is true, and then take the same now.
        long now = this.lastRecordTime = System.currentTimeMillis();
        PrefsEditor store3Editor = new PrefsEditor(store3);
        store3Editor.putLong("last_rec_prf", this.lastRecordTime);
        if (update.remoteSet) {
            this.lastRemoteSetTime = now;
            store3Editor.putLong("remsetlut", this.lastRemoteSetTime);
        }

        store3Editor.apply();
        EventBus.post(new SyncTask());
        ArrayList list;
        synchronized (this.listeners) {
            // Copying under the lock lets the listeners run without holding it, so one may change
            // the list while the copy is iterated.
            list = new ArrayList<>(this.listeners);
        }

        // Each registered listener is told of the update.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((Runnable) iterator.next()).run();
        }
    }
}
