/*
 * Reboots the device on its own thread with the stored reason, then tells the scheduler that the
 * job is done.
 */
package com.android.euicc.service;

import android.app.job.JobParameters;
import android.os.PowerManager;

final class RebootThread extends Thread {
  final JobParameters params;
  final String rebootReason;
  final RebootService rebootService;

  public RebootThread(RebootService rebootService, String string, JobParameters jobParameters) {
    this.rebootReason = string;
    this.params = jobParameters;
    this.rebootService = rebootService;
  }

  public void run() {
    rebootService.getSystemService(PowerManager.class).reboot(rebootReason);
    // Runs only if the reboot call returns; false means the job is not rescheduled.
    rebootService.jobFinished(params, false);
  }
}
