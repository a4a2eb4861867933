// Stands in for the ad SDK's request builder: puts the client info into a message and wraps it with its action.
package app.request;

import app.ads2.SessionSource;
import app.common.PreparedCall;
import app.message.AppEvent;
import app.proto.ClientInfo;
import requests.OfferwallRequest;
import requests.OfferwallRequestBuilder;

public abstract class RequestBuilder extends CallFactory {

  public final int dataOrigin;
  public final Object endpoint = new SessionSource();

  public RequestBuilder(int dataOrigin) {
    this.dataOrigin = dataOrigin;
    this.source = endpoint;
  }

  public abstract void apply(v1.s_2 builder, ClientInfo clientInfo);

  public OfferwallRequestBuilder buildRequest(v1.z_2 message, String action, Object clientContext) {
    v1.s_2 builder = message.q();
    ClientInfo info = (ClientInfo) clientContext;
    info.dataOrigin = dataOrigin;
    apply(builder, info);
    OfferwallRequest envelope = new OfferwallRequest();
    envelope.action = action;
    envelope.payload = builder.build();
    return new OfferwallRequestBuilder(envelope);
  }

  @Override
  public PreparedCall create(AppEvent message, String action, Object clientContext) {
    return buildRequest((v1.z_2) message, action, clientContext);
  }
}
