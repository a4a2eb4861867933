// Stands in for Material's insets-padding callback (gesture insets a, behavior b).
package g;

public class k0_2 {
   public boolean a;
   public Object b;
}
