/*
 * Mode 0 only reads the host's readyGate. Any other mode loads the gate's value as a URL into the
 * host's WebView, then posts a TargetRunnable of kind 19 wrapping this task on the loading
 * container after 2,500 ms.
 */
package app.ads2;

public final class ReloadTask implements Runnable {
  public final int mode;
  public final OfferwallScreen host;

  public ReloadTask(OfferwallScreen host, int mode) {
    this.mode = mode;
    this.host = host;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        host.readyGate.getValue();
        return;
      default:
        OfferwallScreen screen = host;
        screen.webView.loadUrl((String) screen.readyGate.getValue());
        screen.loadingContainer.postDelayed(new androidx.fragment.app.TargetRunnable(19, this), 2500L);
        return;
    }
  }
}
