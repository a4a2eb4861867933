// Stand-in for the shrunk RecyclerView.ViewHolder g1.ViewHolder: holds the item view.
package g1;

import android.view.View;

public abstract class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
