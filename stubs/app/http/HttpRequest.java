// Stands in for the ad SDK's builder of the request envelope (also app.common.PreparedCall).
package app.http;

public class HttpRequest extends v1.s_2 {

  public HttpRequest(v1.z_2 message) {
    super(message);
  }
}
