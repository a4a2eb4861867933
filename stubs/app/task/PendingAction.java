// Stand-in for the ad SDK's action run when an alert page has loaded (compile only).
package app.task;

public final class PendingAction implements Runnable {
    @Override
    public void run() {
    }
}
