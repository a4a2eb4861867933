// Stands in for AndroidX collection's LongSparseArray (a = needs compaction, values c, size b).
package p;

public class h {
   public boolean a;
   public int b;
   public Object[] c = new Object[0];

   public int h() {
      return this.b;
   }

   public Object i(int index) {
      return this.c[index];
   }
}
