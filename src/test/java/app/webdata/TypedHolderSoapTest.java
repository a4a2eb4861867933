/*
 * Runs TypedHolder's web-service calls against a local HTTP server started by SoapServiceStandIn
 * on a free loopback port. Each test then checks what the call wrote to the app's SQLite database
 * and the status text it returned. setUp points the ksoap2.endpoint system property at the
 * server's actual port. tearDown clears that property and stops the server so that later tests do
 * not reach a closed endpoint. value reads one result through a single-value SQL query, and insert
 * seeds a row from alternating column names and values.
 */
package app.webdata;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.DatabaseUtils;

import app.lotto.BackgroundTask;

import com.sun.net.httpserver.HttpServer;
import com.telmerex.www.paytime.MainActivity;

import database.DatabaseHelper;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import service.SoapServiceStandIn;

/** The five SOAP calls of TypedHolder (the radio one through the refresh task) against the service stand-in on a loopback port. */
@RunWith(RobolectricTestRunner.class)
public class TypedHolderSoapTest {
    private HttpServer service;
    private g.AppCompatActivity activity;
    private DatabaseHelper helper;
    private final TypedHolder holder = new TypedHolder(7);

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back from the server's address on
        // the next line.
        service = SoapServiceStandIn.start(0);
        System.setProperty("ksoap2.endpoint", "http://127.0.0.1:" + service.getAddress().getPort() + "/units.asmx");
        activity = Robolectric.buildActivity(g.AppCompatActivity.class).get();
        helper = new DatabaseHelper(activity);
        helper.prepareDatabase();
    }

    @After
    public void tearDown() {
        System.clearProperty("ksoap2.endpoint");
        service.stop(0);
    }

    private String value(String sql) {
        return DatabaseUtils.stringForQuery(helper.getReadableDatabase(), sql, null);
    }

    /**
     * pairs must have an even length, since pairs[i + 1] is read as the value for each name at
     * pairs[i].
     */
    private void insert(String table, String... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put(pairs[i], pairs[i + 1]);
        }
        helper.insertRow(table, values);
    }

    @Test
    public void radioRefreshTaskStoresAndUpdatesStationsAndWritesTheCatalogueVersion() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        // Setting stationLoader to this holder is how the refresh task of type 1 reaches
        // TypedHolder's radio call.
        main.stationLoader = holder;

        // doInBackground is called directly on the test thread, so the SOAP call and all its
        // database writes are done before the queries below.
        new BackgroundTask(main, 1).doInBackground();

        assertEquals("http://streams.example/jazz-newyork-hd.mp3", value("select group_concat(station) from tbl_radio where sys_def = 's3'"));
        assertEquals("37|25|Lisbon Reggae", value("select country || '|' || category || '|' || location from tbl_radio where sys_def = 's13'"));
        assertEquals("37", value("select group_concat(iautoid) from tbl_country where country = 'Portugal'"));
        // Exactly one Australia row must be left, so the refresh may not add a second row for the
        // same country.
        assertEquals("1", value("select count(*) from tbl_country where country = 'Australia'"));
        assertEquals("25", value("select group_concat(iautoid) from tbl_categories where category = 'Reggae'"));
        // The refresh writes 13 into tbl_dbversion as the catalogue version.
        assertEquals("13", value("select dbversion from tbl_dbversion"));
    }

    @Test
    public void puzzleDownloadStoresEachRowOnce() {
        assertEquals("Updating games ....", holder.syncGameNumbers(activity, "1"));
        // The same download is run twice, yet solution 101 must still have exactly 4 rows, one for
        // each row of its size-4 grid.
        assertEquals("Updating games ....", holder.syncGameNumbers(activity, "1"));

        assertEquals("4", value("select count(*) from tbl_suokudo where isolution = '101'"));
        // Row 2's puzzle text, solution text and game size are joined with | so one query compares
        // all three.
        assertEquals("y,4,y,2|3,4,1,2|4", value("select snumbers || '|' || slnnumbers || '|' || game_size from tbl_suokudo where isolution = '101' and rownumber = '2'"));
    }

    @Test
    public void wordDownloadReplacesTheServerListsSkipsBuiltInWordsAndWritesTheVersion() {
        // One row is seeded with ssytem 0 and a stale one with ssytem 1. The download must keep
        // the first and replace the second.
        insert("tbl_wordguess", "gword", "Guitar", "wlegth", "6", "ssytem", "0", "svalue", "", "extra1", "0", "extra2", "0");
        insert("tbl_wordguess", "gword", "STALE", "wlegth", "5", "ssytem", "1", "svalue", "", "extra1", "1", "extra2", "1");

        assertEquals("Updating games ....", holder.syncWordNumbers(activity, "0", 1));

        // Ordering by ssytem and then gword makes the joined list fixed: ORANGE and PLANET sort
        // ahead of the number words, and STALE must be gone.
        assertEquals("ORANGE,PLANET,27182,31415", value("select group_concat(gword) from (select gword from tbl_wordguess where ssytem in (1,2) order by ssytem, gword)"));
        assertEquals("3", value("select extra from tbl_dbversion"));
        // Passing version 3, the one just stored, gets the no-data text instead of a second
        // download.
        assertEquals("No Data to Update ....!", holder.syncWordNumbers(activity, "3", 1));
    }

    @Test
    public void faultAndUnreachableServiceGiveTheErrorText() throws IOException {
        // In the fault case, the call with 7 must report the same text as a connection failure.
        assertEquals("error!Connecting .... Check internet connection.", holder.syncWordNumbers(activity, "0", 7));

        // The socket is bound to a free port and closed at the end of the try, so nothing listens
        // at the endpoint the upload then uses and it cannot connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("ksoap2.endpoint", "http://127.0.0.1:" + closed.getLocalPort() + "/units.asmx");
        }
        assertEquals("error!Connecting .... Check internet connection.", holder.uploadWordData(activity, new ArrayList<>(Arrays.asList("ROCKET", "-99", "1"))));
    }
}
