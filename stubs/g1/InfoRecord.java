// Stands in for AndroidX RecyclerView's pooled info record (flags, pre-layout info, post-layout info).
package g1;

import java.util.ArrayList;

public class InfoRecord {
   public static final Pool POOL = new Pool();
   public int flags;
   public ItemHolderInfo preInfo;
   public ItemHolderInfo postInfo;

   public static InfoRecord obtain() {
      InfoRecord record = (InfoRecord) POOL.acquire();
      return record != null ? record : new InfoRecord();
   }

   public static class Pool {
      private final ArrayList items = new ArrayList();

      public synchronized Object acquire() {
         return items.isEmpty() ? null : items.remove(items.size() - 1);
      }

      /**
       * No duplicate check here; AndroidX's SimplePool throws when an item is released twice.
       */
      public synchronized boolean release(Object item) {
         if (items.size() >= 20) {
            return false;
         }
         return items.add(item);
      }
   }
}
