/*
 * Calls host.readyGate.getValue() in doInBackground and, once that returns, runs the ReloadTask
 * from onPostExecute; the value itself is discarded.
 */
package app.ads2;

import app.cache.BackgroundTask;

public final class ReadyWaitTask extends BackgroundTask {
  public final OfferwallScreen host;
  public final ReloadTask task;

  public ReadyWaitTask(OfferwallScreen host, ReloadTask task) {
    this.host = host;
    this.task = task;
  }

  @Override
  public final Object doInBackground() {
    host.readyGate.getValue();
    return null;
  }

  @Override
  public final void onPostExecute(Object result) {
    task.run();
  }
}
