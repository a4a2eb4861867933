// Stands in for AppCompat ToolbarActionBar: makes the Toolbar the activity's action bar, so the options menu sits on it.
package app.compat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.media.session.ActionBarBase;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarBackedActionBar extends ActionBarBase {
    public final Toolbar toolbar;
    public final Window.Callback menuCallback;

    public ToolbarBackedActionBar(Toolbar toolbar, CharSequence title, AppDelegate.WindowCallback windowCallback) {
        Context context = toolbar.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity activity = (Activity) context;
        this.toolbar = toolbar;
        // Ignores windowCallback and sends menu events to the activity, where ToolbarActionBar
        // uses the given callback.
        this.menuCallback = activity;
        toolbar.setTitle(title);
        activity.setActionBar(toolbar);
    }

    @Override
    public void hide() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        toolbar.setVisibility(View.VISIBLE);
    }
}
