// Stand-in for the shrunk SwipeRefreshLayout refresh listener j1.j_2.
package j1;

public interface j_2 {
    /** Called when a pull asks for a refresh. */
    void a();
}
