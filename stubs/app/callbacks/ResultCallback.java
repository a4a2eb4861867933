// Stands in for the ad SDK's result callback.
package app.callbacks;

public interface ResultCallback {
  void accept(Object value);
}
