package app.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefStoreTest {

    private File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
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
