package app.lotto;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import activity.HostActivity;
import database.DatabaseHelper;

import com.telmerex.www.paytimefree.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 * Fragment that draws random lottery lines, either from a low..high number range (mode "0") or
 * from a comma-separated custom list stored under fileName, and keeps per-number counts for a
 * stats view.
 */
public class RandomNumberFragment extends Fragment {

    public View rootView;

    public ArrayList defaultsList = new ArrayList();
    /**
     * Holds one formatted string per game; it is final because list adapters are built directly on
     * it and must keep seeing the same list.
     */
    public final ArrayList generatedNumbers = new ArrayList();
    public ArrayList<String> history = new ArrayList<>();
    public String label = "";
    public Boolean defaultNoRepeats=true;
    public Boolean defaultShowIndex=true;//indicate game index show at start of a number in results
    public Boolean showStats=true;
    public String defaultLinePrefix = "",defaultSeparator = "";
    public Boolean useSavedSettings=false,showIndex=true,noRepeats=true,usePowerBall=false;
    public String linePrefix = "", lineSeparator = "";
    /**
     * Each entry is a number repeated once per draw, caret-terminated, e.g. "7^7^7^" means 7 was
     * drawn three times; splitting on "^" gives the count as the array length.
     */
    public final ArrayList numberStats = new ArrayList();
    public final ArrayList statsLines = new ArrayList();
    public final ArrayList extraBallNumbers = new ArrayList();

    public ArrayList optionsList = new ArrayList();

    public DatabaseHelper dbHelper;
    public HostActivity context;
    /**
     * "0" selects range mode; any other value switches generateNumbers to the custom list named by
     * fileName.
     */
    public String mode = "0",fileName="";//Used at start number wheel func
    public Spinner spinner;
    public ArrayAdapter spinnerAdapter;
    public TextView textView;
    public CheckBox checkBox;
    public Button button;

    public RandomNumberFragment() {
    }

    //============================methods=========================================
    public final void showExportDialog() {
        // Any exception is swallowed here, so a failure to build the dialog shows nothing.
        try{
            // With nothing generated there is nothing to export, so a toast is shown instead of
            // the dialog.
            if(generatedNumbers.size()>0) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Export this Data ?");
                LayoutInflater inflater = context.getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.stats, null);

                ListView lv1 = dialogView.findViewById(R.id.lst_stats_dialog);
                // The stats list and the numbers list are shown side by side in one dialog; both
                // adapters wrap the live lists filled by generateNumbers.
                ArrayAdapter adapter1 =
                        new ArrayAdapter(context, R.layout.list_txt_stats, statsLines);
                lv1.setAdapter(adapter1);

                ListView lv2 = dialogView.findViewById(android.R.id.list);
                ArrayAdapter adapter2 = new ArrayAdapter(context, R.layout.list_txt_view, generatedNumbers);
                lv2.setAdapter(adapter2);

                alertDialogBuilder.setView(dialogView)
                        .setPositiveButton("ok", new DialogClickListener(0,this))
                        .setNegativeButton("Cancel", new DismissClickListener(11));

                alertDialogBuilder.create();
                alertDialogBuilder.show();
            }
            else {
                Toast.makeText(context,"Can not save a directly retrieved set of numbers. Re-Generate the numbers " +
                        "and then save to a new file name." , Toast.LENGTH_SHORT).show();
            }

        }catch (Exception err){

        }

    }

    /**
     * Reads the pickers, draws gameValue lines of noPerGame values each, and rebuilds numberStats,
     * statsLines and extraBallNumbers from scratch on every call.
     */
    public final void generateNumbers() { //get values and generate ticket numbers
        // Only read in custom-list mode, where it is replaced by the split custom list.
        String[] arr = new String[10];
        try {
            // The working line starts and ends with a comma so a whole value can be matched as
            // ",v,": ",12," does not contain ",1,".
            StringBuilder curN = new StringBuilder(",");
            int noPerGame,noInDdlRange,gameValue,extraValue,lowerLimit,upperLimit;
            boolean fixPower,move=false,rangeSelect;

            // Stats from any earlier run are dropped so counts describe only this run.
            numberStats.clear();
            statsLines.clear();
            extraBallNumbers.clear();

            //get range values
            ListView lv = rootView.findViewById(android.R.id.list);
            // Clearing the list and notifying the adapter keeps the ListView from showing rows
            // that are no longer in the list.
            if (generatedNumbers.size() > 0) {
                generatedNumbers.clear();
                ((BaseAdapter)lv.getAdapter()).notifyDataSetChanged();
            }
            //get game setups
            lowerLimit = ((NumberPicker) rootView.findViewById(R.id.num_low)).getValue();
            upperLimit = ((NumberPicker) rootView.findViewById(R.id.num_high)).getValue();
            gameValue = ((NumberPicker) rootView.findViewById(R.id.num_game)).getValue();
            noPerGame = ((NumberPicker) rootView.findViewById(R.id.num_per_game)).getValue();

            if (mode.equals("0")) {
                if (((NumberPicker) rootView.findViewById(R.id.num_low)).getVisibility() == View.GONE)
                    ((NumberPicker) rootView.findViewById(R.id.num_low)).setVisibility(View.VISIBLE);

                textView = rootView.findViewById(R.id.textView2);
                if (textView.getVisibility() == View.GONE)
                    textView.setVisibility(View.VISIBLE);

                textView = rootView.findViewById(R.id.textView21);
                if (textView.getVisibility() == View.GONE)
                    textView.setVisibility(View.VISIBLE);

                if (((NumberPicker) rootView.findViewById(R.id.num_high)).getVisibility() == View.GONE)
                    ((NumberPicker) rootView.findViewById(R.id.num_high)).setVisibility(View.VISIBLE);

                //fill number range
                rangeSelect=true;

            }
            else {
                textView = rootView.findViewById(R.id.textView2);
                if (textView.getVisibility() == View.VISIBLE)
                    textView.setVisibility(View.GONE);

                textView = rootView.findViewById(R.id.textView21);
                if (textView.getVisibility() == View.VISIBLE)
                    textView.setVisibility(View.GONE);

                if (((NumberPicker) rootView.findViewById(R.id.num_low)).getVisibility() == View.VISIBLE)
                    ((NumberPicker) rootView.findViewById(R.id.num_low)).setVisibility(View.GONE);

                if (((NumberPicker) rootView.findViewById(R.id.num_high)).getVisibility() == View.VISIBLE)
                    ((NumberPicker) rootView.findViewById(R.id.num_high)).setVisibility(View.GONE);

                //fill with custom range numbers
                ArrayList table= new ArrayList();
                // Single quotes in the file name are doubled so the name stays one SQL string
                // literal.
                table =  dbHelper.queryRows(17," where txtname = '" + String.valueOf(fileName).replace("'", "''") + "'","" +
                        " tbl_userdefined ",2);
                if (!table.isEmpty()) {
                    arr = table.get(0).toString().split("\\,");
                   // In custom mode the random value picks an index, so the range becomes
                   // 0..length-1; a list "3,8,21" gives indexes 0..2.
                   if (arr.length>0) {
                       //random values are used as index into the custom list
                       lowerLimit=0;
                       upperLimit=arr.length-1;

                   }

                }
                rangeSelect=false;
                }
            //get extra ball setups
            extraValue = ((NumberPicker) rootView.findViewById(R.id.num_pb)).getValue();
            int upperPb = ((NumberPicker) rootView.findViewById(R.id.num_pb)).getMaxValue();
            int lowerPb = ((NumberPicker) rootView.findViewById(R.id.num_pb)).getMinValue();
            checkBox = rootView.findViewById(R.id.chk_fixed);
            fixPower = checkBox.isChecked();

            checkBox = rootView.findViewById(R.id.chk_power);
            if (checkBox.isChecked())
                { usePowerBall=true; } else { usePowerBall=false;}

            // noInDdlRange is the difference, not the count: low 1 and high 45 give 44.
            if (lowerLimit < upperLimit) {
                noInDdlRange = upperLimit - lowerLimit;
            }
            else {
                //selected values invalid
                lowerLimit = upperLimit - noPerGame;
                Toast.makeText(context,
                        "Lowest number must be smaller then the hightest game number!" +
                                " Auto Value " + lowerLimit, Toast.LENGTH_SHORT)
                        .show();
                //adjust lowerLimit value in spinner
                noInDdlRange = upperLimit - lowerLimit;
                NumberPicker npBorder = ((NumberPicker) rootView.findViewById(R.id.num_low));
                // NumberPicker would reject a value below its minimum, so the picker is only moved
                // when the new low is in range.
                if (lowerLimit >= npBorder.getMinValue())
                    npBorder.setValue(lowerLimit);

            } //end out range

            Boolean noRepeats; String linePrefix; String lineSeparator; Boolean showIndex;
            // Saved settings apply when a stored setup was just restored; otherwise the default
            // settings from loadDefaults are used.
            if (useSavedSettings) {
                noRepeats = this.noRepeats;
                showIndex = this.showIndex;
                linePrefix = this.linePrefix;
                lineSeparator = this.lineSeparator;
            }
            else {
                noRepeats = defaultNoRepeats;
                showIndex = defaultShowIndex;
                linePrefix = defaultLinePrefix;
                lineSeparator = defaultSeparator;
            }

            // With repeats off, per-game count is capped at the range difference: low 1, high 5
            // gives 4, so 5 per game drops to 4.
            if(noRepeats==true && noInDdlRange<=noPerGame-1){

                Toast.makeText(context,
                        "Number per game equal to or < difference between selected lowest & highest" +
                                " values! Values adjust to " + noInDdlRange, Toast.LENGTH_SHORT)
                        .show();
                noPerGame = noInDdlRange;
                //adjust number value
                int val = noPerGame;
                NumberPicker npNo = ((NumberPicker) rootView.findViewById(R.id.num_per_game));
                // The picker is only updated when the new count lies within its min..max.
                if (val > npNo.getMinValue() - 1 && val < npNo.getMaxValue() + 1)
                    npNo.setValue(val);
            } //end out range

            // Each pass builds one game line; curN is reset after the line is stored, so the
            // no-repeat check applies within one line only.
            for(int i=0;i<gameValue;i++) {

                // A new Random per line; each is seeded independently by the JDK.
                Random random = new Random();
                int g=0,picked=0,pos=0;
                    while (g < noPerGame) {
                        // nextInt(n) yields 0..n-1, so adding lowerLimit makes both ends
                        // inclusive: low 1, high 45 gives nextInt(45)+1, i.e. 1..45.
                        int no = random.nextInt(upperLimit - lowerLimit + 1) + lowerLimit;
                        String v = rangeSelect ? Integer.toString(no) : arr[no];

                        if (noRepeats) {

                            // A duplicate is redrawn without counting; the loop only ends when
                            // picked reaches noPerGame-1 at the break below.
                            if (curN.toString().contains("," + v + ",")) {
                                g--;
                                if (g < 0) {
                                    g = 0;
                                }
                                move = false;
                                continue;
                            }
                        }
                        curN.append(v).append(",");

                        //count the number in numberStats, kept in ascending order for a number range
                        boolean exists;
                        // In range mode numberStats is kept in ascending numeric order: pos
                        // becomes the first entry not smaller than the new value, and move stays
                        // true only if the value is larger than every entry.
                        if (numberStats.size() > 0) {
                            boolean insert = false; //indicate position in list found
                            exists = false;
                            move = false;
                            for (int x = 0; x < numberStats.size(); x++) {
                                String[] str = numberStats.get(x).toString().split("\\^");

                                if (rangeSelect) {
                                    if (insert == false) {
                                        if (no > Integer.parseInt(str[0])) {
                                            move = true;
                                        } else {
                                            pos = x;//insert here later + x
                                            move = false;
                                            insert = true;
                                        }

                                    }
                                } else {
                                    pos = x;
                                    move = false;
                                    insert = true;
                                }

                                // A value already present gets one more caret-terminated copy,
                                // which raises its count by one.
                                if(str[0].equals(v)) {
                                    numberStats.set(x, numberStats.get(x) + v + "^");//add extra entry for pos count
                                    exists = true;
                                    break;
                                }

                            }
                        }
                        else{
                            numberStats.add(v +"^");
                            exists=true;
                            move=false;
                        }

                        if (exists == false) {
                            // Insertion at pos: append a slot, put the new value at pos, then
                            // shift the old entries one place down. Example [3,9] with 5 at pos 1
                            // becomes [3,9,5], then [3,5,5], then [3,5,9].
                            if (move == false) {
                                //add element last pos then shift items from pos down
                                numberStats.add(v+"^");
                                String tmp = numberStats.get(pos).toString();// target
                                String tmp1;
                                numberStats.set(pos,v+"^");
                                for(int y=pos;y<numberStats.size()-1;y++){
                                    tmp1=numberStats.get(y+1).toString();
                                    numberStats.set(y+1,tmp);
                                    tmp=tmp1;
                                }

                            } else {//add behind
                                numberStats.add(v+"^");

                            }
                        }

                        // Exactly noPerGame values are accepted per line; picked counts accepted
                        // values only.
                        if (picked == ((noPerGame) - 1)) break;
                        picked++;
                        g++;
                    } //g loop

                // The extra ball is appended after the no-repeat check, so it may equal one of the
                // line's main numbers.
                if (usePowerBall == true) {
                    boolean exists;
                    int pbPos = 0;
                    int pbNumber;

                    if (fixPower == true) {
                        //random extra ball value in the picker range
                        pbNumber=new Random().nextInt(upperPb - lowerPb + 1) + lowerPb;
                        curN.append(pbNumber).append(",");

                    } else {
                        //extra ball value as set in the picker
                        curN.append(extraValue).append(",");
                        pbNumber = extraValue;
                    }
                    //add one of per ticket extra ball value in array to stats
                    if (extraBallNumbers.size() > 0) {
                        boolean insert = false; //indicate position in list found
                        exists = false;
                        for (int x2 = 0; x2 < extraBallNumbers.size(); x2++) {

                            String str[] = extraBallNumbers.get(x2).toString().split("\\^");
                            if (insert == false) {
                                if (pbNumber > Integer.parseInt(str[0])) {
                                    move = true;
                                } else {
                                    pbPos = x2;//insert here later + x2
                                    move = false;
                                    insert = true;
                                }

                            }

                            if (str[0].equals(Integer.toString(pbNumber))) {
                                extraBallNumbers.set(x2, extraBallNumbers.get(x2).toString() + pbNumber + "^");
                                exists = true;
                                break;
                            }
                        }
                    }
                    else{
                    extraBallNumbers.add(pbNumber+"^");
                    exists=true;
                }

                    if (exists == false) {

                        if (move == false) {
                            extraBallNumbers.add(pbNumber+"^");
                            String tmp = extraBallNumbers.get(pbPos).toString();// target
                            String tmp1;
                            extraBallNumbers.set(pbPos,pbNumber+"^");
                            for(int y=pbPos;y<extraBallNumbers.size()-1;y++){
                                tmp1=extraBallNumbers.get(y+1).toString();
                                extraBallNumbers.set(y+1,tmp);
                                tmp=tmp1;
                            }

                        } else {//add behind
                            extraBallNumbers.add(pbNumber+"^");

                        }
                    }

                }
                //trim leading and ending separator chars before adding the line
                if (!curN.toString().equals(",")) {
                    //first char inspect and remove
                    if (curN.toString().startsWith(",")) {
                        curN = new StringBuilder(curN.substring(1));
                    }
                    //check last char and remove
                    if (curN.toString().endsWith(",")) {
                        curN = new StringBuilder(curN.substring(0, curN.length() - 1));
                    }
                    //replace commas with the line separator
                    StringBuilder cN;
                    if (!lineSeparator.equals("")) {
                        cN = new StringBuilder(curN.toString().replace(",", lineSeparator));
                    } else {
                        cN = new StringBuilder(curN.toString().replace(",", " "));
                    }
                    //now insert prefix before each line
                    if (showIndex == true) {
                        cN.insert(0, linePrefix + i + " : ");
                    } else {
                        cN.insert(0, linePrefix);
                    }
                    generatedNumbers.add(cN.toString());

                    curN = new StringBuilder(",");
                }
            }

            // A new adapter is set because the list was cleared and refilled after the old adapter
            // last drew it.
            lv.setAdapter(new ArrayAdapter(context, R.layout.list_txt_view, generatedNumbers));
            // Restored settings are used for one run only; the next generation falls back to the
            // defaults.
            useSavedSettings=false;

            if(numberStats.size()>0){
                String st;
                // Percentages are of all main numbers drawn: 25 games of 7 gives 175, so a number
                // drawn 7 times shows 4.00%.
                int total = gameValue * noPerGame;

                int pCount=0;double avg,tot_avg=0;
                statsLines.add("Number Stats (Excluding Extra Ball Number)");
                statsLines.add("Number,Number Count,(%)");
                for(int x3=0;x3<numberStats.size();x3++){
                    st=numberStats.get(x3).toString();
                    String[] gGroup=st.split("\\^");
                    // gGroup.length is the draw count, because split drops the trailing empty
                    // string after the last caret.
                    avg=(double)gGroup.length/total*100.0;
                    statsLines.add(gGroup[0] + "     ,     "+ gGroup.length + "     ,     "+ String.format(Locale.US,"%.2f", avg)); //add to array
                    pCount += gGroup.length;
                    // When every draw is recorded the per-number percentages add up to about 100.
                    tot_avg += avg;

                }
                statsLines.add("Overall Number count : " + pCount + " Overall % : " + String.format(Locale.US,
                        "%.2f", tot_avg));
            if(extraBallNumbers.size()>0) {

                statsLines.add("ExtraBall Number Stats only");
                statsLines.add("ExtraBall Number, Count , (%) ");
                double avgEx;int npCount=0;double npct =0;
                for(int x8=0;x8<extraBallNumbers.size();x8++){
                    String st1=extraBallNumbers.get(x8).toString();
                    String[] gGroup2=st1.split("\\^");
                    // Extra-ball percentages are per game, since each game adds exactly one extra
                    // ball.
                    avgEx=(double)gGroup2.length/gameValue*100.0;
                    statsLines.add(gGroup2[0] + "     ,     "+ gGroup2.length +"    ,     "
                            +String.format(Locale.ENGLISH, "%.2f", avgEx)); //add to array
                    npCount +=gGroup2.length;
                    npct+=avgEx;
                }
                statsLines.add("PowerBall overall Number count : " + npCount + " Overall % : " +
                        String.format(Locale.ENGLISH, "%.2f", npct));
            }//end extra ball numbers check

            }
            // When stats are enabled the export dialog, which shows them, opens straight after
            // generation.
            if(showStats==true){
                showExportDialog();

            }

        } catch (Exception err){
            // Any failure above, such as a non-numeric entry in the stats lists, ends here with
            // only a toast; lists may be partly filled.
            Toast.makeText(context,"Error in generating data,check input data,try again,restart App." , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Confirmation before copy/save/send; "yes" hands over to DialogClickListener with action 1.
     */
    public final void showCopyDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setMessage("Copy/Save/Send data ? ");
        alertDialogBuilder.setPositiveButton("yes",
                new DialogClickListener(1,this));
        alertDialogBuilder.setNegativeButton("No", new DismissClickListener(0));

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Fills the custom-list spinner from optionsList; the adapter wraps that list, so later
     * changes to it need notifyDataSetChanged.
     */
    public final void setupSpinner(){
        spinner = rootView.findViewById(R.id.spn_options);
        try {
            spinnerAdapter = new ArrayAdapter<String>(context, R.layout.spinner_txt_1, optionsList);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
            spinner.setAdapter(spinnerAdapter);
            spinner.setOnItemSelectedListener(new LottoSpinnerListener(1,this));

        }catch(Exception ex){
            Toast.makeText(context,"Error! check file access. restart app. main fill func down!" + ex.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Serialises the current setup as caret-terminated fields in this order: low max, min, value;
     * high max, min, value; per-game max, min, value; games max, min, value; no-repeats,
     * show-index, prefix, separator; extra-ball max, min, value; extra-ball flag; fixed flag.
     */
    public final String buildSettingsString(){
        Boolean chk;
        String setOptions="";
        try {
            setOptions += ((NumberPicker) rootView.findViewById(R.id.num_low)).getMaxValue() + "^";
            setOptions += ((NumberPicker) rootView.findViewById(R.id.num_low)).getMinValue() + "^";
            setOptions += ((NumberPicker) rootView.findViewById(R.id.num_low)).getValue() + "^";

            setOptions += ((NumberPicker) rootView.findViewById(R.id.num_high)).getMaxValue() + "^";
            setOptions += ((NumberPicker) rootView.findViewById(R.id.num_high)).getMinValue() + "^";
            setOptions += ((NumberPicker) rootView.findViewById(R.id.num_high)).getValue() + "^";

            setOptions += ((NumberPicker) rootView.findViewById(R.id.num_per_game)).getMaxValue() + "^";
            setOptions += ((NumberPicker) rootView.findViewById(R.id.num_per_game)).getMinValue() + "^";
            setOptions += ((NumberPicker) rootView.findViewById(R.id.num_per_game)).getValue() + "^";

            setOptions += ((NumberPicker) rootView.findViewById(R.id.num_game)).getMaxValue() + "^";
            setOptions += ((NumberPicker) rootView.findViewById(R.id.num_game)).getMinValue() + "^";
            setOptions += ((NumberPicker) rootView.findViewById(R.id.num_game)).getValue() + "^";
            // Booleans are written as "true"/"false", while the two checkbox flags at the end are
            // written as 1/0.
            if (useSavedSettings) {
                setOptions += noRepeats + "^";
                setOptions += showIndex + "^";
                setOptions += linePrefix + "^";
                setOptions += lineSeparator + "^";
            } else {
                setOptions += defaultNoRepeats + "^";
                setOptions += defaultShowIndex + "^";
                setOptions += defaultLinePrefix + "^";
                setOptions += defaultSeparator + "^";
            }
            //include power ball and fixed values
            setOptions += ((NumberPicker) rootView.findViewById(R.id.num_pb)).getMaxValue() + "^";
            setOptions += ((NumberPicker) rootView.findViewById(R.id.num_pb)).getMinValue() + "^";
            setOptions += ((NumberPicker) rootView.findViewById(R.id.num_pb)).getValue() + "^";
            checkBox = rootView.findViewById(R.id.chk_power);
            chk=checkBox.isChecked();
            if (chk) {
                setOptions += "1^";
            }
            else{
                setOptions += "0^";
            }
            checkBox = rootView.findViewById(R.id.chk_fixed);
            chk=checkBox.isChecked();
            if (chk) {
                setOptions += "1^";
            }
            else{
                setOptions += "0^";
            }

        }
        catch(Exception err){
            Toast.makeText(context,"Error in setup data,check input data,try again,restart App.",
                    Toast.LENGTH_SHORT).show();
            // On any error the empty string is returned.
            setOptions = "";
        }
        return setOptions;
    }

    /**
     * The mode string is passed through unchanged to the "yes" handler together with action 3.
     */
    public final void showConfirmDialog(String message,String mode){
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setMessage(message);
            alertDialogBuilder.setPositiveButton("yes",
                    new DialogClickHandler(this,3,mode));
            alertDialogBuilder.setNegativeButton("No", new DismissClickListener(10));

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }catch (Exception ex){
            Toast.makeText(context,"Error in Alert,check data,try again,restart App..",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Flips the extra-ball checkbox, then shows the fixed checkbox and extra-ball picker only
     * while it is checked.
     */
    public final void toggleExtraBall(){
        try {
            checkBox= rootView.findViewById(R.id.chk_power);
            if (checkBox.isChecked()) {

                checkBox.setChecked(false);

            } else {

                checkBox.setChecked(true);

            }
            //fix display for use of pb
            if (checkBox.isChecked()) {
                checkBox = rootView.findViewById(R.id.chk_fixed);
                checkBox.setVisibility(View.VISIBLE);
                ((NumberPicker) rootView.findViewById(R.id.num_pb)).setVisibility(View.VISIBLE);
            } else {
                checkBox = rootView.findViewById(R.id.chk_fixed);
                checkBox.setVisibility(View.GONE);
                ((NumberPicker) rootView.findViewById(R.id.num_pb)).setVisibility(View.GONE);
            }
        }catch (Exception err){
            Toast.makeText(context, "Error in setup values, check input data and try again.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The chooser lets the user pick any app that handles ACTION_SEND text; if none exists an
     * ActivityNotFoundException is caught.
     */
    public final void sendEmail(String body,String tipe)  {
        Intent mailIntent = new Intent(Intent.ACTION_SEND);
        mailIntent.setType("text/plain");
        mailIntent.putExtra(Intent.EXTRA_EMAIL, "");
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, tipe + " from Create Lotto Random Numbers App");
        mailIntent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            //start the activity
            J(Intent.createChooser(mailIntent, "Please wait, Sending mail.."));
        }
        catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the shown numbers, then their stats lines, as plain text through sendEmail.
     */
    public final void shareResults() {
        if (generatedNumbers.size() > 0) {
            StringBuilder body = new StringBuilder();
            for (int x = 0; x < generatedNumbers.size(); x++) {
                body.append(generatedNumbers.get(x)).append("\r\n");
            }
            for (int x = 0; x < statsLines.size(); x++) {
                body.append(statsLines.get(x)).append("\r\n");
            }
            sendEmail(body.toString(), "Lotto Numbers");
        } else {
            Toast.makeText(context, "No data to Share !!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the instructions for this screen in the view_info dialog.
     */
    public final void showInfo() {
        try {
            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            alert.setTitle("Info:");
            View layout = context.getLayoutInflater().inflate(R.layout.view_info, null);
            ((TextView) layout.findViewById(R.id.txt_inst_details1)).setText(R.string.lb_insturcts);
            alert.setView(layout).setPositiveButton("ok", new DismissClickListener(5));
            alert.create();
            alert.show();
        } catch (Exception ex) {
        }
    }

    /**
     * Saves the export text as fileName in the app's external files folder (the internal one when
     * there is none), then offers the same text for sending.
     */
    public final void writeFile(String data, String fileName) {
        try {
            File folder = context.getExternalFilesDir(null);
            if (folder == null) {
                folder = context.getFilesDir();
            }
            File file = new File(folder, fileName);
            FileOutputStream out = new FileOutputStream(file);
            out.write(data.getBytes(StandardCharsets.UTF_8));
            out.close();
            Toast.makeText(context, "Saved to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
            sendEmail(data, fileName);
        } catch (IOException ex) {
            Toast.makeText(context, "Error in saving file!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Applies a stored setup; integer flags are true only when exactly 1. Ranges are set before
     * values because NumberPicker clamps setValue to its current min..max.
     */
    public final void restoreSettings(Integer maxNLow, Integer minNLow, Integer maxNHigh, Integer minNHigh,
                                 Integer maxNPerGame, Integer minNPerGame, Integer maxNGame,
                                 Integer minNGame, Integer num_low, Integer num_high,
                                 Integer num_per_game, Integer num_game, Integer no_repeats,
                                 String line_prefix, String separator, Integer showIndex,
                                 Integer maxPower,Integer minPower,Integer num_power,
                                 Integer usePower,Integer fixPower,String modIn){
        try {

            // mode is set first so the visibility checks below use the restored mode.
            mode=modIn;
            ((NumberPicker) rootView.findViewById(R.id.num_low)).setMaxValue(maxNLow);
            ((NumberPicker) rootView.findViewById(R.id.num_low)).setMinValue(minNLow);
            ((NumberPicker) rootView.findViewById(R.id.num_low)).setValue(num_low);
            //fix display mode
            if(mode.equals("0")) {
                if(((NumberPicker) rootView.findViewById(R.id.num_low)).getVisibility() == View.GONE)
                    ((NumberPicker) rootView.findViewById(R.id.num_low)).setVisibility(View.VISIBLE);
            }
            else{
                if(((NumberPicker) rootView.findViewById(R.id.num_low)).getVisibility() == View.VISIBLE)
                    ((NumberPicker) rootView.findViewById(R.id.num_low)).setVisibility(View.GONE);
            }
            ((NumberPicker) rootView.findViewById(R.id.num_high)).setMaxValue(maxNHigh);
            ((NumberPicker) rootView.findViewById(R.id.num_high)).setMinValue(minNHigh);
            ((NumberPicker) rootView.findViewById(R.id.num_high)).setValue(num_high);
            //fix display mode
            if(mode.equals("0")) {
                if(((NumberPicker) rootView.findViewById(R.id.num_high)).getVisibility() == View.GONE)
                    ((NumberPicker) rootView.findViewById(R.id.num_high)).setVisibility(View.VISIBLE);
            }
            else{
                if(((NumberPicker) rootView.findViewById(R.id.num_high)).getVisibility() == View.VISIBLE)
                    ((NumberPicker) rootView.findViewById(R.id.num_high)).setVisibility(View.GONE);
            }
            ((NumberPicker) rootView.findViewById(R.id.num_per_game)).setMaxValue(maxNPerGame);
            ((NumberPicker) rootView.findViewById(R.id.num_per_game)).setMinValue(minNPerGame);
            ((NumberPicker) rootView.findViewById(R.id.num_per_game)).setValue(num_per_game);

            ((NumberPicker) rootView.findViewById(R.id.num_game)).setMaxValue(maxNGame);
            ((NumberPicker) rootView.findViewById(R.id.num_game)).setMinValue(minNGame);
            ((NumberPicker) rootView.findViewById(R.id.num_game)).setValue(num_game);
            // These go to the saved-setting fields, not the defaults, and take effect only when
            // useSavedSettings is true.
            if (no_repeats==1){
                noRepeats =true;
            }
            else{
                noRepeats =false;
            }
            linePrefix = line_prefix;
            lineSeparator = separator;
            if (showIndex ==1) {
                this.showIndex = true;
            }
            else{
                this.showIndex=false;
            }
            //add in power ball and fixed values
            ((NumberPicker) rootView.findViewById(R.id.num_pb)).setMaxValue(maxPower);
            ((NumberPicker) rootView.findViewById(R.id.num_pb)).setMinValue(minPower);
            ((NumberPicker) rootView.findViewById(R.id.num_pb)).setValue(num_power);
            checkBox= rootView.findViewById(R.id.chk_power);
            if (usePower==1) {
                checkBox.setChecked(true);
            }
            else {
                checkBox.setChecked(false);
            }
            checkBox= rootView.findViewById(R.id.chk_fixed);
            if (fixPower==1) {
                checkBox.setChecked(true);
            }
            else {
                checkBox.setChecked(false);
            }
        }catch(Exception ex){
            Toast.makeText(context,"Error in setup values,check input data,try again,restart App.",
                    Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Loads the default setup row for game type 0, or built-in values when no row exists, and
     * applies it to the pickers and default flags.
     */
    public final void loadDefaults(){
        //fill with default settings
        try {
            defaultsList= dbHelper.queryRows(16," where gametype = " + 0,"tbl_numberdefaults",0);
            //array fill
            int maxNLow=0,minNLow=0,maxNHigh=0,minNHigh=0,maxNPerGame=0;
            int minNPerGame=0,maxNGame=0,minNGame=0;
            int num_low=0,num_high=0,num_per_game=0,num_game=0;
            int maxPower=0,minPower=0,num_power=0;
            int no_repeats=0,showIndex=0,useStats=0;

            if (defaultsList.size()>0){
                // Row fields are pipe-separated; indexes 0-7 are min/max pairs (min first), 13-24
                // are current values and flags; 8-12 are not read here.
                String[]list=defaultsList.get(0).toString().split("\\|");

                minNLow=Integer.parseInt(list[0]);maxNLow=Integer.parseInt(list[1]);minNHigh=Integer.parseInt(list[2]);
                maxNHigh=Integer.parseInt(list[3]);minNPerGame=Integer.parseInt(list[4]);maxNPerGame=Integer.parseInt(list[5]);
                minNGame=Integer.parseInt(list[6]);maxNGame=Integer.parseInt(list[7]);

                num_low=Integer.parseInt(list[13]);num_high=Integer.parseInt(list[14]);num_per_game=Integer.parseInt(list[15]);
                num_game=Integer.parseInt(list[16]); no_repeats=Integer.parseInt(list[17]);
                defaultLinePrefix=list[18];defaultSeparator=list[19];
                showIndex=Integer.parseInt(list[20]);maxPower=Integer.parseInt(list[21]);minPower=Integer.parseInt(list[22]);
                num_power=Integer.parseInt(list[23]);useStats=Integer.parseInt(list[24]);

            }
            else{
                // Built-in fallback used when the defaults table has no row for game type 0.
                maxNLow=45;minNLow=1;
                maxNHigh=45;minNHigh=1;maxNPerGame=10;
                minNPerGame=1;maxNGame=50;minNGame=1;
                maxPower=15;minPower=1;
                num_low=1;num_high=25;num_per_game=7;
                num_game=25; num_power=5;
                no_repeats=1;showIndex=1;useStats=0;
            }
            NumberPicker numberPickerNLow;

            numberPickerNLow= rootView.findViewById(R.id.num_low);
            // Max and min are set before the value so the value is not clamped against the
            // previous range.
            numberPickerNLow.setMaxValue(maxNLow);
            numberPickerNLow.setMinValue(minNLow);
            numberPickerNLow.setGravity(Gravity.START);
            numberPickerNLow.setValue(num_low);
            // The pickers are scaled down so all of them fit on the screen.
            numberPickerNLow.setScaleX(0.85f);
            numberPickerNLow.setScaleY(0.75f);

            NumberPicker numberPickerNHigh= rootView.findViewById(R.id.num_high);
            numberPickerNHigh.setMaxValue(maxNHigh);
            numberPickerNHigh.setMinValue(minNHigh);
            numberPickerNHigh.setGravity(Gravity.START);
            numberPickerNHigh.setValue(num_high);
            numberPickerNHigh.setScaleX(0.85f);
            numberPickerNHigh.setScaleY(0.75f);

            NumberPicker numberPickerNPerGame = rootView.findViewById(R.id.num_per_game);
            numberPickerNPerGame.setMaxValue(maxNPerGame);
            numberPickerNPerGame.setMinValue(minNPerGame);
            numberPickerNPerGame.setGravity(Gravity.START);
            numberPickerNPerGame.setValue(num_per_game);
            numberPickerNPerGame.setScaleX(0.85f);
            numberPickerNPerGame.setScaleY(0.75f);

            NumberPicker numberPickerNGame= rootView.findViewById(R.id.num_game);
            numberPickerNGame.setMaxValue(maxNGame);
            numberPickerNGame.setMinValue(minNGame);
            numberPickerNGame.setGravity(Gravity.START);
            numberPickerNGame.setValue(num_game);
            numberPickerNGame.setScaleX(0.85f);
            numberPickerNGame.setScaleY(0.75f);
            //get extra ball values
            NumberPicker numberPickerNPower= rootView.findViewById(R.id.num_pb);
            numberPickerNPower.setMaxValue(maxPower);
            numberPickerNPower.setMinValue(minPower);
            numberPickerNPower.setGravity(Gravity.START);
            numberPickerNPower.setValue(num_power);
            numberPickerNPower.setScaleX(0.85f);
            numberPickerNPower.setScaleY(0.75f);

            // Stored flags count as true only when exactly 1.
            if (no_repeats==1){
                this.defaultNoRepeats=true;
            }
            else{
                this.defaultNoRepeats=false;
            }
            if (showIndex==1) {
                this.defaultShowIndex = true;
            }
            else{
                this.defaultShowIndex = false;
            }
            if (useStats==1) {
                this.showStats = true;
            }
            else{
                this.showStats = false;
            }

        } catch (Exception err) {
            Toast.makeText(context,"Error in setup values, check input data and try again.",
                    Toast.LENGTH_SHORT).show();
        }

    }
    //end methods

    @Override
    public final void r(Context context) {
        super.r(context);
        // The host context must implement OnFragmentInteractionListener; otherwise attaching fails
        // with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            OnFragmentInteractionListener listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final void s(Bundle savedInstanceState) {
        super.s(savedInstanceState);
        BaseBundle args = this.f;
        if (args != null) {
            args.getString("param1");

            this.f.getString("param2");

        }
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        try {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_random_number, container, false);
            context = s == null ? null : s.activity;
            // The database helper needs the host context, so it is created after context is read.
            dbHelper = new DatabaseHelper(context);

            button = rootView.findViewById(R.id.btn_save1);
            // Each button shares one listener class; the integer selects the action.
            button.setOnClickListener(new MenuClickListener(this,0));
            button = rootView.findViewById(R.id.btn_retrieve1);
            button.setOnClickListener(new MenuClickListener(this,1));
            button = rootView.findViewById(R.id.btn_opts);
            button.setOnClickListener(new MenuClickListener(this,2));
            button = rootView.findViewById(R.id.btn_exdata1);
            button.setOnClickListener(new MenuClickListener(this,3));
            button = rootView.findViewById(R.id.btn_vw_res);
            button.setOnClickListener(new MenuClickListener(this,4));
            button = rootView.findViewById(R.id.btn_delete1);
            button.setOnClickListener(new MenuClickListener(this,5));
            button = rootView.findViewById(R.id.btn_info);
            button.setOnClickListener(new MenuClickListener(this,6));
            button = rootView.findViewById(R.id.btn_vstats);
            button.setOnClickListener(new MenuClickListener(this,4));
            button = rootView.findViewById(R.id.btn_go);
            button.setOnClickListener(new MenuClickListener(this,7));
            // Defaults go into the pickers before generateNumbers reads them.
            loadDefaults();
            //load number wheel file list
            optionsList = dbHelper.queryRows(17,""," vwlottouserdef ",0);
            // The spinner is only set up when at least one custom list exists.
            if(!optionsList.isEmpty()) {
                setupSpinner();
            }
            // Generates a first set so the list is filled on first display.
            generateNumbers();
        }catch(Exception e){

        }
        return rootView;
    }

    @Override
    public final void u() {
        try {
            C = true;
        }catch(Exception err){

        }
    }

    @Override
    public final void w() {
        C = true;
    }

    @Override
    public final void z() {
        try {
            // Regenerates only when the list is empty, so existing results are kept.
            if (generatedNumbers.size() == 0) {
                loadDefaults();
       		generateNumbers();
            }
            C = true;
        }catch(Exception err){

        }

    }

}
