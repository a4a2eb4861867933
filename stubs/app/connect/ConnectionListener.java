// Stands in for the ad SDK's connection listener type.
package app.connect;

public interface ConnectionListener {
}
