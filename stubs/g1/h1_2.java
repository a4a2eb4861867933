// Stands in for AndroidX RecyclerView's positioned item (position a).
package g1;

public class h1_2 {
   public int a;
}
