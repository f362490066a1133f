/*
 * Discovers downloadable eSIM profiles by trying sources in a fixed order and stopping at the
 * first one that yields a result. The order is: events from the internal eUICC service, then a
 * parked profile from the carrier's server, then (outside setup wizard only) pending transfer
 * credentials and cloud transfer data. Each result, even a null one, is written into a field of
 * the shared ProfileDiscoverySidecar while holding its mDataLock, and the sidecar's listeners are
 * notified only afterwards. Every return path makes one notifyAllListeners call: 2 after a source
 * produces something, 1 when all attempted sources come back empty.
 */
package com.android.euicc.sidecar;

import android.content.SharedPreferences;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import androidx.core.view.ViewCompat$Api29Impl;
import android.support.v7.widget.SdkFullVersionCompat$Api36Impl;
import androidx.core.view.WindowInsetsCompat$TypeImpl34;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.entitlement.SubscriptionVerificationInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.EuiccServiceImpl$6;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.activation.EntitlementServerCommunicatorWrapper;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda0;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.ActivationUtil$$ExternalSyntheticLambda0;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.tasks.Task;
import com.google.android.material.progressindicator.DrawingDelegate$PathPoint;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The job of running to discover profiles.
 */
public final class ProfileDiscoveryJob implements Runnable {

    /**
     * When true, the service is asked for 2 discovery events instead of 5, and the
     * transfer-recovery and cloud steps are skipped entirely.
     */
    private final boolean isInSetupWizard;
    /**
     * Receives every result and the final notification; its mDataLock guards each result field
     * written by this job.
     */
    private final ProfileDiscoverySidecar sidecar;

    public ProfileDiscoveryJob(ProfileDiscoverySidecar sidecar, boolean isInSetupWizard) {
        this.sidecar = sidecar;
        this.isInSetupWizard = isInSetupWizard;
    }

    /**
     * Blocks for the service call, for the parked-profile request with no timeout and for up to
     * the transfer-recovery timeout, so calling it on the UI thread would stall that thread for
     * the whole discovery.
     */
    @Override
    public final void run() {
        EuiccLog.get().i("Discovery subscriptions");
        // Stays null unless the internal service returns a list; a null value lets the later
        // sources run.
        List<DownloadableSubscription> subscriptions = null;
        // When this reports true the service step is skipped, but the job still goes on to parked
        // profiles and the later sources, because subscriptions stays null.
        if (EdgeEffectCompat$Api31Impl.visibleActiveSubscriptionsFound(EuiccApplication.sInstance)) {
            EuiccLog.get().i("Cancel to discovery. There has already been available pSIM or eSIM");
        } else {
            // Ensure that we're on eSIM, if it's available. Without one, the server discovery is
            // skipped and the other sources are still checked.
            discovery:
            {
                boolean isAnyEuiccActive;
                try {
                    isAnyEuiccActive = EuiccApplication.sInstance.getUiccSlotsManager()
                            .isAnyEuiccActive();
                } catch (UiccSlotsException e) {
                    EuiccLog.get().w(e, "Unable to determine if on eSIM. Not polling SM-XX servers");
                    // Leaves the labeled block, so the service is never queried and subscriptions
                    // stays null.
                    break discovery;
                }

                // Slots are switched only when no eUICC is active; when one already is,
                // euiccSwitchResult is left as it was.
                if (!isAnyEuiccActive) {
                    EuiccLog.get().i("Switch To EmbeddedSlot");
                    try {
                        EuiccApplication.sInstance.getUiccSlotsManager().switchToEmbeddedSlot(
                                1, -1);
                    } catch (InterruptedException | UiccSlotsException e) {
                        EuiccLog.get().e("Failed to switch to the embedded slot");
                        // The failed switch is recorded on the sidecar before the service step is
                        // abandoned.
                        sidecar.euiccSwitchResult = new ProfileDiscoverySidecar$EuiccSwitchResult(false);
                        EuiccLog.get().w("No eUICC available. Cancelling Profile Discovery job...");
                        break discovery;
                    }
                    sidecar.euiccSwitchResult = new ProfileDiscoverySidecar$EuiccSwitchResult(true);
                }
                // The runnable yields null when the service cannot be bound or the remote call
                // throws; any null result here leads on to the parked-profile check.
                subscriptions = (List<DownloadableSubscription>) ViewCompat$Api29Impl.runWithInternalService(
                        EuiccApplication.sInstance,
                        new InternalServiceUtil$InternalServiceRunnable() {
                            @Override
                            public final List<DownloadableSubscription> run(
                                    IInternalEuiccService$Stub internalService) {
                                List<DownloadableSubscription> subscriptions = null;
                                if (internalService == null) {
                                    EuiccLog.get().e("Cannot bind IInternalEuiccService.");
                                } else {
                                    // Setup wizard asks for 2 discovery events, every other caller
                                    // for 5.
                                    int discoveryEvents = isInSetupWizard ? 2 : 5;
                                    try {
                                        subscriptions = internalService.executeDiscoveryJob(
                                                discoveryEvents);
                                    } catch (RemoteException e) {
                                        // The RemoteException is logged and swallowed, leaving the
                                        // result null.
                                        EuiccLog.get().e(e,
                                                "Cannot get SM-DS/DP+ events during discovery service.");
                                    }
                                }
                                return subscriptions;
                            }
                        });
            }
        }

        // SM-DS first
        synchronized (sidecar.mDataLock) {
            // Written even when null, so a list from an earlier run does not stay on the sidecar.
            sidecar.mSubscriptions = subscriptions;
        }
        // Any non-null list ends the job, even an empty one: a list of size 0 is still saved to
        // prefs and reported with 2.
        if (subscriptions != null) {
            EuiccLog.get()
                    .v("[Euicc Component Trace]: ProfileDiscoverySidecar : found SMDS subscriptions"
                            + " -> " + subscriptions.size() + " profile(s)");
            // The list is copied into an ArrayList before it is serialized into the string stored
            // under the prefs key.
            ArrayList<DownloadableSubscription> mSubscriptions =
                    new ArrayList<DownloadableSubscription>(subscriptions);
            SharedPreferences prefs = EuiccPrefs.open();
            SharedPreferences.Editor editor = prefs.edit();
            // apply() writes asynchronously, so the listeners notified next may run before the
            // value reaches disk.
            editor.putString("smds_discovery_downloadable_subscription_list",
                    EuiccPrefs.convertParcelableArrayListToString(mSubscriptions)).apply();
            sidecar.notifyAllListeners(2);
            return;
        }

        // Then parked profiles
        CarrierInfo carrierInfo = SdkFullVersionCompat$Api36Impl.getParkedProfileCarrierInfo(
                isInSetupWizard, false);
        SubscriptionVerificationInfo svInfo = null;
        // Support is checked before carrierInfo, so an unsupported device logs that reason even
        // when a carrier exists.
        if (!WindowInsetsCompat$TypeImpl34.get$ar$class_merging$5e598765_0().supportParkedProfiles()) {
            EuiccLog.get().e("Parked profile download unsupported.");
        } else if (carrierInfo == null) {
            EuiccLog.get().i("No carrier supporting parked profile download.");
        } else {
            final String smdpUrl = carrierInfo.getUrlForDownloadType(11);
            EuiccLog.get().i("Checking for %s parked profiles from %s",
                    carrierInfo.mCarrierName, smdpUrl);
            // Captured before the request so that both event-log calls below carry this start
            // time.
            long startParkedProfileDiscoveryTime = SystemClock.elapsedRealtime();
            // Starts empty, so an exception from the request leaves it empty and is handled like a
            // missing result.
            Optional<SubscriptionVerificationInfo> optional = Optional.empty();
            // Holds the exception message for the event log; it stays empty when the request
            // completes normally.
            String str = "";
            // A new single-thread executor runs the request, and get() waits with no timeout, so
            // this thread blocks until the request finishes or fails.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            try {
                optional = (Optional<SubscriptionVerificationInfo>) executor.submit(new ActivationUtil$$ExternalSyntheticLambda0(smdpUrl, carrierInfo)).get();
            } catch (Exception e) {
                EuiccLog.get().e(e, "Failed to get parked profiles.");
                str = e.getMessage();
            } finally {
                // Runs on success and on failure: the executor is shut down and the communicator
                // for this URL is removed.
                executor.shutdown();
                EntitlementServerCommunicatorWrapper.get().removeCommunicator$ar$ds(smdpUrl);
            }
            // Empty and invalid results are logged with different third arguments, 304 and 305, so
            // the two cases can be told apart.
            if (optional.isEmpty()) {
                EuiccLog.get().e("SubscriptionVerificationInfo is empty.");
                SdkFullVersionCompat$Api36Impl.logEsimParkedProfileEventData(carrierInfo.mCarrierName,
                        201, 304, str, startParkedProfileDiscoveryTime);
            } else {
                svInfo = ((SubscriptionVerificationInfo) optional.get());
                // All three of authToken, iccId and message must be non-empty; if any is missing,
                // svInfo is reset to null and the job continues as if nothing was found.
                if (TextUtils.isEmpty(svInfo.authToken)
                        || TextUtils.isEmpty(svInfo.iccId)
                        || TextUtils.isEmpty(svInfo.message)) {
                    EuiccLog.get().e("SubscriptionVerificationInfo is invalid: %s.", svInfo);
                    SdkFullVersionCompat$Api36Impl.logEsimParkedProfileEventData(carrierInfo.mCarrierName,
                            201, 305, str, startParkedProfileDiscoveryTime);
                    svInfo = null;
                } else {
                    EuiccLog.get().i("Found parked profile: %s", svInfo);
                }
            }
        }

        // Written even when null, which clears any earlier parked-profile result.
        synchronized (sidecar.mDataLock) {
            sidecar.mSubscriptionVerificationInfo = svInfo;
        }

        if (svInfo != null) {
            EuiccLog.get().v("[Euicc Component Trace]: ProfileDiscoverySidecar : found parked "
                    + "profiles");
            sidecar.notifyAllListeners(2);
            return;
        }

        // In setup wizard this branch is skipped and the job goes straight to reporting 1.
        if (!isInSetupWizard) {
            // Check if a pending transfer exists.
            WindowInsetsCompat$TypeImpl34.get$ar$class_merging$5e598765_0();
            EsimActivation activation = EsimActivation.INSTANCE;
            if (activation.get().enableTransferRecoveryUxFlow()) {
                EuiccLog.get().i("Retrieve pending transfer credentials");
                PendingTransferRecoverySidecar pendingRecoverySidecar = PendingTransferRecoverySidecar
                        .get();
                PendingTransferRecoverySidecar.startTime = SystemClock.elapsedRealtime();
                EuiccLog.get().i("retrievePendingTransferCredentials");
                TransferProfileSidecar.get().continueTransferProcess(null);
                pendingRecoverySidecar.clearRetrievePendingTransferCredentialsUpdate();
                pendingRecoverySidecar.listener = new WebPortalActivity$EuiccPortal(pendingRecoverySidecar);
                // A new latch is created on each run before the request starts, so a latch counted
                // down earlier cannot end this wait early.
                pendingRecoverySidecar.countDownLatch = new CountDownLatch(1);
                Task task = pendingRecoverySidecar.esimTransferClient.retrievePendingTransferCredentials(
                        pendingRecoverySidecar.listener);
                task.addOnSuccessListener(new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda0(
                        pendingRecoverySidecar, 9));
                task.addOnFailureListener(new EuiccServiceImpl$6(pendingRecoverySidecar, 11));
                // Wait for the transfer client to report back, up to the configured timeout.
                try {
                    // Returns on count-down or after transferRecoveryResponseTimeoutMillis; after
                    // either outcome, or after a logged interrupt, the update field is read as it
                    // stands.
                    pendingRecoverySidecar.countDownLatch.await(
                            activation.get().transferRecoveryResponseTimeoutMillis(),
                            TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    EuiccLog.get().e("Failed to await", new Object[] {e});
                }
                Optional pendingTransferRecoveryStatusEventOptional =
                        pendingRecoverySidecar.retrievePendingTransferCredentialsUpdate;

                synchronized (sidecar.mDataLock) {
                    sidecar.mRetrievePendingTransferCredentialsUpdate =
                            pendingTransferRecoveryStatusEventOptional;
                }

                // Only a present update stops the job; an empty one, including after a timeout,
                // falls through to cloud discovery.
                if (pendingTransferRecoveryStatusEventOptional.isPresent()) {
                    sidecar.notifyAllListeners(2);
                    return;
                }
            } else {
                EuiccLog.get().e("Transfer recovery unsupported.");
            }

            // Skip cloud profile discovery if there is already a provisioning profile.
            boolean hasActiveProvisioningProfile =
                    EdgeEffectCompat$Api31Impl.hasActiveProvisioningProfile();

            // Retrieve ProfilesTransferData from Cloud.
            WindowInsetsCompat$TypeImpl34.get$ar$class_merging$5e598765_0();
            // Needs the feature flag and no active provisioning profile; when this is skipped,
            // mCloudProfilesTransferData keeps whatever value it already had.
            if (EsimActivation.enableCloudEsimDiscovery() && ! hasActiveProvisioningProfile) {
                EuiccLog.get().i("Retrieve ProfilesTransferData from the cloud");
                ProfilesTransferData cloudProfilesTransferData =
                        DrawingDelegate$PathPoint.get$ar$class_merging$319771bf_0().getCloudProfilesTransferData();

                synchronized (sidecar.mDataLock) {
                    sidecar.mCloudProfilesTransferData = cloudProfilesTransferData;
                }

                // A null response falls through to the final report of 1.
                if (cloudProfilesTransferData != null) {
                    sidecar.notifyAllListeners(2);
                    return;
                }
            } else {
                EuiccLog.get().i("Cloud profile discovery %s.",
                        hasActiveProvisioningProfile
                        ? "unavailable with provisioning profile" : "unsupported");
            }
        }
        // Report that no profiles were discovered.
        EuiccLog.get().v("[Euicc Component Trace]: ProfileDiscoverySidecar : no profiles "
                + "discovered, returning State.FAIL");
        // Reached when every attempted source was skipped or came back empty.
        sidecar.notifyAllListeners(1);
    }
}
