/*
 * Handles the result broadcasts of an eSIM transfer by dispatching on the intent action to the
 * download, metadata, switch and nickname steps of the owning TransferProfileSidecar. A successful
 * metadata result stores the downloadable subscription and starts the download. For a convert
 * request it instead disables the old subscription's UICC applications. A successful download
 * logs, may switch to the newly added profile, and then activates service. A failed metadata or
 * download result is retried while the network is up and under a flag limit, and is otherwise
 * reported through onTransferStateChanged, with all state kept on the sidecar and its transfer
 * request.
 */
package com.android.euicc.ui.transfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;

import android.telephony.euicc.EuiccManager;
import androidx.core.os.BuildCompat;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.util.TransferUtil;

import googledata.experiments.mobile.euicc.features.EsimActivation;

final class TransferProfileSidecar$1 extends BroadcastReceiver {
    final TransferProfileSidecar outer;

    public TransferProfileSidecar$1(TransferProfileSidecar sidecar) {
        outer = sidecar;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The sender of the broadcast sets the result code, so it is read once and shared by the
        // log line and every branch below.
        int resultCode = getResultCode();
        EuiccLog.get().i("Transfer action: %s, result: %d", action, resultCode);
        switch (action) {
            case "ACTION_DOWNLOAD_PROFILE":
                TransferProfileSidecar sidecar = outer;
                EuiccLog.get().i("result: %d", resultCode);
                if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                    // The listener is registered before the logging and the switch decision, so it
                    // is already in place whichever of switchToSubscription or activateService
                    // runs next.
                    if (sidecar.switchAfterDownload) {
                        sidecar.registerServiceStateListener();
                    }
                    // Convert requests log under event code 17 with the setting flag forced to
                    // true, while other requests use code 3 and mIsTransferRequestFromSetting.
                    if (sidecar.mIsConvertRequestFromSetting) {
                        TransferUtil.logEsimTransferEventData(17, sidecar.mEsimDownloadStartTime, sidecar.mProfileTransferRequest, 1, 0, true, 0, "");
                    } else {
                        TransferUtil.logEsimTransferEventData(3, sidecar.mEsimDownloadStartTime, sidecar.mProfileTransferRequest, 1, 0, sidecar.mIsTransferRequestFromSetting, 0, "");
                    }
                    EuiccLog.get().d("QA latency - Download end timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                    // For a convert request the lookup result is stored on the request even when
                    // it is null; a switch here returns early, skipping the XOS state change, the
                    // notification cancel and activateService.
                    if (sidecar.mIsConvertRequestFromSetting) {
                        SubscriptionInfo newlyAddedSubscription = sidecar.getNewlyAddedSubscription();
                        sidecar.mProfileTransferRequest.newlyAddedSubInfo = newlyAddedSubscription;
                        if (sidecar.isSwitchToSubscription && newlyAddedSubscription != null) {
                            sidecar.switchToSubscription(newlyAddedSubscription.getSubscriptionId());
                            return;
                        }
                    }
                    if (sidecar.mProfileTransferRequest.isXosTransferRequest) {
                        sidecar.onTransferStateChanged(12, 0);
                    }
                    EuiccNotificationManager.get().cancelSetupSimNotification();
                    // A convert request whose first lookup found nothing also reaches this check
                    // and looks up the subscription again; a found subscription is stored on the
                    // request before switching, because the switch-retry branch later reads it.
                    if (sidecar.isSwitchToSubscription) {
                        SubscriptionInfo newlyAddedSubscription2 = sidecar.getNewlyAddedSubscription();
                        if (newlyAddedSubscription2 != null) {
                            sidecar.mProfileTransferRequest.newlyAddedSubInfo = newlyAddedSubscription2;
                            sidecar.switchToSubscription(newlyAddedSubscription2.getSubscriptionId());
                            return;
                        }
                    }
                    sidecar.activateService();
                    return;
                }
                // Result code 1 is reported as -2
                if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR) {
                    resultCode = -2;
                }
                // The flag value is cast to int; with a limit of 3, a request whose retry count is
                // already 3 goes to the failure path even when the network is available, and
                // without network no retry is tried at any count.
                int esimTransferDownloadRetryCount = (int) EsimActivation.esimTransferDownloadRetryCount();
                if (EdgeEffectCompat$Api31Impl.isNetworkAvailable(sidecar.mContext) && sidecar.mProfileTransferRequest.mDownloadRetryCount < esimTransferDownloadRetryCount) {
                    sidecar.onRetryDownload();
                    return;
                }
                EuiccLog.get().d("QA latency - Download end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                // Uses the same event code and setting flag as the success logging, but with
                // status 2 and the mapped result code.
                TransferUtil.logEsimTransferEventData(true != sidecar.mIsConvertRequestFromSetting ? 3 : 17, sidecar.mEsimDownloadStartTime, sidecar.mProfileTransferRequest, 2, resultCode, true == sidecar.mIsConvertRequestFromSetting ? true : sidecar.mIsTransferRequestFromSetting, 0, "");
                if (sidecar.mProfileTransferRequest.isXosTransferRequest) {
                    sidecar.onTransferStateChanged(13, resultCode);
                }
                // Every request gets this generic failure state, and XOS requests get their own
                // failure state just before it.
                sidecar.onTransferStateChanged(5, resultCode);
                return;
            case "ACTION_GET_METADATA":
                TransferProfileSidecar sidecar2 = outer;
                EuiccLog.get().i("result: %d", resultCode);
                if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                    // A success result with no subscription extra is treated as a failure with
                    // code 711 and is not retried.
                    DownloadableSubscription downloadableSubscription = (DownloadableSubscription) intent.getExtras().getParcelable("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION");
                    if (downloadableSubscription == null) {
                        EuiccLog.get().d("QA latency - Download end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                        EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                        EuiccLog.get().i("Empty subscription");
                        if (sidecar2.mProfileTransferRequest.isXosTransferRequest) {
                            sidecar2.onTransferStateChanged(13, 711);
                        }
                        sidecar2.onTransferStateChanged(5, 711);
                        return;
                    }
                    sidecar2.mProfileTransferRequest.mSubscription = downloadableSubscription;
                    // Captured before the download, so the list cannot hold the profile it adds.
                    sidecar2.availableSubscriptionListBeforeDownload = SubManagerWrapper.get(sidecar2.mContext).getAvailableSubscriptionInfoList();
                    // The value is computed once and passed to downloadProfile; the flag only
                    // controls whether it is also saved into switchAfterDownload, which the
                    // download-success branch reads, so with the flag off that field keeps its
                    // earlier value.
                    boolean shouldSwitchAfterDownloadForTransfer = sidecar2.shouldSwitchAfterDownloadForTransfer();
                    if (EsimActivation.fixTransferSwitchAfterDownloadShadowing()) {
                        sidecar2.switchAfterDownload = shouldSwitchAfterDownloadForTransfer;
                    }
                    // A convert request does not call downloadProfile here: it records transfer
                    // status 2 on Android V or later, disables the current subscription's UICC
                    // applications and returns.
                    if (sidecar2.mIsConvertRequestFromSetting) {
                        int i = sidecar2.mProfileTransferRequest.subId;
                        EuiccLog.get().i("disableSubscription [%d]", Integer.valueOf(i));
                        if (BuildCompat.isAtLeastV()) {
                            EdgeEffectCompat$Api31Impl.setTransferStatus(sidecar2.mContext, i, 2);
                        }
                        sidecar2.setUiccApplicationsEnabledSidecar.setUiccApplication(i, false);
                        return;
                    }
                    sidecar2.downloadProfile(downloadableSubscription, shouldSwitchAfterDownloadForTransfer);
                    return;
                }
                // Uses the same retry rule as the download branch, sharing the download retry
                // count and its limit.
                int metadataRetryCount = (int) EsimActivation.esimTransferDownloadRetryCount();
                if (EdgeEffectCompat$Api31Impl.isNetworkAvailable(sidecar2.mContext) && sidecar2.mProfileTransferRequest.mDownloadRetryCount < metadataRetryCount) {
                    sidecar2.onRetryDownload();
                    return;
                } else {
                    EuiccLog.get().d("QA latency - Download end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                    EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                    if (sidecar2.mProfileTransferRequest.isXosTransferRequest) {
                        sidecar2.onTransferStateChanged(13, resultCode);
                    }
                    sidecar2.onTransferStateChanged(5, resultCode);
                    return;
                }
            case "ACTION_SWITCH_PROFILE":
                TransferProfileSidecar sidecar3 = outer;
                EuiccLog.get().i("result: %d", resultCode);
                if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                    sidecar3.activateService();
                    return;
                }
                // Switch retries have their own count and limit and ignore the network; each retry
                // increments the count and switches again to newlyAddedSubInfo, which must already
                // be set, as the download-success branch does before switching.
                int esimSwitchProfileRetryCount = (int) EsimActivation.esimSwitchProfileRetryCount();
                if (sidecar3.mProfileTransferRequest.mSwitchProfileRetryCount < esimSwitchProfileRetryCount) {
                    sidecar3.mProfileTransferRequest.increaseSwitchProfileRetryCount();
                    sidecar3.switchToSubscription(sidecar3.mProfileTransferRequest.newlyAddedSubInfo.getSubscriptionId());
                    return;
                }
                // When the retries run out, the failure is only logged and service activation
                // proceeds as on success.
                EuiccLog.get().i("switch profile is failed but the download is keep going.");
                sidecar3.activateService();
                return;
            case "ACTION_UPDATE_NICKNAME":
                TransferProfileSidecar sidecar4 = outer;
                EuiccLog.get().i("handleUpdateNicknameResult result: %d", resultCode);
                try {
                    sidecar4.mContext.unregisterReceiver(sidecar4.mReceiver);
                    return;
                } catch (RuntimeException e) {
                    EuiccLog.get().w(e.toString());
                    return;
                }
            default:
                EuiccLog.get().i("Invalid action: %s", action);
                return;
        }
    }
}
