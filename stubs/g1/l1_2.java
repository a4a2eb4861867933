// Stands in for AndroidX RecyclerView's pooled info record (flags a, pre-layout b, post-layout c).
package g1;

import java.util.ArrayList;

public class l1_2 {
   public static final Pool d = new Pool();
   public int a;
   public i0_2 b;
   public i0_2 c;

   public static l1_2 a() {
      l1_2 record = (l1_2) d.b();
      return record != null ? record : new l1_2();
   }

   public static class Pool {
      private final ArrayList items = new ArrayList();

      public synchronized Object b() {
         return items.isEmpty() ? null : items.remove(items.size() - 1);
      }

      public synchronized boolean c(Object item) {
         if (items.size() >= 20) {
            return false;
         }
         return items.add(item);
      }
   }
}
