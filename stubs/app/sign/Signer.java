// Stands in for the ad SDK's request signer (a CRC-32 of the bytes; the stand-in service checks none).
package app.sign;

import java.util.zip.CRC32;

public final class Signer {

  public Signer(int kind) {
  }

  public static long sign(byte[] bytes) {
    CRC32 crc = new CRC32();
    crc.update(bytes);
    return crc.getValue();
  }
}
