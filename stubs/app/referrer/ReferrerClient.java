// Stands in for the install-referrer client's state (0 disconnected, 2 connected).
package app.referrer;

import android.content.Context;
import android.content.ServiceConnection;

public final class ReferrerClient {

  public int state;
  public Object service;
  public ServiceConnection connection;
  public final Context context;

  public ReferrerClient(Context context) {
    this.context = context;
  }
}
