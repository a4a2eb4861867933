// Stands in for the message runtime's output stream: buffers bytes (position counts them) until flush().
package v1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class n_2 {

  public final OutputStream out;
  private final ByteArrayOutputStream buffer;
  public int position;

  public n_2(OutputStream out, int bufferSize) {
    this.out = out;
    this.buffer = new ByteArrayOutputStream(Math.max(1, bufferSize));
  }

  public void write(byte[] bytes) {
    buffer.write(bytes, 0, bytes.length);
    position = buffer.size();
  }

  public void flush() throws IOException {
    buffer.writeTo(out);
    buffer.reset();
    position = 0;
    out.flush();
  }
}
