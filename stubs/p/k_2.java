// Stands in for AndroidX collection's SparseArrayCompat (keys a, values b, size c).
package p;

public class k_2 {
   public int[] a = new int[0];
   public Object[] b = new Object[0];
   public int c;
}
