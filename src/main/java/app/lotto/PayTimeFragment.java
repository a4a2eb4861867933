package app.lotto;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

import com.telmerex.www.paytimefree.R;

import host.HostActivity;

import database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Pay-time settings screen: loads rates, tax, hours and time windows from DatabaseHelper into the
 * views, writes them back and stores running earnings totals.
 */
public class PayTimeFragment extends Fragment {

    public HostActivity Dashboard;
    public DatabaseHelper handler;

    public final ContentValues contentValues = new ContentValues();
    public String whereClause = "";
    public final String[] whereArgs = new String[1];
    /**
     * These defaults apply only until loadSettings gets a non-empty settings list; after that
     * every field holds the stored text.
     */
    public String iTaxRate = "30";
    public String normalrate = "25";
    public String overtimerate = "50";
    public String datestart = "";
    public String dateOtstart = "";
    public String otTaxRate = "25";

    public String normalEarnings = "0.0";
    public String otEarnings = "0.0";
    public long normalstart = 0;
    public long normalend =  0;
    public long otstart =  0;
    public long otend =  0;
    public double totalPay = 0.0d;

    public String refreshInterval = "1";

    public String otHours ="0";
    public String nhrsHours ="8.0";

    public Boolean settingChanged =false;
    public Spinner thisSpinner;

    public View rootView;
    public TextView txtDate;

    /**
     * Elapsed time is in milliseconds; dividing by 3600000.0 gives hours. Example: 2.5 hours at
     * rate 25 is 62.5, and 30% tax leaves 43.75.
     */
    public final void recalculateResults() {
        try {

            // Get Settings Values
            loadSettings();

            double NorRate;
            double OtRate;
            double Totalrate;
            Calendar cal = Calendar.getInstance();
            long longDate = cal.getTime().getTime();
            // Outside its time window each part keeps the earnings text read by loadSettings, so a
            // finished shift keeps its last saved value.
            NorRate=Double.parseDouble(normalEarnings);
            OtRate=Double.parseDouble(otEarnings);


            // Both ends of the window are inclusive; a window with end before start never matches.
            if ( longDate >= normalstart && longDate <=  normalend) {

                double timeWorked = (longDate - normalstart) / 3600000.0;
                NorRate = timeWorked * Double.parseDouble(normalrate);
                // Subtract Tax

                double tax = Double.parseDouble(iTaxRate);
                // A tax rate of zero or below leaves the amount untaxed.
                if (tax > 0) {
                    NorRate = NorRate - (NorRate * (tax / 100.0));
                }

            }
            if ( longDate >= otstart && longDate <=  otend) {
                double timeWorked =   (longDate - otstart) / 3600000.0;
                OtRate = timeWorked * Double.parseDouble(overtimerate);
                // Subtract Tax

                double tax = Double.parseDouble(otTaxRate);
                if (tax>0)
                {
                    OtRate= OtRate -(OtRate*(tax/100));
                }


            }

                // Set Totals
                Totalrate = NorRate + OtRate;

                // A parse failure anywhere above jumps to the catch, so totalPay and the saved
                // totals stay unchanged.
                totalPay = Totalrate;

                String NormalTotal= String.valueOf(NorRate);
                 String OTTotal =  String.valueOf(OtRate);
                String RESULTTotal=  String.valueOf(Totalrate);

                // Totals are stored as String.valueOf text, for example "43.75".
                handler.saveTotals (NormalTotal , OTTotal, RESULTTotal);



        } catch (Exception e) {
        }


    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnFragmentInteractionListener, or attaching throws.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.mArguments;
        // Both argument values are read and discarded.
        if (arguments != null) {
            arguments.getString("param1");
            this.mArguments.getString("param2");
        }
    }


    /**
     * Only date types 0 to 3 open the dialog; any other value does nothing, and a null type
     * unboxes to an exception that the catch absorbs.
     */
    public final void showDatePicker(Integer dateType) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(Dashboard);
            builder.setTitle("Select Date/Time (scroll down for time):");


             LayoutInflater inflater = Dashboard.getLayoutInflater();
            final View dialogView = inflater.inflate(R.layout.datepicker, null);


            if ((dateType == 0) || (dateType == 1) || (dateType == 2) || (dateType == 3)) {
                builder.setView(dialogView)
                        // Add action buttons
                        .setPositiveButton("ok", new DateTimeClickListener(this, dialogView, dateType))
                        .setNegativeButton("Cancel", new DismissClickListener(6));
                // The built dialog is discarded; show() creates and shows its own.
                builder.create();
                // Create the AlertDialog object and show it
                builder.show();
            }

        } catch (Exception e) {
        }

    }

    /**
     * Clears stored totals first, then writes the time ranges and setting rows, then recalculates
     * from the stored values.
     */
    public final void saveSettings() {
        try {

            List < String > prefNamesNew = new ArrayList < > ();

            handler.resetTotals();

            // Save Values

            String normalRateInputValue = ((EditText) rootView.findViewById(R.id.ednormalpay)).getText().toString();
            // Empty rate fields store fallbacks of 25 for normal pay and 45 for overtime.
            if (normalRateInputValue.length() < 1)
                normalRateInputValue = "25";
            String OtRateInputValue = ((EditText) rootView.findViewById(R.id.edovertimepay)).getText().toString();
            if (OtRateInputValue.length() < 1)
                OtRateInputValue = "45";

            String loadstartDate = (txtDate = (TextView) rootView.findViewById(R.id.txtstartdate)).getText().toString();



            String nhours =nhrsHours;
            ArrayList < String > dateResults = null ;
            // The end time comes from the text as typed, before any fallback replaces an empty
            // start date.
            dateResults=  handler.addHours(loadstartDate, Double.parseDouble(nhours) );
            String normalEndtime = dateResults.get(0);
            // Clearing here lets the end-time fallback below reuse today's info only when the
            // start-date fallback has just fetched it.
            dateResults.clear();
            // Fall back to today's date and end time when nothing usable was entered
            if (loadstartDate.length()<2){
                 dateResults = handler.getTodayInfo();
                loadstartDate =dateResults.get(0);
            }
            if (normalEndtime.length()<2){
                if (!dateResults.isEmpty())  normalEndtime =dateResults.get(1);
                else {
                    dateResults = handler.getTodayInfo();
                    normalEndtime =dateResults.get(1);
                }

            }
            handler.saveTimeRange(loadstartDate,normalEndtime,false);

            String normalstarttime1 = "";
             normalstarttime1 = (txtDate = (TextView) rootView.findViewById(R.id.txt_overtsdate)).getText().toString();
            // An overtime range is saved only when an overtime start of at least two characters
            // was entered; it ends the overtime hours after its start.
            if (normalstarttime1.length()>=2) {
                handler.saveTimeRange(normalstarttime1, (String) handler.addHours(normalstarttime1, Double.parseDouble(otHours)).get(0), true);
            }


            this.contentValues.clear();
            whereClause = "settingname = ? ";
            this.whereArgs[0] = "1normalrate";
            this.contentValues.put("valuetxt", normalRateInputValue);
            // The overtime rate row is written only if the normal rate update reports success.
            if (handler.updateRow("tbl_settings", this.contentValues, whereClause, this.whereArgs)) {
                this.contentValues.clear();
                this.contentValues.put("valuetxt", OtRateInputValue);
                this.whereArgs[0] = "2overtime";
                handler.updateRow("tbl_settings", this.contentValues, whereClause, this.whereArgs);
            }

            this.contentValues.clear();
            whereClause = "settingname = ? ";
            this.whereArgs[0] = "7taxrate";
            this.contentValues.put("valuetxt", iTaxRate);
            // The same chaining applies: the overtime tax row depends on the income tax update
            // succeeding.
            if (handler.updateRow("tbl_settings", this.contentValues, whereClause, this.whereArgs)) {
                this.contentValues.clear();
                this.contentValues.put("valuetxt", otTaxRate);
                this.whereArgs[0] = "8overtaxrate";
                handler.updateRow("tbl_settings", this.contentValues, whereClause, this.whereArgs);
            }

            // whereClause still holds the "settingname = ? " filter set above; only whereArgs[0]
            // changes for each row.
            this.contentValues.clear();
            this.contentValues.put("valuetxt", refreshInterval);
            this.whereArgs[0] = "18refresh";
            handler.updateRow("tbl_settings", this.contentValues, whereClause, this.whereArgs);

            this.contentValues.clear();
            this.contentValues.put("valuetxt", nhrsHours);
            this.whereArgs[0] = "19nhours";
            handler.updateRow("tbl_settings", this.contentValues, whereClause, this.whereArgs);

            this.contentValues.clear();
            this.contentValues.put("valuetxt", otHours);
            this.whereArgs[0] = "20othours";
            handler.updateRow("tbl_settings", this.contentValues, whereClause, this.whereArgs);

            // Recalculation reloads settings from the database, so the views and totals reflect
            // what was just written.
            recalculateResults();



            // Reset settings
            settingChanged = false;


        } catch (Exception e) {
        }
    }


    /**
     * Selects the entry whose text exactly equals settingValue; for example "8.0" does not match
     * an entry "8". Keys 0 to 4 match the listener keys set in t.
     */
    public final void selectSpinnerItem(int spinTypeKey, String settingValue) {
        try {
            Resources resources = this.getResources();
            String[] spinVals = {};

                          // An unknown key keeps the previous thisSpinner and an empty value list,
                          // so that spinner is only reset to position 0.
                          switch (spinTypeKey) {
                              case 0:
                                  thisSpinner = (Spinner) rootView.findViewById(R.id.spntax);
                                  spinVals = resources.getStringArray(R.array.taxrate_values);
                                  break;
                              case 1:
                                  thisSpinner = (Spinner) rootView.findViewById(R.id.spnovertax);
                                  spinVals = resources.getStringArray(R.array.taxrate_values);
                                  break;
                              case 2:
                                  thisSpinner = (Spinner) rootView.findViewById(R.id.spnrefresh);
                                  spinVals = resources.getStringArray(R.array.refresh_intervals);
                                  break;
                              case 3:
                                  thisSpinner = (Spinner) rootView.findViewById(R.id.spnwhrs);
                                  spinVals = resources.getStringArray(R.array.hours_values);
                                  break;
                              case 4:
                                  thisSpinner = (Spinner) rootView.findViewById(R.id.spnothrs);
                                  spinVals = resources.getStringArray(R.array.hours_values);
                                  break;
                          }
                    // With no match the selection stays at position 0.
                    thisSpinner.setSelection(0);
                                 int index = 0;

                      while (true) {
                                if (index < spinVals.length) {
                                    if (!settingValue.equals(spinVals[index])) {
                                        ++index;
                                        continue;
                                    }

                                thisSpinner.setSelection(index);
                            }
                        return;
            }


        } catch (Exception e) {
        }

    }

    /**
     * Reads indices 0, 1, 2, 4, 6, 7, 8, 10, 12 to 15 and 17 to 19 of the settings list; a list
     * shorter than 20 throws partway, leaving earlier fields updated and the views untouched.
     */
    public final void loadSettings() {
        try {

            ArrayList < String > results = handler.getSettings();
            if (!results.isEmpty()) {

                normalrate = results.get(0);
                overtimerate = results.get(1);

                datestart = results.get(2);
                dateOtstart = results.get(4);

                iTaxRate = results.get(6);
                otTaxRate= results.get(7);


                normalEarnings = results.get(8);
                otEarnings = results.get(10);

                // The window bounds are epoch milliseconds and must parse as long, or the
                // remaining fields and the views are skipped.
                normalstart =Long.parseLong(results.get(12));
                normalend =Long.parseLong(results.get(13));
                otstart =Long.parseLong(results.get(14));
                otend =Long.parseLong(results.get(15));

                refreshInterval = results.get(17);

                nhrsHours = results.get(18);
                otHours = results.get(19);


            }

            selectSpinnerItem(0, iTaxRate);
            selectSpinnerItem(1, otTaxRate);
            selectSpinnerItem(2, refreshInterval);
            selectSpinnerItem(3, nhrsHours);
            selectSpinnerItem(4, otHours);


            ((EditText) rootView.findViewById(R.id.ednormalpay)).setText(normalrate);
            ((EditText) rootView.findViewById(R.id.edovertimepay)).setText(overtimerate);
            txtDate = (TextView) rootView.findViewById(R.id.txtstartdate);
            // "-99" marks an unset date: the start date shows today's date, while the overtime
            // date shows an empty field.
            if (datestart.equals("-99"))
            {

                ArrayList <String>   dateResults = new ArrayList<>();
                dateResults = handler.getTodayInfo();
                String todaydate =dateResults.get(0);
                txtDate.setText(todaydate);
            }
            else
                txtDate.setText(datestart);

            txtDate= (TextView) rootView.findViewById(R.id.txt_overtsdate);
            if (dateOtstart.equals("-99"))
            {
                txtDate.setText("");
            }


            else
                txtDate.setText(dateOtstart);



        } catch (Exception e) {
        }

    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {

        ArrayAdapter<CharSequence> adapterSpin;
        try {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_pay_time, container, false);

                    // With no host, Dashboard stays null and the helper and adapters below get a
                    // null context.
                    FragmentHostCallback<?> host= this.mHost;
                    Dashboard = host == null ? null : (HostActivity)host.mActivity;

            handler = new DatabaseHelper(Dashboard);


            // Spinner tax
            thisSpinner = (Spinner) rootView.findViewById(R.id.spntax);
            adapterSpin = ArrayAdapter.createFromResource(
                            Dashboard,
                            R.array.taxrate_values
                            ,R.layout.spinner_txt_1
                            );
        // Specify the layout to use when the list of choices appears
            adapterSpin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
            thisSpinner.setAdapter(adapterSpin);

            // Attach listener to spinner (0)
            thisSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 0));





            // Spinner Over time tax
            thisSpinner = (Spinner) rootView.findViewById(R.id.spnovertax);
            adapterSpin = ArrayAdapter.createFromResource(
                    Dashboard,
                    R.array.taxrate_values
                    ,R.layout.spinner_txt_1
            );
            // Specify the layout to use when the list of choices appears
            adapterSpin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Apply the adapter to the spinner
            thisSpinner.setAdapter(adapterSpin);

            // Attach listener to spinner (1)
            thisSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 1));



            // Spinner refresh interval
            thisSpinner = (Spinner) rootView.findViewById(R.id.spnrefresh);
            adapterSpin = ArrayAdapter.createFromResource(
                    Dashboard,
                    R.array.refresh_intervals
                    ,R.layout.spinner_txt_1
            );
            // Specify the layout to use when the list of choices appears
            adapterSpin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Apply the adapter to the spinner
            thisSpinner.setAdapter(adapterSpin);

            // Attach listener to spinner (2)
            thisSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 2));

            //// Spinner work hours
            thisSpinner = (Spinner) rootView.findViewById(R.id.spnwhrs);
            adapterSpin = ArrayAdapter.createFromResource(
                    Dashboard,
                    R.array.hours_values
                    ,R.layout.spinner_txt_1
            );
            // Specify the layout to use when the list of choices appears
            adapterSpin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Apply the adapter to the spinner
            thisSpinner.setAdapter(adapterSpin);

            // Attach listener to spinner (3)
            thisSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 3));

            //// Spinner work overtime work hours
            thisSpinner = (Spinner) rootView.findViewById(R.id.spnothrs);
            adapterSpin = ArrayAdapter.createFromResource(
                    Dashboard,
                    R.array.hours_values
                    ,R.layout.spinner_txt_1
            );
            // Specify the layout to use when the list of choices appears
            adapterSpin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Apply the adapter to the spinner
            thisSpinner.setAdapter(adapterSpin);

            // Attach listener to spinner (4)
            thisSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 4));




            // listener
            ((Button) rootView.findViewById(R.id.btn_start_date)).setOnClickListener(new com.google.android.material.datepicker.n_2(2, this));

            // listener
            ((Button) rootView.findViewById(R.id.btn_overtimes_date)).setOnClickListener(new com.google.android.material.datepicker.n_2(2, this));



            // listener
            ((Button) rootView.findViewById(R.id.btn_save)).setOnClickListener(new com.google.android.material.datepicker.n_2(2, this));

            // Set Text Watchers
            ((EditText) rootView.findViewById(R.id.ednormalpay)).addTextChangedListener(new TextChangeWatcher(this, 0));

            ((EditText) rootView.findViewById(R.id.edovertimepay)).addTextChangedListener(new TextChangeWatcher(this, 1));


            // Runs after all adapters are set, so selectSpinnerItem can select by index in every
            // spinner.
            recalculateResults();

        } catch (Exception e) {
        }


        // Returned even after a failure above, so it can be null if inflation failed.
        return rootView;
    }

    @Override
    public final void w() {
        this.mCalled = true;
    }


    @Override
    public final void y() {

        try {
            // Settings are written only when an edit set settingChanged; saveSettings absorbs its
            // own exceptions, so mCalled is still set afterward.
            if (settingChanged)  saveSettings();


            this.mCalled = true;
        } catch (Exception e) {
        }
    }


}
