// Stands in for the message runtime's builder base: instance is the message being built.
package v1;

public class s_2 {

  public z_2 instance;
  private boolean shared;

  public s_2(z_2 message) {
    instance = message;
    shared = true;
  }

  /** Copies the message before its first change after a build. */
  public void copyOnWrite() {
    if (shared) {
      instance = instance.copy();
      shared = false;
    }
  }

  public z_2 build() {
    shared = true;
    return instance;
  }

  public z_2 buildPartial() {
    return build();
  }
}
