/*
 * Callbacks for the start, end and failure of a load.
 */
package app.ads2;

public interface LoadCallback {
    void onLoadStart();

    void onLoadEnd();

    void onLoadError();
}
