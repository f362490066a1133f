package com.android.euicc.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.BackgroundEuiccActivationData;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.notification.EuiccNotificationManager;

/**
 * Receiver used in {@link BackgroundEuiccActivationMonitoringService} for the
 * {@link EuiccServiceImpl#ACTION_DOWNLOAD_FINISHED} broadcast.
 *
 * <p>When this broadcast is received, the pending download result is read and
 * {@link com.android.euicc.data.BackgroundEuiccActivationData}, which contains a list of activation
 * codes and their respective results, is updated. Once all results have been recorded, a
 * notification that tells the user the subscription installation is complete is shown using
 * {@link EuiccNotificationManager}, the receiver unregisters itself and the job is finished.</p>
 *
 * <p>It is registered in {@link BackgroundEuiccActivationMonitoringService#onStartJob} when no
 * result is pending yet, and unregistered in
 * {@link BackgroundEuiccActivationMonitoringService#onStopJob} or once the data is complete.</p>
 */
final class DownloadFinishedReceiver extends BroadcastReceiver {
  /**
   * Its stored parameters end the job once all results are recorded.
   */
  final BackgroundEuiccActivationMonitoringService monitoringService;

  public DownloadFinishedReceiver(BackgroundEuiccActivationMonitoringService monitoringService) {
    this.monitoringService = monitoringService;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    EuiccLog.get().i("Received download finished broadcast");
    int activationCodeResult = CoordinatorLayout$Behavior.getBackgroundDownloadPendingResult();
    // A broadcast may arrive with no pending result; nothing changes and the receiver stays
    // registered.
    if (activationCodeResult == Integer.MIN_VALUE) {
      EuiccLog.get().e("Received download finished broadcast but no result");
      return;
    }
    BackgroundEuiccActivationData data =
        BackgroundEuiccActivationMonitoringService.updateData(activationCodeResult);
    // While data is incomplete, the receiver stays registered so later broadcasts can record the
    // remaining results.
    if (data != null && data.isComplete()) {
      EuiccNotificationManager.get().showDeferredActivationCompleteNotification(data);
      LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
          .unregisterReceiver(this);
      // False means no reschedule; mParams was stored in onStartJob before the receiver could
      // fire.
      monitoringService.jobFinished(monitoringService.mParams, false);
    }
  }
}
