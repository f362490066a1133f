/*
 * Runs the provisioning-profile disable step off the main thread. doInBackground looks up the
 * active provisioning profile. If there is none, it finishes all jobs at once. Otherwise it
 * registers the service's result receiver and asks EuiccManager to switch that profile's port,
 * with the outcome delivered as a broadcast carrying the job parameters. On that path the
 * receiver, not this task, finishes the job and unregisters.
 */
package com.android.euicc.service;

import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.EuiccManager;

import androidx.core.content.ContextCompat;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;

import j$.util.Optional;

import java.lang.ref.WeakReference;

final class DisableProvProfileService$DisableProvProfileTask extends AsyncTask {
  private final JobParameters params;

  /**
   * Held weakly so a pending task does not keep the service alive.
   */
  private final WeakReference serviceRef;

  public DisableProvProfileService$DisableProvProfileTask(
      DisableProvProfileService service, JobParameters params) {
    this.serviceRef = new WeakReference(service);
    this.params = params;
  }

  @Override
  protected final Object doInBackground(Object[] objArr) {
    DisableProvProfileService disableProvProfileService = (DisableProvProfileService) serviceRef.get();
    if (disableProvProfileService == null) {
      // If the service has been collected, the task ends without finishing the job.
      return null;
    }
    Context applicationContext = EuiccApplication.sInstance.getApplicationContext();
    Optional<SubscriptionInfo> activeProvisioningProfile =
        EdgeEffectCompat$Api31Impl.getActiveProvisioningProfile();
    if (activeProvisioningProfile.isEmpty()) {
      EuiccLog.get().i("esim_bootstrap: no active provisioning profile found");
      disableProvProfileService.finishAllJobs(this.params, applicationContext);
      disableProvProfileService.unRegisterBroadcastReceiver(applicationContext);
      return null;
    }
    // Registered before the switch is requested so the result broadcast cannot arrive before a
    // receiver exists.
    IntentFilter intentFilter = new IntentFilter("ACTION_SWITCH_PROFILE_RESULT");
    ContextCompat.registerReceiver$ar$ds(applicationContext, disableProvProfileService.mBroadcastReceiver,
        intentFilter, 4);
    EuiccManager euiccManager = applicationContext.getSystemService(EuiccManager.class);
    EuiccLog.get().i("esim_bootstrap: doInBackground switch");
    // The job parameters ride along as an extra so the receiver can finish the right job, and
    // FLAG_UPDATE_CURRENT replaces the extras of any matching existing PendingIntent with the
    // current ones.
    euiccManager.switchToSubscription(
        -1,
        activeProvisioningProfile.get().getPortIndex(),
        PendingIntent.getBroadcast(
            applicationContext,
            0,
            new Intent("ACTION_SWITCH_PROFILE_RESULT").putExtra("service_job_params", this.params),
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    return null;
  }
}
