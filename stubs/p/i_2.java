// Stands in for AndroidX collection's shared constants (a marks a deleted slot).
package p;

public class i_2 {
   public static final Object a = new Object();
}
