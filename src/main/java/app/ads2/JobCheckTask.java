package app.ads2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.cache.AppUtils;

import com.appbrain.AppBrainJobService;

/**
 * Task that checks whether the {@link AppBrainJobService} is still pending and schedules
 * it otherwise; falls back to the alarm variant when jobs are not used.
 */
public final class JobCheckTask implements Runnable {
  @Override
  public final void run() {
    // Jobs are used only on API 24 and above, and only when "forcealm" is not 1.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      if (RemoteConfig.getInt(0, "forcealm") != 1) {
        JobScheduler alarm =
            (JobScheduler) AppUtils.getContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        //noinspection ConstantConditions
        for (JobInfo job : alarm.getAllPendingJobs()) {
          // A pending job for the service already exists, so nothing new is scheduled.
          if (TextUtils.equals(
              job.getService().getClassName(), AppBrainJobService.class.getName())) {
            return;
          }
        }
        // No matching job was pending, so one is scheduled with no delay.
        AppEventParser.scheduleJob(0L);
        return;
      }
    }
    // Older releases and forced-alarm setups use the alarm path instead.
    AppEventParser.scheduleAlarm(0L);
  }
}
