/*
 * Reshapes an options form under a root view when a spinner item is chosen. The chosen position
 * decides which of the spindecs, spinsize and spinstyle spinners and their three labels are shown,
 * which string array fills spindecs, and what txt_level reads. Each lookup is written into the
 * fragment's shared spinner field, so after any handled position that field points at spinstyle.
 * The fragment's context field must be set before a position that fills spindecs is chosen.
 */
package app.lotto;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.telmerex.www.paytimefree.R;

/**
 * Holds the fragment whose spinner and context fields it uses, and the root view searched for
 * every widget; both are fixed at construction.
 */
public final class GameSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GameFragment fragment;
    public final View view;

    public GameSpinnerListener(GameFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    /**
     * Positions 0 to 4 each set the visibility of all six widgets, so the resulting form never
     * depends on which position was chosen before.
     */
    @Override
    public final void onItemSelected(AdapterView parent, View v, int position, long id) {
        View view = this.view;
        GameFragment fragment = this.fragment ;
        switch (position) {
            case 0:
                // Position 0 is the only one that shows all three spinners and all three labels;
                // spindecs is filled from game_levels.
                fragment.spinner = ((Spinner) view.findViewById(R.id.spindecs));
                fragment.spinner.setVisibility(View.VISIBLE);
                // Building a new adapter on each selection replaces whatever list spindecs held
                // for the previously chosen position.
                ArrayAdapter<CharSequence> adapter_level = ArrayAdapter.createFromResource(fragment.context, R.array.game_levels, R.layout.spinner_txt_1);
                adapter_level.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fragment.spinner.setAdapter(adapter_level);
                // spinsize and spinstyle are only made visible here; this listener never sets
                // their adapters.
                fragment.spinner = ((Spinner) view.findViewById(R.id.spinsize));
                fragment.spinner.setVisibility(View.VISIBLE);
                fragment.spinner = ((Spinner) view.findViewById(R.id.spinstyle));
                fragment.spinner.setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.txt_size)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.txt_level)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.txt_level)).setText("Level:");
                ((TextView) view.findViewById(R.id.txt_style)).setVisibility(View.VISIBLE);
                return;
            case 1:
                // Position 1 keeps only spindecs and its label, filled from game_ti_tac_levels.
                fragment.spinner = ((Spinner) view.findViewById(R.id.spindecs));
                fragment.spinner.setVisibility(View.VISIBLE);
                ArrayAdapter<CharSequence> adapter_ticTacLevel = ArrayAdapter.createFromResource(fragment.context, R.array.game_ti_tac_levels, R.layout.spinner_txt_1);
                adapter_ticTacLevel.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fragment.spinner.setAdapter(adapter_ticTacLevel);
                fragment.spinner = ((Spinner) view.findViewById(R.id.spinsize));
                fragment.spinner.setVisibility(View.GONE);
                fragment.spinner = ((Spinner) view.findViewById(R.id.spinstyle));
                fragment.spinner.setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txt_size)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txt_level)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.txt_level)).setText("Level:");
                ((TextView) view.findViewById(R.id.txt_style)).setVisibility(View.GONE);
                return;
            case 2:
                // Position 2 hides every option widget, leaving the adapter of spindecs and the
                // text of txt_level as they were.
                fragment.spinner = ((Spinner) view.findViewById(R.id.spindecs));
                fragment.spinner.setVisibility(View.GONE);
                fragment.spinner = ((Spinner) view.findViewById(R.id.spinsize));
                fragment.spinner.setVisibility(View.GONE);
                fragment.spinner = ((Spinner) view.findViewById(R.id.spinstyle));
                fragment.spinner.setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txt_size)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txt_level)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txt_style)).setVisibility(View.GONE);
                return;
            case 3:
                // Position 3 shows spindecs filled from game_word_levels and relabels it for word
                // length.
                fragment.spinner = ((Spinner) view.findViewById(R.id.spindecs));
                fragment.spinner.setVisibility(View.VISIBLE);
                ArrayAdapter<CharSequence> adapter_wordLevel = ArrayAdapter.createFromResource(fragment.context, R.array.game_word_levels, R.layout.spinner_txt_1);
                adapter_wordLevel.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fragment.spinner.setAdapter(adapter_wordLevel);
                fragment.spinner = ((Spinner) view.findViewById(R.id.spinsize));
                fragment.spinner.setVisibility(View.GONE);
                fragment.spinner = ((Spinner) view.findViewById(R.id.spinstyle));
                fragment.spinner.setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txt_size)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txt_level)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.txt_level)).setText("Word Length:");
                ((TextView) view.findViewById(R.id.txt_style)).setVisibility(View.GONE);
                return;
            case 4:
                fragment.spinner = ((Spinner) view.findViewById(R.id.spindecs));
                fragment.spinner.setVisibility(View.VISIBLE);
                // Position 4 reuses the game_word_levels array of position 3; only the label text
                // differs.
                ArrayAdapter<CharSequence> adapter_numberLevel = ArrayAdapter.createFromResource(fragment.context, R.array.game_word_levels, R.layout.spinner_txt_1);
                adapter_numberLevel.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fragment.spinner.setAdapter(adapter_numberLevel);
                fragment.spinner = ((Spinner) view.findViewById(R.id.spinsize));
                fragment.spinner.setVisibility(View.GONE);
                fragment.spinner = ((Spinner) view.findViewById(R.id.spinstyle));
                fragment.spinner.setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txt_size)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txt_level)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.txt_level)).setText("Number Length:");
                ((TextView) view.findViewById(R.id.txt_style)).setVisibility(View.GONE);
                return;
            // A position outside 0 to 4 falls through and leaves the form unchanged.
            default:
        }
    }

    /**
     * Losing the selection leaves the form as the last handled position set it.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
