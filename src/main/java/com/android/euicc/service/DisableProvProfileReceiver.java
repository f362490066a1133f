/*
 * Handles the broadcast that reports the outcome of disabling the provisioning profile. It
 * recovers the job parameters the background task attached to the result intent and logs the
 * result codes. It then finishes every job on success, or finishes only this job with a reschedule
 * decision, and finally unregisters itself through the owning service.
 */
package com.android.euicc.service;

import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.euicc.EuiccManager;

import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;

import com.android.euicc.logging.EuiccLog;

/** This Receiver handles the result of {@link DisableProvProfileService} result. */
final class DisableProvProfileReceiver extends BroadcastReceiver {
  final DisableProvProfileService disableService;

  public DisableProvProfileReceiver(DisableProvProfileService service) {
    this.disableService = service;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Broadcasts with any other action are ignored, and the receiver stays registered.
    if (intent.getAction().equals("ACTION_SWITCH_PROFILE_RESULT")) {
      JobParameters params =
          (JobParameters) NotificationCompat$BigPictureStyle$Api31Impl.getParcelableExtra(intent,
              "service_job_params", JobParameters.class);
      // Without the job parameters no job can be finished, and this branch does not unregister the
      // receiver.
      if (params == null) {
        EuiccLog.get().e("esim_bootstrap: JobParameters is NULL");
      } else {
        EuiccLog.get()
            .i(
                "esim_bootstrap: disable ProvProfile result: %s; Result Code: %d; detailed code:"
                    + " %d",
                intent.getAction(),
                getResultCode(),
                intent.getIntExtra(
                    EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 0));
        if (getResultCode() == 0) {
          disableService.finishAllJobs(params, context);
        } else {
          // A failed switch asks for rescheduling for every job id except 10.
          disableService.jobFinished(params, /* wantsReschedule= */ params.getJobId() != 10);
        }
        // Pairs with the registration the background task makes before each switch request.
        disableService.unRegisterBroadcastReceiver(context);
      }
    }
  }
}
