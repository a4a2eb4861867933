package app.ads2;

import app.http.HttpRequest;
import app.remote.RemoteClient;
import app.request.RequestBuilder;

/**
 * Client for the main server. FieldSetter mode 1 adds ClientInfo to pings, and PingRunnable
 * creates the instance under the class lock.
 */
public final class PingStore extends RemoteClient {
  public static PingStore instance;
  public final FieldSetter mutator = new FieldSetter(0, 1);

  public PingStore() {
    super(ServerConfigs.mainServer);
  }

  @Override
  public final HttpRequest createRequest(v1.z_2 message, String urlPart) {
    RequestBuilder builder = this.mutator;
    return builder.buildRequest(message, urlPart, ((EndpointConfig) builder.endpoint).resolve(false));
  }
}
