// Stands in for the ad SDK's once-computed value: the first getValue asks the Supplier, later ones reuse it.
package app.cache;

public final class ReadyGate {

  public final Supplier supplier;
  public volatile boolean ready;
  private Object value;

  public ReadyGate(Supplier supplier) {
    this.supplier = supplier;
  }

  public synchronized Object getValue() {
    if (!ready) {
      value = supplier.get();
      ready = true;
    }
    return value;
  }
}
