// Stands in for AndroidX's merged class that serves as a ViewModel provider (store + factory).
package androidx.emoji2.text;

import androidx.lifecycle.o0_2;

public class t_2 {
   /** The ad SDK's banner cache (kind 8): b = loaded banners, c = waiting callbacks. */
   public static t_2 f;
   public Object b;
   public Object c;

   public t_2(int kind) {
      this.b = new java.util.HashMap();
      this.c = new java.util.HashMap();
   }

   public t_2(o0_2 store, Object factory) {
      this.b = store;
      this.c = factory;
   }

   // returns the store's value for key, creating one of cls when there is none
   public Object o(String key, Class cls) {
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
