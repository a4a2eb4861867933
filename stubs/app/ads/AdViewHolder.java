// Stand-in for the ad SDK's holder of the banner view.
package app.ads;

import android.view.View;

public final class AdViewHolder {
    public final View view;

    public AdViewHolder(View view) {
        this.view = view;
    }
}
