// Stand-in for SwipeRefreshLayout's child scroll-up callback under the name refresh.ScrollUpCallback.
package refresh;

public interface ScrollUpCallback {
    boolean canScrollUp();
}
