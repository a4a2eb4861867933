// Stand-in for RecyclerView.Adapter (shown by androidx.recyclerview.widget.RecyclerView).
package g1;

import android.view.ViewGroup;

public abstract class Adapter {
    public abstract b1_2 onCreateViewHolder(ViewGroup parent, int viewType);

    /** Binds the item at position into the holder. */
    public abstract void onBindViewHolder(b1_2 holder, int position);

    public abstract int getItemCount();
}
