// Stands in for ConstraintLayout's styleable index arrays.
package constraints;

public class Styleables {
   public static final int[] layoutState = {android.R.attr.id, android.R.attr.layout};
}
