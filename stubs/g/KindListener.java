// Stands in for AppCompat's merged listener class; here it listens to nothing (m0.ViewPropertyAnimatorCompat takes only framework listeners).
package g;

public class KindListener {
   public KindListener(int kind, Object target) {
   }
}
