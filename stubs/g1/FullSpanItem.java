// Stands in for AndroidX RecyclerView's full-span item of a staggered grid (its position).
package g1;

public class FullSpanItem {
   public int position;
}
