// Stands in for the ad SDK's HTTP client: answers 404 to every request; nothing leaves the machine.
package app.cache;

import app.http.HttpResponse;

public final class HttpClient {

  private static final HttpClient instance = new HttpClient();

  public static HttpClient getInstance() {
    return instance;
  }

  public HttpResponse request(String url, Object body, boolean post) {
    return new HttpResponse(404, null);
  }
}
