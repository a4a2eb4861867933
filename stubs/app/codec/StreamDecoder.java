// Stands in for the ad SDK's stream decoder: reads what StreamEncoder wrote; ints before a long are its type mark.
package app.codec;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamDecoder {

  private final DataInputStream in;

  public StreamDecoder(InputStream in) {
    this.in = new DataInputStream(in);
  }

  public String readString() throws IOException {
    int tag = in.readUnsignedByte();
    if (tag != StreamEncoder.STRING) throw new InvalidDataException("string expected, tag " + tag);
    return in.readUTF();
  }

  public long readLong() throws IOException {
    int tag = in.readUnsignedByte();
    while (tag == StreamEncoder.INT) {
      in.readInt();
      tag = in.readUnsignedByte();
    }
    if (tag != StreamEncoder.LONG) throw new InvalidDataException("long expected, tag " + tag);
    return in.readLong();
  }
}
