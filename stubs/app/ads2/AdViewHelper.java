// Stand-in for the ad SDK's banner layouts, colour schemes and view helpers.
package app.ads2;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class AdViewHelper {
    public static final AdFactory[] layouts = {new AdViewFactory(2), new AdViewFactory(4)};
    public static final AdFactory compactLayout = new AdViewFactory(3);
    public static final ColorScheme[] colorSchemes = {
            new ColorScheme(0xFFFFFFFF, 0xFF1565C0, 0xFF0D47A1, 0xFF43A047, 0xFF2E7D32, 0xFF1B5E20, 0xFFFFFFFF),
            new ColorScheme(0xFF212121, 0xFFFFF8E1, 0xFFFFE082, 0xFFFFB300, 0xFFFF8F00, 0xFFE65100, 0xFF6D4C41),
            new ColorScheme(0xFFFFFFFF, 0xFF424242, 0xFF212121, 0xFFD32F2F, 0xFFB71C1C, 0xFF7F0000, 0xFFBDBDBD)};

    /** Button text: the slot's button label in its text colour, bold and centred. */
    public static void applyTextStyle(TextView view, AdSlot adSlot) {
        view.setText(adSlot.buttonText);
        view.setTextColor(adSlot.colors.textColor);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setGravity(Gravity.CENTER);
    }

    /** The layout fills a RelativeLayout; the button shows the pressed state of the whole banner. */
    public static RelativeLayout wrap(LinearLayout layout, TextView button, TextView spare) {
        RelativeLayout wrapper = new RelativeLayout(layout.getContext());
        button.setDuplicateParentStateEnabled(true);
        wrapper.addView(layout, new RelativeLayout.LayoutParams(-1, -1));
        return wrapper;
    }
}
