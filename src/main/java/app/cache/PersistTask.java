package app.cache;

import java.io.File;

/** Writes the preferences to disk, or schedules that write */
public final class PersistTask implements Runnable {

  public final PrefStore owner;

  /**
   * Which operation to perform: 0 to write the file, any other value to schedule the write
   */
  public final int mode;

  public PersistTask(PrefStore owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void run() {
    PrefStore owner = this.owner;
    switch (mode) {
    case 0:
      File file = owner.file;
      try {
        PrefStore.writeFile(owner, file);
      } catch (Exception e) {
        AppUtils.logError("Couldn't write to " + file, e);
      }
      return;
    default:
      // Cleared before the write is queued, so an edit arriving while the file is being written
      // sets the flag again and schedules another write.
      owner.dirty.set(false);
      BackgroundTask.execute(owner.persistTask);
      return;
    }
  }
}
