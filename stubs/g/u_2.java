// Stands in for AppCompat's merged listener class (a kind and its target).
package g;

public class u_2 {
   public final int a;
   public final Object b;

   public u_2(int kind, Object target) {
      this.a = kind;
      this.b = target;
   }
}
