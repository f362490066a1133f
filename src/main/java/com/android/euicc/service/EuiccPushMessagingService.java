/*
 * Handles eSIM push messages and token refreshes delivered through Firebase Cloud Messaging. When
 * the TS.43 flag is on, onMessageReceived first reads the payload as a TS.43 message and handles
 * it on its own if it names any apps. Otherwise it parses the same data as an SM-DS message and
 * logs it. Delete events then update the stored downloadable subscriptions, and all other messages
 * schedule profile discovery. onNewToken stores the new token and, under the TS.43 flag, the
 * project ID, then schedules discovery; both methods skip work when the LPA feature is not allowed
 * or the user is not the system user.
 */
package com.android.euicc.service;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.text.TextUtils;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.JsonUtil;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.data.SmdsPushMessageInfo;
import com.android.euicc.data.Ts43PushMessageInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.DeviceInfo;
import com.google.android.euicc.R;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import android.telephony.euicc.DownloadableSubscription;

import java.util.ArrayList;
import java.util.Map;

public class EuiccPushMessagingService extends FirebaseMessagingService {

    /**
     * Discovery waits until the device is provisioned. The source value tags which path scheduled
     * the job: 3 for messages and 4 for new tokens.
     */
    private static final void createAndScheduleJob(int source) {
        Context context = EuiccApplication.sInstance.getApplicationContext();
        if (!DisplayStats.isDeviceProvisioned(context)) {
            EuiccLog.get().i("SUW is not yet completed for primary user");
            return;
        }
        EuiccLog.get().i("createAndScheduleJob");
        ProfileDiscoveryService.createAndScheduleJob(context, source, 0);
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        if (DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            if (!DeviceInfo.isSystemUser(EuiccApplication.sInstance)) {
                EuiccLog.get().i("Not a system user, ignore push message");
                return;
            }
            EuiccLog.get().i("Received message with data: %s",
                    message.getData());

            if (EsimActivation.enableTs43PushNotification()) {
                Map<String, String> ts43Data = message.getData();
                Ts43PushMessageInfo ts43Payload = null;
                // Parses by round-tripping the data map through JSON. A parse failure is logged
                // and leaves the payload null, so handling falls through to the SM-DS path.
                try {
                    ts43Payload = (Ts43PushMessageInfo) JsonUtil.fromJson(
                        JsonUtil.toJsonString(ts43Data),
                        Ts43PushMessageInfo.class);
                } catch (RuntimeException e) {
                    EuiccLog.get().logTs43ParseException(e, ts43Data);
                }
                // A TS.43 message that lists at least one app is handled here and never reaches
                // the SM-DS path; a missing or empty app list falls through.
                if (ts43Payload != null && ts43Payload.app != null && !ts43Payload.app.isEmpty()) {
                    EuiccLog.get().i("Received TS.43 push notification. Apps: %s, Timestamp: %s",
                            ts43Payload.app, ts43Payload.timestamp);
                    // Only the app ID "ap2009" triggers a transfer status refresh; other app IDs
                    // are only logged.
                    if (ts43Payload.app.contains("ap2009")) {
                        TransferProfileSidecar.get()
                                .handleEsimTransferStatusChanged();
                    }
                    return;
                }
            }

            // The same data map is parsed again, this time as SM-DS. A failure leaves the payload
            // null; the null payload is still logged and the message then schedules discovery.
            SmdsPushMessageInfo smdsPayload = null;
            Map<String, String> data = message.getData();
            try {
                smdsPayload = (SmdsPushMessageInfo) JsonUtil.fromJson(
                        JsonUtil.toJsonString(data),
                        SmdsPushMessageInfo.class);
            } catch (RuntimeException e) {
                EuiccLog.get().e(e, "Exception in parsing received SM-DS push message: %s", data);
            }

            ServerLog.get().logDsPushNotificationInfo$ar$edu(2, smdsPayload);
            // Under its flag, a NewDSEvent also refreshes the transfer status, and the message
            // still continues into the discovery branch below.
            if (EsimActivation.enableSmdsTriggerForDelayedTransfer() &&
                smdsPayload != null &&
                smdsPayload.action != null && smdsPayload.action.equals("NewDSEvent")) {
                TransferProfileSidecar.get().handleEsimTransferStatusChanged();
            }

            // Both delete actions update the stored downloadable subscriptions instead of
            // scheduling discovery. The entry is built from the server address and the event ID.
            if (smdsPayload != null && !TextUtils.isEmpty(smdsPayload.action)
                    && (smdsPayload.action.equals("DeleteDsEvent") || smdsPayload.action.equals(
                    "DeleteDsEventCancelOrder"))) {
                EuiccLog.get()
                        .i("Delete Event");
                try {
                    EuiccPrefs.updateSmdsNotificationDownloadableSubs(
                            ActivationCode.getInstanceForSmdpAddressAndMatchingId(
                                    smdsPayload.rspServerAddress,
                                    smdsPayload.eventId).asEncodedString());
                    final ArrayList<DownloadableSubscription> activationCodes = EuiccPrefs
                            .getSmdsNotificationDownloadableSubs();
                    // With no stored entries left, the profile-available notification is
                    // cancelled; otherwise it is shown again with the remaining list.
                    if (activationCodes.isEmpty()) {
                        EuiccNotificationManager.get().cancelProfileAvailableNotification();
                    } else {
                        EuiccNotificationManager.get()
                                .showProfileAvailableNotification(activationCodes,
                                        true, 0);
                    }
                } catch (ParseActivationCodeException e) {
                    EuiccLog.get().e(e, "Failed to create activation code");
                }
            } else {
                // Any other action, and any message that failed to parse, schedules discovery with
                // source 3.
                createAndScheduleJob(3);
            }
        } else {
            EuiccLog.get()
                    .i("Device not allowed to use LPA feature");
        }
    }

    @Override
    public final void onNewToken(String token) {
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get()
                    .i("LPA is not allowed to Euicc Push message service");
            return;
        }
        EuiccLog.get().i("New token received");
        if (!DeviceInfo.isSystemUser(EuiccApplication.sInstance)) {
            EuiccLog.get()
                    .i("Not a system user, ignore token registration");
            return;
        }
        // The token is stored before the flag check, so it is kept even if storing the project ID
        // fails.
        EuiccPrefs.setFcmToken(token);

        if (EsimActivation.enableTs43PushNotification()) {
            try {
                // Errors while reading or storing the project ID are logged and do not stop
                // discovery from being scheduled below.
                String projectId = getString(R.string.project_id);
                EuiccPrefs.setLastFcmProjectId(projectId);
                EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_12(projectId,
                        "Stored new token for project ID: "));
            } catch (RuntimeException e) {
                EuiccLog.get().e(e, "Error storing FCM project ID in onNewToken");
            }
        }

        createAndScheduleJob(4);
        ServerLog.get()
                .logDsPushNotificationInfo$ar$edu(1, null);
    }
}
