// Stands in for the builder of y1.u_2 (message b).
package y1;

public class t_2 {
   public Object b = new u_2();

   public void d() {
   }

   public void g(int state) {
      ((u_2) this.b).e = state;
   }

   public Object f() {
      return this.b;
   }
}
