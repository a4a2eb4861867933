// Stands in for the constraint solver's variable (strengths h).
package s;

public class f_2 {
   public float[] h = new float[9];
}
