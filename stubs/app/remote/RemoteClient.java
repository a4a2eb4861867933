// Stands in for the ad SDK's network client; the ad service's plain stand-in answers here, in process, with nothing to add.
package app.remote;

import app.cache.Setting;
import app.http.HttpRequest;
import app.proto.AdInfoResponse;
import app.proto.BannerResponse;
import app.proto.PingResponse;

public abstract class RemoteClient {

  public RemoteClient(Setting server) {
  }

  public abstract HttpRequest createRequest(v1.z_2 message, String action);

  /**
   * Builds the request envelope as for the server, then answers it without the network: a ping gets
   * an empty answer (no new settings), an ad-info or banner request an answer with no ad in it, any
   * other call no answer (null, as when offline).
   */
  public byte[] send(v1.z_2 message, String action) {
    createRequest(message, action).build();
    switch (action) {
      case "up":
        return new PingResponse().toByteArray();
      case "ai":
        return new AdInfoResponse().toByteArray();
      case "ba":
        return new BannerResponse().toByteArray();
      default:
        return null;
    }
  }
}
