// Stands in for the message runtime's parse error under its obfuscated name (protobase.InvalidMessageException).
package v1;

public class f0_2 extends protobase.InvalidMessageException {
  public f0_2(String message, int code) {
    super(message);
  }
}
