// Stands in for the ad SDK's byte sink.
package app.io;

import java.io.ByteArrayOutputStream;

public final class ByteSink {

  public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

  public void writeByte(int b) {
    bytes.write(b);
  }
}
