// Stands in for the ad SDK's stream encoder: tagged strings, ints and longs, buffered until flush.
package app.codec;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class StreamEncoder {

  static final int STRING = 1, INT = 2, LONG = 3;

  public final OutputStream out;
  private final ByteArrayOutputStream buffer;
  private final DataOutputStream data;
  /** Bytes written but not yet flushed. */
  public int position;

  public StreamEncoder(OutputStream out, int bufferSize) {
    this.out = out;
    this.buffer = new ByteArrayOutputStream(bufferSize);
    this.data = new DataOutputStream(buffer);
  }

  public void writeString(String s) throws IOException {
    data.writeByte(STRING);
    data.writeUTF(s);
    position = buffer.size();
  }

  public void writeInt(int v) throws IOException {
    data.writeByte(INT);
    data.writeInt(v);
    position = buffer.size();
  }

  public void writeLong(long v) throws IOException {
    data.writeByte(LONG);
    data.writeLong(v);
    position = buffer.size();
  }

  public void flush() throws IOException {
    buffer.writeTo(out);
    buffer.reset();
    position = 0;
    out.flush();
  }
}
