// Stands in for the ad SDK's supplier holder run by ActionTask kind 3.
package app.cache;

public final class SupplierTask {

  public final Supplier supplier;

  public SupplierTask(Supplier supplier) {
    this.supplier = supplier;
  }
}
