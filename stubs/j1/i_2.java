// Stand-in for the shrunk SwipeRefreshLayout child scroll-up callback j1.i_2.
package j1;

public interface i_2 {
    /** Whether the child can still scroll up (then a pull does not refresh). */
    boolean b();
}
