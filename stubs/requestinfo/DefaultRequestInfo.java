// Stands in for the ad SDK's request-details source.
package requestinfo;

public final class DefaultRequestInfo {

  public final int kind;

  public DefaultRequestInfo(int kind) {
    this.kind = kind;
  }
}
