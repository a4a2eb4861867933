// Stands in for the ad SDK's HTTP response: status code and body bytes.
package app.http;

public final class HttpResponse {

  public final int status;
  public final Object body;

  public HttpResponse(int status, byte[] body) {
    this.status = status;
    this.body = body;
  }
}
