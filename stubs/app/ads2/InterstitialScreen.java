// Stand-in for the ad SDK's interstitial screen: local content whose button opens the offerwall,
// and a close button.
package app.ads2;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cache.LocaleInfo;
import app.cache.Setting;
import proto.OfferwallSource;

public final class InterstitialScreen extends InterstitialAdContainer {
    public InterstitialScreen(ScreenHost host) {
        super(host);
    }

    @Override
    public View createView(Bundle arguments, Bundle savedState) {
        ScreenOptions options = (ScreenOptions) arguments.getSerializable("intlop");
        int aid = arguments.getInt("aid", -1);
        ColorScheme colors = AdViewHelper.colorSchemes[0];
        String language = LocaleInfo.getInstance().language;
        TextView close = new TextView(themedContext);
        close.setText("X");
        close.setTextColor(colors.textColor);
        close.setTextSize(20f);
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(v -> closeHost());
        TextView title = new TextView(themedContext);
        title.setText(LocalizedStrings.get(0, language));
        title.setTextColor(colors.textColor);
        title.setTextSize(22f);
        title.setGravity(Gravity.CENTER);
        TextView button = new TextView(themedContext);
        button.setText(LocalizedStrings.get(4, language));
        button.setTextColor(colors.textColor);
        button.setTextSize(18f);
        button.setPadding(48, 24, 48, 24);
        button.setBackground(app.drawing.DrawableFactory.createButtonBackground(colors.buttonColor, colors.buttonPressedColor, colors.buttonBorderColor, 12, 2f));
        button.setOnClickListener(v -> {
            EventDispatcher.post(aid, 4);
            ConnectivityCheck.openScreen(((ScreenHost) host).getActivity(),
                    new Setting(options == null ? new AdRequest(null) : options, OfferwallSource.fromValue(arguments.getInt("src", -1))));
            closeHost();
        });
        LinearLayout layout = new LinearLayout(themedContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setBackground(new HighlightBackground(colors.backgroundTop, colors.backgroundBottom, null, null));
        layout.setPadding(24, 12, 24, 48);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(-2, -2);
        closeParams.gravity = Gravity.END;
        layout.addView(close, closeParams);
        layout.addView(title, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-2, -2);
        buttonParams.topMargin = 48;
        layout.addView(button, buttonParams);
        return layout;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}
