// Stand-in for the ad SDK's banner layout factory; createLayout also wires the banner's click.
package app.ads2;

import android.content.Context;
import android.widget.RelativeLayout;

public interface AdFactory {
    RelativeLayout buildView(Context context, AdSlot adSlot);

    default RelativeLayout createLayout(Context context, BannerContent content) {
        RelativeLayout layout = buildView(context, content);
        layout.setOnClickListener(content.listener);
        return layout;
    }
}
