// Stands in for a merged AndroidX class: a ViewModel provider (store b + factory c), and the ad SDK's banner cache.
package androidx.emoji2.text;

import androidx.lifecycle.o0_2;

public class KeyedProvider {
   /** The ad SDK's banner cache (kind 8): b = loaded banners, c = waiting callbacks. */
   public static KeyedProvider bannerCache;
   public Object b;
   public Object c;

   public KeyedProvider(int kind) {
      this.b = new java.util.HashMap();
      this.c = new java.util.HashMap();
   }

   public KeyedProvider(o0_2 store, Object factory) {
      this.b = store;
      this.c = factory;
   }

   // returns the store's value for key, creating one of cls when there is none
   public Object get(String key, Class cls) {
      o0_2 store = (o0_2) this.b;
      Object value = store.a.get(key);
      if (!cls.isInstance(value)) {
         try {
            value = cls.getDeclaredConstructor().newInstance();
         } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
         }
         store.a.put(key, value);
      }
      return value;
   }
}
