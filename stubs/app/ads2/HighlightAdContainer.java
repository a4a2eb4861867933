// Stand-in for the ad SDK's base of highlighted screens (compile only: nothing creates one).
package app.ads2;

import android.graphics.drawable.LayerDrawable;
import android.view.View;

public abstract class HighlightAdContainer extends AdContainer {
    public LayerDrawable backgroundLayers;
    public View contentView;

    public HighlightAdContainer(ScreenHost host) {
        super(host);
    }

    public static void onActionClick(HighlightAdContainer container) {
        container.closeHost();
    }
}
