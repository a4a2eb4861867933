// Stand-in for the shrunk RecyclerView.Adapter g1.e0_2 (shown by androidx.recyclerview.widget.RecyclerView).
package g1;

import android.view.ViewGroup;

public abstract class e0_2 {
    /** Creates a holder (onCreateViewHolder). */
    public abstract ViewHolder e(ViewGroup parent, int viewType);

    /** Binds the item at position into the holder (onBindViewHolder). */
    public abstract void d(ViewHolder holder, int position);

    /** Item count. */
    public abstract int a();
}
