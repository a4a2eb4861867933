/*
 * Persistent String-to-AppEvent map kept in local prefs as one string under the key
 * InstallTrackingMap. Each overridden Map method first calls load, which parses that string into
 * the in-memory HashMap only on the first call. put, putAll, remove and clear then call save,
 * which rewrites the whole string from the map. entrySet, keySet and values return live views of
 * the HashMap, so changes made through them are stored only when a later put, putAll, remove or
 * clear saves.
 */
package app.ads2;

import android.util.Base64;

import app.cache.AppEnv;
import app.cache.PrefStore;
import app.cache.PrefsEditor;
import app.cache.PrefsFactory;
import app.messages.AppContext;
import app.messages.AppEvent;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class InstallTrackingMap implements Map {
    /**
     * Null until the first load; after that it is the only source used, and the stored string is
     * not read again.
     */
    public HashMap entries;
    public final AppContext context;

    public InstallTrackingMap(AppContext ctx) {
        this.context = ctx;
    }

    public final void load() {
        if (this.entries == null) {
            this.entries = new HashMap<>();
            // An empty or missing pref splits to a single empty line, which has no space and so
            // yields an empty map.
            String[] lines = PrefsFactory.open(AppEnv.current.localPrefs).getString("InstallTrackingMap", "").split("\n");
            // each line is "<key> <base64 event>"
            for (String line : lines) {
                // Limit 2 splits only at the first space, so the encoded event is taken whole. A
                // line is skipped if it has no space, an empty key, or an event for which
                // AppEventParser.parse returns null.
                String[] parts = line.split(" ", 2);
                if (parts.length == 2) {
                    String key = parts[0];
                    AppEvent event = AppEventParser.parse(this.context, parts[1]);
                    if (key.length() > 0 && event != null) {
                        this.entries.put(parts[0], event);
                    }
                }
            }
        }
    }

    /**
     * Writes one line per entry. NO_WRAP keeps the Base64 on one line so each entry survives the
     * newline split in load. A key containing a space or newline would not read back as the same
     * key.
     */
    public final void save() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append((String) entry.getKey());
            builder.append(" ");
            builder.append(Base64.encodeToString(((AppEvent) entry.getValue()).toBytes(), Base64.NO_WRAP));
        }
        String serialized = builder.toString();
        PrefStore store = PrefsFactory.open(AppEnv.current.localPrefs);
        store.getClass();
        PrefsEditor prefsEditor = new PrefsEditor(store);
        prefsEditor.putString("InstallTrackingMap", serialized);
        AppEnv.persist(prefsEditor);
    }

    @Override
    public final void clear() {
        this.load();
        this.entries.clear();
        this.save();
    }

    @Override
    public final boolean containsKey(Object key) {
        this.load();
        return this.entries.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        this.load();
        return this.entries.containsValue(value);
    }

    @Override
    public final Set entrySet() {
        this.load();
        return this.entries.entrySet();
    }

    @Override
    public final Object get(Object key) {
        this.load();
        return (AppEvent) this.entries.get(key);
    }

    @Override
    public final boolean isEmpty() {
        this.load();
        return this.entries.isEmpty();
    }

    @Override
    public final Set keySet() {
        this.load();
        return this.entries.keySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        String name = (String) key;
        AppEvent event = (AppEvent) value;
        this.load();
        AppEvent previous = (AppEvent) this.entries.put(name, event);
        this.save();
        return previous;
    }

    @Override
    public final void putAll(Map map) {
        this.load();
        this.entries.putAll(map);
        this.save();
    }

    @Override
    public final Object remove(Object key) {
        this.load();
        AppEvent removed = (AppEvent) this.entries.remove(key);
        this.save();
        return removed;
    }

    @Override
    public final int size() {
        this.load();
        return this.entries.size();
    }

    @Override
    public final Collection values() {
        this.load();
        return this.entries.values();
    }
}
