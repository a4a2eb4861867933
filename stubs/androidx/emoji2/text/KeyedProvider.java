// Stands in for a merged AndroidX class: a ViewModel provider (store b + factory c), and the ad SDK's banner cache.
package androidx.emoji2.text;

import androidx.lifecycle.ViewModelStore;

public class KeyedProvider {
   /** The ad SDK's banner cache (kind 8): b = loaded banners, c = waiting callbacks. */
   public static KeyedProvider bannerCache;
   public Object b;
   public Object c;

   public KeyedProvider(int kind) {
      this.b = new java.util.HashMap();
      this.c = new java.util.HashMap();
   }

   public KeyedProvider(ViewModelStore store, Object factory) {
      this.b = store;
      this.c = factory;
   }

   // returns the store's value for key, creating one of cls when there is none
   public Object get(String key, Class cls) {
      ViewModelStore store = (ViewModelStore) this.b;
      Object value = store.map.get(key);
      if (!cls.isInstance(value)) {
         try {
            value = cls.getDeclaredConstructor().newInstance();
         } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
         }
         store.map.put(key, value);
      }
      return value;
   }
}
