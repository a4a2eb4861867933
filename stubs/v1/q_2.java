// Stands in for the message runtime's extension registry (nothing to register).
package v1;

public final class q_2 {

  private static final q_2 EMPTY = new q_2();

  public static q_2 getEmptyRegistry() {
    return EMPTY;
  }
}
