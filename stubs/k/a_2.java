// Stands in for AppCompat's ActionMode; here itself a framework ActionMode.
package k;

public abstract class a_2 extends e_2 {
}
