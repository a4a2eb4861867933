// Stands in for the ad SDK's per-request client context under another name (EndpointConfig: get = resolve).
package app.ads2;

import app.proto.ClientInfo;

public final class SessionSource extends EndpointConfig {

  public ClientInfo get(boolean forWebView) {
    return resolve(forWebView);
  }
}
