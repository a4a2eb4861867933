// Stand-in for androidx.recyclerview.widget.RecyclerView: a GridView that shows a g1.Adapter's holders.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import g1.b1_2;
import g1.Adapter;

public class RecyclerView extends GridView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private b1_2[] holders = new b1_2[0];

    /**
     * Shows the adapter's items; the column count is set with setNumColumns. Each position gets one
     * holder, bound once, which keeps what is put on it through later layout passes.
     */
    public void setAdapter(final Adapter items) {
        holders = new b1_2[items.getItemCount()];
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return holders.length;
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (holders[position] == null) {
                    holders[position] = items.onCreateViewHolder(parent, 0);
                    items.onBindViewHolder(holders[position], position);
                }
                return holders[position].a;
            }
        });
    }

    /** The holder of an adapter position, or null when it has not been laid out. */
    public b1_2 findViewHolderForAdapterPosition(int position) {
        return holders[position];
    }

    // Inside a scrolling parent (unbounded height) all rows are laid out.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
