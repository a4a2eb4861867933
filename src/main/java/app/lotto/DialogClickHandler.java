/*
 * Handles the confirm button of several dialogs, chosen by kind, with owner and argument cast to
 * the types that kind expects. Kind 0 runs one board action on a GameFragment (reset, validate,
 * complete or reveal). Kind 1 shares a game number through a send chooser. Kind 2 saves a
 * MainActivity settings dialog to tbl_settings and can edit or add a radio station. Any other kind
 * clears a RandomNumberFragment game's saved rows. Each branch reads and writes fields on its
 * owner directly, so the owner's lists, views and database must already be set up.
 */
package app.lotto;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.telmerex.www.paytime.MainActivity;
import com.telmerex.www.paytimefree.R;
import c0.ContextCompat;
import database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * owner and argument stay untyped and are cast per kind, so passing the wrong type for a kind
 * throws ClassCastException.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener
{
    /**
     * 0 selects board actions, 1 share, 2 settings save, and every other value the saved-game
     * delete.
     */
    public final int kind;
    public final Object owner;
    /**
     * Per kind this is an Integer action code, a game number String, the dialog View, or a game
     * name String.
     */
    public final Object argument;

    public DialogClickHandler(final Object own, final int kind, final Object param)
    {
        super();
        this.kind = kind;
        owner = own;
        argument = param;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which)
    {
        switch(kind)
        {
            // The Integer argument picks the action: 0 reset, 1 validate, 2 complete, 3 reveal one
            // cell.
            case 0:
                final GameFragment callerA = (GameFragment) owner;
                final Integer actionType = (Integer) argument;
                // In userValues "y" marks an unfilled cell. Otherwise an entry holds the player's
                // value and is compared to solutionValues at the same index.
                final ArrayList<String> usrVals = callerA.userValues;
                final ArrayList<String> solValues = callerA.solutionValues;
                // Any exception in an action stops the rest of that action and shows the error
                // toast. Cells changed before the exception keep their new state.
                try
                {
                    switch (actionType)
                    {
                        case 0:// reset game
                            // Every row of tbl_suokudosln is deleted, because the where clause is
                            // empty, and then the board is cleared.
                            callerA.database.deleteRows("tbl_suokudosln", "", null);
                            callerA.clearBoard();
                            break;
                        case 1://validate
                            // Set when any filled cell differs from its solution. Empty "y" cells
                            // are skipped and never count as errors.
                            boolean hasErrors = false;
                            for (int i1 = 0; i1 < usrVals.size(); i1++)
                            {
                                callerA.infoText = (TextView) callerA.cellList.findViewHolderForAdapterPosition(i1).itemView.findViewById(R.id.info_text);
                                if (!usrVals.get(i1).equals("y"))
                                {
                                    if (usrVals.get(i1).equals(solValues.get(i1)))
                                    {
                                        // Picture categories (animals, flags, fruits) get no green
                                        // mark for a correct cell. Only text boards are
                                        // recoloured.
                                        switch (callerA.category)
                                        {
                                            case "animals":
                                            case "flags":
                                            case "fruits":
                                                break;
                                            default:
                                                callerA.infoText.setTextColor(Color.GREEN);
                                                callerA.infoText.setBackground(ContextCompat.getDrawable(callerA.context,R.drawable.box_opts));
                                                break;
                                        }
                                    }
                                    else
                                    {
                                        // A wrong cell is always marked red, in picture categories
                                        // as well.
                                        hasErrors = true;
                                        callerA.infoText.setTextColor(Color.RED);
                                        callerA.infoText.setBackground(ContextCompat.getDrawable(callerA.context,R.drawable.box_rect3));
                                    }
                                }
                            }
                            // With no filled cells the loop finds no errors, so the success toast
                            // is shown.
                            if (hasErrors)
                            {
                                callerA.showToast("Incorrect values Yellow squares!");
                            }
                            else
                            {
                                callerA.showToast("All values are correct!");
                            }
                            break;
                        case 2:// complete game
                            // Every cell, filled or not, is overwritten with its solution, and
                            // updateCellState runs once per cell.
                            for (int i1 = 0; i1 < solValues.size(); i1++)
                            {
                                callerA.infoText = (TextView) callerA.cellList.findViewHolderForAdapterPosition(i1).itemView.findViewById(R.id.info_text);
                                usrVals.set(i1, solValues.get(i1));
                                callerA.updateCellState();
                                // Picture boards show the solution as an image. Text boards clear
                                // any image first, then show the value in blue.
                                switch (callerA.category)
                                {
                                    case "animals":
                                    case "flags":
                                    case "fruits":
                                        callerA.setCellImage(callerA.infoText, solValues.get(i1));
                                        break;
                                    default:
                                        callerA.clearCellImage(callerA.infoText);
                                        callerA.infoText.setTextColor(Color.BLUE);
                                        callerA.infoText.setBackground(ContextCompat.getDrawable(callerA.context,R.drawable.box_rect4));
                                        callerA.infoText.setText(solValues.get(i1));
                                        break;
                                }
                            }
                            break;
                        case 3:// reveal the first unfilled cell
                            // Only the first cell still marked "y" is filled. The inner break
                            // stops the loop, so each click reveals one cell.
                            for (int i1 = 0; i1 < usrVals.size(); i1++)
                            {
                                if (usrVals.get(i1).equals("y"))
                                {
                                    callerA.infoText = (TextView) callerA.cellList.findViewHolderForAdapterPosition(i1).itemView.findViewById(R.id.info_text);
                                    usrVals.set(i1, solValues.get(i1));
                                    callerA.updateCellState();
                                    switch (callerA.category)
                                    {
                                        case "animals":
                                        case "flags":
                                        case "fruits":
                                            callerA.setCellImage(callerA.infoText, solValues.get(i1));
                                            break;
                                        default:
                                            callerA.infoText.setTextColor(Color.BLUE);
                                            callerA.infoText.setBackground(ContextCompat.getDrawable(callerA.context,R.drawable.box_rect4));
                                            callerA.infoText.setText(solValues.get(i1));
                                            break;
                                    }
                                    // Unlike the complete action, the text branch here does not
                                    // clear a cell image before setting the text.
                                    break;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                catch (Exception s)
                {
                    callerA.showToast("Error! try later on!");
                }
                break;
            case 1:
                final GameFragment callerB = (GameFragment) owner;
                final String gameNo = (String) argument;
                // The subject joins the game number with the app_name string resource. The body
                // repeats only the number.
                String txt = "Sudoku Game No. " + gameNo + " . "
                        + callerB.getResources().getString(R.string.app_name);
                Intent intent;
                final Intent intent1;
                final String callerId = gameNo;
                intent1 = new Intent(Intent.ACTION_SEND);
                intent1.setType("text/plain");
                intent1.putExtra(Intent.EXTRA_SUBJECT, txt);
                intent1.putExtra(Intent.EXTRA_TEXT, "Please try Sudoku Game No. " + callerId);
                try
                {
                    // Wraps the send intent in a chooser. ActivityNotFoundException is caught when
                    // no app can handle it.
                    intent = Intent.createChooser(intent1, "Please wait, Sending mail..");
                    callerB.startActivity(intent);
                }
                catch (ActivityNotFoundException ex)
                {
                    callerB.showToast("There are no email clients installed.");
                }
                break;
            // The dialog view is passed as the argument so that its checkboxes, spinners and text
            // fields can be read.
            case 2:
                int contPlayValue = 0;
                int randomPlayValue = 0;
                final MainActivity callerC = (MainActivity) owner;
                final View view = (View) argument;
                final DatabaseHelper database = callerC.database;
                final ContentValues values = callerC.values;
                callerC.checkBox = (CheckBox) view.findViewById(R.id.chk_unq1);
                // Each checkbox is stored twice: as 1 or 0 for tbl_settings and as a boolean field
                // on the activity.
                randomPlayValue = (callerC.checkBox.isChecked()) ? 1 : 0;
                if (callerC.checkBox.isChecked())
                {
                    callerC.randomPlay = true;
                }
                else
                {
                    callerC.randomPlay = false;
                }
                callerC.checkBox = (CheckBox) view.findViewById(R.id.chk_popup1);
                contPlayValue = (callerC.checkBox.isChecked()) ? 1 : 0;
                if (callerC.checkBox.isChecked())
                {
                    callerC.continuousPlay = true;
                }
                else
                {
                    callerC.continuousPlay = false;
                }
                String selStr1 = ((Spinner) view.findViewById(R.id.spn_duration)).getSelectedItem().toString();
                callerC.countryFilter = ((Spinner) view.findViewById(R.id.spn_country)).getSelectedItem().toString();
                callerC.categoryFilter = ((Spinner) view.findViewById(R.id.spn_category)).getSelectedItem().toString();
                // Appending "000" turns the duration in seconds into milliseconds, so "15" becomes
                // 15000. Text that is not numeric makes parseLong throw NumberFormatException.
                callerC.connectTimeout = Long.parseLong(selStr1 + "000");
                values.clear();
                // A one-element array reused as the where argument for each settingname update in
                // turn.
                String[] settingName = new String[1];
                settingName[0] = "randomplay";
                values.put("valuetxt", randomPlayValue);
                // The later settings are written only when the randomplay update returns true.
                if (database.updateRow("tbl_settings", values, "settingname = ? ", settingName))
                {
                    values.clear();
                    values.put("valuetxt", contPlayValue);
                    settingName[0] = "contplay";
                    database.updateRow("tbl_settings", values, "settingname = ? ", settingName);
                    values.clear();
                    values.put("valuetxt", selStr1);
                    settingName[0] = "conect_duration";
                    database.updateRow("tbl_settings", values, "settingname = ? ", settingName);
                    ArrayList<String> sides;
                    values.clear();
                    // Single quotes in the selected name are doubled so the name fits inside the
                    // quoted SQL literal, and the first result is stored. An empty result makes
                    // get(0) throw, and nothing here catches it.
                    sides = database.queryRows(17, "where country = '" + callerC.countryFilter.replace("'", "''") + "'", " tbl_country ", 0);
                    values.put("valuetxt", sides.get(0));
                    settingName[0] = "usr_fil_country";
                    database.updateRow("tbl_settings", values, "settingname = ? ", settingName);
                    values.clear();
                    sides.clear();
                    sides = database.queryRows(17, "where category = '" + callerC.categoryFilter.replace("'", "''") + "'", " tbl_categories ", 0);
                    values.put("valuetxt", sides.get(0));
                    settingName[0] = "usr_fil_cat";
                    database.updateRow("tbl_settings", values, "settingname = ? ", settingName);
                }
                // The station field is saved onto the selected row only when the lower-cased text
                // passes isPlayableUrl and a station is selected. Failures are ignored.
                callerC.searchEdit = (EditText) view.findViewById(R.id.txt_station);
                String urlStr = callerC.searchEdit.getText().toString();
                // The URL is checked lower-cased and stored as entered. The update needs a
                // selected station id above -99.
                if (MainActivity.isPlayableUrl(urlStr.toLowerCase(Locale.US)) && callerC.selectedStationId > -99)
                {
                    try
                    {
                        callerC.currentTable = "";
                        values.clear();
                        values.put("station", urlStr);
                        callerC.currentTable = "tbl_radio";
                        callerC.whereClause = "iautoid = ? ";
                        // The selected station id is turned into text as the single iautoid
                        // argument.
                        String[] whereArgs = {String.valueOf(callerC.selectedStationId)};
                        database.updateRow(callerC.currentTable, values, callerC.whereClause, whereArgs);
                    }
                    catch (Exception e)
                    {
                    }
                }
                // Each non-empty field becomes a new filter entry: 0 for a category, 1 for a
                // subcategory.
                callerC.searchEdit = (EditText) view.findViewById(R.id.txt_new_cat);
                String categoryName = callerC.searchEdit.getText().toString();
                callerC.searchEdit = (EditText) view.findViewById(R.id.txt_new_sub);
                String subCategoryName = callerC.searchEdit.getText().toString();
                if (categoryName.length() > 0)
                {
                    callerC.saveFilterEntry(0, categoryName);
                }
                if (subCategoryName.length() > 0)
                {
                    callerC.saveFilterEntry(1, subCategoryName);
                }
                // categoryName and urlStr are reused for the new station's name and direct URL.
                callerC.searchEdit = (EditText) view.findViewById(R.id.txt_new_stat_name);
                categoryName = callerC.searchEdit.getText().toString();
                callerC.searchEdit = (EditText) view.findViewById(R.id.txt_direct);
                urlStr = callerC.searchEdit.getText().toString();
                // A new station needs both a name and a URL. The URL is checked as above.
                if (categoryName.length() > 0 && urlStr.length() > 0)
                {
                    boolean validUrl = MainActivity.isPlayableUrl(urlStr.toLowerCase(Locale.US));
                    if (!validUrl)
                    {
                        callerC.showMessage("Incorrect Url");
                    }
                    else
                    {
                        try
                        {
                            // Both filters must be non-empty. Otherwise the same "Incorrect Url"
                            // message is shown and nothing is inserted.
                            if (callerC.countryFilter.length() > 0 && callerC.categoryFilter.length() > 0)
                            {
                                values.clear();
                                // The country and category names are looked up in the same way as
                                // when the settings are saved, and the first results go into the
                                // new row.
                                ArrayList<String> sides = database.queryRows(17, "where country = '" + callerC.countryFilter.replace("'", "''") + "'", " tbl_country ", 0);
                                values.put("country", sides.get(0));
                                sides.clear();
                                sides = database.queryRows(17, "where category = '" + callerC.categoryFilter.replace("'", "''") + "'", " tbl_categories ", 0);
                                values.put("category", sides.get(0));
                                values.put("station", urlStr);
                                values.put("location", categoryName);
                                if (database.insertRow("tbl_radio", values))
                                {
                                    callerC.showMessage("Successfully Saved!");
                                }
                                else
                                {
                                    callerC.showMessage("Error! check data");
                                }
                                // The list is reloaded and the dialog dismissed right after the
                                // insert. The same two calls run again after this block.
                                callerC.loadStations(callerC.categoryFilter, callerC.countryFilter, "");
                                dialog.dismiss();
                            }
                            else
                            {
                                callerC.showMessage("Incorrect Url");
                            }
                        }
                        catch (Exception e2)
                        {

                        }
                    }
                }
                // Reached on every path of this kind that does not throw, so the station list
                // reflects the saved filters.
                callerC.loadStations(callerC.categoryFilter, callerC.countryFilter, "");
                dialog.dismiss();
                break;
            default:
                // Any kind not listed above removes a game's saved data. The argument is the game
                // name.
                final RandomNumberFragment callerD = (RandomNumberFragment) owner;
                final String callerValue = (String) argument;
                // Both tables are cleared for that game name, so its saved numbers and its
                // statistics go together.
                callerD.dbHelper.deleteRows("tbl_gamessaved", "gamename = ? ", new String[] { callerValue });
                callerD.dbHelper.deleteRows("tbl_stats", "gamename = ? ", new String[] { callerValue });
                Toast.makeText(callerD.context, "Game Saved data deleted !", Toast.LENGTH_SHORT ).show();
                ListView gamesSavedLst = (ListView) callerD.rootView.findViewById(android.R.id.list);
                ArrayList<String> gamesSaved = callerD.generatedNumbers;
                // The shown numbers are cleared and the adapter notified only when the list has
                // entries.
                if (gamesSaved.size() > 0)
                {
                    gamesSaved.clear();
                    ((BaseAdapter) gamesSavedLst.getAdapter()).notifyDataSetChanged();
                }
                dialog.dismiss();
                break;
        }
    }

}
