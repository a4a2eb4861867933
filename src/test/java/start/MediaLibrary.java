/*
 * Answers media-store queries from the media.tsv resource beside this class, so the app's scan
 * finds a fixed library. Each query rereads the file and keeps only the rows of the kind the URI
 * asks for. Writes, deletes and type lookups do nothing.
 */
package start;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The phone's media library as the app's scan queries it: audio and video rows read from
 * start/media.tsv (kind, title, artist, album, year, duration in ms, file path).
 */
public final class MediaLibrary extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Returning true reports a successful start; the provider holds no state to load.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only the URI path decides the kind: any path with a "video" segment gives video rows,
        // and every other path gives audio. The selection, projection and sort order are ignored.
        String kind = uri.getPathSegments().contains("video") ? "video" : "audio";
        String year = kind.equals("video") ? "datetaken" : "year";
        MatrixCursor cursor = new MatrixCursor(
                new String[] {"_id", "title", "artist", "album", year, "duration", "_data"});
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                MediaLibrary.class.getResourceAsStream("media.tsv"), StandardCharsets.UTF_8))) {
            // Ids count from 1 among the kept rows only; a file listing audio, video, audio gives
            // the audio rows ids 1 and 2.
            int id = 1;
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split("\t");
                if (f[0].equals(kind)) {
                    cursor.addRow(new Object[] {id++, f[1], f[2], f[3], f[4], f[5], f[6]});
                }
            }
        } catch (Exception e) {
            // A missing resource, or a line with fewer than seven tab-separated fields, fails the
            // whole query here.
            throw new IllegalStateException(e);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
