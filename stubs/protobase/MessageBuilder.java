// Stands in for the message runtime's builder base under another name (v1.s_2).
package protobase;

public class MessageBuilder extends v1.s_2 {
  public MessageBuilder(v1.z_2 message) {
    super(message);
  }
}
