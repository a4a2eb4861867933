// Stands in for AppCompat's list popup window (its drop-down list c).
package m;

public class d2_2 {
   public r1_2 c;
}
