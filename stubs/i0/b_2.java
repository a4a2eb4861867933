// Stands in for AndroidX core's CancellationSignal.OnCancelListener.
package i0;

public interface b_2 {
   void onCancel();
}
