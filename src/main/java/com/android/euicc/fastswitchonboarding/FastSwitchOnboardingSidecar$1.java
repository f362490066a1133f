/*
 * Receives the two EuiccManager callbacks of a companion download. Broadcasts arriving in state
 * -1, 3, 5 or 7, or whose session extra differs from the active session, are dropped. A metadata
 * result resolves a DownloadableSubscription and dispatches downloadSubscription with a download
 * callback. A download result finds the new profile's subscription ID and calls
 * activateSubscription, whose listeners handle success and failure. Each failure found here ends
 * in onDownloadOrActivationFailed with a result code and detail.
 */
package com.android.euicc.fastswitchonboarding;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccManagerWrapper;
import com.android.euicc.telephony.SubManagerWrapper;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;
import com.google.android.gms.stats.WakeLock$AcquireCounter;
import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class FastSwitchOnboardingSidecar$1 extends BroadcastReceiver {
    final /* synthetic */ FastSwitchOnboardingSidecar this$0;

    public FastSwitchOnboardingSidecar$1(FastSwitchOnboardingSidecar sidecar) {
        super();
        this.this$0 = sidecar;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int detailedCode;
        int subscriptionId;
        // The state is checked first, so callbacks that arrive after a cancel, failure or success
        // are ignored even for the current session.
        final int currentState = this.this$0.getState();
        if (currentState == 7
                || currentState == -1
                || currentState == 5
                || currentState == 3) {
            EuiccLog.get().i("Ignoring broadcast for action %s; sidecar is in terminal or uninitialized state %d", intent != null ? intent.getAction() : null, currentState);
            return;
        }
        final String action = intent != null ? intent.getAction() : null;
        // createCallbackPendingIntent adds this extra only when a session UUID exists; a missing
        // extra matches only when the active UUID is also null.
        final String stringExtra = intent != null ? intent.getStringExtra("extra_session_uuid") : null;
        final String sessionUuid = this.this$0.getSessionUuid();
        if (!TextUtils.equals(stringExtra, sessionUuid)) {
            EuiccLog.get().i("Ignoring broadcast for action %s; callback session %s does not match "
                    + "active session %s", action, stringExtra, sessionUuid);
            return;
        }
        // This is the result code that EuiccManager set on the broadcast, inherited from
        // BroadcastReceiver, not the sidecar's getResultCode.
        int resultCode = getResultCode();
        if (TextUtils.equals(action,
                "ACTION_COMPANION_GET_METADATA")) {
            if (resultCode != 0) {
                this.this$0.onDownloadOrActivationFailed(false, 755, resultCode, "getDownloadableSubscriptionMetadata failed with resultCode=" + resultCode);
                return;
            }
            // The subscription in the callback extras is used first; otherwise a new one is built
            // from the activation code stored when the fetch started.
            DownloadableSubscription downloadableSubscription = null;
            if (intent != null && intent.getExtras() != null) {
                downloadableSubscription = (DownloadableSubscription) intent.getExtras().getParcelable("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION");
            }
            if (downloadableSubscription == null) {
                String activationCode;
                synchronized (this.this$0.requestLock) {
                    activationCode = this.this$0.activationCode;
                }
                if (!TextUtils.isEmpty(activationCode)) {
                    downloadableSubscription = DownloadableSubscription.forActivationCode(activationCode);
                }
            }
            if (downloadableSubscription == null) {
                this.this$0.onDownloadOrActivationFailed(false, 711, 0, "DownloadableSubscription is null after metadata fetch");
                return;
            }
            EuiccLog.get().i("Metadata fetch succeeded; proceeding to download companion subscription");
            synchronized (this.this$0.requestLock) {
                // The baseline ICCID set is taken only once per session, because
                // prepareCompanionProfile resets it to null, so a repeated metadata callback keeps
                // the first snapshot.
                if (this.this$0.iccIdsBeforeDownload == null) {
                    this.this$0.iccIdsBeforeDownload = EdgeEffectCompat$Api31Impl.getDownloadedEsimIccIds(this.this$0.context);
                }
            }
            WakeLock$AcquireCounter.getInstance().save(7);
            // Registration is skipped when the receiver is already registered; calling it here
            // makes sure the download callback below can be received.
            this.this$0.registerInternalReceiver();
            PendingIntent createCallbackPendingIntent = this.this$0.createCallbackPendingIntent("ACTION_COMPANION_DOWNLOAD_PROFILE");
            // The profile is switched to after download only when no visible active subscription
            // is found.
            boolean switchAfterDownload = !EdgeEffectCompat$Api31Impl.visibleActiveSubscriptionsFound(this.this$0.context);
            synchronized (this.this$0.requestLock) {
            }
            EuiccLog.get().i("Dispatched downloadSubscription: switchAfterDownload=%b", switchAfterDownload);
            EuiccManagerWrapper.get(this.this$0.context).downloadSubscription(downloadableSubscription, switchAfterDownload, createCallbackPendingIntent);
            return;
        }
        if (TextUtils.equals(action, "ACTION_COMPANION_DOWNLOAD_PROFILE")) {
            if (resultCode != 0) {
                // The detailed code comes from the extra when that is non-zero; otherwise
                // resultCode 1 becomes -2 and any other code is kept, so resultCode 2 with no
                // extra reports 2.
                int extraDetailedCode = 0;
                if (intent != null) {
                    extraDetailedCode = intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE", 0);
                }
                if (extraDetailedCode != 0) {
                    detailedCode = extraDetailedCode;
                } else {
                    detailedCode = resultCode == 1 ? -2 : resultCode;
                }
                this.this$0.onDownloadOrActivationFailed(false, 755, detailedCode, "downloadSubscription failed");
                return;
            }
            FastSwitchOnboardingSidecar sidecar = this.this$0;
            sidecar.logCompanionMetric(3, sidecar.downloadStartTimeMs, 1, 0, "");
            EuiccLog.get().i("Profile download succeeded; proceeding to " +
                    "activateDownloadedCompanionSubscription");
            // The activation start time is set here, so the activation metrics logged by the
            // success and failure listeners include the ICCID lookup below.
            this.this$0.activateStartTimeMs = SystemClock.elapsedRealtime();
            // State 2 is posted to listeners, which refresh the companion UI.
            this.this$0.transitionToState(2, 707, null);
            Set<String> downloadedEsimIccIds = EdgeEffectCompat$Api31Impl.getDownloadedEsimIccIds(this.this$0.context);
            Set<String> previousIccIds;
            synchronized (this.this$0.requestLock) {
                Set<String> set = this.this$0.iccIdsBeforeDownload;
                // The baseline is copied under the lock so the comparison below runs on a stable
                // set.
                previousIccIds = set != null ? new HashSet<>(set) : null;
            }
            // The downloaded profile is the ICCID that was not present before the download.
            String downloadedIccid = null;
            // The first ICCID missing from the baseline is taken; if several are new, the set's
            // iteration order decides which one.
            if (previousIccIds != null) {
                for (String iccid : downloadedEsimIccIds) {
                    if (!previousIccIds.contains(iccid)) {
                        downloadedIccid = iccid;
                        break;
                    }
                }
            }
            // Without a baseline or a new ICCID, the ICCID of the latest downloaded subscription
            // ID is used, and it stays "" when none is found.
            if (downloadedIccid == null) {
                EuiccLog.get().w("resolveDownloadedIccid: ICCID delta empty, falling back to " +
                        "latest downloaded sub ID");
                downloadedIccid = "";
                Context appContext = this.this$0.context;
                int latestDownloadedSubId = EdgeEffectCompat$Api31Impl.getLatestDownloadedSubId(appContext);
                if (latestDownloadedSubId > 0) {
                    List<SubscriptionInfo> allSubscriptionInfoList = SubManagerWrapper.get(appContext).getAllSubscriptionInfoList();
                    if (allSubscriptionInfoList != null) {
                        for (SubscriptionInfo subscriptionInfo : allSubscriptionInfoList) {
                            if (subscriptionInfo.getSubscriptionId() == latestDownloadedSubId && !TextUtils.isEmpty(subscriptionInfo.getIccId())) {
                                downloadedIccid = subscriptionInfo.getIccId();
                                break;
                            }
                        }
                    }
                }
            }
            SubscriptionInfo downloadedSubscription = !TextUtils.isEmpty(downloadedIccid) ? EdgeEffectCompat$Api31Impl.getSubscriptionByIccid(this.this$0.context, downloadedIccid) : null;
            if (downloadedSubscription != null) {
                subscriptionId = downloadedSubscription.getSubscriptionId();
            } else {
                // If no subscription matches the ICCID, the latest downloaded subscription ID is
                // used directly.
                subscriptionId = EdgeEffectCompat$Api31Impl.getLatestDownloadedSubId(this.this$0.context);
            }
            // A subscription ID of zero or below cannot be activated and fails as activation
            // result 708 with detail 65535.
            if (subscriptionId <= 0) {
                EuiccLog.get().e("Failed to resolve subscription ID for downloaded companion profile");
                this.this$0.onDownloadOrActivationFailed(true, 708, 65535, "Failed to resolve subscription ID for downloaded companion profile");
                return;
            }
            final ProfileProvisioningData profileProvisioningData;
            synchronized (this.this$0.requestLock) {
                profileProvisioningData = this.this$0.companionProvisioningData;
            }
            if (profileProvisioningData != null) {
                // The UUID captured here lets both listeners discard results that arrive after a
                // new session has started.
                final String sessionUuid2 = this.this$0.getSessionUuid();
                EuiccLog.get().i("Activating downloaded companion subscription: subId=%d", Integer.valueOf(subscriptionId));
                final Task task = new InternalEsimProvisioningClient(this.this$0.context).activateSubscription(subscriptionId, profileProvisioningData);
                task.addOnSuccessListener(new FastSwitchOnboardingSidecar$$ExternalSyntheticLambda0(this.this$0, sessionUuid2, profileProvisioningData));
                task.addOnFailureListener(new FastSwitchOnboardingSidecar$$ExternalSyntheticLambda8(this.this$0, sessionUuid2, 1));
                return;
            }
            // Without provisioning data there is nothing to activate with, so activation fails
            // with result 722.
            this.this$0.onDownloadOrActivationFailed(true, 722, 0, "Missing ProfileProvisioningData during activation");
        }
    }
}
