/*
 * Handles the results of eSIM operations started by the sidecar, dispatching on the intent action
 * and reading the result code the sender attached. A metadata result sets two sidecar flags:
 * switchAfterDownload, which is passed to downloadProfile, and isSwitchToSubscription, which asks
 * for a separate switch step. It then either turns off UICC applications for a conversion or
 * starts the download. The download result reads those flags to register the service-state
 * listener, switch to the newly added subscription, or call activateService. Failed metadata and
 * download results share one rule: retry while a default network exists and the count is below the
 * limit, otherwise report state 5.
 */
package com.android.euicc.ui.transfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;

import android.telephony.euicc.EuiccManager;
import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.ui.notification.EuiccNotificationManager;

import googledata.experiments.mobile.euicc.features.EsimActivation;

final class TransferResultReceiver extends BroadcastReceiver {
    final TransferProfileSidecar transferSidecar;

    public TransferResultReceiver(TransferProfileSidecar transferProfileSidecar) {
        this.transferSidecar = transferProfileSidecar;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int resultCode = getResultCode();
        EuiccLog.get().i("Transfer action: %s, result: %d", action, Integer.valueOf(resultCode));
        switch (action) {
            case "ACTION_GET_METADATA":
                final TransferProfileSidecar transferProfileSidecar = this.transferSidecar;
                EuiccLog.get().i("result: %d", Integer.valueOf(resultCode));
                // Any code other than OK takes the retry-or-fail path. On failure an XOS request
                // first gets state 13, and then every request gets state 5 with the raw result
                // code.
                if (resultCode != EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                    int esimTransferDownloadRetryCount = (int) EsimActivation.esimTransferDownloadRetryCount();
                    // A retry needs a default network and a retry count below
                    // esimTransferDownloadRetryCount. Example: with a limit of 3, a count of 2
                    // retries through onRetryDownload, while a count of 3, or no network at all,
                    // fails.
                    if (!AppSearchEnvironmentFactory.isDefaultNetworkAvailable(transferProfileSidecar.mContext) || transferProfileSidecar.mProfileTransferRequest.mDownloadRetryCount >= esimTransferDownloadRetryCount) {
                        EuiccLog.get().d("QA latency - Download end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                        EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                        if (transferProfileSidecar.mProfileTransferRequest.isXosTransferRequest) {
                            transferProfileSidecar.onTransferStateChanged(13, resultCode);
                        }
                        transferProfileSidecar.onTransferStateChanged(5, resultCode);
                        return;
                    }
                    transferProfileSidecar.onRetryDownload();
                    return;
                }
                DownloadableSubscription downloadableSubscription = (DownloadableSubscription) intent.getExtras().getParcelable("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION");
                // An OK result that carries no DownloadableSubscription extra ends with code 711.
                if (downloadableSubscription == null) {
                    EuiccLog.get().d("QA latency - Download end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                    EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                    EuiccLog.get().i("Empty subscription");
                    if (transferProfileSidecar.mProfileTransferRequest.isXosTransferRequest) {
                        transferProfileSidecar.onTransferStateChanged(13, 711);
                    }
                    transferProfileSidecar.onTransferStateChanged(5, 711);
                    return;
                }
                // The subscription is kept on the request. The list of available subscriptions is
                // captured here, before any download starts, so it reflects the state before the
                // new profile is added.
                transferProfileSidecar.mProfileTransferRequest.mSubscription = downloadableSubscription;
                final Context sidecarContext = transferProfileSidecar.mContext;
                transferProfileSidecar.availableSubscriptionListBeforeDownload = SubManagerWrapper.get(sidecarContext).getAvailableSubscriptionInfoList();
                // Exactly one of three branches sets the switch flags: transfer from settings,
                // conversion from settings, or any other request.
                if (transferProfileSidecar.mIsTransferRequestFromSetting) {
                    final int carrierId = transferProfileSidecar.mProfileTransferRequest.mProfileTransferData.profileInfo.carrierId;
                    CarrierInfo transferCarrierInfo = EuiccApplication.sInstance.getActivationFlags().getTransferCarrierInfo(carrierId);
                    if (transferCarrierInfo != null) {
                        // The carrier's enableEsimAfterDownload seeds the flag. With no carrier
                        // entry, the flag keeps whatever value the sidecar already held.
                        transferProfileSidecar.switchAfterDownload = transferCarrierInfo.enableEsimAfterDownload;
                    }
                    final boolean supportForEsimAutoEnable = AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging().supportForEsimAutoEnable();
                    final boolean visibleSubscriptionsFound = GenericDocumentToPlatformConverter$ApiHelperForB.visibleSubscriptionsFound(sidecarContext);
                    EuiccLog.get().i("carrier switchAfterDownload[%b], carrierId[%d], esimAutoEnable[%b],isProfileExist[%b]", Boolean.valueOf(transferProfileSidecar.switchAfterDownload), Integer.valueOf(carrierId), Boolean.valueOf(supportForEsimAutoEnable), Boolean.valueOf(visibleSubscriptionsFound));
                    // This equals (switchAfterDownload or auto-enable supported) and no visible
                    // subscription found. Example: carrier flag true and auto-enable false, but a
                    // visible subscription exists, gives false.
                    boolean enableAfterDownload = !((!transferProfileSidecar.switchAfterDownload && !supportForEsimAutoEnable) || visibleSubscriptionsFound);
                    transferProfileSidecar.switchAfterDownload = enableAfterDownload;
                    // With separateDownloadEnableTransfer on, a planned enable moves out of the
                    // download call into the separate switch step.
                    if (enableAfterDownload && EsimActivation.separateDownloadEnableTransfer()) {
                        transferProfileSidecar.switchAfterDownload = false;
                        transferProfileSidecar.isSwitchToSubscription = true;
                    }
                } else if (transferProfileSidecar.mIsConvertRequestFromSetting) {
                    transferProfileSidecar.switchAfterDownload = true;
                    // Conversions start with switchAfterDownload true. They move to the separate
                    // switch step when isDeviceSupportsMultipleEnabledProfiles is true, or when
                    // the active modem count is not 1 and getActivatedEsimCount is above 0.
                    // Example: a single-modem device without multiple enabled profiles keeps
                    // switchAfterDownload true.
                    if (GenericDocumentToPlatformConverter$ApiHelperForB.isDeviceSupportsMultipleEnabledProfiles()) {
                        EuiccLog.get().i("MEP device");
                        transferProfileSidecar.switchAfterDownload = false;
                        transferProfileSidecar.isSwitchToSubscription = true;
                    } else {
                        EuiccLog.get().i("non-MEP device");
                        if (EuiccApplication.sInstance.getUiccSlotsManager().getActiveModemCount() != 1 && GenericDocumentToPlatformConverter$ApiHelperForB.getActivatedEsimCount(sidecarContext) > 0) {
                            transferProfileSidecar.switchAfterDownload = false;
                            transferProfileSidecar.isSwitchToSubscription = true;
                        }
                    }
                } else {
                    // Other requests always use the separate switch step when
                    // separateDownloadEnableTransfer is on. Otherwise they enable during the
                    // download only when no visible active subscription is found.
                    boolean visibleActiveSubscriptionsFound = GenericDocumentToPlatformConverter$ApiHelperForB.visibleActiveSubscriptionsFound(sidecarContext);
                    if (EsimActivation.separateDownloadEnableTransfer()) {
                        transferProfileSidecar.switchAfterDownload = false;
                        transferProfileSidecar.isSwitchToSubscription = true;
                    } else {
                        transferProfileSidecar.switchAfterDownload = !visibleActiveSubscriptionsFound;
                        transferProfileSidecar.isSwitchToSubscription = false;
                    }
                }
                EuiccLog.get().i("switchAfterDownload[%b], isSwitchToSubscription[%b]", Boolean.valueOf(transferProfileSidecar.switchAfterDownload), Boolean.valueOf(transferProfileSidecar.isSwitchToSubscription));
                final boolean switchAfterDownload = transferProfileSidecar.switchAfterDownload;
                // A conversion does not download here. On V and later it first records transfer
                // status 2 for the request's subId, then turns off that subscription's UICC
                // applications and returns without calling downloadProfile.
                if (transferProfileSidecar.mIsConvertRequestFromSetting) {
                    int subId = transferProfileSidecar.mProfileTransferRequest.subId;
                    EuiccLog.get().i("disableSubscription [%d]", Integer.valueOf(subId));
                    if (BuildCompat.isAtLeastV()) {
                        GenericDocumentToPlatformConverter$ApiHelperForB.setTransferStatus(sidecarContext, subId, 2);
                    }
                    transferProfileSidecar.setUiccApplicationsEnabledSidecar.setUiccApplication(subId, false);
                    return;
                }
                transferProfileSidecar.downloadProfile(downloadableSubscription, switchAfterDownload);
                return;
            case "ACTION_SWITCH_PROFILE":
                TransferProfileSidecar transferProfileSidecar2 = this.transferSidecar;
                EuiccLog.get().i("result: %d", Integer.valueOf(resultCode));
                if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                    transferProfileSidecar2.activateService();
                    return;
                }
                int esimSwitchProfileRetryCount = (int) EsimActivation.INSTANCE.get().esimSwitchProfileRetryCount();
                // A successful switch and a failure that has used up esimSwitchProfileRetryCount
                // both reach activateService. Below the limit, the count is raised by one and the
                // same newly added subscription is switched again. Example: with a limit of 2,
                // failures seen at counts 0 and 1 retry, and a failure at count 2 proceeds.
                if (transferProfileSidecar2.mProfileTransferRequest.mSwitchProfileRetryCount >= esimSwitchProfileRetryCount) {
                    EuiccLog.get().i("switch profile is failed but the download is keep going.");
                    transferProfileSidecar2.activateService();
                    return;
                } else {
                    ProfileTransferRequest profileTransferRequest = transferProfileSidecar2.mProfileTransferRequest;
                    profileTransferRequest.mSwitchProfileRetryCount++;
                    transferProfileSidecar2.switchToSubscription(transferProfileSidecar2.mProfileTransferRequest.newlyAddedSubInfo.getSubscriptionId());
                    return;
                }
            case "ACTION_DOWNLOAD_PROFILE":
                TransferProfileSidecar transferProfileSidecar3 = this.transferSidecar;
                EuiccLog.get().i("result: %d", Integer.valueOf(resultCode));
                // The resolvable-error code is replaced with -2 before the checks, so it takes the
                // retry-or-fail path and -2 is what gets logged and reported.
                if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR) {
                    resultCode = -2;
                }
                if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                    // When the download itself was given switchAfterDownload, a service-state
                    // listener is registered to watch for service afterwards.
                    if (transferProfileSidecar3.switchAfterDownload) {
                        transferProfileSidecar3.registerServiceStateListener();
                    }
                    // Conversions log event 17 and always pass true as the from-settings value;
                    // other requests log event 3 with mIsTransferRequestFromSetting.
                    if (transferProfileSidecar3.mIsConvertRequestFromSetting) {
                        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(17, transferProfileSidecar3.mEsimDownloadStartTime, transferProfileSidecar3.mProfileTransferRequest, 1, 0, true);
                    } else {
                        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(3, transferProfileSidecar3.mEsimDownloadStartTime, transferProfileSidecar3.mProfileTransferRequest, 1, 0, transferProfileSidecar3.mIsTransferRequestFromSetting);
                    }
                    EuiccLog.get().d("QA latency - Download end timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                    // A conversion switches to the newly added subscription right away when
                    // isSwitchToSubscription is set. If no new subscription is found, it falls
                    // through, and the isSwitchToSubscription check below looks it up again.
                    if (transferProfileSidecar3.mIsConvertRequestFromSetting) {
                        SubscriptionInfo newlyAddedSubscription = transferProfileSidecar3.getNewlyAddedSubscription();
                        transferProfileSidecar3.mProfileTransferRequest.newlyAddedSubInfo = newlyAddedSubscription;
                        if (transferProfileSidecar3.isSwitchToSubscription && newlyAddedSubscription != null) {
                            transferProfileSidecar3.switchToSubscription(newlyAddedSubscription.getSubscriptionId());
                            return;
                        }
                    }
                    // State 12 goes only to XOS requests, but the setup notification is cancelled
                    // for every request that gets this far.
                    if (transferProfileSidecar3.mProfileTransferRequest.isXosTransferRequest) {
                        transferProfileSidecar3.onTransferStateChanged(12, 0);
                    }
                    EuiccNotificationManager.get().cancelSetupSimNotification();
                    // A request that still needs a separate switch starts it here and returns
                    // before activateService. If no newly added subscription is found,
                    // activateService runs directly.
                    if (transferProfileSidecar3.isSwitchToSubscription) {
                        SubscriptionInfo newlyAddedSubscription2 = transferProfileSidecar3.getNewlyAddedSubscription();
                        if (newlyAddedSubscription2 != null) {
                            transferProfileSidecar3.mProfileTransferRequest.newlyAddedSubInfo = newlyAddedSubscription2;
                            transferProfileSidecar3.switchToSubscription(newlyAddedSubscription2.getSubscriptionId());
                            return;
                        }
                    }
                    transferProfileSidecar3.activateService();
                    return;
                }
                int esimTransferDownloadRetryCount2 = (int) EsimActivation.esimTransferDownloadRetryCount();
                // Same retry rule as a failed metadata result, using the download retry limit. On
                // failure the event is logged with 2 and the result code before states 13 and 5
                // are reported.
                if (!AppSearchEnvironmentFactory.isDefaultNetworkAvailable(transferProfileSidecar3.mContext) || transferProfileSidecar3.mProfileTransferRequest.mDownloadRetryCount >= esimTransferDownloadRetryCount2) {
                    EuiccLog.get().d("QA latency - Download end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                    EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                    int eventType;
                    // true != flag is just !flag. Conversions log event 17 with from-settings
                    // true, and all other requests log event 3 with mIsTransferRequestFromSetting,
                    // matching the success path.
                    if (true != transferProfileSidecar3.mIsConvertRequestFromSetting) {
                        eventType = 3;
                    } else {
                        eventType = 17;
                    }
                    boolean fromSetting;
                    if (true != transferProfileSidecar3.mIsConvertRequestFromSetting) {
                        fromSetting = transferProfileSidecar3.mIsTransferRequestFromSetting;
                    } else {
                        fromSetting = true;
                    }
                    GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(eventType, transferProfileSidecar3.mEsimDownloadStartTime, transferProfileSidecar3.mProfileTransferRequest, 2, resultCode, fromSetting);
                    if (transferProfileSidecar3.mProfileTransferRequest.isXosTransferRequest) {
                        transferProfileSidecar3.onTransferStateChanged(13, resultCode);
                    }
                    transferProfileSidecar3.onTransferStateChanged(5, resultCode);
                    return;
                } else {
                    transferProfileSidecar3.onRetryDownload();
                    return;
                }
            // A nickname result only unregisters the sidecar's mReceiver. unregisterReceiver
            // throws IllegalArgumentException for a receiver that is not registered, and the catch
            // logs it so the broadcast does not crash.
            case "ACTION_UPDATE_NICKNAME":
                TransferProfileSidecar transferProfileSidecar4 = this.transferSidecar;
                EuiccLog.get().i("handleUpdateNicknameResult result: %d", Integer.valueOf(resultCode));
                try {
                    transferProfileSidecar4.mContext.unregisterReceiver(transferProfileSidecar4.mReceiver);
                    return;
                } catch (RuntimeException e) {
                    EuiccLog.get().w(e.toString());
                    return;
                }
            // Unknown actions are logged and otherwise ignored.
            default:
                EuiccLog.get().i("Invalid action: %s", action);
                return;
        }
    }
}
