/*
 * Host calls used by screens: state checks, activity, arguments and closing.
 */
package app.ads2;

import android.app.Activity;
import android.os.Bundle;

public interface ScreenHost {
    boolean isAlive();
    Activity getActivity();
    void close();
    boolean isClosed();
    boolean isFinishing();
    Bundle getArguments();
}
