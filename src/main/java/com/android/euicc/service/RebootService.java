package com.android.euicc.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PowerManager;

/** Reboots the device in a separate thread. */
public class RebootService extends JobService {

  /**
   * Returning true keeps the job open while the reboot runs on its own thread; jobFinished is
   * reached only if reboot returns.
   */
  @Override
  public boolean onStartJob(final JobParameters params) {
    String reason = params.getExtras().getString("reboot_reason");
    new Thread() {
      @Override
      public void run() {
        PowerManager powerManager = getSystemService(PowerManager.class);

        // Reboot.
        powerManager.reboot(reason);

        // The job will only be finished if the reboot fails.
        jobFinished(params, /* wantsReschedule= */ false);
      }
    }.start();

    return true;
  }

  @Override
  public boolean onStopJob(final JobParameters params) {
    return false;
  }
}
