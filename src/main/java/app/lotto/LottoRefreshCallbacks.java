package app.lotto;

import androidx.core.widget.NestedScrollView;

import com.telmerex.www.paytimefree.R;

import refresh.RefreshListener;
import refresh.ScrollUpCallback;

/**
 * One class serves both as the refresh listener (onRefresh) and as the child scroll-up check
 * (canScrollUp).
 * LottoFragment registers a separate instance for each.
 */
public final class LottoRefreshCallbacks implements RefreshListener, ScrollUpCallback {
    public final LottoFragment fragment;

    public LottoRefreshCallbacks(LottoFragment fragment) {
        this.fragment = fragment;
    }

    // Replays the animation when the user pulls to refresh
    @Override
    public void onRefresh() {
        // Failures are ignored so the refresh indicator is always stopped below.
        try {
            this.fragment.updateAnimation();
        } catch(Exception ex) {
        }
        this.fragment.refreshLayout.setRefreshing(false);
    }

    // Lets the refresh gesture start only when the scroll view is at its top
    @Override
    public boolean canScrollUp() {
        // Looked up lazily in case the field was not yet set.
        if (this.fragment.scrollView == null) {
            this.fragment.scrollView = (NestedScrollView) this.fragment.rootView.findViewById(R.id.vscroll);
        }
        return this.fragment.scrollView.canScrollVertically(-1);
    }
}
