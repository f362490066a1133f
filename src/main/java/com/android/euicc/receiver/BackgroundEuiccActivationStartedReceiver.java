/*
 * Handles the broadcast that a background eUICC activation has started. It builds activation data
 * from the intent's code map, merges in any download result that was stored earlier, and saves the
 * data. If everything is already done it shows a completion notification and stops; otherwise it
 * posts an ongoing "activating" notification and schedules a job that runs the monitoring service.
 * Devices not allowed to use the LPA feature and other actions are ignored.
 */
package com.android.euicc.receiver;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;

import com.android.euicc.data.BackgroundEuiccActivationData;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.BackgroundEuiccActivationMonitoringService;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.util.DeviceInfo;
import com.google.android.euicc.R;

import java.util.HashMap;
import java.util.Map;

public class BackgroundEuiccActivationStartedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {

        // Checked before the action so nothing is read or stored on devices without the feature.
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("Device not allowed to use LPA feature");
            return;
        }
        // Any other action falls through and the method does nothing.
        if ("android.telephony.euicc.action.EUICC_ACTIVATION_STARTED".equals(intent.getAction())) {
            EuiccLog.get().i("Received broadcast that euicc activation has started");
            Map serializableExtra = (Map) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getSerializableExtra(intent,
                    "activation_code_map", HashMap.class);
            BackgroundEuiccActivationData backgroundEuiccActivationData = new BackgroundEuiccActivationData(serializableExtra);

            String backgroundDownloadPendingActivationCode = EuiccPrefs.getBackgroundDownloadPendingActivationCode();
            int BackgroundDownloadPendingResult = EuiccPrefs.getBackgroundDownloadPendingResult();
            // A stored code together with a result other than Integer.MIN_VALUE means a download
            // finished before this broadcast arrived; MIN_VALUE marks that no result is stored.
            if (backgroundDownloadPendingActivationCode != null && BackgroundDownloadPendingResult != Integer.MIN_VALUE) {
                EuiccLog.get().i("A download has already completed, updating data");
                // Merges that earlier result into the new data; a false return is only logged and
                // the flow goes on.
                if (!backgroundEuiccActivationData.updateActivationCodeResult(
                        backgroundDownloadPendingActivationCode,
                        BackgroundDownloadPendingResult)) {
                    EuiccLog.get().e("Unable to update result for activation code: %s",
                            backgroundDownloadPendingActivationCode);
                }
                // Both stored values are cleared so the same result is not merged into the next
                // activation broadcast.
                EuiccPrefs.resetBackgroundDownloadPendingResult();
                EuiccPrefs.resetBackgroundDownloadPendingActivationCode();
            }

            // Saved after the merge, so stored data already holds any earlier result.
            EuiccPrefs.setBackgroundEuiccActivationData(backgroundEuiccActivationData);

            // When the merged data is complete, only the completion notification is shown.
            if (backgroundEuiccActivationData.isComplete()) {
                EuiccLog.get().d("Download already complete, showing appropriate notification");
                EuiccNotificationManager.get().showDeferredActivationCompleteNotification(backgroundEuiccActivationData);
                // Returning here also skips scheduling the monitoring job below, as nothing is
                // left to watch.
                return;
            } else {
                EuiccNotificationManager euiccNotificationManager =
                        EuiccNotificationManager.get();
                if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
                    EuiccLog.get().i("Device not allowed to use LPA feature");
                } else {
                    // Builds the tap target from the activation-flow intent created with argument
                    // 1.
                    PendingIntent pendingIntent = euiccNotificationManager.createActivityPendingIntent$ar$ds(
                            euiccNotificationManager.createNotificationIntentForActivationFlow(
                                    1));
                    // The title names the carrier of the first activation code in the data.
                    String carrierName = backgroundEuiccActivationData.getCarrierName(
                            (String) backgroundEuiccActivationData.getAllActivationCodes().get(
                                    0));
                    Object[] objArr = new Object[1];
                    objArr[0] = carrierName;

                    // The notification on channel "euicc_setup" is ongoing, so the user cannot
                    // swipe it away while activation runs.
                    Notification.Builder smallIcon =
                            new Notification.Builder(euiccNotificationManager.context,
                                    "euicc_setup").setContentTitle(
                                    euiccNotificationManager.context.getString(R.string.def_notif_activating_title, objArr)).setContentIntent(
                                    pendingIntent).setOngoing(true).setContentText(
                                    euiccNotificationManager.context.getString(R.string.q_download_sub_text)).setSmallIcon(
                                    R.drawable.ic_gear_24dp_black);
                    // Uses notification id 5; posting again with this id replaces the earlier
                    // notification.
                    euiccNotificationManager.mNotificationManager.notify(5,
                            smallIcon.build());
                }
            }
            // Touches the monitoring service class so it is initialized before the job is built.
            int monitoringServiceInit = BackgroundEuiccActivationMonitoringService.NO_OP;
            // Job id 6 is fixed, so scheduling again replaces any pending job with the same id
            // instead of adding a second one.
            JobInfo build = new JobInfo.Builder(6,
                    new ComponentName(context, BackgroundEuiccActivationMonitoringService.class)).build();
            JobScheduler systemService = context.getSystemService(JobScheduler.class);
            // Without a JobScheduler the notification stays up but no monitoring job runs; the
            // failure is only logged.
            if (systemService != null) {
                systemService.schedule(build);
            } else {
                EuiccLog.get().e("No JobScheduler service found. Unable to schedule activation monitoring job");
            }
        }
    }
}
