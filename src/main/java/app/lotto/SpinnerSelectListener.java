/*
 * Stores a spinner's selected item as text in one PayTimeFragment setting and marks the fragment's
 * settings as changed. The selected text is lower-cased in the US locale. If it contains the
 * keyword for that kind ("tax", "refres" or "hou"), a fixed default is stored instead of the item.
 */
package app.lotto;

import android.view.View;
import android.widget.AdapterView;

import java.util.Locale;

/**
 * Copies a spinner choice into a PayTimeFragment field chosen by kind: 0 tax rate, 1
 * overtime tax rate, 2 refresh interval, 3 normal hours, any other value overtime hours.
 */
public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final PayTimeFragment owner;

    public SpinnerSelectListener(PayTimeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Every branch sets settingChanged, even when a default is stored. For example, with kind 3,
     * an item "Hours" lowers to "hours", which contains "hou", so nhrsHours becomes "8"; an item
     * "7" is stored as "7".
     */
    public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
        switch (this.kind) {
            case 0:
                if (!parent.getSelectedItem().toString().toLowerCase(Locale.US).contains("tax")) {
                    this.owner.iTaxRate = parent.getSelectedItem().toString();
                } else {
                    this.owner.iTaxRate = "0";
                }
                this.owner.settingChanged = Boolean.TRUE;
                break;
            case 1:
                // The if below decides the final value either way, and a "tax" item gives "0".
                this.owner.otTaxRate = parent.getSelectedItem().toString();
                if (!parent.getSelectedItem().toString().toLowerCase(Locale.US).contains("tax")) {
                    this.owner.otTaxRate = parent.getSelectedItem().toString();
                } else {
                    this.owner.otTaxRate = "0";
                }
                this.owner.settingChanged = Boolean.TRUE;
                break;
            case 2:
                // An item containing "refres" stores "1"; any other item is stored as shown.
                this.owner.refreshInterval = parent.getSelectedItem().toString();
                if (!parent.getSelectedItem().toString().toLowerCase(Locale.US).contains("refres")) {
                    this.owner.refreshInterval = parent.getSelectedItem().toString();
                } else {
                    this.owner.refreshInterval = "1";
                }
                this.owner.settingChanged = Boolean.TRUE;
                break;
            case 3:
                if (!parent.getSelectedItem().toString().toLowerCase(Locale.US).contains("hou")) {
                    this.owner.nhrsHours = parent.getSelectedItem().toString();
                } else {
                    this.owner.nhrsHours = "8";
                }
                this.owner.settingChanged = Boolean.TRUE;
                break;
            // Any kind other than 0 to 3 writes otHours, and an item containing "hou" gives "0".
            default:
                if (!parent.getSelectedItem().toString().toLowerCase(Locale.US).contains("hou")) {
                    this.owner.otHours = parent.getSelectedItem().toString();
                } else {
                    this.owner.otHours = "0";
                }
                this.owner.settingChanged = Boolean.TRUE;
                break;
        }
    }

    /**
     * When nothing is selected, every field and settingChanged keep their values.
     */
    public void onNothingSelected(AdapterView<?> parent) {
        switch (this.kind) {
            default:
        }
    }
}
