// Stands in for AndroidX RecyclerView's bounds-check flags: the wanted relations, the parent's start/end and the child's start/end.
package g1;

public class BoundFlags {
   public int boundFlags;
   public int rvStart;
   public int rvEnd;
   public int childStart;
   public int childEnd;

   // each 4-bit group of boundFlags allows the relations (1 greater, 2 equal, 4 less) of one child/parent pair
   public boolean boundsMatch() {
      int[] child = {this.childStart, this.childStart, this.childEnd, this.childEnd};
      int[] parent = {this.rvStart, this.rvEnd, this.rvStart, this.rvEnd};
      for (int i = 0; i < 4; i++) {
         int wanted = (this.boundFlags >> (i * 4)) & 7;
         int relation = child[i] > parent[i] ? 1 : child[i] == parent[i] ? 2 : 4;
         if (wanted != 0 && (wanted & relation) == 0) {
            return false;
         }
      }
      return true;
   }
}
