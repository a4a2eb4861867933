// Stands in for AndroidX ActivityResultCallback: receives the output of an activity-result contract.
package callback;

public interface ResultHandler {
    void onResult(Object result);
}
