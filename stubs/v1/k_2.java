// Stands in for the message runtime's input stream.
package v1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class k_2 {

  public final InputStream in;

  public k_2(InputStream in) {
    this.in = in;
  }

  public byte[] readAll() throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] chunk = new byte[4096];
    int n;
    while ((n = in.read(chunk)) > 0) out.write(chunk, 0, n);
    return out.toByteArray();
  }
}
