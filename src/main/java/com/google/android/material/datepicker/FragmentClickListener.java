package com.google.android.material.datepicker;

import android.view.View;

import com.telmerex.www.paytimefree.R;

import app.lotto.LottoFragment;
import app.lotto.PayTimeFragment;

/**
 * Click switch. Kind 1: LottoFragment's go button replays the animation. Kind 2: PayTimeFragment's
 * date buttons open the date dialog (type 0 start, type 2 overtime start) and its save button saves.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast according to kind, so a mismatched pair throws ClassCastException on click.
     */
    public final Object target;

    public FragmentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((LottoFragment) target).updateAnimation();
                return;
            case 2: {
                PayTimeFragment fragment = (PayTimeFragment) target;
                int id = view.getId();
                if (id == R.id.btn_start_date) {
                    fragment.showDatePicker(0);
                } else if (id == R.id.btn_overtimes_date) {
                    fragment.showDatePicker(2);
                } else if (id == R.id.btn_save) {
                    fragment.saveSettings();
                }
                return;
            }
        }
    }
}
