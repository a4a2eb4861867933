/*
 * Downloads one URL on the background pool and delivers the result to every callback the holder's
 * map lists under that URL, then removes the entry. A 404 or any thrown error gives a ByteResult
 * with null bytes; other statuses pass the body through unchanged.
 */
package app.cache;

import app.ads.WrappedHolder;
import app.http.HttpResponse;

import java.util.HashMap;
import java.util.List;

/** Single fetch operation for a URL. */
public final class FetchTask extends BackgroundTask {

  public final String url;
  public final WrappedHolder cache;

  public FetchTask(WrappedHolder cache, String url) {
    this.cache = cache;
    this.url = url;
  }

  @Override
  public final Object doInBackground() {
    try {
      HttpClient mgr = HttpClient.getInstance();
      HttpResponse resp = mgr.request(url, null, false);
      if (resp.status == 404) {
        return new ByteResult(null);
      }
      byte[] responseBody = (byte[]) resp.body;
      return new ByteResult(responseBody);
    } catch (Throwable e) {
      return new ByteResult(null);
    }
  }

  @Override
  public final void onPostExecute(Object result) {
    ByteResult res = (ByteResult) result;
    WrappedHolder cache = this.cache;
    // The map stays locked while callbacks run, so new registrations for this URL wait until
    // delivery and removal finish.
    synchronized ((HashMap) cache.payload) {
      List<Callback> list = (List<Callback>) ((HashMap) cache.payload).get(url);
      if (list != null) {
        for (Callback callback : list) {
          callback.accept(res);
        }
      }
      ((HashMap) cache.payload).remove(url);
    }
  }
}
