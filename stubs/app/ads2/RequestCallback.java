// Stands in for the ad SDK's URL-fetch callback (compile-only).
package app.ads2;

import app.cache.Callback;

public class RequestCallback implements Callback {
  @Override
  public void accept(Object result) {
  }
}
