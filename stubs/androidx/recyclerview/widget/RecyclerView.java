// Stand-in for androidx.recyclerview.widget.RecyclerView: a GridView that shows a g1.e0_2 adapter's holders.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import g1.b1_2;
import g1.e0_2;

public class RecyclerView extends GridView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the adapter's items; the column count is set with setNumColumns. */
    public void setAdapter(final e0_2 items) {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.a();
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
                b1_2 holder = convertView == null ? items.e(parent, 0) : (b1_2) convertView.getTag();
                holder.a.setTag(holder);
                items.d(holder, position);
                return holder.a;
            }
        });
    }

    /** The holder shown for an adapter position, or null when it is not on screen. */
    public b1_2 E(int position) {
        View child = getChildAt(position - getFirstVisiblePosition());
        return child == null ? null : (b1_2) child.getTag();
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
