// Stands in for the builder of y1.j0_2 (message b).
package y1;

public class i0_2 {
   public Object b = new j0_2();

   public void d() {
   }

   public Object f() {
      return this.b;
   }
}
