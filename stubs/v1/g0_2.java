// Stands in for the message runtime's parser interface (app.message.MessageParser).
package v1;

public interface g0_2 extends app.message.MessageParser {
}
