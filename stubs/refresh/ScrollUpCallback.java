// Stand-in for SwipeRefreshLayout's child scroll-up callback under the name refresh.ScrollUpCallback.
package refresh;

public interface ScrollUpCallback {
    /** Whether the child can still scroll up (then a pull does not refresh). */
    boolean canScrollUp();
}
