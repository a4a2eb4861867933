// Stands in for a shrunk event message (presence bits d).
package y1;

public class j0_2 {
   public static final j0_2 n = new j0_2();
   public int d;
   public int g;
   public boolean l;
   public String f;
   public String j;
   public String k;
   public long h;
   public long i;

   public Object q() {
      return new i0_2();
   }

   public Object o() {
      return null;
   }
}
