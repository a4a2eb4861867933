// Stands in for the ad SDK's service registry (only its type is used).
package app.cache;

public class ServiceRegistry {
}
