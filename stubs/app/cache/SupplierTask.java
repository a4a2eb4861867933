// Stands in for the ad SDK's supplier holder run by ActionTask kind 3.
package app.cache;

public final class SupplierTask {

  public Supplier supplier;
}
