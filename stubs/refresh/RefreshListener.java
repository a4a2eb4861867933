// Stand-in for SwipeRefreshLayout's refresh listener under the name refresh.RefreshListener.
package refresh;

public interface RefreshListener {
    /** Called when a pull asks for a refresh. */
    void onRefresh();
}
