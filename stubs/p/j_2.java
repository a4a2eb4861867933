// Stands in for AndroidX collection's SimpleArrayMap (keys and values by index).
package p;

import java.util.ArrayList;

public class j_2 {
   private final ArrayList keys;
   private final ArrayList values;

   public j_2(int capacity) {
      this.keys = new ArrayList(capacity);
      this.values = new ArrayList(capacity);
   }

   public int d(Object key) {
      return this.keys.indexOf(key);
   }

   public Object i(int index) {
      return this.values.get(index);
   }

   public Object g(int index) {
      this.keys.remove(index);
      return this.values.remove(index);
   }

   public Object get(Object key) {
      int index = d(key);
      return index < 0 ? null : this.values.get(index);
   }

   public Object put(Object key, Object value) {
      int index = d(key);
      if (index >= 0) {
         return this.values.set(index, value);
      }
      this.keys.add(key);
      this.values.add(value);
      return null;
   }

   public Object remove(Object key) {
      int index = d(key);
      return index < 0 ? null : g(index);
   }
}
