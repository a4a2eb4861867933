// Stands in for the ad SDK's request-details source.
package requestinfo;

public final class DefaultRequestInfo {

  public DefaultRequestInfo(int kind) {
  }
}
