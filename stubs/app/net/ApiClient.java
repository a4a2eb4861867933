// Stands in for the ad SDK's network client under another name (app.remote.RemoteClient: fetch = send).
package app.net;

import app.cache.Setting;
import app.common.PreparedCall;
import app.http.HttpRequest;
import app.message.AppEvent;
import app.remote.RemoteClient;

public abstract class ApiClient extends RemoteClient {

  public ApiClient(Setting server) {
    super(server);
  }

  public abstract PreparedCall createCall(AppEvent message, String action);

  @Override
  public HttpRequest createRequest(v1.z_2 message, String action) {
    return createCall(message, action);
  }

  public byte[] fetch(v1.z_2 message, String action) {
    return send(message, action);
  }
}
