// Stands in for AndroidX collection's SparseArrayCompat.
package p;

public class SparseArrayCompat {
   public int[] keys = new int[0];
   public Object[] values = new Object[0];
   public int size;
}
