/*
 * Answers a dialog button press with one of three actions chosen by kind. Kind 0 opens the copy
 * dialog of a RandomNumberFragment, kind 1 exports that fragment's settings, stats lines and
 * generated numbers as CSV text through its writeFile, and any other kind asks MainActivity for
 * storage permission and closes the dialog. The which argument is not read, so every button of a
 * dialog does the same thing.
 */
package app.lotto;

import android.content.DialogInterface;
import android.widget.Toast;

import com.telmerex.www.paytime.MainActivity;

import database.DatabaseHelper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Cast to RandomNumberFragment for kinds 0 and 1 and to MainActivity otherwise, so its type
     * must match the kind.
     */
    public final Object target;
    public final int kind;
    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((RandomNumberFragment) target).showCopyDialog();
                break;
            case 1:
                RandomNumberFragment fragment = ((RandomNumberFragment) target);
                // statsLines fills the "Lotto Numbers :" block, while generatedNumbers gives one
                // CSV line per entry and decides whether anything is exported at all.
                ArrayList list = fragment.statsLines;
                ArrayList statsList = fragment.generatedNumbers;
                String settings = fragment.buildSettingsString();
                try {
                    if (statsList.size() > 0) {
                        DatabaseHelper helper = fragment.dbHelper;
                        helper.getClass();
                        Date date = new Date();
                        String currentDate = DateFormat.getDateTimeInstance().format(date).replace("/", "_");
                        // Slashes and colons become underscores so the date-time text can be part
                        // of a file name; the same text also fills the date column.
                        String currentTime = currentDate.replace(":", "_");
                        // An empty label gives "Game_" plus the time; any other label is followed
                        // by the time directly, with no separator.
                        String csvFile = fragment.label.equals("") ? "Game_" + currentTime + ".csv" : fragment.label + currentTime + ".csv";
                        char dec = ',';
                        int lowVal = 2;
                        String csv = "Date of Game,Low Value,High Value,Numbers per Game,Number of Games,Unique Numbers,ExtraBall,RandomBall\r\n";
                        // Fields 2, 5, 8, 11, 12, 19 and 20 of the settings string fill the columns
                        // in header order. A settings string with fewer than 21 fields throws here,
                        // and the catch below drops the export silently. The date is quoted, as
                        // the locale's date-time text may hold commas.
                        String game = "\"" + currentTime + "\"" +
                                dec +
                                settings.split("\\^")[lowVal] +
                                dec +
                                settings.split("\\^")[5] +
                                dec +
                                settings.split("\\^")[8] +
                                dec +
                                settings.split("\\^")[11] +
                                dec +
                                settings.split("\\^")[12] +
                                dec +
                                settings.split("\\^")[19] +
                                dec +
                                settings.split("\\^")[20] +
                                "\r\n";
                        String statsGame = "Lotto Numbers : \r\n";
                        if (list.size() > 0) {
                            for (int x = 0; x < list.size(); x++) {
                                statsGame = statsGame + list.get(x) + "\r\n";
                            }
                        }
                        String data = "";
                        String line = "";
                        String lineData = "";
                        for (int x = 0, length = statsList.size(); x < length; x++) {
                            lineData = statsList.get(x).toString();
                            // Only the part before the first "|" is kept, so an entry "7 14 21|x"
                            // exports as "7 14 21".
                            line = lineData.split("\\|")[0];
                            data = data + line + "\r\n";
                        }
                        // The text is the header, one settings line, the "Lotto Numbers :" line,
                        // the stats lines and the number lines, each ended by CRLF.
                        csv = csv + game + statsGame + data;
                        fragment.writeFile(csv, csvFile);
                    } else
                        Toast.makeText(fragment.context, "No data to Export !!", Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {

                }
                break;
            default:
                MainActivity activity = (MainActivity) target;
                // Permission is requested before the dialog is dismissed.
                activity.requestStoragePermission();
                dialog.dismiss();
                break;
        }
    }
}
