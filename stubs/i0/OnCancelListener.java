// Stands in for AndroidX core's CancellationSignal.OnCancelListener.
package i0;

public interface OnCancelListener {
   void onCancel();
}
