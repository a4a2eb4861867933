package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefStoreTest {

    private File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    /** Values applied through the editor are written to the file and read back by a new store. */
    @Test
    public void editorValuesSurviveReload() throws Exception {
        File file = file("roundtrip.prefs");
        PrefsEditor editor = new PrefsEditor(new PrefStore(file));
        editor.putString("owserver", "local");
        editor.putLong("last_cache_clear", 1234L);
        editor.apply();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        for (int i = 0; i < 500 && !file.exists(); i++) Thread.sleep(10);

        PrefStore reloaded = new PrefStore(file);
        reloaded.load();
        assertEquals("local", reloaded.getString("owserver", null));
        assertEquals(1234L, reloaded.getLong("last_cache_clear", 0L));
    }

    /** A file that is not in the store's format is dropped. */
    @Test
    public void unreadableFileIsDeleted() throws Exception {
        File file = file("garbage.prefs");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {9, 9, 9, 9});
        }
        PrefStore store = new PrefStore(file);
        store.load();
        assertTrue(store.strings.isEmpty());
        assertFalse(file.exists());
    }
}
