/*
 * Handles the broadcast results of three eUICC operations in a profile transfer and picks the
 * sidecar's next step. A metadata result stores the subscription on the request and decides
 * whether to switch after download, then either downloads or, for a conversion, disables UICC
 * applications on the source subscription. A download result logs event data and, for a
 * conversion, looks up the newly added subscription before switching to it or activating service.
 * A switch result activates service or retries the switch. Download and metadata failures retry up
 * to a configured count, then report state 5, preceded by state 13 for XOS requests.
 */
package com.android.euicc.ui.transfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;

import android.telephony.euicc.EuiccManager;
import androidx.core.app.NotificationCompat$Builder$Api21Impl;
import androidx.core.app.NotificationCompat$CallStyle$Api21Impl;
import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api20Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda6;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.SubManagerWrapper;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.List;

/**
 * Holds no state of its own: each branch reads and writes fields of the owning sidecar and its
 * mProfileTransferRequest, so that request must be set before any result arrives or the branches
 * throw.
 */
final class TransferProfileSidecarReceiver extends BroadcastReceiver {
    final TransferProfileSidecar owner;

    public TransferProfileSidecarReceiver(TransferProfileSidecar sidecar) {
        this.owner = sidecar;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The current broadcast's result code decides, in every branch below, between the success
        // path and the retry or failure path.
        int resultCode = this.getResultCode();
        EuiccLog.get().i("Transfer action: %s, result: %d", action, resultCode);
        // The action's hash is matched first and then confirmed with equals, since two strings can
        // share a hash; anything unmatched maps to -1 and reaches the default branch, while a null
        // action throws here.
        int index = switch (action.hashCode()) {
            case -489926725 -> action.equals("ACTION_DOWNLOAD_PROFILE") ? 1 : -1;
            case -260014937 -> action.equals("ACTION_SWITCH_PROFILE") ? 2 : -1;
            case 149521793 -> action.equals("ACTION_GET_METADATA") ? 0 : -1;
            default -> -1;
        };
        switch (index) {
            case 0: {
                TransferProfileSidecar sidecar = this.owner;
                EuiccLog.get().i("result: %d", resultCode);
                // Only a success code carrying a non-null subscription moves forward; a success
                // without one fails at once, and any other code goes to the retry check below.
                if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                    DownloadableSubscription subscription = (DownloadableSubscription) intent.getExtras()
                            .getParcelable("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION");
                    // This failure uses the fixed code 711 and is never retried, unlike failures
                    // that carry an error result code.
                    if (subscription == null) {
                        EuiccLog.get().d("QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
                        EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
                        EuiccLog.get().i("Empty subscription");
                        if (sidecar.mProfileTransferRequest.isXosTransferRequest) {
                            sidecar.onTransferStateChanged(13, 711);
                        }
                        sidecar.onTransferStateChanged(5, 711);
                        return;
                    }
                    // The available-subscription list is captured before the download starts,
                    // which gives the sidecar a snapshot of what existed beforehand.
                    sidecar.mProfileTransferRequest.mSubscription = subscription;
                    Context sidecarContext = sidecar.mContext;
                    sidecar.availableSubscriptionListBeforeDownload = SubManagerWrapper.get(sidecarContext).getAvailableSubscriptionInfoList();
                    // For a settings transfer, the carrier's enableEsimAfterDownload flag seeds
                    // the choice when carrier info exists; otherwise the sidecar's earlier
                    // switchAfterDownload value is kept.
                    if (sidecar.mIsTransferRequestFromSetting) {
                        int carrierId = sidecar.mProfileTransferRequest.mProfileTransferData.profileInfo.carrierId;
                        CarrierInfo transferCarrierInfo = EuiccApplication.sInstance.getActivationFlags().getTransferCarrierInfo(carrierId);
                        if (transferCarrierInfo != null) {
                            sidecar.switchAfterDownload = transferCarrierInfo.enableEsimAfterDownload;
                        }
                        boolean supportForEsimAutoEnable = NotificationCompat$CallStyle$Api21Impl.get$ar$class_merging$5e598765_0$ar$class_merging$ar$class_merging().supportForEsimAutoEnable();
                        boolean visibleSubscriptionsFound = NotificationCompat$Builder$Api21Impl.visibleSubscriptionsFound(sidecarContext);
                        EuiccLog.get().i("carrier switchAfterDownload[%b], carrierId[%d], esimAutoEnable[%b],isProfileExist[%b]",
                                sidecar.switchAfterDownload, carrierId, supportForEsimAutoEnable, visibleSubscriptionsFound);
                        // Switching needs either the carrier flag or auto-enable support, and no
                        // visible subscription already present; for example, flag false,
                        // auto-enable true and no visible subscription gives true, but any visible
                        // subscription forces false.
                        sidecar.switchAfterDownload = (sidecar.switchAfterDownload || supportForEsimAutoEnable) && !visibleSubscriptionsFound;
                    } else if (sidecar.mIsConvertRequestFromSetting) {
                        sidecar.switchAfterDownload = true;
                        if (ViewCompat$Api20Impl.isDeviceSupportsMultipleEnabledProfiles()) {
                            EuiccLog.get().i("MEP device");
                            sidecar.switchAfterDownload = false;
                            sidecar.isSwitchToSubscription = true;
                        } else {
                            EuiccLog.get().i("non-MEP device");
                            if (EuiccApplication.sInstance.getUiccSlotsManager().getActiveModemCount() != 1
                                    && NotificationCompat$Builder$Api21Impl.getActivatedEsimCount(sidecarContext) > 0) {
                                sidecar.switchAfterDownload = false;
                                sidecar.isSwitchToSubscription = true;
                            }
                        }
                        EuiccLog.get().i("isSwitchToSubscription[%b]", sidecar.isSwitchToSubscription);
                    } else {
                        // Any request that is neither a settings transfer nor a conversion always
                        // switches right after download.
                        sidecar.switchAfterDownload = true;
                    }
                    EuiccLog.get().i("switchAfterDownload[%b]", sidecar.switchAfterDownload);
                    boolean switchAfterDownload = sidecar.switchAfterDownload;
                    if (sidecar.mIsConvertRequestFromSetting) {
                        // A conversion turns off the UICC applications of the source subscription instead of downloading here.
                        int subId = sidecar.mProfileTransferRequest.subId;
                        EuiccLog.get().i("disableSubscription [%d]", subId);
                        if (BuildCompat.isAtLeastV()) {
                            NotificationCompat$Builder$Api21Impl.setTransferStatus(sidecarContext, subId, 2);
                        }
                        sidecar.setUiccApplicationsEnabledSidecar.setUiccApplication(subId, false);
                        return;
                    }
                    // A non-conversion request downloads here, using the switch flag decided
                    // above.
                    sidecar.downloadProfile(subscription, switchAfterDownload);
                    return;
                }
                // The long flag value is narrowed to int. A retry happens while the request's
                // download retry count is below it: with a limit of 3, counts 0 to 2 retry and
                // count 3 fails. The count is not advanced here, so the limit only takes effect if
                // the retry path increments it.
                int downloadRetryCount = (int) EsimActivation.esimTransferDownloadRetryCount();
                if (sidecar.mProfileTransferRequest.mDownloadRetryCount < downloadRetryCount) {
                    sidecar.onRetryDownload();
                    return;
                }
                EuiccLog.get().d("QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
                EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
                // An XOS request gets state 13 before the state 5 that every exhausted request
                // gets, and both carry the broker's result code.
                if (sidecar.mProfileTransferRequest.isXosTransferRequest) {
                    sidecar.onTransferStateChanged(13, resultCode);
                }
                sidecar.onTransferStateChanged(5, resultCode);
                return;
            }
            case 1: {
                TransferProfileSidecar sidecar = this.owner;
                EuiccLog.get().i("result: %d", resultCode);
                // A conversion logs event type 17 with the settings flag forced to true; other
                // requests log type 3 with mIsTransferRequestFromSetting. On success both record
                // outcome 1 and code 0.
                if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                    if (sidecar.mIsConvertRequestFromSetting) {
                        ViewCompat$Api20Impl.logEsimTransferEventData(17, sidecar.mEsimDownloadStartTime, sidecar.mProfileTransferRequest, 1, 0, true);
                    } else {
                        ViewCompat$Api20Impl.logEsimTransferEventData(3, sidecar.mEsimDownloadStartTime, sidecar.mProfileTransferRequest, 1, 0, sidecar.mIsTransferRequestFromSetting);
                    }
                    EuiccLog.get().d("QA latency - Download end timestamp: %d", SystemClock.elapsedRealtime());
                    if (sidecar.mIsConvertRequestFromSetting) {
                        // The current available subscriptions are filtered through a sidecar
                        // predicate. The first match, if there is one, becomes convertedSubInfo.
                        // It is stored on the request even when null.
                        List availableSubInfoList = (List) Collection$_EL.stream(SubManagerWrapper.get(sidecar.mContext).getAvailableSubscriptionInfoList()).filter(new CarrierInfoStore$$ExternalSyntheticLambda6(sidecar, 17)).collect(Collectors.toList());
                        SubscriptionInfo newSubInfo = null;
                        if (availableSubInfoList == null || availableSubInfoList.isEmpty()) {
                            EuiccLog.get().w("there is no newly added subscriptionInfo");
                        } else {
                            newSubInfo = (SubscriptionInfo) availableSubInfoList.get(0);
                        }
                        sidecar.mProfileTransferRequest.convertedSubInfo = newSubInfo;
                        // Only a deferred switch with a subscription found goes to
                        // switchToSubscription. When no new subscription turned up, the flow still
                        // goes on to activate service.
                        if (sidecar.isSwitchToSubscription && newSubInfo != null) {
                            sidecar.switchToSubscription(newSubInfo.getSubscriptionId());
                            return;
                        }
                    }
                    // An XOS request reports state 12 with code 0 before service activation
                    // begins.
                    if (sidecar.mProfileTransferRequest.isXosTransferRequest) {
                        sidecar.onTransferStateChanged(12, 0);
                    }
                    sidecar.activateService();
                    return;
                }
                // A failed download follows the same retry rule as a metadata failure. Only after
                // the limit is reached is event data logged, with outcome 2 and the actual result
                // code.
                int downloadCount = (int) EsimActivation.esimTransferDownloadRetryCount();
                if (sidecar.mProfileTransferRequest.mDownloadRetryCount < downloadCount) {
                    sidecar.onRetryDownload();
                    return;
                }
                EuiccLog.get().d("QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
                EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
                if (sidecar.mIsConvertRequestFromSetting) {
                    ViewCompat$Api20Impl.logEsimTransferEventData(17, sidecar.mEsimDownloadStartTime, sidecar.mProfileTransferRequest, 2, resultCode, true);
                } else {
                    ViewCompat$Api20Impl.logEsimTransferEventData(3, sidecar.mEsimDownloadStartTime, sidecar.mProfileTransferRequest, 2, resultCode, sidecar.mIsTransferRequestFromSetting);
                }
                if (sidecar.mProfileTransferRequest.isXosTransferRequest) {
                    sidecar.onTransferStateChanged(13, resultCode);
                }
                sidecar.onTransferStateChanged(5, resultCode);
                return;
            }
            case 2: {
                TransferProfileSidecar sidecar = this.owner;
                EuiccLog.get().i("result: %d", resultCode);
                // A successful switch goes straight to service activation for every kind of
                // request.
                if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                    sidecar.activateService();
                    return;
                }
                // A switch failure on a request that is not a conversion ends here, with nothing
                // retried or reported beyond the earlier result log.
                if (sidecar.mIsConvertRequestFromSetting) {
                    // mSwitchProfileRetryCount is incremented before each retry. With a limit of
                    // 2, failures at counts 0 and 1 retry, bringing the count to 1 and then 2. The
                    // third failure activates service anyway. convertedSubInfo must be non-null on
                    // this path, or getSubscriptionId throws.
                    int switchProfileRetryCount = (int) EsimActivation.INSTANCE.get().esimSwitchProfileRetryCount();
                    ProfileTransferRequest profileTransferRequest = sidecar.mProfileTransferRequest;
                    int currentRetryCount = profileTransferRequest.mSwitchProfileRetryCount;
                    if (currentRetryCount < switchProfileRetryCount) {
                        profileTransferRequest.mSwitchProfileRetryCount = currentRetryCount + 1;
                        sidecar.switchToSubscription(profileTransferRequest.convertedSubInfo.getSubscriptionId());
                        return;
                    } else {
                        EuiccLog.get().i("switch profile is failed but the conversion is keep going.");
                        sidecar.activateService();
                        return;
                    }
                }
                return;
            }
            default:
                // An unrecognised action is logged and otherwise dropped, whatever its result
                // code.
                EuiccLog.get().i("Invalid action: %s", action);
                return;
        }
    }
}
