/*
 * Checks two PrefStore behaviours under Robolectric. Loading a file that is not in its format
 * leaves the store empty and deletes the file. A usage vector written through a PrefsEditor reads
 * back exactly, even when it is shorter than the vector stored before it.
 */
package app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ads2.UsageVector;
import app.ads2.VectorPrefsStore;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefStoreTest {

    /**
     * Puts each test's store file in the application's files directory, a path Robolectric
     * provides for the run.
     */
    private File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    /** A file that is not in the store's format is dropped. */
    @Test
    public void unreadableFileIsDeleted() throws Exception {
        File file = file("garbage.prefs");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // These four identical bytes are not in PrefStore's format, so load must leave strings
            // empty and remove the file.
            out.write(new byte[] {9, 9, 9, 9});
        }
        PrefStore store = new PrefStore(file);
        store.load();
        assertTrue(store.strings.isEmpty());
        assertFalse(file.exists());
    }

    /** A usage vector with fewer frequencies than the one stored before it reads back as saved. */
    @Test
    public void vectorWithFewerFrequenciesReadsBackAsSaved() {
        PrefStore store = new PrefStore(file("vector.prefs"));
        PrefsEditor editor = new PrefsEditor(store);
        VectorPrefsStore vectors = VectorPrefsStore.vectorPrefs;
        // A two-frequency vector is written first, then a one-frequency one. The read must give
        // {5} alone, with no trailing 7 kept from the longer write.
        vectors.write(editor, new UsageVector(0L, 1, 1, 1, new int[] {4, 7}));
        vectors.write(editor, new UsageVector(0L, 1, 1, 1, new int[] {5}));
        assertArrayEquals(new int[] {5}, ((UsageVector) vectors.read(store)).freqs);
        // For zero frequencies, an empty array must read back empty, not as the earlier {5}.
        vectors.write(editor, new UsageVector(0L, 1, 1, 1, new int[0]));
        assertArrayEquals(new int[0], ((UsageVector) vectors.read(store)).freqs);
    }
}
