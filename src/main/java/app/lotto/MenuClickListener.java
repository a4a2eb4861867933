/*
 * Each menu button's click either opens an AlertDialog whose OK button is a
 * GameDialogClickListener, or calls a RandomNumberFragment method directly. Save, open and
 * settings inflate their own layout and hand that same layout to the listener, so it can read the
 * inputs when OK is pressed; Cancel gets a DismissClickListener. Delete checks label and
 * useSavedSettings, which opening a saved game sets, to choose between deleting the stored game
 * and clearing the numbers shown.
 */
package app.lotto;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.Toast;

import com.telmerex.www.paytimefree.R;

import java.util.ArrayList;

/**
 * Menu button handler; kind picks the action: 0 save, 1 open, 2 settings, 3 generate, 4 export,
 * 5 delete, 6 share, and anything else shows info.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final RandomNumberFragment fragment;

    public MenuClickListener(RandomNumberFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // Any exception while building the dialog is swallowed, so the button then does
                // nothing visible.
                try {
                    // Set once a saved game is opened, so retrieved numbers cannot be saved again
                    // under a new name.
                    if (!this.fragment.useSavedSettings) {
                        AlertDialog.Builder alert = new AlertDialog.Builder(this.fragment.context);
                        alert.setTitle("Enter Game Filename");
                        LayoutInflater inflater = this.fragment.context.getLayoutInflater();
                        View dialog_layout = inflater.inflate(R.layout.savefile, null);
                        // Kind 0 makes OK run the save branch of GameDialogClickListener against
                        // this layout.
                        alert.setView(dialog_layout).setPositiveButton("ok", new GameDialogClickListener(this.fragment, dialog_layout, 0)).setNegativeButton("Cancel", new DismissClickListener(7));
                        alert.create();
                        alert.show();
                    } else {
                        Toast.makeText(this.fragment.context, "Can not save a directly retrieved set of numbers. Re-Generate the numbers and then save to a new file name.", Toast.LENGTH_SHORT).show();
                    }
                } catch(Exception ex) {

                }
                return;
            }
            case 1: {
                ArrayList<String> gameNames = new ArrayList<>();
                gameNames = this.fragment.dbHelper.queryRows(17, "", "vw_gamename", 0);
                // With no saved games the spinner gets only this placeholder, which the open
                // handler rejects.
                if (gameNames.size() == 0) {
                    gameNames.add("--Select--");
                }
                AlertDialog.Builder alert = new AlertDialog.Builder(this.fragment.context);
                alert.setTitle("Open Saved Game");
                LayoutInflater inflater = this.fragment.context.getLayoutInflater();
                View dialog_layout = inflater.inflate(R.layout.openfile, null);
                Spinner spinner = (Spinner) dialog_layout.findViewById(R.id.gam_names);
                spinner.setBackgroundResource(R.drawable.arrow);
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this.fragment.context, R.layout.spinner_txt_1, gameNames);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                // Kind 2 selects the open branch, which reads gam_names from this layout.
                alert.setView(dialog_layout).setPositiveButton("ok", new GameDialogClickListener(this.fragment, dialog_layout, 2)).setNegativeButton("Cancel", new DismissClickListener(9));
                alert.create();
                alert.show();
                return;
            }
            case 2: {
                try {
                    AlertDialog.Builder alert = new AlertDialog.Builder(this.fragment.context);
                    alert.setTitle("Settings:");
                    LayoutInflater inflater = this.fragment.context.getLayoutInflater();
                    View dialog_layout = inflater.inflate(R.layout.pop_up_lotto, null);
                    // Boxes start at the current defaults, so pressing OK without changes writes
                    // the same values back.
                    this.fragment.checkBox = (CheckBox) dialog_layout.findViewById(R.id.chk_unq);
                    if (this.fragment.defaultNoRepeats) {
                        this.fragment.checkBox.setChecked(true);
                    } else {
                        this.fragment.checkBox.setChecked(false);
                    }
                    this.fragment.checkBox = (CheckBox) dialog_layout.findViewById(R.id.chk_popup);
                    if (this.fragment.showStats) {
                        this.fragment.checkBox.setChecked(true);
                    } else {
                        this.fragment.checkBox.setChecked(false);
                    }
                    ((TableLayout) dialog_layout.findViewById(R.id.tbl_lottoopts)).setVisibility(View.VISIBLE);
                    // Kind 1 selects the settings branch.
                    alert.setView(dialog_layout).setPositiveButton("ok", new GameDialogClickListener(this.fragment, dialog_layout, 1)).setNegativeButton("Cancel", new DismissClickListener(8));
                    alert.create();
                    alert.show();
                } catch(Exception ex) {

                }
                return;
            }
            // Generate, export, share and info go straight to fragment methods without a dialog.
            case 3:
                this.fragment.generateNumbers();
                return;
            case 4:
                this.fragment.showExportDialog();
                return;
            case 5: {
                // numbers is generatedNumbers itself, so clearing it empties the fragment's list.
                ArrayList<String> numbers = this.fragment.generatedNumbers;
                try {
                    ListView listView = (ListView) this.fragment.rootView.findViewById(android.R.id.list);
                    // A stored game is deleted only when both label and useSavedSettings are set;
                    // opening a game sets both together. They are reset here as soon as
                    // showConfirmDialog returns.
                    if (this.fragment.label.length() > 0 && this.fragment.useSavedSettings) {
                        this.fragment.showConfirmDialog("Do you Really want to delete the Game :  " + this.fragment.label + "  ?", this.fragment.label);
                        this.fragment.useSavedSettings = Boolean.FALSE;
                        this.fragment.label = "";
                    } else {
                        Toast.makeText(this.fragment.context, "No saved game is open to delete!, will delete displayed results now.", Toast.LENGTH_SHORT).show();
                        // The toast shows even when nothing is displayed; clearing needs the
                        // list's adapter to be a BaseAdapter, and a failure gives the error toast.
                        if (numbers.size() > 0) {
                            numbers.clear();
                            ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
                        }
                    }
                } catch(Exception ex) {
                    Toast.makeText(this.fragment.context, "Error in Deleting data, check input data and try again.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 6:
                this.fragment.shareResults();
                return;
            default:
                this.fragment.showInfo();
                return;
        }
    }
}
