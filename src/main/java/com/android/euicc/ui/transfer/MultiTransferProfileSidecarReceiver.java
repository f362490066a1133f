/*
 * Handles result broadcasts for profile-transfer operations started by the outer
 * MultiTransferProfileSidecar and moves each request to its next step. It finds the request by the
 * intent's "UNIQUE_KEY" extra, looking in the pending-download map or, for nickname updates, the
 * pending-nickname map. For every found request it advances the sidecar's platform queue before
 * branching on the action. Metadata results store the downloadable subscription and then start the
 * download or disable the old SIM's UICC applications. Download results retry, fail the request,
 * or go on to switch or activate, and switch results activate or retry. Nickname results complete
 * the request and unregister the receiver once nothing is pending.
 */
package com.android.euicc.ui.transfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;

import android.telephony.euicc.EuiccManager;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.core.os.BuildCompat;

import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda7;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.util.TransferUtil;
import com.google.common.collect.CollectCollectors;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Collection$_EL;
import j$.util.Objects;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Keeps no state of its own. Every map, queue and callback it uses lives on the outer sidecar
 * passed to the constructor.
 */
final class MultiTransferProfileSidecarReceiver extends BroadcastReceiver {
    final MultiTransferProfileSidecar outerSidecar;

    public MultiTransferProfileSidecarReceiver(MultiTransferProfileSidecar multiTransferProfileSidecar) {
        super();
        this.outerSidecar = multiTransferProfileSidecar;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int resultCode = getResultCode();
        MultiTransferProfileSidecar multiTransferProfileSidecar = this.outerSidecar;
        Map pendingDownloadRequests = multiTransferProfileSidecar.pendingDownloadRequests;
        String stringExtra = intent.getStringExtra("UNIQUE_KEY");
        // All actions share the same unique-key extra. Download, switch and metadata results are
        // found in pendingDownloadRequests.
        ProfileTransferRequest profileTransferRequest = (ProfileTransferRequest) pendingDownloadRequests.get(stringExtra);
        // Nickname requests are kept in a separate map, so for this action the lookup result is
        // replaced rather than merged.
        if (Objects.equals(action, "ACTION_UPDATE_NICKNAME")) {
            profileTransferRequest = (ProfileTransferRequest) multiTransferProfileSidecar.pendingNicknameRequests.get(stringExtra);
        }
        // A broadcast whose key matches no pending request is only logged. The platform queue is
        // still advanced before returning, as in every handled action.
        if (profileTransferRequest == null) {
            EuiccLog.get().w("Transfer request not found for unique key: %s, action: %s", stringExtra, action);
            multiTransferProfileSidecar.platformQueue.next();
            return;
        }
        EuiccLog.get().i("Transfer action: %s, result: %d", action, Integer.valueOf(resultCode));
        // Each case below advances the platform queue as its first step. The default case is the
        // one path that does not advance it after a request was found.
        switch (action) {
            case "ACTION_DOWNLOAD_PROFILE":
                MultiTransferProfileSidecar multiTransferProfileSidecar2 = this.outerSidecar;
                multiTransferProfileSidecar2.platformQueue.next();
                EuiccLog.get().i("result: %d", Integer.valueOf(resultCode));
                // Any non-zero result counts as a failure. Result 1 is reported as -2, so a result
                // of 1 reaches the log and the state callbacks as -2, while other codes pass
                // through unchanged.
                if (resultCode != EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                    if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR) {
                        resultCode = -2;
                    }
                    // A retry happens only when a default network is available and the request's
                    // download retry count is below the flag value. Example: with a flag value of
                    // 3, counts 0 to 2 retry and count 3 fails the request.
                    int esimTransferDownloadRetryCount = (int) EsimActivation.esimTransferDownloadRetryCount();
                    if (GlobalSearchSessionImpl$ApiHelperForT.isDefaultNetworkAvailable(multiTransferProfileSidecar2.mContext) && profileTransferRequest.mDownloadRetryCount < esimTransferDownloadRetryCount) {
                        multiTransferProfileSidecar2.onRetryDownload(profileTransferRequest);
                        return;
                    }
                    EuiccLog.get().d("QA latency - Download end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                    EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                    // Event type 17 is logged for conversions from settings and 3 otherwise, with
                    // outcome 2. The from-setting flag is true if either the request or the
                    // sidecar marks it so.
                    TransferUtil.logEsimTransferEventData(true != profileTransferRequest.convertFromSetting ? 3 : 17, profileTransferRequest.esimDownloadStartTime, profileTransferRequest, 2, resultCode, profileTransferRequest.convertFromSetting || multiTransferProfileSidecar2.mIsTransferRequestFromSetting, 0, "");
                    // A failed request is moved from pending to completed before any state
                    // callback runs.
                    multiTransferProfileSidecar2.completedTransferRequests.put(profileTransferRequest.getUniqueKey(), profileTransferRequest);
                    multiTransferProfileSidecar2.pendingDownloadRequests.remove(profileTransferRequest.getUniqueKey());
                    // XOS requests get an extra state-13 callback before the state-5 callback that
                    // every failed request receives.
                    if (profileTransferRequest.isXosTransferRequest) {
                        multiTransferProfileSidecar2.onTransferStateChanged(profileTransferRequest, 13, resultCode);
                    }
                    multiTransferProfileSidecar2.onTransferStateChanged(profileTransferRequest, 5, resultCode);
                    return;
                }
                // The switchAfterDownload flag was decided when the metadata result arrived. It
                // now causes a service-state listener to be registered for this request.
                if (profileTransferRequest.switchAfterDownload) {
                    multiTransferProfileSidecar2.registerServiceStateListener(profileTransferRequest);
                }
                if (profileTransferRequest.convertFromSetting) {
                    TransferUtil.logEsimTransferEventData(17, profileTransferRequest.esimDownloadStartTime, profileTransferRequest, 1, 0, true, 0, "");
                } else {
                    TransferUtil.logEsimTransferEventData(3, profileTransferRequest.esimDownloadStartTime, profileTransferRequest, 1, 0, multiTransferProfileSidecar2.mIsTransferRequestFromSetting, 0, "");
                }
                EuiccLog.get().d("QA latency - Download end timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                // The new subscription is chosen from the available subscriptions after the
                // download. With no pre-download snapshot, the first available entry is taken, and
                // an empty list gives null.
                List availableSubscriptionInfoList = SubManagerWrapper.get(multiTransferProfileSidecar2.mContext).getAvailableSubscriptionInfoList();
                List idsBeforeDownload = profileTransferRequest.availableSubscriptionIdsListBeforeDownload;
                SubscriptionInfo subscriptionInfo = null;
                if (idsBeforeDownload == null) {
                    subscriptionInfo = (SubscriptionInfo) Collection$_EL.stream(availableSubscriptionInfoList).findFirst().orElse(null);
                } else {
                    // With a snapshot, the available list is filtered with a predicate built over
                    // a HashSet of the pre-download IDs. The first entry kept becomes the new
                    // subscription, and if none is kept the subscription stays null.
                    List newSubscriptionInfos = (List) Collection$_EL.stream(availableSubscriptionInfoList).filter(new CarrierInfoStore$$ExternalSyntheticLambda7(new HashSet(idsBeforeDownload), 15)).collect(CollectCollectors.TO_IMMUTABLE_LIST);
                    if (newSubscriptionInfos == null || newSubscriptionInfos.isEmpty()) {
                        EuiccLog.get().w("there is no newly added subscriptionInfo");
                    } else {
                        subscriptionInfo = (SubscriptionInfo) newSubscriptionInfos.get(0);
                    }
                }
                // The chosen subscription is stored on the request. A later switch retry reads its
                // subscription ID from here.
                profileTransferRequest.newlyAddedSubInfo = subscriptionInfo;
                // A settings conversion that wants a switch goes straight to switching. It skips
                // the XOS state-12 callback and the setup-SIM notification cancel below.
                if (profileTransferRequest.convertFromSetting && profileTransferRequest.isSwitchToSubscription && subscriptionInfo != null) {
                    multiTransferProfileSidecar2.switchToSubscription(profileTransferRequest, subscriptionInfo.getSubscriptionId());
                    return;
                }
                if (profileTransferRequest.isXosTransferRequest) {
                    multiTransferProfileSidecar2.onTransferStateChanged(profileTransferRequest, 12, 0);
                }
                EuiccNotificationManager.get().cancelSetupSimNotification();
                // A switch starts only when a new subscription was found. A null subscription
                // always leads to activateService.
                if (profileTransferRequest.isSwitchToSubscription && subscriptionInfo != null) {
                    multiTransferProfileSidecar2.switchToSubscription(profileTransferRequest, subscriptionInfo.getSubscriptionId());
                    return;
                } else {
                    multiTransferProfileSidecar2.activateService(profileTransferRequest);
                    return;
                }
            case "ACTION_SWITCH_PROFILE":
                MultiTransferProfileSidecar multiTransferProfileSidecar3 = this.outerSidecar;
                multiTransferProfileSidecar3.platformQueue.next();
                EuiccLog.get().i("result: %d", Integer.valueOf(resultCode));
                // A successful switch continues to service activation.
                if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                    multiTransferProfileSidecar3.activateService(profileTransferRequest);
                    return;
                }
                int esimSwitchProfileRetryCount = (int) EsimActivation.esimSwitchProfileRetryCount();
                // Switching is retried while the count is below the flag value. In the download
                // path above, a switch starts only with a non-null subscription that was first
                // stored in newlyAddedSubInfo.
                if (profileTransferRequest.mSwitchProfileRetryCount < esimSwitchProfileRetryCount) {
                    profileTransferRequest.increaseSwitchProfileRetryCount();
                    multiTransferProfileSidecar3.switchToSubscription(profileTransferRequest, profileTransferRequest.newlyAddedSubInfo.getSubscriptionId());
                    return;
                } else {
                    // Once switch retries are used up, the failure is not reported, and activation
                    // runs as it would after a successful switch.
                    EuiccLog.get().i("switch profile is failed but the download is keep going.");
                    multiTransferProfileSidecar3.activateService(profileTransferRequest);
                    return;
                }
            case "ACTION_GET_METADATA":
                MultiTransferProfileSidecar multiTransferProfileSidecar4 = this.outerSidecar;
                multiTransferProfileSidecar4.platformQueue.next();
                EuiccLog.get().i("result: %d", Integer.valueOf(resultCode));
                if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                    DownloadableSubscription downloadableSubscription = (DownloadableSubscription) intent.getExtras().getParcelable("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION");
                    // A success result without a subscription extra ends the request like a
                    // failure, with code 711 for the callbacks.
                    if (downloadableSubscription == null) {
                        multiTransferProfileSidecar4.completedTransferRequests.put(profileTransferRequest.getUniqueKey(), profileTransferRequest);
                        multiTransferProfileSidecar4.pendingDownloadRequests.remove(profileTransferRequest.getUniqueKey());
                        EuiccLog.get().d("QA latency - Download end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                        EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                        EuiccLog.get().i("Empty subscription");
                        if (profileTransferRequest.isXosTransferRequest) {
                            multiTransferProfileSidecar4.onTransferStateChanged(profileTransferRequest, 13, 711);
                        }
                        multiTransferProfileSidecar4.onTransferStateChanged(profileTransferRequest, 5, 711);
                        return;
                    }
                    profileTransferRequest.mSubscription = downloadableSubscription;
                    // The request keeps the fetched subscription, and the switch decision is made
                    // now and read when the download result arrives.
                    profileTransferRequest.switchAfterDownload = multiTransferProfileSidecar4.shouldSwitchAfterDownloadForTransfer(profileTransferRequest);
                    // For a conversion from settings, no download is started here. The old
                    // subscription's UICC applications are disabled instead, and on Android V or
                    // later its transfer status is first set to 2.
                    if (profileTransferRequest.convertFromSetting) {
                        int subId = profileTransferRequest.subId;
                        EuiccLog.get().i("disableSubscription [%d]", Integer.valueOf(subId));
                        if (BuildCompat.isAtLeastV()) {
                            GlobalSearchSessionImpl$ApiHelperForT.setTransferStatus(multiTransferProfileSidecar4.mContext, subId, 2);
                        }
                        multiTransferProfileSidecar4.setUiccApplicationsEnabledSidecar.setUiccApplication(subId, false);
                        return;
                    }
                    multiTransferProfileSidecar4.downloadProfile(profileTransferRequest, downloadableSubscription);
                    return;
                }
                // A metadata failure uses the same network and retry-count rule as a download
                // failure. It does not remap result 1 or log a transfer event.
                int esimTransferDownloadRetryCount2 = (int) EsimActivation.esimTransferDownloadRetryCount();
                if (GlobalSearchSessionImpl$ApiHelperForT.isDefaultNetworkAvailable(multiTransferProfileSidecar4.mContext) && profileTransferRequest.mDownloadRetryCount < esimTransferDownloadRetryCount2) {
                    multiTransferProfileSidecar4.onRetryDownload(profileTransferRequest);
                    return;
                }
                multiTransferProfileSidecar4.completedTransferRequests.put(profileTransferRequest.getUniqueKey(), profileTransferRequest);
                multiTransferProfileSidecar4.pendingDownloadRequests.remove(profileTransferRequest.getUniqueKey());
                EuiccLog.get().d("QA latency - Download end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                if (profileTransferRequest.isXosTransferRequest) {
                    multiTransferProfileSidecar4.onTransferStateChanged(profileTransferRequest, 13, resultCode);
                }
                multiTransferProfileSidecar4.onTransferStateChanged(profileTransferRequest, 5, resultCode);
                return;
            case "ACTION_UPDATE_NICKNAME":
                this.outerSidecar.platformQueue.next();
                EuiccLog.get().i("handleUpdateNicknameResult result: %d", Integer.valueOf(resultCode));
                // The request is completed whatever the result code is.
                this.outerSidecar.completedTransferRequests.put(profileTransferRequest.getUniqueKey(), profileTransferRequest);
                this.outerSidecar.pendingNicknameRequests.remove(profileTransferRequest.getUniqueKey());
                try {
                    // The receiver is unregistered only when both pending maps are empty. A
                    // RuntimeException from unregisterReceiver, such as the
                    // IllegalArgumentException thrown for a receiver that is not registered, is
                    // logged and ignored.
                    if (this.outerSidecar.pendingNicknameRequests.isEmpty() && this.outerSidecar.pendingDownloadRequests.isEmpty()) {
                        this.outerSidecar.mContext.unregisterReceiver(this.outerSidecar.mReceiver);
                    }
                    return;
                } catch (RuntimeException e) {
                    EuiccLog.get().w(e.toString());
                    return;
                }
            default:
                // An unrecognised action is only logged. The request stays in its pending map, and
                // the platform queue is not advanced here.
                EuiccLog.get().i("Invalid action: %s", action);
                return;
        }
    }
}
