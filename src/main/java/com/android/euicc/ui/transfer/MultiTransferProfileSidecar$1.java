/*
 * Handles the result broadcasts of asynchronous eUICC operations that the outer sidecar started,
 * matching each one to a request by its "UNIQUE_KEY" extra. Nickname results are looked up in
 * pendingNicknameRequests and all other actions in pendingDownloadRequests. Each handled action
 * first advances the sidecar's platformQueue so the next queued platform call can run. A metadata
 * result leads to a download, or to disabling the source subscription's UICC applications. A
 * download result finds the newly added subscription and then switches to it or activates service.
 * Failures retry while allowed, otherwise the request moves from pending to completed and a final
 * state is reported.
 */
package com.android.euicc.ui.transfer;

import static com.google.common.collect.ImmutableList.toImmutableList;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Objects;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each branch reads and changes the outer sidecar's pending and completed maps and calls back into
 * its methods.
 */
final class MultiTransferProfileSidecar$1 extends BroadcastReceiver {

    final MultiTransferProfileSidecar this$0;

    public MultiTransferProfileSidecar$1(MultiTransferProfileSidecar transferProfileSidecar) {
        this.this$0 = transferProfileSidecar;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        ProfileTransferRequest transferRequest;
        String action = intent.getAction();
        int resultCode = getResultCode();

        // The key selects the pending entry: a nickname action looks only in
        // pendingNicknameRequests and every other action only in pendingDownloadRequests, so a key
        // stored in one map is not found under the other kind of action.
        String uniqueKey = intent.getStringExtra("UNIQUE_KEY");
        if (Objects.equals(action, "ACTION_UPDATE_NICKNAME")) {
            transferRequest =
                    (ProfileTransferRequest) this.this$0.pendingNicknameRequests.get(uniqueKey);
        } else {
            transferRequest =
                    (ProfileTransferRequest) this.this$0.pendingDownloadRequests.get(uniqueKey);
        }

        // An unknown key still calls next(); otherwise the queue would stay busy and the platform
        // calls queued behind this one would never run.
        if (transferRequest == null) {
            EuiccLog.get().w("Transfer request not found for unique key: %s, action: %s", uniqueKey,
                    action);
            this.this$0.platformQueue.next();
            return;
        }

        EuiccLog.get().i("Transfer action: %s, result: %d", action, resultCode);
        switch (action) {
            case "ACTION_GET_METADATA":
                // next() runs the following queued task on this thread before returning, so that
                // task starts before the result below is handled.
                this.this$0.platformQueue.next();
                EuiccLog.get().i("result: %d", resultCode);
                if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                    Bundle bundle = intent.getExtras();
                    DownloadableSubscription downloadableSubscription =
                            (DownloadableSubscription) bundle.getParcelable(
                                    "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION");
                    // An OK result that carries no subscription is treated as a failure and
                    // reported with the fixed code 711; XOS requests get state 13 before the state
                    // 5 that every request gets.
                    if (downloadableSubscription == null) {
                        // The request is recorded as completed and removed from the pending map
                        // before any state is reported, so a later broadcast with the same key
                        // takes the not-found path.
                        this.this$0.completedTransferRequests.put(transferRequest.getUniqueKey(),
                                transferRequest);
                        this.this$0.pendingDownloadRequests.remove(transferRequest.getUniqueKey());

                        EuiccLog.get().d("QA latency - Download end fail timestamp: %d",
                                SystemClock.elapsedRealtime());
                        EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d",
                                SystemClock.elapsedRealtime());
                        EuiccLog.get().i("Empty subscription");
                        if (transferRequest.isXosTransferRequest) {
                            this.this$0.onTransferStateChanged(transferRequest, 13, 711);
                        }
                        this.this$0.onTransferStateChanged(transferRequest, 5, 711);
                        return;
                    }
                    transferRequest.mSubscription = downloadableSubscription;
                    // Decided now and stored on the request, because the download result branch
                    // reads it to decide whether to register a service state listener.
                    transferRequest.switchAfterDownload =
                            this.this$0.shouldSwitchAfterDownloadForTransfer(transferRequest);

                    // For a conversion started from settings the download is not started here;
                    // instead the source subscription's UICC applications are disabled, and on V
                    // and later a transfer status of 2 is recorded for it first.
                    if (transferRequest.convertFromSetting) {
                        int subId = transferRequest.subId;
                        EuiccLog.get().i("disableSubscription [%d]", subId);
                        if (BuildCompat.isAtLeastV()) {
                            EdgeEffectCompat$Api31Impl.setTransferStatus(this.this$0.mContext, subId, 2);
                        }
                        this.this$0.setUiccApplicationsEnabledSidecar
                            .setUiccApplication(subId, false);
                    } else {
                        this.this$0.downloadProfile(transferRequest, downloadableSubscription);
                    }
                } else {
                    // A retry needs an available network and a download retry count below the flag
                    // value; with a limit of 3, counts 0, 1 and 2 retry and count 3 ends as a
                    // failure. The count is not increased in this method.
                    int maxRetryCount = (int) EsimActivation.esimTransferDownloadRetryCount();
                    if (EdgeEffectCompat$Api31Impl.isNetworkAvailable(this.this$0.mContext)
                            && transferRequest.mDownloadRetryCount < maxRetryCount) {
                        this.this$0.onRetryDownload(transferRequest);
                        return;
                    }
                    this.this$0.completedTransferRequests.put(transferRequest.getUniqueKey(),
                            transferRequest);
                    this.this$0.pendingDownloadRequests.remove(transferRequest.getUniqueKey());

                    EuiccLog.get().d("QA latency - Download end fail timestamp: %d",
                            SystemClock.elapsedRealtime());
                    EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d",
                            SystemClock.elapsedRealtime());
                    if (transferRequest.isXosTransferRequest) {
                        this.this$0.onTransferStateChanged(transferRequest, 13, resultCode);
                    }
                    this.this$0.onTransferStateChanged(transferRequest, 5, resultCode);
                }
                return;
            // The new subscription ID used by a retry comes from newlyAddedSubInfo, which the
            // download result branch sets before it requests a switch.
            case "ACTION_SWITCH_PROFILE":
                this.this$0.platformQueue.next();
                EuiccLog.get().i("result: %d", resultCode);

                if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                    this.this$0.activateService(transferRequest);
                } else {
                    int maxSwitchProfileRetryCount =
                            (int) EsimActivation.esimSwitchProfileRetryCount();
                    // The count is increased before each new switch attempt; with a limit of 2 the
                    // switch runs at most three times in total, after which service is activated
                    // even though the switch failed.
                    if (transferRequest.mSwitchProfileRetryCount < maxSwitchProfileRetryCount) {
                        transferRequest.increaseSwitchProfileRetryCount();
                        this.this$0.switchToSubscription(
                                transferRequest,
                                transferRequest.newlyAddedSubInfo.getSubscriptionId());
                    } else {
                        // even the switch profile is failed, the download is keep going.
                        EuiccLog.get().i("switch profile is failed but the download is keep going.");
                        this.this$0.activateService(transferRequest);
                    }
                }
                return;
            case "ACTION_DOWNLOAD_PROFILE":
                this.this$0.platformQueue.next();
                EuiccLog.get().i("result: %d", resultCode);

                if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                    // The listener is registered before any switch is requested below, so the
                    // service state that follows the switch can be observed.
                    if (transferRequest.switchAfterDownload) {
                        this.this$0.registerServiceStateListener(transferRequest);
                    }
                    if (transferRequest.convertFromSetting) {
                        // Conversions from settings log event 17 with the settings flag forced to
                        // true; other downloads log event 3 with the sidecar's own
                        // mIsTransferRequestFromSetting.
                        TransferUtil.logEsimTransferEventData(
                                17,
                                transferRequest.esimDownloadStartTime,
                                transferRequest,
                                1,
                                0,
                                true, 0, "");
                    } else {
                        TransferUtil.logEsimTransferEventData(
                                3,
                                transferRequest.esimDownloadStartTime,
                                transferRequest,
                                1,
                                0,
                                this.this$0.mIsTransferRequestFromSetting, 0,
                                "");
                    }
                    EuiccLog.get().d("QA latency - Download end timestamp: %d",
                            SystemClock.elapsedRealtime());
                    SubManagerWrapper subscriptionManager =
                            SubManagerWrapper.get(this.this$0.mContext);
                    // The new profile is found by comparing the subscriptions available now with
                    // the IDs saved before the download; for example, IDs [1, 2] before and [1, 2,
                    // 5] now give subscription 5. Without a saved list, the first available
                    // subscription is taken, whichever it is.
                    List<SubscriptionInfo> availableProfiles =
                            subscriptionManager.getAvailableSubscriptionInfoList();
                    List<Integer> availableSubscriptionIds =
                            transferRequest.availableSubscriptionIdsListBeforeDownload;
                    SubscriptionInfo newlyAddedSubscriptionInfo;
                    if (availableSubscriptionIds == null) {
                        newlyAddedSubscriptionInfo =
                                availableProfiles.stream()
                                        .findFirst()
                                        .orElse(null);
                    } else {
                        Set<Integer> existingSubscriptionIds =
                                new HashSet<>(availableSubscriptionIds);
                        ImmutableList<SubscriptionInfo> newlyAddedSubscriptionInfos =
                                availableProfiles.stream()
                                        .filter(
                                                subInfo ->
                                                        !existingSubscriptionIds.contains(
                                                                subInfo.getSubscriptionId()))
                                        .collect(toImmutableList());
                        if (newlyAddedSubscriptionInfos != null
                                && !newlyAddedSubscriptionInfos.isEmpty()) {
                            newlyAddedSubscriptionInfo = newlyAddedSubscriptionInfos.get(0);
                        } else {
                            newlyAddedSubscriptionInfo = null;
                            EuiccLog.get().w("there is no newly added subscriptionInfo");
                        }
                    }
                    transferRequest.newlyAddedSubInfo = newlyAddedSubscriptionInfo;

                    // A conversion from settings that asks to switch does so at once and returns,
                    // so state 12 and the notification cancel below are not done on that path.
                    if (transferRequest.convertFromSetting
                            && transferRequest.isSwitchToSubscription
                            && newlyAddedSubscriptionInfo != null) {
                        this.this$0.switchToSubscription(
                                transferRequest, newlyAddedSubscriptionInfo.getSubscriptionId());
                        return;
                    }
                    if (transferRequest.isXosTransferRequest) {
                        this.this$0.onTransferStateChanged(transferRequest, 12, 0);
                    }
                    // Dismiss the SIM setup notification.
                    EuiccNotificationManager.get().cancelSetupSimNotification();

                    // Without a switch request or without a detected new subscription, service is
                    // activated directly.
                    if (transferRequest.isSwitchToSubscription
                            && newlyAddedSubscriptionInfo != null) {
                        this.this$0.switchToSubscription(
                                transferRequest, newlyAddedSubscriptionInfo.getSubscriptionId());
                    } else {
                        this.this$0.activateService(transferRequest);

                    }
                } else {
                    // A resolvable error is rewritten to -2 before the retry check, so both the
                    // event log and the reported states carry -2 instead of the platform code.
                    if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR) {
                        resultCode = -2;
                    }

                    // Same retry rule as for metadata failures: network available and retry count
                    // below the flag value.
                    int maxRetryCount = (int) EsimActivation.esimTransferDownloadRetryCount();
                    if (EdgeEffectCompat$Api31Impl.isNetworkAvailable(this.this$0.mContext)
                            && transferRequest.mDownloadRetryCount < maxRetryCount) {
                        this.this$0.onRetryDownload(transferRequest);
                        return;
                    }
                    EuiccLog.get().d("QA latency - Download end fail timestamp: %d",
                            SystemClock.elapsedRealtime());
                    EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d",
                            SystemClock.elapsedRealtime());
                    TransferUtil.logEsimTransferEventData(
                            transferRequest.convertFromSetting ? 17 : 3,
                            transferRequest.esimDownloadStartTime,
                            transferRequest,
                            2,
                            resultCode,
                            transferRequest.convertFromSetting
                                    || this.this$0.mIsTransferRequestFromSetting,
                            0, "");

                    // Once retries are used up or the network is unavailable, the failure is
                    // final: the request leaves the pending map and state 5 is reported, preceded
                    // by state 13 for XOS requests.
                    this.this$0.completedTransferRequests.put(transferRequest.getUniqueKey(),
                            transferRequest);
                    this.this$0.pendingDownloadRequests.remove(transferRequest.getUniqueKey());

                    if (transferRequest.isXosTransferRequest) {
                        this.this$0.onTransferStateChanged(transferRequest, 13, resultCode);
                    }

                    this.this$0.onTransferStateChanged(transferRequest, 5, resultCode);
                }
                return;
            // Every result code, success or failure, completes the nickname request the same way.
            case "ACTION_UPDATE_NICKNAME":
                this.this$0.platformQueue.next();
                EuiccLog.get().i("handleUpdateNicknameResult result: %d", resultCode);
                this.this$0.completedTransferRequests.put(transferRequest.getUniqueKey(),
                        transferRequest);
                this.this$0.pendingNicknameRequests.remove(transferRequest.getUniqueKey());

                try {
                    // The outer receiver is unregistered only when no nickname or download request
                    // is still pending. A RuntimeException, such as the IllegalArgumentException
                    // thrown for a receiver that is not registered, is only logged.
                    if (this.this$0.pendingNicknameRequests.isEmpty()
                            && this.this$0.pendingDownloadRequests.isEmpty()) {
                        this.this$0.mContext.unregisterReceiver(this.this$0.mReceiver);
                    }
                } catch (RuntimeException e) {
                    EuiccLog.get().w(e.toString());
                }
                return;
            // Any other action is only logged; the maps are left unchanged and next() is not
            // called.
            default:
                EuiccLog.get().i("Invalid action: %s", action);
        }
    }
}
