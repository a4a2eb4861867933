/*
 * Runs when the OK button of a save, settings or open dialog is pressed, reading that dialog's
 * inputs from dialogView and reading or replacing state held on the RandomNumberFragment. Saving
 * writes one tbl_gamessaved row per line in generatedNumbers, each repeating the same settings
 * snapshot split from buildSettingsString, then one tbl_stats row per line in statsLines. Opening
 * reads those rows back by game name, refills generatedNumbers and the list view, restores
 * settings from the rows' fields and reloads statsLines. It then sets useSavedSettings and label,
 * which MenuClickListener reads to refuse a save and to allow deleting the stored game.
 */
package app.lotto;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.telmerex.www.paytimefree.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * OK-button handler shared by three dialogs, chosen by kind: 0 saves the shown numbers under a
 * new name, 1 stores the settings checkboxes, and any other value opens a saved game.
 * MenuClickListener creates it with 0, 1 and 2.
 */
public final class GameDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * The fragment whose lists and flags every branch reads and changes directly.
     */
    public final RandomNumberFragment fragment;
    /**
     * Layout inflated for the dialog; each kind looks up its own views in it: file_name for save,
     * chk_unq and chk_popup for settings, gam_names for open.
     */
    public final View dialogView;

    public GameDialogClickListener(RandomNumberFragment fragment, View dialogView, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // Save the displayed numbers under a new game name
                Integer zero = 0;
                // Only the exact empty string is refused; a name of spaces passes and is saved as
                // typed, and names differing only in case or spacing count as separate games.
                String newGameName = ((EditText) this.dialogView.findViewById(R.id.file_name)).getText().toString();
                if (newGameName.equals("")) {
                    Toast.makeText(this.fragment.context, "Please Select a Name or click Cancel to Exit", Toast.LENGTH_SHORT).show();
                } else {
                    // The old history list is emptied in place, then the field is pointed at the
                    // list the query returns.
                    this.fragment.history.clear();
                    // Quotes are doubled so the name stays one SQL string literal
                    this.fragment.history = this.fragment.dbHelper.queryRows(16, " where gamename = '" + newGameName.replace("'", "''") + "' order by gamename asc ", "tbl_gamessaved", zero);
                    // Any existing row with this exact name counts as a clash, so nothing is
                    // written.
                    if (this.fragment.history.size() > 0) {
                        Toast.makeText(this.fragment.context, "Game already exists, Please enter a new name or click Cancel to Exit", Toast.LENGTH_SHORT).show();
                    } else {
                        // Both locals refer to the fragment's own lists, so they hold whatever the
                        // last generate or open left there.
                        ArrayList<String> numbers = this.fragment.generatedNumbers;
                        ArrayList<String> stats = this.fragment.statsLines;
                        Integer one = 1;
                        String settingsText = this.fragment.buildSettingsString();
                        ContentValues values = new ContentValues();
                        // Settings are '^'-separated. Fields 0–11 and 16–20 are read, so
                        // buildSettingsString must give at least 21 fields. Fewer throws an index error,
                        // which the catch below turns into the error toast.
                        String[] settings = settingsText.split("\\^");
                        // Taken once before the loop so every row of this save has the same
                        // gamedate text, formatted for the device locale.
                        String gameDate = DateFormat.getDateTimeInstance().format(new Date());
                        try {
                            // One row per generated line: the same ContentValues is reused and
                            // each put overwrites the previous value, so rows differ only in
                            // gamenums. For example three lines give three rows sharing gamename,
                            // gamedate and settings. With no lines no game rows are written, yet
                            // stats rows and the success toast still follow.
                            for (int index = 0; index < numbers.size(); index++) {
                                // Settings come in groups of three per range, high then low then
                                // value: fields 0–2 are the low range, 3–5 the high range, 6–8
                                // numbers per game and 9–11 games. Fields 12–15 are not stored.
                                values.put("num_low_high", settings[0]);
                                values.put("num_low_low", settings[1]);
                                values.put("num_high_high", settings[3]);
                                values.put("num_high_low", settings[4]);
                                values.put("num_per_game_high", settings[6]);
                                values.put("num_per_game_low", settings[7]);
                                values.put("num_game_high", settings[9]);
                                values.put("num_game_low", settings[10]);
                                values.put("gamenums", numbers.get(index));
                                values.put("gamename", newGameName);
                                values.put("gamedate", gameDate);
                                values.put("num_low_value", settings[2]);
                                values.put("num_high_value", settings[5]);
                                values.put("num_per_game_value", settings[8]);
                                values.put("num_game_value", settings[11]);
                                if (this.fragment.defaultNoRepeats) {
                                    values.put("unquiechk", one);
                                } else {
                                    values.put("unquiechk", zero);
                                }
                                values.put("gamenum", zero);
                                values.put("groupname", this.fragment.defaultLinePrefix);
                                values.put("numbersep", this.fragment.defaultSeparator);
                                if (this.fragment.defaultShowIndex) {
                                    values.put("chk_nodisplay", one);
                                } else {
                                    values.put("chk_nodisplay", zero);
                                }
                                // Fields 16–20 go to the powerball columns in the order max, min,
                                // default, check and random, stored as the split text.
                                values.put("powerballmax", settings[16]);
                                values.put("powerballmin", settings[17]);
                                values.put("powerballdef", settings[18]);
                                values.put("chk_pb", settings[19]);
                                values.put("chk_pb_ran", settings[20]);
                                // mode is "0" or "1" as LottoSpinnerListener sets it from the list
                                // choice, and extra1 keeps fileName, that choice's text.
                                values.put("user_def", this.fragment.mode);
                                values.put("extra1", this.fragment.fileName);
                                // Rows inserted before a failing insert are left in the table by
                                // this method.
                                if (!this.fragment.dbHelper.insertRow("tbl_gamessaved", values)) {
                                    // The catch below shows the error; no further rows and no success follow.
                                    throw new IllegalStateException("tbl_gamessaved");
                                }
                            }
                            // Cleared so stats rows carry only gamename and fld_stats and none of
                            // the game columns set above.
                            values.clear();
                            if (stats.size() > 0) {
                                for (int index = 0; index < stats.size(); index++) {
                                    values.put("gamename", newGameName);
                                    values.put("fld_stats", stats.get(index));
                                    if (!this.fragment.dbHelper.insertRow("tbl_stats", values)) {
                                        // As above, the catch shows the error.
                                        throw new IllegalStateException("tbl_stats");
                                    }
                                }
                            }
                            values.clear();
                            Toast.makeText(this.fragment.context, "Successfully saved", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Toast.makeText(this.fragment.context, "Error in saving data!", Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss();
                    }
                }
                return;
            }
            case 1: {
                // Store the settings dialog choices as the defaults
                this.fragment.checkBox = (CheckBox) this.dialogView.findViewById(R.id.chk_unq);
                // popup starts at 0 and only a checked box raises it; unique is set in both
                // branches.
                int popup = 0;
                int unique;
                if (this.fragment.checkBox.isChecked()) {
                    this.fragment.defaultNoRepeats = Boolean.TRUE;
                    unique = 1;
                } else {
                    this.fragment.defaultNoRepeats = Boolean.FALSE;
                    unique = 0;
                }
                this.fragment.checkBox = (CheckBox) this.dialogView.findViewById(R.id.chk_popup);
                if (this.fragment.checkBox.isChecked()) {
                    this.fragment.showStats = Boolean.TRUE;
                    popup = 1;
                } else {
                    this.fragment.showStats = Boolean.FALSE;
                }
                ContentValues values = new ContentValues();
                // Only these two columns are updated; other columns of tbl_numberdefaults keep
                // their values.
                values.put("displaypopup", Integer.valueOf(popup));
                values.put("unquiechk", Integer.valueOf(unique));
                this.fragment.dbHelper.updateRow("tbl_numberdefaults", values, "", null);
                dialog.dismiss();
                return;
            }
            default: {
                // Open a saved game and restore its numbers, settings and stats
                String gameNameText = ((Spinner) this.dialogView.findViewById(R.id.gam_names)).getSelectedItem().toString();
                // The placeholder means there is nothing to open, so the method returns without
                // touching any state or dismissing.
                if (gameNameText.equals("--Select--")) {
                    Toast.makeText(this.fragment.context, "Please Select a Name or click Cancel to Exit", Toast.LENGTH_SHORT).show();
                    return;
                }
                // numb is the fragment's generatedNumbers list itself, so clearing and adding
                // below change what the fragment holds.
                ArrayList<String> numb = this.fragment.generatedNumbers;
                ArrayList<String> gamec = new ArrayList<>();
                ListView histLv1 = (ListView) this.fragment.rootView.findViewById(android.R.id.list);
                try {
                    gamec.clear();
                    // Quotes are doubled so the name stays one SQL string literal
                    String gameNameSql = gameNameText.replace("'", "''");
                    // Rows come back '|'-separated. Fields 0–7 are the range limits, 10 is the
                    // number set, 13 the custom list's name, and 15–28 are values, flags, group,
                    // separator, powerball settings and mode.
                    ArrayList<String> savedRows = this.fragment.dbHelper.queryRows(16, " where gamename = '" + gameNameSql + "' order by gamename asc ", "tbl_gamessaved", 0);
                    if (savedRows.size() > 0) {
                        // Old lines are cleared and the current adapter told before new rows are
                        // added; the cast requires the list's adapter to be a BaseAdapter.
                        if (numb.size() > 0) {
                            numb.clear();
                            ((BaseAdapter) histLv1.getAdapter()).notifyDataSetChanged();
                        }
                        int highLow = 0;
                        int highHigh = 0;
                        int perGameLow = 0;
                        int perGameHigh = 0;
                        int gameLow = 0;
                        int gameHigh = 0;
                        int lowValue = 0;
                        int highValue = 0;
                        int perGameValue = 0;
                        int gameValue = 0;
                        int powerballChk = 0;
                        int powerballRandom = 0;
                        String groupName = "";
                        String numberSep = ",";
                        String userDef = "0";
                        int powerballDef = 5;
                        int powerballMax = 15;
                        int uniqueChk = 1;
                        int noDisplay = 1;
                        int powerballMin = 1;
                        int lowLow = 0;
                        int lowHigh = 0;
                        // Each row adds its field 10 to numb, while the settings locals are
                        // overwritten on every pass, so the last row's values win; a save gives
                        // all its rows the same settings. Example: two rows add two lines and
                        // restore the second row's settings.
                        for (int index = 0; index < savedRows.size(); index++) {
                            // String.split drops trailing empty fields, so a row whose last fields
                            // are empty comes back short and the reads of high indexes throw,
                            // ending in the error toast.
                            String[] afterSplit = savedRows.get(index).split("\\|");
                            numb.add(afterSplit[10]);
                            // Each pair is stored high then low, matching the save's column order;
                            // fields 8, 9, 11, 12 and 14 are not read.
                            lowHigh = Integer.parseInt(afterSplit[0]);
                            lowLow = Integer.parseInt(afterSplit[1]);
                            highHigh = Integer.parseInt(afterSplit[2]);
                            highLow = Integer.parseInt(afterSplit[3]);
                            perGameHigh = Integer.parseInt(afterSplit[4]);
                            perGameLow = Integer.parseInt(afterSplit[5]);
                            gameHigh = Integer.parseInt(afterSplit[6]);
                            gameLow = Integer.parseInt(afterSplit[7]);
                            lowValue = Integer.parseInt(afterSplit[15]);
                            highValue = Integer.parseInt(afterSplit[16]);
                            perGameValue = Integer.parseInt(afterSplit[17]);
                            gameValue = Integer.parseInt(afterSplit[18]);
                            uniqueChk = Integer.parseInt(afterSplit[19]);
                            groupName = afterSplit[20];
                            numberSep = afterSplit[21];
                            noDisplay = Integer.parseInt(afterSplit[22]);
                            powerballMax = Integer.parseInt(afterSplit[23]);
                            powerballMin = Integer.parseInt(afterSplit[24]);
                            powerballDef = Integer.parseInt(afterSplit[25]);
                            powerballChk = Integer.parseInt(afterSplit[26]);
                            powerballRandom = Integer.parseInt(afterSplit[27]);
                            userDef = afterSplit[28];
                            this.fragment.fileName = afterSplit[13];
                        }
                        // A new adapter over numb replaces the one notified above, so the list
                        // shows the restored lines.
                        histLv1.setAdapter(new ArrayAdapter<String>(this.fragment.context, R.layout.list_txt_view, numb));
                        ((BaseAdapter) histLv1.getAdapter()).notifyDataSetChanged();
                        // restoreSettings takes each pair low first, the reverse of the order the
                        // row is read in.
                        this.fragment.restoreSettings(lowLow, lowHigh, highLow, highHigh, perGameLow, perGameHigh, gameLow, gameHigh, lowValue, highValue, perGameValue, gameValue, uniqueChk, groupName, numberSep, noDisplay, powerballMax, powerballMin, powerballDef, powerballChk, powerballRandom, userDef);
                        // indexOf gives -1 when the stored fileName is not among optionsList.
                        this.fragment.spinner.setSelection(this.fragment.optionsList.indexOf(this.fragment.fileName));
                        savedRows.clear();
                        // Cleared first so stats from a previously shown game do not stay mixed
                        // in.
                        this.fragment.statsLines.clear();
                        ArrayList<String> statsRows = this.fragment.dbHelper.queryRows(17, " where gamename = '" + gameNameSql + "' order by iautoid asc ", "tbl_stats", 2);
                        if (statsRows.size() > 0) {
                            for (int index = 0; index < statsRows.size(); index++) {
                                this.fragment.statsLines.add(statsRows.get(index));
                            }
                        }
                        // These two are set together; MenuClickListener then refuses to save these
                        // numbers and lets delete remove this stored game.
                        this.fragment.useSavedSettings = Boolean.TRUE;
                        this.fragment.label = gameNameText;
                        this.fragment.showExportDialog();
                        Toast.makeText(this.fragment.context, "File " + this.fragment.label + " successfully retrieved.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(this.fragment.context, "Error in retrieving data, check input data and try again.", Toast.LENGTH_SHORT).show();
                }
                // Reached after success, no matching rows or an error; only the placeholder case
                // returns earlier.
                dialog.dismiss();
                return;
            }
        }
    }
}
