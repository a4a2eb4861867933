// Stand-in for the ad SDK's registered alert provider (compile only: none is registered).
package app.ads2;

public final class AlertProvider {
}
