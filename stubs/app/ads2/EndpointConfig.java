// Stands in for the ad SDK's per-request client context: a ClientInfo naming this app.
package app.ads2;

import app.cache.AppUtils;
import app.proto.ClientInfo;

public class EndpointConfig {

  public ClientInfo resolve(boolean forWebView) {
    ClientInfo info = new ClientInfo();
    info.packageName = AppUtils.getContext() != null ? AppUtils.getContext().getPackageName() : null;
    return info;
  }
}
