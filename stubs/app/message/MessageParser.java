// Stands in for the ad SDK's message parser type.
package app.message;

public interface MessageParser {
}
