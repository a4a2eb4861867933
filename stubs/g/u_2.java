// Stands in for AppCompat's merged listener class; here it listens to nothing (m0.u0_2 takes only framework listeners).
package g;

public class u_2 {
   public u_2(int kind, Object target) {
   }
}
