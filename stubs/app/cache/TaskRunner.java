// Stands in for the ad SDK's background runner (BackgroundTask.execute).
package app.cache;

public final class TaskRunner {

  public static void execute(Runnable r) {
    BackgroundTask.execute(r);
  }
}
