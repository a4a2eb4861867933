// Stands in for the ad SDK's popup view callback.
package app.ads2;

public interface ViewCallback {
  void onResult(boolean hasView);
}
