// Stands in for the message runtime's builder base: b, instance and message name the message being built.
package v1;

public class s_2 {

  public z_2 b, instance, message;
  private boolean shared;

  public s_2(z_2 message) {
    set(message);
    shared = true;
  }

  private void set(z_2 m) {
    b = m;
    instance = m;
    message = m;
  }

  /** Copies the message before its first change after a build. */
  public void d() {
    if (shared) {
      set(b.copy());
      shared = false;
    }
  }

  public void copyOnWrite() {
    d();
  }

  public void prepareForWrite() {
    d();
  }

  public z_2 f() {
    shared = true;
    return b;
  }

  public z_2 build() {
    return f();
  }

  public z_2 buildPartial() {
    return f();
  }
}
