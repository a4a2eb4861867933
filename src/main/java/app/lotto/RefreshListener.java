package app.lotto;

import androidx.core.widget.NestedScrollView;

import com.telmerex.www.paytimefree.R;

import j1.i_2;
import j1.j_2;

/**
 * One class serves both as the refresh listener (a) and as the child scroll-up check (b).
 * LottoFragment registers a separate instance for each.
 */
public final class RefreshListener implements j_2, i_2 {
    public final LottoFragment fragment;

    public RefreshListener(LottoFragment lottoFragObj) {
        this.fragment = lottoFragObj;
    }

    // Replays the animation when the user pulls to refresh
    @Override
    public void a() {
        // Failures are ignored so the refresh indicator is always stopped below.
        try {
            this.fragment.updateAnimation();
        } catch(Exception ex) {
        }
        this.fragment.refreshLayout.setRefreshing(false);
    }

    // Lets the refresh gesture start only when the scroll view is at its top
    @Override
    public boolean b() {
        // Looked up lazily in case the field was not yet set.
        if (this.fragment.scrollView == null) {
            this.fragment.scrollView = (NestedScrollView) this.fragment.rootView.findViewById(R.id.vscroll);
        }
        return this.fragment.scrollView.canScrollVertically(-1);
    }
}
