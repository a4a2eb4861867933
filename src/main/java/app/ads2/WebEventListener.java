/*
 * Five callbacks: start, stop, cancel, a two-value progress event, and finish.
 */
package app.ads2;

public interface WebEventListener {
  void onStart();

  void onStop();

  void onCancel();

  void onProgress(int i, int j);

  void onFinish();
}
