// Stands in for AndroidX RecyclerView's bounds-check flags: a = wanted relations, b/c parent start/end, d/e child start/end.
package g1;

public class k1 {
   public int a;
   public int b;
   public int c;
   public int d;
   public int e;

   // each 4-bit group of a allows the relations (1 greater, 2 equal, 4 less) of one child/parent pair
   public boolean a() {
      int[] child = {this.d, this.d, this.e, this.e};
      int[] parent = {this.b, this.c, this.b, this.c};
      for (int i = 0; i < 4; i++) {
         int wanted = (this.a >> (i * 4)) & 7;
         int relation = child[i] > parent[i] ? 1 : child[i] == parent[i] ? 2 : 4;
         if (wanted != 0 && (wanted & relation) == 0) {
            return false;
         }
      }
      return true;
   }
}
