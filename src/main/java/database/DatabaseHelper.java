/*
 * Keeps one SQLite database file for the app. On first run it copies a bundled copy from raw
 * resources into the app's database path; on later runs it reads the stored version from
 * tbl_dbversion and replays the matching raw SQL script line by line. Reads go through queryRows,
 * which picks a SQL text by a numeric kind and turns each row into one string joined by | or ^.
 * Writes go through insertRow, updateRow and deleteRows, each in its own transaction on the
 * helper's writable connection. Pay times and totals are stored as text rows in tbl_settings keyed
 * by settingname, and static helpers format dates and durations.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telmerex.www.paytimefree.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

public final class DatabaseHelper extends SQLiteOpenHelper {

    public static final String[] mediaPermissions = {
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO"
    };
    /**
     * Used both to resolve the database file path and to open raw resources for the bundled file
     * and SQL scripts.
     */
    public final Context context;

    /**
     * Holds the readable connection that queryRows last obtained. queryRows leaves it open;
     * close() and the finally block of prepareDatabase release it.
     */
    public SQLiteDatabase database = null;
    /**
     * Cursor of the latest queryRows call, closed before that call returns, so it never carries
     * rows between calls.
     */
    public Cursor cursor;

    public DatabaseHelper(Context context) {
        // The null factory gives default cursors, and the version is fixed at 1. Because onCreate
        // and onUpgrade are empty, opening through the helper creates no tables; schema and data
        // come only from prepareDatabase.
        super(context, "cesdpay", null, 1);
        this.context = context;
    }

    /**
     * On a fresh install this is the only path that fills the file with tables. A query run before
     * it would see the empty database the helper creates.
     */
    public final void prepareDatabase() {
        SQLiteClosable sqLiteClosable;
        // The choice between copying and updating rests only on whether the file exists, not on
        // its contents.
        boolean databaseExists = new File(context.getDatabasePath("cesdpay").getAbsolutePath()).exists();

        if (databaseExists) {
            int newVersion = 0;
            try {
                // This local read-write connection runs the script and is the one each switch
                // branch closes. The version lookup on the next line goes through the helper's own
                // connection, which is stored in the database field instead.
                SQLiteDatabase database = SQLiteDatabase.openDatabase(context.getDatabasePath("cesdpay").getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
                // Only the first row's dbversion is used. An empty table leaves newVersion at 0,
                // which goes to the default branch.
                ArrayList<String> results = queryRows(18, "", "", 0);
                if (!results.isEmpty()) {
                    newVersion = Integer.valueOf(results.get(0));
                }
                // run the update script that belongs to the stored database version
                switch (newVersion){
                    // Only stored versions 1, 8, 9 and 10 have a script. A stored 3, for example,
                    // falls to default and changes nothing.
                    case 1:
                        try (InputStream inputStream = context.getResources().openRawResource(R.raw.sqlupdateone)) {
                            BufferedReader buffreader = new BufferedReader(new InputStreamReader(inputStream));
                            String line;
                            // The script format is one complete statement per line, because
                            // execSQL takes one statement per call. A statement split over two
                            // lines would reach it in two broken pieces.
                            while ((line = buffreader.readLine()) != null) {
                                database.execSQL(line.trim()); // Execute each line (statement)
                            }
                            database.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            database.close();
                        }
                        break;
                    case 8:
                        try (InputStream inputStream = context.getResources().openRawResource(R.raw.music_upd)) {
                            BufferedReader buffreader = new BufferedReader(new InputStreamReader(inputStream));
                            String line;
                            while ((line = buffreader.readLine()) != null) {
                                database.execSQL(line.trim()); // Execute each line (statement)
                            }
                            database.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            database.close();
                        }
                        break;
                    case 9:
                        try (InputStream inputStream = context.getResources().openRawResource(R.raw.radio_june)) {
                            BufferedReader buffreader = new BufferedReader(new InputStreamReader(inputStream));
                            String line;
                            while ((line = buffreader.readLine()) != null) {
                                database.execSQL(line.trim()); // Execute each line (statement)
                            }
                            database.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            database.close();
                        }
                        break;
                    case 10:
                        try (InputStream inputStream = context.getResources().openRawResource(R.raw.radio_august)) {
                            BufferedReader buffreader = new BufferedReader(new InputStreamReader(inputStream));
                            String line;
                            while ((line = buffreader.readLine()) != null) {
                                database.execSQL(line.trim()); // Execute each line (statement)
                            }
                            database.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            database.close();
                        }
                        break;
                    default:
                        // no script for this version, so only the connection is closed
                        database.close();
                }

            } catch (SQLException e) {
                // A failing statement ends the script here. Statements already run stay applied,
                // since no transaction wraps them. The inner finally has already closed the local
                // connection before this catch runs.
                e.printStackTrace();
            } finally {
                // Releases the connection that queryRows stored in the helper field during the
                // version lookup.
                sqLiteClosable = this.database;
                if (sqLiteClosable != null) {
                    sqLiteClosable.close();
                }
            }
        } else {
            // The helper opens or creates "cesdpay" first, so the databases directory exists
            // before FileOutputStream writes the bundled file over that path, and closes it
            // again so that no connection to the empty file outlives the copy.
            getReadableDatabase();
            close();
            try {
                // Writes the bundled bytes over the database path, replacing the empty file the
                // helper just created.
                copyDatabaseFromResources();
            } catch (IOException e) {
                // Error is not caught by ordinary catch (Exception) blocks, so a failed copy
                // propagates to the caller instead of leaving a half-written database in silent
                // use.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Returns true whenever the delete runs without an exception, including when it matches zero
     * rows. A null where string throws inside the try, so it yields false and the transaction
     * still ends.
     */
    public final boolean deleteRows(String table, String ExWhereString, String[] ExStringValue) {
        SQLiteDatabase db = this.getWritableDatabase();
        Integer delAffectedRows;
        db.beginTransaction();
        try {
            if (ExWhereString.equals("")) {
                // A where clause of "1" matches every row, and SQLite then reports how many rows
                // were removed.
                delAffectedRows = db.delete(table, "1", null);
            } else {
                delAffectedRows = Integer.valueOf(db.delete(table, ExWhereString, ExStringValue));
            }
            if ((delAffectedRows > 0 || delAffectedRows == 0)) {
                db.setTransactionSuccessful();
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Without the successful mark set earlier, endTransaction rolls the delete back.
            if (db.isOpen()) {
                db.endTransaction();
            }
        }
        return true;
    }

    /**
     * With CONFLICT_IGNORE, a row that breaks a unique or key constraint is skipped. The Android
     * API can report that skip as -1, which this method turns into false and a rollback.
     */
    public final boolean insertRow(String table, ContentValues DbValue) {
        long insertRowReturnValue = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            insertRowReturnValue = db.insertWithOnConflict(table, null, DbValue, SQLiteDatabase.CONFLICT_IGNORE);
            if (insertRowReturnValue != -1) {
                db.setTransactionSuccessful();
            } else {
                return false;
            }
        } catch (Exception e) {
            // Any exception is swallowed without a trace and reported only as false.
            return false;
        } finally {
            if (db != null && db.isOpen()) {
                db.endTransaction();
            }
        }
        return true;
    }

    /**
     * updateWithOnConflict returns the number of changed rows, so a where clause that matches
     * nothing still returns true. An empty where string updates every row of the table.
     */
    public final boolean updateRow(String table, ContentValues DbValue, String ExWhereString, String[] ExStringValue) {
        int updateRowReturnValue;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            if (ExWhereString.equals("")) {
                updateRowReturnValue = db.updateWithOnConflict(table, DbValue, null, null, SQLiteDatabase.CONFLICT_IGNORE);
            } else {
                updateRowReturnValue = db.updateWithOnConflict(table, DbValue, ExWhereString, ExStringValue, SQLiteDatabase.CONFLICT_IGNORE);
            }
            if (updateRowReturnValue != -1) {
                db.setTransactionSuccessful();
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (db.isOpen()) {
                db.endTransaction();
            }
        }
        return true;
    }

    /**
     * Works in two passes. The first switch picks the SQL text. Kinds 4, 5, 7 and 8 bind
     * ExWhereString as a parameter; the others splice text straight into the SQL. For kinds 19–21,
     * 25–28, 30 and 31, TableName must hold the whole leading statement, as isReset and
     * getSettings pass it. The second switch formats each row into one string.
     */
    public final ArrayList<String> queryRows(Integer queryKind, String ExWhereString, String TableName, Integer exColumnIndex) {

        String selectQuery = "";
        String[] selectionArgs = null;
        StringBuilder result = new StringBuilder();
        ArrayList<String> results = new ArrayList<>();

        switch (queryKind) {
            case 0: //Get all rows unitGroups
                selectQuery = "select * from tbl_unitgroups";
                break;
            case 1: //Get all rows unitNames
                selectQuery = "select * from tbl_unitnames";
                break;
            case 2:
                selectQuery = "select calonlinename from tblcalonlinename";
                break;
            case 3:
                selectQuery = "select * from tblcalsolvers";
                break;
            case 4: //Get the formulas of a category
                selectQuery = "select * from tblcalsolvers where icalnamerefernce = (select icalcvalue from tblcalonlinename where calonlinename = ?) order by calsolvers asc";
                selectionArgs = new String[]{ExWhereString};
                break;
            case 5: //Get a formula by name
                selectQuery = "select * from tblcalsolvers where calsolvers = ?";
                selectionArgs = new String[]{ExWhereString};
                break;
            case 6: //Get a unitgroup list
                selectQuery = "select * from tbl_unitgroups order by fld_groupname asc";
                break;
            case 7: //Get a unit name from group
                selectQuery = "select intgroup, fld_txtunitname1 from tbl_unitnames where intgroup =  (select intgroup from tbl_unitgroups where fld_groupname = ?)";
                selectionArgs = new String[]{ExWhereString};
                break;
            case 8:
                selectQuery = "select intconvert, fld_txtunitname1 from tbl_unitnames where fld_txtunitname1 = ?";
                selectionArgs = new String[]{ExWhereString};
                break;
            case 9:
                // ExWhereString must start with its own where clause, or be empty. One random
                // isolution is chosen from the matching rows, and all rows of that puzzle are then
                // returned by rownumber.
                selectQuery = "select * from tbl_suokudo where isolution = (select isolution from tbl_suokudo " + ExWhereString + " order by random() limit 1) order by rownumber ";
                break;
            case 10:
                selectQuery = "select * from tbl_suokudosln where isolution = " + ExWhereString;
                break;
            case 11:
                selectQuery = "select * from tbl_suokudouser where isolution = " + ExWhereString;
                break;
            case 12: //Get user updated Game Solutions from db
                selectQuery = "select s.compnumids,s.slnnumbers,s.cnumbers,s.gametype,ifnull(s.elapsedtime,'0'),t.game_type,t.game_size from tbl_suokudosln s,tbl_suokudo t where s.isolution = t.isolution LIMIT 1";
                break;
            case 13: //Get Settings
                selectQuery = "select settingname,valuetxt,value1,value2 from tbl_settings order by autoid ";
                break;
            case 14:
                selectQuery = "select * from " + TableName;
                break;
            case 15:
                selectQuery = "select * from " + TableName + " " + ExWhereString;
                break;
            case 16:
                selectQuery = "select * from " + TableName + " " + ExWhereString;
                break;
            case 17:
                selectQuery = "select * from " + TableName + " " + ExWhereString;
                break;
            case 18: //Get dbVersion
                selectQuery = "select dbversion from tbl_dbversion";
                break;
            case 19:
                selectQuery = TableName + " " + ExWhereString;
                break;
            case 20:
                selectQuery = TableName + " " + ExWhereString;
                break;
            case 21:
                selectQuery = TableName + " " + ExWhereString;
                break;
            case 24:
                // No space is added between table and suffix here, unlike kinds 15–17, so
                // ExWhereString must bring its own leading space.
                selectQuery = "select * from " + TableName + ExWhereString;
                break;
            case 25:
                selectQuery = TableName + " " + ExWhereString;
                break;
            case 26:
                selectQuery = TableName + " " + ExWhereString;
                break;
            case 27:
                selectQuery = TableName + " " + ExWhereString;
                break;
            case 28:
                selectQuery = TableName + " " + ExWhereString;
                break;
            case 30:
                selectQuery = TableName + " " + ExWhereString;
                break;
            case 31:
                selectQuery = TableName + " " + ExWhereString;
                break;
        }

        database = null;
        // While the connection is open, SQLiteOpenHelper hands back the same cached connection, so
        // repeated queries reuse one connection rather than opening new ones.
        database = this.getReadableDatabase();
        try {
            cursor = database.rawQuery(selectQuery, selectionArgs);
            // A query that returns no rows skips the loop and yields an empty list.
            if (cursor.moveToFirst()) {
                do {
                    // Kinds 1 and 3 have a query but no format case, so result stays the initial
                    // empty builder and each row adds "". Kinds 22 and 23 have a format but no
                    // query text. For single-column kinds, a NULL column makes the StringBuilder
                    // constructor throw, and only rows read before it are returned.
                    switch (queryKind) {
                        case 0: // GetUnitGroups
                            result = new StringBuilder(cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getString(2));
                            break;
                        case 2:
                            result = new StringBuilder(cursor.getString(0));
                            break;
                        case 4: //Get a formula from a category
                            result = new StringBuilder(cursor.getString(1));
                            break;
                        case 5: // all columns; keeps appending to the text of the previous rows
                            for (int i = 0; i < cursor.getColumnCount(); i++) {
                                result.append(cursor.getString(i)).append("|");
                            }
                            break;
                        case 6:
                            result = new StringBuilder(cursor.getString(1));
                            break;
                        case 7:
                            result = new StringBuilder(cursor.getString(1));
                            break;
                        case 8:
                            result = new StringBuilder(cursor.getString(0));
                            break;
                        case 9:
                            result = new StringBuilder(cursor.getString(0) + "^" + cursor.getString(1) + "^" + cursor.getString(2));
                            break;
                        case 10:
                            result = new StringBuilder(cursor.getString(0) + "^" + cursor.getString(1) + "^" + cursor.getString(2));
                            break;
                        case 11:
                            result = new StringBuilder(cursor.getString(0) + "^" + cursor.getString(1) + "^" + cursor.getString(2) + "^" + cursor.getString(4));
                            break;
                        case 12: //Get User Game settings and values saved
                            result = new StringBuilder(cursor.getString(0) + "^" + cursor.getString(1) + "^" + cursor.getString(2) + "^" + cursor.getString(3) + "^" + cursor.getString(4) + "^" + cursor.getString(5) + "^" + cursor.getString(6));
                            break;
                        case 13: // GetSettings
                            result = new StringBuilder(cursor.getString(0) + "^" + cursor.getString(1) + "^" + cursor.getString(2) + "^" + cursor.getString(3));
                            break;
                        case 14:
                            result = new StringBuilder(cursor.getString(0));
                            break;
                        case 15: // column name ^ value pairs
                            result = new StringBuilder();
                            for (int i = 0; i < cursor.getColumnCount(); i++) {
                                // A row with id 1 and name a gives "id^1|name^a|". The trailing |
                                // is kept.
                                result.append(cursor.getColumnName(i)).append("^").append(cursor.getString(i)).append("|");
                            }
                            break;
                        case 16: // Get values
                            result = new StringBuilder();
                            for (int i = 0; i < cursor.getColumnCount(); i++) {
                                // A row (1, a) becomes "1|a|", with the trailing separator kept.
                                // Kinds 19, 22, 23, 25 and 30 use the same format.
                                result.append(cursor.getString(i)).append("|");
                            }
                            break;
                        case 17:
                            // exColumnIndex must be a valid column position in the selected
                            // columns. An out-of-range index throws, and the catch returns the
                            // rows gathered so far.
                            result = new StringBuilder(cursor.getString(exColumnIndex));
                            break;
                        case 18: // get DbVersion
                            result = new StringBuilder(cursor.getString(0));
                            break;
                        case 19:
                            result = new StringBuilder();
                            for (int i = 0; i < cursor.getColumnCount(); i++) {
                                result.append(cursor.getString(i)).append("|");
                            }
                            break;
                        case 20:
                            result = new StringBuilder(cursor.getString(exColumnIndex));
                            break;
                        case 21:
                            result = new StringBuilder(cursor.getString(0));
                            break;
                        case 22:
                            result = new StringBuilder();
                            for (int i = 0; i < cursor.getColumnCount(); i++) {
                                result.append(cursor.getString(i)).append("|");
                            }
                            break;
                        case 23:
                            result = new StringBuilder();
                            for (int i = 0; i < cursor.getColumnCount(); i++) {
                                result.append(cursor.getString(i)).append("|");
                            }
                            break;
                        case 24:
                            result = new StringBuilder(cursor.getString(0));
                            break;
                        case 25:
                            result = new StringBuilder();
                            for (int i = 0; i < cursor.getColumnCount(); i++) {
                                result.append(cursor.getString(i)).append("|");
                            }
                            break;
                        case 26:
                            result = new StringBuilder(cursor.getString(exColumnIndex));
                            break;
                        case 27: // all columns joined by ^
                            result = new StringBuilder();
                            for (int i = 0; i < cursor.getColumnCount(); i++) {
                                // A row (1, a) becomes "1^a^".
                                result.append(cursor.getString(i)).append("^");
                            }
                            break;
                        case 28:
                            result = new StringBuilder(cursor.getString(0));
                            break;
                        case 30:
                            result = new StringBuilder();
                            for (int i = 0; i < cursor.getColumnCount(); i++) {
                                result.append(cursor.getString(i)).append("|");
                            }
                            break;
                        case 31:
                            result = new StringBuilder(cursor.getString(exColumnIndex));
                            break;
                    }
                    // The list keeps one string per row, in cursor order.
                    results.add(result.toString());
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Any failure, such as bad spliced SQL, ends the read and returns only the rows added
            // before it, often none.
            if (database != null && database.isOpen()) {
                // the shared database stays open here
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } finally {
            if (database != null && database.isOpen()) {
                // the shared database stays open here
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return results;
    }

    public static String twoDigits(int n) {
        // Pads only values under 10: 7 becomes "07", 12 stays "12", and -3 becomes "0-3".
        return (n >= 10) ? String.valueOf(n) : "0"
                + String.valueOf(n);
    }

    /**
     * 3,725,000 ms gives 1 hour, a remainder of 125,000 ms, 2 minutes and 5 seconds, so "1:2:05".
     * Minutes are not padded, and an hour count of 0 is left out, so 65,000 ms gives "1:05".
     */
    public static String formatDuration(long duration_in_millis) {
        int hours = (int) (duration_in_millis / (1000 * 60 * 60));
        int minutes = (int) (duration_in_millis % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((duration_in_millis % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        return (hours > 0 ? hours + ":" : "") + minutes + ":" + (seconds < 10 ? "0" : "") + seconds;
    }

    /**
     * Returns a value from 0 up to Limit - 1. A Limit of 0 or less makes nextInt throw
     * IllegalArgumentException.
     */
    public static Integer randomInt(int Limit) {
        return new Random().nextInt(Limit);
    }

    /**
     * The raw resource is found by name at run time. An unknown name makes openRawResource throw
     * Resources.NotFoundException, which neither catch handles, so it reaches the caller. A
     * failing statement stops the remaining lines while earlier ones stay applied.
     */
    public final void runSqlScript(String scriptRawFile){
            Context oContext = this.context;

            SQLiteDatabase db = this.getWritableDatabase();
            try
            {

                final android.content.res.Resources resources = oContext.getResources();
                try (final InputStream inputStream = resources.openRawResource(resources.getIdentifier(scriptRawFile, "raw", oContext.getPackageName()))) {

                    BufferedReader buffreader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;

                    while (( line = buffreader.readLine() ) != null) {
                        db.execSQL(line.trim());
                    }
                }
            } catch (IOException e){
                e.printStackTrace();
            }
            catch (SQLException mSQLException)
            {

                mSQLException.printStackTrace();
            } finally{
                // This closes the helper's cached writable connection. The next
                // getWritableDatabase or getReadableDatabase call opens a fresh one.
                if(db != null && db.isOpen())
                    db. close();
            }
    }

    public final Boolean isReset() {

        ArrayList<String> result = new ArrayList<>();
        try {
            // Kind 20 with column 0 returns the valuetxt of the 3normalstart row. The result is
            // true only when that text is exactly "-99"; a missing row or an error gives false.
            result = queryRows(20, "", "select valuetxt,settingname from tbl_settings where settingname in ('3normalstart')", 0);
            if (!result.isEmpty()) {
                if(result.get(0).equals("-99")){
                    return true;
                }else{
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * The second and third settings are zeroed only when the first updateRow returns true. Since
     * zero matched rows also return true, a missing 9todayscash row does not stop them. The
     * results of the later two updates are ignored.
     */
    public final void resetTotals() {
        ContentValues values = new ContentValues();
        String[] strings = new String[1];
        try {
            values.clear();
            // One one-element array is reused as the bind argument, with its element replaced
            // before each updateRow call.
            strings[0] = "9todayscash";
            values.put("valuetxt", "0.0");
            //0 Update today Total
            if (updateRow("tbl_settings", values, "settingname = ? ", strings)) {
                values.clear();
                values.put("valuetxt", "0.0");
                strings[0] = "11overtimecash";
                updateRow("tbl_settings", values, "settingname = ? ", strings);
                strings[0] = "17totalpay";
                values.clear();
                values.put("valuetxt", "0.0");
                updateRow("tbl_settings", values, "settingname = ? ", strings);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Both texts must match "yyyy-MM-dd HH:mm". A parse failure is swallowed and nothing is saved.
     * A false isReg writes the normal start and end keys; a true isReg writes the overtime keys.
     */
    public final void saveTimeRange(String startTime, String EndTime, Boolean isReg) {
        SimpleDateFormat clsDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        ContentValues values = new ContentValues();
        String[] strings = new String[1];
        try {
            Date startDate = clsDateFormat.parse(startTime);
            Date endDate = clsDateFormat.parse(EndTime);
            if (!isReg) {
                long startD = (startDate).getTime();
                long endD = (endDate).getTime();
                long dateTimeRange = endD - startD;
                // The end must be strictly after the start. A 09:00 to 17:00 range on one day
                // gives 28,800,000 ms and is saved; equal or reversed times save nothing.
                if (dateTimeRange > 0) {
                    values.clear();
                    strings[0] = "3normalstart";
                    values.put("valuetxt", startTime);
                    //0 Update normal Start
                    if (updateRow("tbl_settings", values, "settingname = ? ", strings)) {
                        values.clear();
                        values.put("valuetxt", EndTime);
                        strings[0] = "4normalend";
                        updateRow("tbl_settings", values, "settingname = ? ", strings);
                        strings[0] = "13lnormalstartdate";
                        values.clear();
                        // The epoch milliseconds go into valuetxt as a long, next to the text
                        // form, so readers can use either.
                        values.put("valuetxt", startD);
                        updateRow("tbl_settings", values, "settingname = ? ", strings);
                        strings[0] = "14lnormalenddate";
                        values.clear();
                        values.put("valuetxt", endD);
                        updateRow("tbl_settings", values, "settingname = ? ", strings);
                    }
                }
            } else {

                long startD = (startDate).getTime();
                long endD = (endDate).getTime();
                long dateTimeRange = endD - startD;
                if (dateTimeRange > 0) {
                    values.clear();
                    strings[0] = "5overtimestart";
                    values.put("valuetxt", startTime);
                    //0 Update overtime Start
                    if (updateRow("tbl_settings", values, "settingname = ? ", strings)) {
                        values.clear();
                        values.put("valuetxt", EndTime);
                        strings[0] = "6overtimeend";
                        updateRow("tbl_settings", values, "settingname = ? ", strings);
                        strings[0] = "15lovertimestartdate";
                        values.clear();
                        values.put("valuetxt", startD);
                        updateRow("tbl_settings", values, "settingname = ? ", strings);
                        strings[0] = "16lovertimeenddate";
                        values.clear();
                        values.put("valuetxt", endD);
                        updateRow("tbl_settings", values, "settingname = ? ", strings);
                    }
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Stores the three given strings as they are, with no number check. The overtime and total
     * rows are written only after the today update returns true.
     */
    public final void saveTotals(String today, String overTime, String total) {
        ContentValues values = new ContentValues();
        String[] strings = new String[1];
        try {
            values.clear();
            strings[0] = "9todayscash";
            values.put("valuetxt", today);
            //0 Update today Total
            if (updateRow("tbl_settings", values, "settingname = ? ", strings)) {
                values.clear();
                values.put("valuetxt", overTime);
                strings[0] = "11overtimecash";
                updateRow("tbl_settings", values, "settingname = ? ", strings);
                values.clear();
                values.put("valuetxt", total);
                strings[0] = "17totalpay";
                updateRow("tbl_settings", values, "settingname = ? ", strings);
            }
        } catch (Exception ex) {

        }
    }

    public final ArrayList<String> getSettings() {
        ArrayList<String> result = new ArrayList<>();
        try {
            // Kind 20 with column 0 returns only valuetxt. Values come back in table order, not in
            // the order of the in list, so callers relying on positions depend on the row order
            // stored in the file.
            result = queryRows(20, "", "select valuetxt,settingname from tbl_settings where settingname in ('1normalrate','2overtime','3normalstart','4normalend','5overtimestart','6overtimeend','7taxrate','8overtaxrate','9todayscash','10elaspsedtime','11overtimecash','12overtimeelasped','13lnormalstartdate','14lnormalenddate','15lovertimestartdate','16lovertimeenddate','17totalpay','18refresh','19nhours','20othours')", 0);
            if (!result.isEmpty()) {
                return result;
            } else {
                // The one-element "Error No Data!" list takes the place of an empty result, so
                // callers must test for that text rather than for emptiness.
                result.add("Error No Data!");
                return result;
            }
        } catch (Exception ex) {
            result.add("Error No Data!");
            return result;
        }
    }

    /**
     * Left empty because the schema arrives through the copied file, not through helper creation.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    /**
     * Left empty because version changes are handled by the scripts in prepareDatabase, not by the
     * helper's version number, which stays at 1.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final void copyDatabaseFromResources() throws IOException {
        Context oContext = this.context;
        final android.content.res.Resources resources = oContext.getResources();
        // The raw resource is resolved against a fixed package name rather than the context's
        // package name.
        try (final InputStream inputStream = resources.openRawResource(resources.getIdentifier("cesdpay", "raw", "com.telmerex.www.paytimefree"))) {
            String outFileName = oContext.getDatabasePath("cesdpay").getAbsolutePath();
            try (OutputStream output = new FileOutputStream(outFileName)) {

                byte[] buffer = new byte[1024];
                int length;

                // Copies in 1024-byte chunks until read reports no more bytes, overwriting any
                // existing file at the database path.
                while ((length = inputStream.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }

                output.flush();
            }
        }
    }

    /**
     * Returns two strings: the shifted time in the same format, then its epoch milliseconds. Eight
     * hours adds 28,800,000 ms, and a negative count moves the time back. On a parse failure the
     * input text and 0 are returned instead.
     */
    public static ArrayList addHours(String strDate, double hours) {
        ArrayList<String> result = new ArrayList<>();
        long timeInMillis = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        try {
            Date startDate = dateFormat.parse(strDate);
            timeInMillis = (startDate).getTime();
            // a fraction of an hour is kept: 1.5 adds 90 minutes
            long later = (long) (hours * 60 * 60 * 1000) + timeInMillis;
            // Formatting uses Locale.US, as parsing does. The list holds the new time text, then
            // its epoch milliseconds.
            String dateStr = String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(later)));
            result.add(dateStr);
            result.add(String.valueOf(later));
            return result;
        } catch (Exception ex) {
            result.add(strDate);
            result.add(String.valueOf(timeInMillis));
        }
        return result;
    }

    /**
     * Returns six strings: today at 09:00, today at 17:00, the year, the two-digit month, the
     * two-digit day, and the current epoch milliseconds. The date parts use the device's default
     * time zone.
     */
    public static ArrayList getTodayInfo() {
        ArrayList<String> result = new ArrayList<>();
        Calendar clndr = Calendar.getInstance(TimeZone.getDefault());
        int yr = clndr.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, which is why one is added below; January's 0 becomes "01".
        int month = clndr.get(Calendar.MONTH);
        int dayOfMonth = clndr.get(Calendar.DAY_OF_MONTH);
        Long gTime = clndr.getTimeInMillis();
        String nTime = String.valueOf(yr + "-" + twoDigits(month + 1) + "-" + twoDigits(dayOfMonth) + " " + twoDigits(9) + ":" + twoDigits(0));
        String eTime = String.valueOf(yr + "-" + twoDigits(month + 1) + "-" + twoDigits(dayOfMonth) + " " + "17" + ":" + twoDigits(0));
        result.add(nTime);
        result.add(eTime);

        result.add(String.valueOf(yr));
        result.add(twoDigits((month + 1)));
        result.add(twoDigits(dayOfMonth));
        result.add(String.valueOf(gTime));

        return result;
    }

    @Override
    public final synchronized void close() {
        try {
            if (database != null && database.isOpen()) {
                database.close();
            }
            super.close();
        } catch (Exception e) {

        }
    }
}
