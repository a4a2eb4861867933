// Stands in for the ad SDK's lazy value: asks its Supplier once and keeps the answer.
package app.cache;

public final class LazyValue {

  public final Object supplier;
  private Object value;
  private boolean done;

  public LazyValue(Object supplier) {
    this.supplier = supplier;
  }

  public synchronized Object get() {
    if (!done) {
      value = ((Supplier) supplier).get();
      done = true;
    }
    return value;
  }
}
