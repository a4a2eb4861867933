// Stands in for AndroidX collection's SimpleArrayMap (keys and values by index).
package p;

import java.util.ArrayList;

public class SimpleArrayMap {
   private final ArrayList keys;
   private final ArrayList values;

   public SimpleArrayMap(int capacity) {
      this.keys = new ArrayList(capacity);
      this.values = new ArrayList(capacity);
   }

   /**
    * Slots follow insertion order here, whereas AndroidX keeps them sorted by key hash.
    */
   public int indexOfKey(Object key) {
      return this.keys.indexOf(key);
   }

   public Object valueAt(int index) {
      return this.values.get(index);
   }

   public Object removeAt(int index) {
      this.keys.remove(index);
      return this.values.remove(index);
   }

   public Object get(Object key) {
      int index = indexOfKey(key);
      return index < 0 ? null : this.values.get(index);
   }

   public Object put(Object key, Object value) {
      int index = indexOfKey(key);
      if (index >= 0) {
         return this.values.set(index, value);
      }
      this.keys.add(key);
      this.values.add(value);
      return null;
   }

   public Object remove(Object key) {
      int index = indexOfKey(key);
      return index < 0 ? null : removeAt(index);
   }
}
