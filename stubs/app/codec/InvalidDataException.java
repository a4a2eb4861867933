// Stands in for the ad SDK's codec error: the bytes are not in the codec's format.
package app.codec;

import java.io.IOException;

public final class InvalidDataException extends IOException {
  public InvalidDataException(String message) {
    super(message);
  }
}
