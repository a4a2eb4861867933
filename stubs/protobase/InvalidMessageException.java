// Stands in for the message runtime's parse error.
package protobase;

import java.io.IOException;

public class InvalidMessageException extends IOException {
  public InvalidMessageException(String message) {
    super(message);
  }
}
