// Stands in for the constraint solver's variable (its strength vector).
package s;

public class SolverVariable {
   public float[] strengthVector = new float[9];
}
