// Stand-in for the ad SDK's server app popup screen; without a server it has no view.
package app.ads2;

import android.os.Bundle;
import android.view.View;

public final class AppPopupScreen extends AdContainer {
    public AppPopupScreen(ScreenHost host) {
        super(host);
    }

    @Override
    public View createView(Bundle arguments, Bundle savedState) {
        return null;
    }
}
