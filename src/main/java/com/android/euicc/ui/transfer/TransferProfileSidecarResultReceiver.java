/*
 * Turns the broadcast results of eUICC operations for a profile transfer into the next step of the
 * shared TransferProfileSidecar. onReceive sends each result by its action string to a handler. A
 * metadata result chooses how the profile will be enabled and then either starts the download or,
 * for a conversion, first disables the UICC applications of the current subscription. A download
 * result may watch service state under a timer, find the converted subscription, and then switch
 * to it or activate service. Failures retry while under a flag-defined count and otherwise report
 * failure states. The metadata handler writes sidecar fields such as switchAfterDownload and
 * isSwitchToSubscription, and the download handler reads them, so the metadata result must arrive
 * first.
 */
package com.android.euicc.ui.transfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;

import android.telephony.euicc.EuiccManager;
import androidx.arch.core.executor.ArchTaskExecutor$2;
import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api30Impl;
import androidx.core.view.ViewCompat$Api31Impl;
import androidx.core.view.WindowInsetsCompat$TypeImpl30;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda6;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.ui.notification.EuiccNotificationManager;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimTimeout;

import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.List;

/**
 * Holds no state of its own; every handler reads and writes fields of the one sidecar given to the
 * constructor.
 */
final class TransferProfileSidecarResultReceiver extends BroadcastReceiver {

    final TransferProfileSidecar transferSidecar;

    public TransferProfileSidecarResultReceiver(TransferProfileSidecar transferSidecar) {
        super();

        this.transferSidecar = transferSidecar;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The outcome comes from getResultCode() on the ordered broadcast, not from an intent
        // extra, and is compared against EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK.
        String action = intent.getAction();
        int resultCode = getResultCode();
        EuiccLog.get().i("Transfer action: %s, result: %d", action, resultCode);

        switch (action) {
            case "ACTION_DOWNLOAD_PROFILE" -> handleDownloadProfileResult(resultCode);
            case "ACTION_GET_METADATA" ->
                    handleGetMetaDataResult(intent, resultCode);
            case "ACTION_SWITCH_PROFILE" ->
                    handleSwitchProfileResult(resultCode);
            case "ACTION_UPDATE_NICKNAME" ->
                    handleUpdateNicknameResult(resultCode);
            // Unknown actions are only logged and cause no state change.
            default -> EuiccLog.get().i("Invalid action: %s", action);
        }
    }

    /**
     * Unregisters the sidecar's receiver whatever the result code is. unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, so the RuntimeException
     * catch turns that case into a warning.
     */
    private void handleUpdateNicknameResult(int resultCode) {
        EuiccLog.get().i("handleUpdateNicknameResult result: %d", resultCode);
        try {
            transferSidecar.mContext.unregisterReceiver(transferSidecar.mReceiver);
        } catch (RuntimeException e) {
            EuiccLog.get().w(e.toString());
        }
    }

    /**
     * On success this handler sets up service monitoring and logging, then either switches to the
     * converted subscription or activates service. On failure it either retries or ends the
     * transfer with failure states.
     */
    private void handleDownloadProfileResult(int resultCode) {
        EuiccLog.get().i("result: %d", resultCode);
        if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
            SubscriptionInfo convertedSubInfo = null;
            // switchAfterDownload was decided earlier by handleGetMetaDataResult for this request.
            if (transferSidecar.switchAfterDownload) {
                // Watch the service state of the new profile, bounded by a timer
                transferSidecar.eSimServiceStartTime = Instant.now().toEpochMilli();
                EuiccLog.get().i("Register service state listener");
                // The callback is created once and reused by later downloads on the same sidecar.
                if (transferSidecar.telephonyCallback == null) {
                    transferSidecar.telephonyCallback = new TransferProfileSidecar$ServiceStateListener(transferSidecar);
                }
                try {
                    // The request is copied before registering so the listener can see which
                    // request it serves. The catch block resets the copy to null so that no
                    // request stays marked after a failed registration.
                    transferSidecar.profileTransferRequestForServiceAcquisition = transferSidecar.mProfileTransferRequest;
                    transferSidecar.telephonyManager.registerTelephonyCallback(new ArchTaskExecutor$2(4),
                            transferSidecar.telephonyCallback);
                    if (transferSidecar.telephonyCallbackTimerHandler == null) {
                        transferSidecar.telephonyCallbackTimerHandler = new Handler(transferSidecar.mContext.getMainLooper());
                    }
                    if (transferSidecar.telephonyCallbackTimerRunnable == null) {
                        transferSidecar.telephonyCallbackTimerRunnable = new TransferProfileActivity$1(transferSidecar, 2, null);
                    }
                    long waitTelephonyCallbackMillis = EsimTimeout.INSTANCE.get().waitTelephonyCallbackMillis();
                    EuiccLog.get().i("Setting TelephonyCallbackTimer to %d milliseconds", waitTelephonyCallbackMillis);
                    // The runnable is posted on the main looper after a delay read from a flag.
                    // For example, a value of 30000 runs it 30 seconds after registration.
                    transferSidecar.telephonyCallbackTimerHandler.postDelayed(transferSidecar.telephonyCallbackTimerRunnable,
                            waitTelephonyCallbackMillis);
                } catch (IllegalStateException | SecurityException e) {
                    EuiccLog.get().e("Exception while registering TelephonyCallback: ", e);
                    transferSidecar.profileTransferRequestForServiceAcquisition = null;
                }
            }
            // Conversion requests log under a different event and always pass true as the last
            // argument. Transfers pass whether the request came from settings.
            if (transferSidecar.mIsConvertRequestFromSetting) {
                WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(17, transferSidecar.mEsimDownloadStartTime,
                        transferSidecar.mProfileTransferRequest, 1, 0, true);
            } else {
                WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(3, transferSidecar.mEsimDownloadStartTime,
                        transferSidecar.mProfileTransferRequest, 1, 0, transferSidecar.mIsTransferRequestFromSetting);
            }
            EuiccLog.get().d("QA latency - Download end timestamp: %d", SystemClock.elapsedRealtime());
            // Conversion only: the first available subscription that passes the sidecar-bound
            // filter is taken as the converted profile. An empty result leaves it null.
            if (transferSidecar.mIsConvertRequestFromSetting) {
                // Find the subscription that was added by the download
                List<SubscriptionInfo> newSubscriptions = (List<SubscriptionInfo>) Collection$_EL.stream(SubManagerWrapper.get(transferSidecar.mContext)
                                .getAvailableSubscriptionInfoList())
                        .filter(new CarrierInfoStore$$ExternalSyntheticLambda6(transferSidecar, 19))
                        .collect(Collectors.toList());
                if (newSubscriptions != null && !newSubscriptions.isEmpty()) {
                    convertedSubInfo = newSubscriptions.get(0);
                } else {
                    EuiccLog.get().w("there is no newly added subscriptionInfo");
                }
                // The value is stored even when it is null, because handleSwitchProfileResult
                // later reads it to retry the switch.
                transferSidecar.mProfileTransferRequest.convertedSubInfo = convertedSubInfo;
                // Returning here skips activateService. That call is made instead by
                // handleSwitchProfileResult once the switch succeeds or its retries run out.
                if (transferSidecar.isSwitchToSubscription && convertedSubInfo != null) {
                    transferSidecar.switchToSubscription(convertedSubInfo.getSubscriptionId());
                    return;
                }
            }
            // XOS requests report an extra state before service activation.
            if (transferSidecar.mProfileTransferRequest.isXosTransferRequest) {
                transferSidecar.onTransferStateChanged(12, 0);
            }
            EuiccNotificationManager.get().cancelSetupSimNotification();
            transferSidecar.activateService();
            return;
        }
        // Retry limit example: with a flag value of 2, retries happen while mDownloadRetryCount is
        // 0 or 1. At 2, the failure path below runs.
        int retryCount = (int) EsimActivation.esimTransferDownloadRetryCount();
        if (transferSidecar.mProfileTransferRequest.mDownloadRetryCount < retryCount) {
            transferSidecar.onRetryDownload();
            return;
        }
        EuiccLog.get().d("QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
        EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
        if (transferSidecar.mIsConvertRequestFromSetting) {
            WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(17, transferSidecar.mEsimDownloadStartTime,
                    transferSidecar.mProfileTransferRequest, 2, resultCode, true);
        } else {
            WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(3, transferSidecar.mEsimDownloadStartTime,
                    transferSidecar.mProfileTransferRequest, 2, resultCode, transferSidecar.mIsTransferRequestFromSetting);
        }
        // XOS requests get state 13 first. Every request then gets state 5 with the eUICC result
        // code.
        if (transferSidecar.mProfileTransferRequest.isXosTransferRequest) {
            transferSidecar.onTransferStateChanged(13, resultCode);
        }
        transferSidecar.onTransferStateChanged(5, resultCode);
    }

    /**
     * On success, service is activated. A failure is handled only for conversion requests; for any
     * other request nothing follows the log.
     */
    private void handleSwitchProfileResult(int resultCode) {
        EuiccLog.get().i("result: %d", resultCode);
        if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
            transferSidecar.activateService();
            return;
        }
        if (transferSidecar.mIsConvertRequestFromSetting) {
            int retryCount = (int) EsimActivation.INSTANCE.get().esimSwitchProfileRetryCount();
            ProfileTransferRequest profileTransferRequest = transferSidecar.mProfileTransferRequest;
            int switchProfileRetryCount = profileTransferRequest.mSwitchProfileRetryCount;
            // Example with a limit of 3: failures seen at counts 0, 1 and 2 each raise the counter
            // and switch again. A failure at count 3 gives up on the switch, but the conversion
            // still goes on to activate service.
            if (switchProfileRetryCount < retryCount) {
                profileTransferRequest.mSwitchProfileRetryCount = switchProfileRetryCount + 1;
                transferSidecar.switchToSubscription(profileTransferRequest.convertedSubInfo.getSubscriptionId());
                return;
            }
            EuiccLog.get().i("switch profile is failed but the conversion is keep going.");
            transferSidecar.activateService();
        }
    }

    /**
     * Picks how the downloaded profile will be enabled, then starts the next step. Failure uses
     * the same retry rule as the download handler.
     */
    private void handleGetMetaDataResult(Intent intent, int resultCode) {
        EuiccLog.get().i("result: %d", resultCode);
        if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
            DownloadableSubscription subscription = (DownloadableSubscription) intent.getExtras()
                    .getParcelable("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION");
            // A success broadcast without the subscription extra ends the transfer, using the
            // fixed code 711 in place of the OK result code.
            if (subscription == null) {
                EuiccLog.get().d("QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
                EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
                EuiccLog.get().i("Empty subscription");
                if (transferSidecar.mProfileTransferRequest.isXosTransferRequest) {
                    transferSidecar.onTransferStateChanged(13, 711);
                }
                transferSidecar.onTransferStateChanged(5, 711);
                return;
            }
            transferSidecar.mProfileTransferRequest.mSubscription = subscription;
            Context mContext = transferSidecar.mContext;
            // This snapshot of available subscriptions is taken before anything is downloaded.
            transferSidecar.availableSubscriptionListBeforeDownload = SubManagerWrapper.get(mContext)
                    .getAvailableSubscriptionInfoList();
            // There are three cases: a transfer from settings, a conversion from settings, or
            // anything else, which always switches after download.
            if (transferSidecar.mIsTransferRequestFromSetting) {
                int carrierId = transferSidecar.mProfileTransferRequest.mProfileTransferData.profileInfo.carrierId;
                CarrierInfo transferCarrierInfo = EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                        .getTransferCarrierInfo(carrierId);
                if (transferCarrierInfo != null) {
                    // The carrier flag applies only when carrier info exists for this carrier ID.
                    // Otherwise the field keeps its current value.
                    transferSidecar.switchAfterDownload = transferCarrierInfo.enableEsimAfterDownload;
                }
                boolean supportForEsimAutoEnable = ViewCompat$Api31Impl.get$ar$class_merging$5e598765_0$ar$class_merging()
                        .supportForEsimAutoEnable();
                boolean visibleSubscriptionsFound = ViewCompat$Api30Impl.visibleSubscriptionsFound(mContext);
                EuiccLog.get().i("carrier switchAfterDownload[%b], carrierId[%d], esimAutoEnable[%b],isProfileExist[%b]",
                        transferSidecar.switchAfterDownload, carrierId, supportForEsimAutoEnable,
                        visibleSubscriptionsFound);
                // Example: if the carrier flag is false, auto-enable is true and no visible
                // subscription exists, the result is true. Any visible subscription forces false.
                transferSidecar.switchAfterDownload = (transferSidecar.switchAfterDownload || supportForEsimAutoEnable)
                        && !visibleSubscriptionsFound;
            } else if (transferSidecar.mIsConvertRequestFromSetting) {
                transferSidecar.switchAfterDownload = true;
                // On a multiple-enabled-profiles device, or a non-MEP device with more than one
                // active modem and at least one activated eSIM, the profile is not enabled by the
                // download. The download handler switches to it explicitly instead.
                if (WindowInsetsCompat$TypeImpl30.isDeviceSupportsMultipleEnabledProfiles()) {
                    EuiccLog.get().i("MEP device");
                    transferSidecar.switchAfterDownload = false;
                    transferSidecar.isSwitchToSubscription = true;
                } else {
                    EuiccLog.get().i("non-MEP device");
                    if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getActiveModemCount() != 1
                            && ViewCompat$Api30Impl.getActivatedEsimCount(mContext) > 0) {
                        transferSidecar.switchAfterDownload = false;
                        transferSidecar.isSwitchToSubscription = true;
                    }
                }
                EuiccLog.get().i("isSwitchToSubscription[%b]", transferSidecar.isSwitchToSubscription);
            } else {
                transferSidecar.switchAfterDownload = true;
            }
            EuiccLog.get().i("switchAfterDownload[%b]", transferSidecar.switchAfterDownload);
            // The local copy is taken here because the conversion branch below returns without
            // using it.
            boolean switchAfterDownload = transferSidecar.switchAfterDownload;
            // A conversion does not download here. It disables the UICC applications of the source
            // subscription and returns, with the transfer status set only on Android V and later.
            if (transferSidecar.mIsConvertRequestFromSetting) {
                // Conversion first disables the UICC applications of the current subscription
                int subId = transferSidecar.mProfileTransferRequest.subId;
                EuiccLog.get().i("disableSubscription [%d]", subId);
                if (BuildCompat.isAtLeastV()) {
                    ViewCompat$Api30Impl.setTransferStatus(mContext, subId, 2);
                }
                transferSidecar.setUiccApplicationsEnabledSidecar.setUiccApplication(subId, false);
                return;
            }
            // Every non-conversion request downloads immediately, using the chosen
            // enable-after-download flag.
            transferSidecar.downloadProfile(subscription, switchAfterDownload);
            return;
        }
        int retryCount = (int) EsimActivation.esimTransferDownloadRetryCount();
        if (transferSidecar.mProfileTransferRequest.mDownloadRetryCount < retryCount) {
            transferSidecar.onRetryDownload();
            return;
        }
        EuiccLog.get().d("QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
        EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
        // This is the terminal failure, reached once the retry limit is met: XOS requests get
        // state 13, then every request gets state 5 with the result code.
        if (transferSidecar.mProfileTransferRequest.isXosTransferRequest) {
            transferSidecar.onTransferStateChanged(13, resultCode);
        }
        transferSidecar.onTransferStateChanged(5, resultCode);
    }
}
