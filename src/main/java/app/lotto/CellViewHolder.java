package app.lotto;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telmerex.www.paytimefree.R;

import g1.b1_2;

/**
 * View holder of one GridAdapter cell; myTextView is the cell's info_text view. A tap on the
 * cell goes to adapter.itemListener with the cell's position.
 */
public final class CellViewHolder extends b1_2 implements View.OnClickListener {
    public final GridAdapter adapter;
    public final TextView myTextView;

    public CellViewHolder(GridAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.myTextView = itemView.findViewById(R.id.info_text);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemClick(view, ((AdapterView<?>) view.getParent()).getPositionForView(view));
        }
    }
}
