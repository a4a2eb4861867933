package app.lotto;

import android.view.View;
import android.widget.AdapterView;
import android.widget.NumberPicker;

import com.telmerex.www.paytimefree.R;

import m.d2_2;
import m.r1_2;

/**
 * Item-selected handler whose target depends on kinder: 0 expects a LottoFragment, 1 a
 * RandomNumberFragment, and any other value a d2_2.
 */
public final class SpinnerSelectListener2 implements AdapterView.OnItemSelectedListener {
    public final int kinder;
    /**
     * Cast according to kinder, so a mismatched pair throws ClassCastException on selection.
     */
    public final Object _obj;

    public SpinnerSelectListener2(int kinder, Object obj)
    {
        this.kinder = kinder;
        _obj = obj;
    }

    private final void clearAnimationSelection(AdapterView adview) {}

    private final void clearModeSelection(AdapterView adview) {}

    private final void clearPopupSelection(AdapterView adview) {}

    @Override
    public final void onItemSelected(AdapterView adview, View view, int i, long l)
    {
        switch(kinder)
        {
            case 0:
                ((LottoFragment) _obj).updateAnimation();
                return;

            case 1: {
                String message = adview.getSelectedItem().toString();
                RandomNumberFragment ranNumFragObj = (RandomNumberFragment) _obj;

                ranNumFragObj.fileName = message;
                NumberPicker lowVal = (NumberPicker) ranNumFragObj.rootView.findViewById(R.id.num_low);
                // "Numbers" sets mode "0" and shows both pickers. Any other item sets mode "1" and
                // hides them. The mode is later saved as user_def.
                if (message.equals("Numbers")) {
                    ranNumFragObj.mode = "0";
                    if (lowVal.getVisibility() == View.GONE)
                        lowVal.setVisibility(View.VISIBLE);
                    NumberPicker highVal = (NumberPicker) ranNumFragObj.rootView.findViewById(R.id.num_high);
                    if (highVal.getVisibility() == View.GONE)
                        highVal.setVisibility(View.VISIBLE);
                } else {
                    ranNumFragObj.mode = "1";
                    if (lowVal.getVisibility() == View.VISIBLE)
                        lowVal.setVisibility(View.GONE);
                    NumberPicker highVal = (NumberPicker) ranNumFragObj.rootView.findViewById(R.id.num_high);
                    if (highVal.getVisibility() == View.VISIBLE)
                        highVal.setVisibility(View.GONE);
                }
                return;
            }

            default:
                // -1 is AdapterView.INVALID_POSITION, meaning no item.
                if(i != -1)
                {
                    r1_2 dropDownList = ((d2_2) _obj).c;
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
