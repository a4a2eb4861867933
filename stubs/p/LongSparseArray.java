// Stands in for AndroidX collection's LongSparseArray.
package p;

public class LongSparseArray {
   public boolean garbage;
   public int size;
   public Object[] values = new Object[0];

   public int size() {
      return this.size;
   }

   public Object valueAt(int index) {
      return this.values[index];
   }
}
