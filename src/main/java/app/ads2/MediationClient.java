/*
 * Lazily created singleton client for the mediation server; a mode 0 FieldSetter puts the client
 * info into each request.
 */
package app.ads2;

import app.http.HttpRequest;
import app.remote.RemoteClient;
import app.request.RequestBuilder;

public final class MediationClient extends RemoteClient {
  public static MediationClient instance;
  public final FieldSetter fieldSetter = new FieldSetter(0, 0);

  public MediationClient() {
    super(ServerConfigs.mediationServer);
  }

  public static synchronized MediationClient getInstance() {
    if (instance == null) {
      instance = new MediationClient();
    }
    return instance;
  }

  @Override
  public final HttpRequest createRequest(v1.z_2 message, String urlPart) {
    RequestBuilder builder = this.fieldSetter;
    // The endpoint comes from the FieldSetter's own EndpointConfig resolved with false, the same
    // as in PingClient.
    return builder.buildRequest(message, urlPart, ((EndpointConfig) builder.endpoint).resolve(false));
  }
}
