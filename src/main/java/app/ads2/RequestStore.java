package app.ads2;

import app.http.HttpRequest;
import app.remote.RemoteClient;
import app.request.RequestBuilder;

/**
 * Client for the mediation server, created on first use. FieldSetter mode 0 adds ClientInfo to
 * mediation headers.
 */
public final class RequestStore extends RemoteClient {
  public static RequestStore instance;
  public final FieldSetter mutator = new FieldSetter(0, 0);

  public RequestStore() {
    super(ServerConfigs.mediationServer);
  }

  /**
   * The class lock ensures that concurrent callers share a single instance.
   */
  public static synchronized RequestStore getInstance() {
    RequestStore requestStore;
    synchronized (RequestStore.class) {
      if (instance == null) {
        instance = new RequestStore();
      }
      requestStore = instance;
    }
    return requestStore;
  }

  @Override
  public final HttpRequest createRequest(v1.z_2 message, String urlPart) {
    RequestBuilder builder = this.mutator;
    // Passes false to resolve; the offerwall URL passes true.
    return builder.buildRequest(message, urlPart, ((EndpointConfig) builder.endpoint).resolve(false));
  }
}
