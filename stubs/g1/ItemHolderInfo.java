// Stands in for AndroidX RecyclerView's item holder info.
package g1;

public class ItemHolderInfo {
}
