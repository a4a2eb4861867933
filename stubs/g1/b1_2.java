// Stand-in for the shrunk RecyclerView.ViewHolder g1.b1_2: holds the item view in a.
package g1;

import android.view.View;

public abstract class b1_2 {
    public final View a;

    public b1_2(View itemView) {
        this.a = itemView;
    }
}
