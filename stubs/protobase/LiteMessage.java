// Stands in for the message runtime's parse helper (v1.z_2.e).
package protobase;

public final class LiteMessage {

  public static v1.z_2 parseFrom(v1.z_2 defaultInstance, byte[] bytes) throws InvalidMessageException {
    return v1.z_2.e(defaultInstance, bytes);
  }
}
