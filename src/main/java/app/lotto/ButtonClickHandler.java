/*
 * Handles the positive button of the game dialogs for a GameFragment. The click either applies new
 * game settings or loads and uploads a saved game, depending on kind. Values are read from the
 * dialog's own views and written into fields of the owning fragment (spinner, gameIndex,
 * selectedGame, params, uploadIndex). Work is then handed to fragment methods or to a
 * BackgroundTask. The upload branch depends on gameIndex having been set by an earlier settings
 * click, because it switches on that value.
 */
package app.lotto;

import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.telmerex.www.paytimefree.R;

/**
 * One instance is bound to one dialog view and one fragment, and the constructor fixes all three
 * values.
 */
public final class ButtonClickHandler implements DialogInterface.OnClickListener
{

    /**
     * Zero selects the settings branch and every other value selects the load-and-upload branch.
     */
    public final int kind;
    public final GameFragment owner;
    /**
     * The dialog's content view, where every spinner, checkbox and text field read here is looked
     * up.
     */
    public final View view;

    public ButtonClickHandler(final GameFragment caller, final View theView, final int kind)
    {
        super();
        this.kind = kind;
        owner = caller;
        view = theView;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which)
    {
        switch (kind)
        {
            case 0:
                final GameFragment callerA = owner;
                final String level;
                // The shared spinner field is reassigned before each read, so it must be
                // re-pointed before every getSelected call, and afterwards it is left holding the
                // style spinner.
                callerA.spinner = (Spinner) view.findViewById(R.id.spingame);
                // The game is stored as its list position in text form, so the third entry becomes
                // "2". The default branch below switches on this string.
                callerA.gameIndex = String.valueOf(callerA.spinner.getSelectedItemPosition());
                callerA.spinner = (Spinner) view.findViewById(R.id.spindecs);
                level = callerA.spinner.getSelectedItem().toString();
                callerA.spinner = (Spinner) view.findViewById(R.id.spinsize);
                String boardSize = callerA.spinner.getSelectedItem().toString();
                callerA.spinner = (Spinner) view.findViewById(R.id.spinstyle);
                callerA.applySettings(level, boardSize, callerA.spinner.getSelectedItem().toString(),
                        callerA.gameIndex,false);
                break;
            default:
                final GameFragment callerB = owner;
                int adapterIdx;
                String gameType;
                String wordText = "s";
                String usrNum = "0";
                final CompoundButton uploadCheck = (CheckBox) view.findViewById(R.id.chk_upload);
                callerB.spinner = (Spinner) view.findViewById(R.id.spinload);
                String selectedItem = callerB.spinner.getSelectedItem().toString();
                // An entry such as "12 - Easy" yields the id "12": the text before the first
                // hyphen, trimmed.
                if (selectedItem.contains("-"))
                {
                    callerB.selectedGame = selectedItem.split("\\-")[0].trim();
                }
                else
                {
                    // Entries without a hyphen get the sentinel "-99", which skips loading but
                    // still allows an upload.
                    callerB.selectedGame = "-99";
                }
                
                if(!callerB.selectedGame.equals("-99"))
                {
                    // Kinds 0, 1 and 2 are puzzles of tbl_suokudo, loaded by id.
                    switch (callerB.gameIndex)
                    {
                        case "0":
                        case "1":
                        case "2":
                            callerB.loadGameFromList(callerB.selectedGame);
                            break;
                        case "3":
                            callerB.loadWordGame("", true, callerB.selectedGame);
                            break;
                        case "4":
                            callerB.loadNumberGame("", true, callerB.selectedGame);
                            break;
                        default:
                            break;
                    }
                }
                if (uploadCheck.isChecked())
                {
                    
                    // gameType is assigned inside the switch expression and reused below to pick
                    // the upload kind. Only "3" and "4" read a text field.
                    switch (gameType = callerB.gameIndex)
                    {
                        case "3":
                            TextView edit3 = (TextView) view.findViewById(R.id.txtword);
                            wordText = edit3.getText().toString();
                            break;
                        case "4":
                            TextView edit4 = (TextView) view.findViewById(R.id.txtnum);
                            usrNum = edit4.getText().toString();
                            break;
                    }
                    Boolean isSuccess = false;
                    // The task is created even when it never runs. params is emptied before
                    // it is refilled.
                    AsyncTask mTask = new BackgroundTask(callerB, 0);
                    callerB.params.clear();
                    // Maps the game to an upload kind: "0" to 0, "3" to 1 and "4" to 2. Every
                    // other game, including "1" and "2", gets -1, so no case runs and isSuccess
                    // stays false.
                    switch (gameType)
                    {
                        case "0":
                            adapterIdx = 0;
                            break;
                        case "3":
                            adapterIdx = 1;
                            break;
                        case "4":
                            adapterIdx = 2;
                            break;
                        default:
                            adapterIdx = -1;
                            break;
                    }
                    switch (adapterIdx)
                    {
                        case 0:
                            // Replaces the cleared list with every stored solution row, in
                            // rownumber order.
                            callerB.params = callerB.database.queryRows(27, "", "Select snumbers,rownumber,slnnumbers,gametype,compnumids,isolution from tbl_suokudosln order by rownumber", 0);
                            if (callerB.params.isEmpty())
                            {
                                callerB.showToast("No current game to upload!");
                            }
                            else
                            {
                                // A trailing "gameCode^category" entry is added after the rows, so
                                // the last list element is not a row.
                                callerB.params.add(callerB.gameCode + "^" + callerB.category);
                                callerB.uploadIndex = 0;
                                isSuccess = true;
                            }
                            break;
                        case 1:
                            callerB.uploadIndex = 0;
                            // The word must have at least five characters: "apple" passes and
                            // "tree" does not. The default "s" never passes.
                            if (wordText != null && wordText.length() > 4)
                            {
                                callerB.params.add(wordText);
                                isSuccess = true;
                            }
                            break;
                        case 2:
                            callerB.uploadIndex = 0;
                            if (usrNum != null && usrNum.length() > 4)
                            {
                                callerB.params.add(usrNum);
                                isSuccess = true;
                            }
                            break;
                    }
                    // upload only when a network is available
                    if (isSuccess)
                    {
                        final ConnectivityManager connectivity = callerB.connectivity;
                        // A missing connectivity manager is treated the same as no active network.
                        if (connectivity != null)
                        {
                            final NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
                            if (networkInfo == null || !networkInfo.isConnectedOrConnecting())
                            {
                                callerB.showToast("No Network found.");
                            }
                            else
                            {
                                mTask.execute(new String[0]);
                            }
                        }
                        else
                        {
                            callerB.showToast("No Network found.");
                        }
                    }
                }
                break;
        }
    }

}
