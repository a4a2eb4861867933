/*
 * Routes a click to its HighlightAdContainer: action 0 runs the container's static action handler,
 * and every other action value closes the screen that hosts the container.
 */
package app.ads2;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final HighlightAdContainer owner;
    public final int action;

    public ActionClickListener(HighlightAdContainer container, int action) {
        this.action = action;
        this.owner = container;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HighlightAdContainer.onActionClick(this.owner);
                return;
            default:
                this.owner.closeHost();
                return;
        }
    }
}
