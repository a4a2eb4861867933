/*
 * Client for the main server that sends stored pings; its mode 1 FieldSetter puts the client info
 * on each Ping. PingRunnable creates the shared instance while holding the lock on this class.
 */
package app.ads2;

import app.http.HttpRequest;
import app.remote.RemoteClient;
import app.request.RequestBuilder;

public final class PingClient extends RemoteClient {
  public static PingClient instance;
  public final FieldSetter fieldSetter = new FieldSetter(0, 1);

  public PingClient() {
    super(ServerConfigs.mainServer);
  }

  @Override
  public final HttpRequest createRequest(v1.z_2 message, String urlPart) {
    RequestBuilder builder = this.fieldSetter;
    return builder.buildRequest(message, urlPart, ((EndpointConfig) builder.endpoint).resolve(false));
  }
}
