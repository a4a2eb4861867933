// Stands in for ContextCompat.startForegroundService.
package app.core;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter {

    public static void startForeground(Context context, Intent intent) {
        // Unlike ContextCompat, this never falls back to startService below API 26.
        context.startForegroundService(intent);
    }
}
