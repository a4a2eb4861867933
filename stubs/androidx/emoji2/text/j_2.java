// Stands in for AndroidX emoji2's merged Runnable (kind 2: font load failure for a callback).
package androidx.emoji2.text;

public class j_2 implements Runnable {
   public final Object a;
   public final int b;
   public final int c;

   public j_2(Object target, int value, int kind) {
      this.a = target;
      this.b = value;
      this.c = kind;
   }

   @Override
   public void run() {
   }
}
