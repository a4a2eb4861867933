// Stands in for a shrunk tracking-entry message (presence bits d, state e).
package y1;

public class u_2 {
   public static final u_2 i = new u_2();
   public int d;
   public int e;
   public long f;
   public String g;
   public String h;

   public Object q() {
      return new t_2();
   }
}
