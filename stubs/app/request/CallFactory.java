// Stands in for the ad SDK's request builder under another name (app.request.RequestBuilder: create = buildRequest).
package app.request;

import app.common.PreparedCall;
import app.message.AppEvent;

public abstract class CallFactory {

  public Object source;

  public abstract PreparedCall create(AppEvent message, String action, Object clientContext);
}
