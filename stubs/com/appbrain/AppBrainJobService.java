// Stands in for the ad SDK's job service (nothing schedules it: the stand-in sends no events).
package com.appbrain;

import android.app.job.JobParameters;
import android.app.job.JobService;

public final class AppBrainJobService extends JobService {
  @Override
  public boolean onStartJob(JobParameters params) {
    return false;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    return false;
  }
}
