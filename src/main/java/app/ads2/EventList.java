/*
 * Acts as a List of AppEvent backed by an ArrayList that is loaded lazily from the "SendAppEvents"
 * preference, where events are stored as newline-separated Base64 blobs. Every method first calls
 * ensureLoaded, which reads and parses the preference once per instance. Methods that add events
 * trim the list to the newest 32, and every method that changes the list rewrites the whole
 * preference. Edits made through iterator, listIterator or subList views change only the in-memory
 * list until the next call that persists.
 */
package app.ads2;

import android.util.Base64;

import app.cache.AppEnv;
import app.cache.AppUtils;
import app.cache.PrefStore;
import app.cache.PrefsEditor;
import app.cache.PrefsFactory;
import app.events.AppContext;
import app.events.AppEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class EventList implements List<AppEvent> {
    /**
     * Stays null until the first access, which is how ensureLoaded knows whether loading has
     * already happened.
     */
    public ArrayList<AppEvent> events;
    public final AppContext context;

    public EventList(AppContext appContext) {
        this.context = appContext;
    }

    @Override
    public final void add(int index, AppEvent event) {
        ensureLoaded();
        events.add(index, event);
        // Trimming happens after the insert, so with 32 events an event added at index 0 raises
        // the size to 33 and is the one removed.
        enforceSizeLimit("add_index");
        persist();
    }

    @Override
    public final boolean addAll(int index, Collection<? extends AppEvent> c) {
        ensureLoaded();
        boolean changed = events.addAll(index, c);
        // Persists only when the backing list actually changed, which skips a write for an empty
        // collection.
        if (changed) {
            enforceSizeLimit("addAll");
            persist();
        }
        return changed;
    }

    public final void ensureLoaded() {
        if (events != null) return;

        events = new ArrayList<>();
        String raw = PrefsFactory.get(AppEnv.current.context).getString("SendAppEvents", "");
        String[] lines = raw.split("\n");
        for (String line : lines) {
            // Lines that parse to null are skipped, so unreadable entries are dropped and the next
            // persist leaves them out.
            AppEvent parsed = AppEventParser.parse(context, line);
            if (parsed != null) {
                events.add(parsed);
            }
        }
        // Trims stored data that already holds more than 32 events before any caller sees it.
        enforceSizeLimit("init");
    }

    // Trims the stored events to the newest 32 once there are more than 32 of them
    public final void enforceSizeLimit(String op) {
        // The oldest events come first, so those are the ones removed.
        if (events.size() <= 32) return;
        AppUtils.log("Collection size was " + events.size() + ", > 32 @" + op);
        // For example, with 35 events this clears indices 0 to 2 and keeps the last 32.
        events.subList(0, events.size() - 32).clear();
    }

    @Override
    public final void clear() {
        ensureLoaded();
        events.clear();
        persist();
    }

    @Override
    public final boolean contains(Object o) {
        ensureLoaded();
        return events.contains(o);
    }

    @Override
    public final boolean containsAll(Collection<?> c) {
        ensureLoaded();
        return events.containsAll(c);
    }

    /**
     * Rewrites the entire stored list on each call, not just the changed entry.
     */
    public final void persist() {
        StringBuilder sb = new StringBuilder();
        for (AppEvent event : events) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            byte[] blob = event.serialize();
            // NO_WRAP keeps each encoded blob free of line breaks, so the newline split in
            // ensureLoaded reads back exactly one event per line.
            sb.append(Base64.encodeToString(blob, Base64.NO_WRAP));
        }
        String serialized = sb.toString();

        PrefStore prefStore = PrefsFactory.get(AppEnv.current.context);
        PrefsEditor editor = new PrefsEditor(prefStore);
        editor.putString("SendAppEvents", serialized);
        AppEnv.apply(editor);
    }

    @Override
    public final AppEvent get(int index) {
        ensureLoaded();
        return events.get(index);
    }

    @Override
    public final int indexOf(Object o) {
        ensureLoaded();
        return events.indexOf(o);
    }

    @Override
    public final boolean isEmpty() {
        ensureLoaded();
        return events.isEmpty();
    }

    @Override
    public final Iterator<AppEvent> iterator() {
        ensureLoaded();
        return events.iterator();
    }

    @Override
    public final int lastIndexOf(Object o) {
        ensureLoaded();
        return events.lastIndexOf(o);
    }

    @Override
    public final ListIterator<AppEvent> listIterator() {
        ensureLoaded();
        return events.listIterator();
    }

    @Override
    public final AppEvent remove(int index) {
        ensureLoaded();
        // Always persists after removal, because remove by index either removes an element or
        // throws.
        AppEvent removed = events.remove(index);
        persist();
        return removed;
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        ensureLoaded();
        boolean changed = events.removeAll(c);
        if (changed) {
            persist();
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        ensureLoaded();
        boolean changed = events.retainAll(c);
        if (changed) {
            persist();
        }
        return changed;
    }

    @Override
    public final AppEvent set(int index, AppEvent element) {
        ensureLoaded();
        AppEvent existing = events.set(index, element);
        persist();
        return existing;
    }

    @Override
    public final int size() {
        ensureLoaded();
        return events.size();
    }

    @Override
    public final java.util.List<AppEvent> subList(int fromIndex, int toIndex) {
        ensureLoaded();
        return events.subList(fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        ensureLoaded();
        return events.toArray();
    }

    @Override
    public final boolean add(AppEvent element) {
        ensureLoaded();
        boolean added = events.add(element);
        // Trims before persisting, so the stored list never exceeds the limit.
        enforceSizeLimit("add");
        persist();
        return added;
    }

    @Override
    public final boolean addAll(Collection<? extends AppEvent> c) {
        ensureLoaded();
        boolean changed = events.addAll(c);
        if (changed) {
            enforceSizeLimit("addAll");
            persist();
        }
        return changed;
    }

    @Override
    public final ListIterator<AppEvent> listIterator(int index) {
        ensureLoaded();
        return events.listIterator(index);
    }

    @Override
    public final boolean remove(Object o) {
        ensureLoaded();
        // Removal by object may find nothing to remove, so the list is persisted only when an
        // element was actually removed.
        boolean removed = events.remove(o);
        if (removed) {
            persist();
        }
        return removed;
    }

    @Override
    public final <T> T[] toArray(T[] a) {
        ensureLoaded();
        return events.toArray(a);
    }
}
