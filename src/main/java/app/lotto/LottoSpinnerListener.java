/*
 * Dispatches a spinner or list selection by kind: replaying LottoFragment's animation, switching
 * RandomNumberFragment between number mode and list mode, or unhiding the selection in a
 * ListPopupWindow's drop-down list.
 */
package app.lotto;

import android.view.View;
import android.widget.AdapterView;
import android.widget.NumberPicker;

import com.telmerex.www.paytimefree.R;

import m.DropDownListView;
import m.ListPopupWindow;

/**
 * Item-selected handler whose target depends on kind: 0 expects a LottoFragment, 1 a
 * RandomNumberFragment, and any other value a ListPopupWindow.
 */
public final class LottoSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    /**
     * Cast according to kind, so a mismatched pair throws ClassCastException on selection.
     */
    public final Object target;

    public LottoSpinnerListener(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView adview, View view, int i, long l)
    {
        switch(kind)
        {
            case 0:
                ((LottoFragment) target).updateAnimation();
                return;

            case 1: {
                String message = adview.getSelectedItem().toString();
                RandomNumberFragment fragment = (RandomNumberFragment) target;

                // fileName takes the chosen item's text, which GameDialogClickListener later saves
                // as extra1.
                fragment.fileName = message;
                NumberPicker lowVal = (NumberPicker) fragment.rootView.findViewById(R.id.num_low);
                // Only the exact text "Numbers" gives mode "0" and shows both pickers; any other
                // choice gives mode "1" and hides them. Visibility is only changed between GONE
                // and VISIBLE, so INVISIBLE pickers are left alone.
                if (message.equals("Numbers")) {
                    fragment.mode = "0";
                    if (lowVal.getVisibility() == View.GONE)
                        lowVal.setVisibility(View.VISIBLE);
                    NumberPicker highVal = (NumberPicker) fragment.rootView.findViewById(R.id.num_high);
                    if (highVal.getVisibility() == View.GONE)
                        highVal.setVisibility(View.VISIBLE);
                } else {
                    fragment.mode = "1";
                    if (lowVal.getVisibility() == View.VISIBLE)
                        lowVal.setVisibility(View.GONE);
                    NumberPicker highVal = (NumberPicker) fragment.rootView.findViewById(R.id.num_high);
                    if (highVal.getVisibility() == View.VISIBLE)
                        highVal.setVisibility(View.GONE);
                }
                return;
            }

            default:
                // An invalid position leaves the list alone; mDropDownList may be null, so that is
                // checked too.
                if(i != AdapterView.INVALID_POSITION)
                {
                    DropDownListView dropDownList = ((ListPopupWindow) target).mDropDownList;
                    if(dropDownList != null)
                        dropDownList.setListSelectionHidden(false);
                }
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adview)
    {
    }
}
