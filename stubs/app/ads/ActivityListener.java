// Stand-in for the ad SDK's per-activity lifecycle listener type (compile only: none is registered).
package app.ads;

public interface ActivityListener {
}
