// Stand-in for SwipeRefreshLayout's refresh listener under the name refresh.RefreshListener.
package refresh;

public interface RefreshListener {
    void onRefresh();
}
