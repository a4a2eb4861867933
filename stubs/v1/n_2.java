// Stands in for the message runtime's output stream: buffers bytes (f counts them) until d0() flushes.
package v1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class n_2 {

  public final OutputStream out;
  private final ByteArrayOutputStream buffer;
  public int f;

  public n_2(OutputStream out, int bufferSize) {
    this.out = out;
    this.buffer = new ByteArrayOutputStream(Math.max(1, bufferSize));
  }

  public void write(byte[] bytes) {
    buffer.write(bytes, 0, bytes.length);
    f = buffer.size();
  }

  public void d0() throws IOException {
    buffer.writeTo(out);
    buffer.reset();
    f = 0;
    out.flush();
  }
}
