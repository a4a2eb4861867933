/*
 * Fills in a date-and-time field of PayTimeFragment when a dialog button is clicked. It reads the
 * DatePicker and TimePicker inside dialogView and formats them as year-month-day hour:minute.
 * pickerType chooses which of the owner's TextViews gets that text, and that TextView is also
 * stored in owner.txtDate. owner.settingChanged is set after every click.
 */
package app.lotto;

import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.telmerex.www.paytimefree.R;

import database.DatabaseHelper;

public final class DateTimeClickListener implements DialogInterface.OnClickListener {
    public final View dialogView;
    /**
     * 0 targets txtstartdate and 2 targets txt_overtsdate; any other value leaves both texts and
     * owner.txtDate untouched.
     */
    public final Integer pickerType;
    public final PayTimeFragment owner;

    public DateTimeClickListener(PayTimeFragment owner, View dialogView, Integer pickerType) {
        this.owner = owner;
        this.dialogView = dialogView;
        this.pickerType = pickerType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int m;
        int y;
        int d;
        int h;
        int min;
        DatePicker datePicker = this.dialogView.findViewById(R.id.date_pick);
        // DatePicker months count from 0, which is why m is raised by one before it is formatted
        // in each branch below.
        m = datePicker.getMonth();
        y = datePicker.getYear();
        d = datePicker.getDayOfMonth();
        TimePicker timePicker = this.dialogView.findViewById(R.id.time_pick);
        h = timePicker.getCurrentHour();
        min = timePicker.getCurrentMinute();
        int i = this.pickerType;
        // If any step in here throws, the text and owner.txtDate keep their old values, but
        // settingChanged is still set below.
        try {
            String sHour = DatabaseHelper.twoDigits(h);
            String sMinute = DatabaseHelper.twoDigits(min);
            if (i == 0) {
                TextView dateText = (TextView) this.owner.rootView.findViewById(R.id.txtstartdate);
                this.owner.txtDate = dateText;
                StringBuilder text = new StringBuilder().append(y + "").append("-");
                m++;
                dateText.setText(text.append(DatabaseHelper.twoDigits(m) + "").append("-").append(DatabaseHelper.twoDigits(d) + "").append(" ").append(sHour + "").append(":").append(sMinute + ""));
            } else if (i == 2) {
                TextView dateText = (TextView) this.owner.rootView.findViewById(R.id.txt_overtsdate);
                this.owner.txtDate = dateText;
                StringBuilder text = new StringBuilder().append(y + "").append("-");
                m++;
                dateText.setText(text.append(DatabaseHelper.twoDigits(m) + "").append("-").append(DatabaseHelper.twoDigits(d) + "").append(" ").append(sHour + "").append(":").append(sMinute + ""));
            }
        } catch (Exception exDatePicker) {
            // Ignore if getting value fail.
        }
        this.owner.settingChanged = Boolean.TRUE;
    }
}
