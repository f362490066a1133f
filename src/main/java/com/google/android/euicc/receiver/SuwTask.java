/*
 * Runs the post-setup-wizard work on an AsyncTask thread and then releases the broadcast that
 * started it. doInBackground works through a fixed sequence: carrier-app notification and
 * provisioning-profile flag, a setup-profiles notification, reset of several stored flags, the
 * post-setup SIM popup decision, FCM token handling, optional test-profile deletion, and
 * slot-change checks that may post a DSDS notification or start a subscription chooser. Most
 * decisions read and write shared EuiccPrefs values, and some must be read before they are
 * overwritten. onPostExecute finishes the PendingResult on the main thread once all of this
 * returns.
 */
package com.google.android.euicc.receiver;

import _COROUTINE._BOUNDARY;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.app.TaskStackBuilder;

import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.service.DeleteTestProfileService;
import com.android.euicc.service.PostSetupSimPopupService;
import com.android.euicc.service.ProfileDiscoveryService;
import com.android.euicc.sidecar.ProfileDiscoverySidecar;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.dsds.DsdsDialogActivity;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.util.DeviceInfo;
import com.google.android.euicc.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimSwitch;

import java.lang.ref.WeakReference;
import java.util.List;

final class SuwTask extends AsyncTask<Void, Void, Void>{

    /**
     * Held weakly so the task does not keep the receiver's Context alive; get() may return null,
     * which skips the carrier/provisioning block and the slot checks.
     */
    private final WeakReference<Context> contextReference;
    /**
     * Result obtained by goAsync in the receiver; it must be finished, which onPostExecute does.
     */
    private final BroadcastReceiver.PendingResult pendingResult;
    /**
     * Per-instance monitor taken around the slot checks and the final setup-wizard cleanup.
     */
    private final Object lock = new Object();

    public SuwTask(Context context, BroadcastReceiver.PendingResult pendingResult) {
        this.contextReference = new WeakReference<>(context);
        this.pendingResult = pendingResult;
    }

    /**
     * Returns null; its only output is side effects on preferences, notifications, jobs and
     * activities.
     */
    @Override
    protected final Void doInBackground(Void... args) {
        // Whether the user skipped the eSIM activation flow during the Setup Wizard.
        boolean shouldShowCarrierNotification = EuiccPrefs.open()
                .getBoolean("skipped_esim_activation_flow_in_suw",
                        /* defaultValue= */ true);
        // The flag is cleared right after reading, so it is consumed once; an unset flag reads as
        // true and so allows the carrier notification.
        EuiccPrefs.resetSkippedEsimActivationFlowInSuw();
        Context context = contextReference.get();
        if (context != null) {
            SubscriptionManager subscriptionManager =
                    (SubscriptionManager) context.getSystemService(
                            Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            // A null or empty list both count as no active subscription below; for example with
            // the skip flag true and zero subscriptions, the carrier apps on the activation flags'
            // notify list are notified.
            List<SubscriptionInfo> subscriptions =
                    subscriptionManager.getActiveSubscriptionInfoList();

            // Notify carrier apps if there is no active subscription.
            if (shouldShowCarrierNotification && (subscriptions == null || subscriptions.isEmpty())) {
                EuiccLog.get().i("Sending notification to carrier apps.");
                AppSearchEnvironmentFactory.enableAndNotifyCarrierApps(context,
                        EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                                .getCarrierAppNotifyList());
            }

            // Record whether a provisioning profile is available.
            boolean isProvisioningProfileAvailable =
                    GenericDocumentToPlatformConverter$ApiHelperForB.isProvisioningProfileFound(context);
            // Stored for later readers; computed only when the Context is still available,
            // otherwise the stored value is left unchanged.
            EuiccPrefs.setProvisioningProfileAvailable(isProvisioningProfileAvailable);
        }

        // Show deferred download notification again if applicable
        boolean delayedNotificationShown = false;

        // delayedNotificationShown becomes true only when eSIM transfer is enabled and
        // showDelayedNotification reports that it showed the notification; a true value suppresses
        // both the setup-profiles notification and the post-setup popup.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.isEsimTransferEnabled(context)) {
            if (RecyclerView$Api35Impl.showDelayedNotification()) {
                    // Show deferred download notification again
                    delayedNotificationShown = true;
            }
        }

        // Assigned exactly once in one branch below, which keeps it effectively final so the FCM
        // completion listener can capture it.
        boolean showPostSetupSimPopup;

        // When the post setup eSIM popup is supported, the notification for setup profiles is
        // not shown.
        if (!EsimActivation.supportPostSetUpSimPopup()
                && !GenericDocumentToPlatformConverter$ApiHelperForB.visibleActiveSubscriptionsFound(context)
                && !delayedNotificationShown
                && !EsimSetupFunctions.isQsSupportedInSuw()) {
            // Reached only when the popup is unsupported, no visible active subscription exists,
            // no delayed notification was shown and isQsSupportedInSuw is false; e.g. on a device
            // with no SIM and popup support off, the notification is posted here if the LPA
            // feature is allowed.
            EuiccNotificationManager notificationManager = EuiccNotificationManager.get();
            if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
                EuiccLog.get().i("Device not allowed to use LPA feature");
            } else {
                EuiccLog.get().i("Showing setup profiles notification.");
                Intent provisionIntent =
                        new Intent("android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION");
                // The tapped notification opens the embedded-subscription provisioning flow with
                // the force flag set to true.
                provisionIntent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
                PendingIntent contentIntent =
                        notificationManager.createActivityPendingIntent$ar$ds(provisionIntent);
                Context notificationContext = notificationManager.context;
                String title = notificationContext.getString(R.string.sim_setup_post_suw_notification_title);
                String message = notificationContext.getString(R.string.sim_setup_post_suw_notification_message);
                Notification.Builder notificationBuilder =
                        new Notification.Builder(notificationContext, "euicc_setup")
                                .setContentTitle(title)
                                .setContentIntent(contentIntent)
                                .setContentText(message)
                                .setSmallIcon(R.drawable.ic_sim_card_download_vd_24dp)
                                .setAutoCancel(true);
                // Posting under id 11 replaces any earlier notification this app posted with the
                // same id.
                notificationManager.mNotificationManager.notify(11, notificationBuilder.build());
            }
        }

        // Clears discovery state and several download-flow flags left from the setup wizard.
        ProfileDiscoverySidecar.get().reset();
        EuiccPrefs.resetTransferFailPageDisplayed();
        EuiccPrefs.resetSmdsRetryDuringDownloadFlow();
        EuiccPrefs.open().edit().remove("parked_profile_delayed_download").apply();

        // Store the value of is_first_time_suw_finished flag in a variable before changing the
        // persistent value.
        boolean firstTimeSuwFinished = EuiccPrefs.getIsFirstTimeSuwFinished();

        // Indicate that the first time SUW is finished.
        EuiccPrefs.open()
                .edit()
                .putBoolean("is_first_time_suw_finished", true)
                .apply();

        EuiccNotificationManager.get().showDeferredSetup(null);

        // Example: popup supported, first run not yet recorded, no visible active subscriptions,
        // no profile downloading and no delayed notification gives true; any single failing check
        // gives false.
        if (EsimActivation.supportPostSetUpSimPopup()) {
            // Show post setup eSIM popup if conditions are satisfied.
            showPostSetupSimPopup = !firstTimeSuwFinished
                    && !GenericDocumentToPlatformConverter$ApiHelperForB.visibleActiveSubscriptionsFound(context)
                    && !EuiccPrefs.getIsDownloadingProfile()
                    && !delayedNotificationShown;
        } else {
            showPostSetupSimPopup = false;
        }

        // The log queries visibleActiveSubscriptionsFound and getIsDownloadingProfile again rather
        // than reusing the values from the decision above.
        EuiccLog.get().i("supportPostSetUpSimPopup: "
                + EsimActivation.supportPostSetUpSimPopup()
                + ", firstTimeSuwFinished: "
                + firstTimeSuwFinished
                + ", visibleActiveSubscriptionsFound: "
                + GenericDocumentToPlatformConverter$ApiHelperForB.visibleActiveSubscriptionsFound(context)
                + ", isDownloadingProfile: "
                + EuiccPrefs.getIsDownloadingProfile()
                + ", delayedNotificationShown: "
                + delayedNotificationShown
                + ", showPostSetupSimPopup: "
                + showPostSetupSimPopup);

        if (showPostSetupSimPopup) {
            // Mark the post setup SIM popup to be shown.
            EuiccLog.get().i("Should show post setup sim popup");
            // Only the stored flag is set here; this method itself shows the popup only when FCM
            // token fetching fails below.
            EuiccPrefs.setOrResetShowPostSetupSimPopup(true);
        }

        // A stored token lets push registration proceed at once by scheduling the profile
        // discovery job; otherwise a token fetch is started and its result arrives later through
        // the listener, possibly after this task has finished.
        if (!TextUtils.isEmpty(EuiccPrefs.getFcmToken())) {
            EuiccLog.get().i("FCM Token exists, register for push service");
            ProfileDiscoveryService.createAndScheduleJob(context, 4, 0);
        } else {
            EuiccLog.get().i("FCM Token is not generated, call getToken API");
            // Any RuntimeException while requesting the token is logged and the remaining steps
            // still run.
            try {
                FirebaseMessaging.getInstance()
                        .getToken()
                        .addOnCompleteListener$ar$ds(new OnCompleteListener() {
                            @Override
                            public final void onComplete(Task task) {
                                // On failure the stored popup flag is cleared before the popup is
                                // shown directly, so it is not also pending in preferences;
                                // nothing happens for the popup when showPostSetupSimPopup was
                                // false.
                                if (!task.isSuccessful()) {
                                    // Show the post setup SIM popup now since the token could not
                                    // be fetched.
                                    if (showPostSetupSimPopup) {
                                        EuiccPrefs.setOrResetShowPostSetupSimPopup(false);
                                        PostSetupSimPopupService.showPostSetupSimPopup(context, false);
                                    }
                                    EuiccLog.get().e("Fetching FCM token is failed", task.getException());
                                    return;
                                }
                                EuiccLog.get().e("Fetching FCM token is successful");
                            }
                        });
            } catch(RuntimeException e) {
                EuiccLog.get().e(e, "Error in fetching token");
            }
        }

        // Remove the test profile if requested.
        EuiccLog.get().i("isSystemUser: " + DeviceInfo.isSystemUser(EuiccApplication.sInstance)
                + " deleteTestProfile: " + EuiccPrefs.getDeleteTestProfile());
        // Deletion is scheduled only when the stored request is set and the app runs as the system
        // user.
        if (EuiccPrefs.getDeleteTestProfile()
                && DeviceInfo.isSystemUser(EuiccApplication.sInstance)) {
            DeleteTestProfileService.createAndScheduleJob(context, true);
        }

        synchronized (lock) {
            // With no Context the slot checks are skipped, but the setup-wizard cleanup below
            // still runs.
            if (context != null) {
                SlotChangeHandler slotChangeHandler = SlotChangeHandler.get();
                if (!EsimSwitch.shouldManageSlotChangeEvents()) {
                    EuiccLog.get().i("Flag is turned off. Do not handle slot change events after "
                            + "SUW is finished.");
                } else {
                    boolean isCurrentRemovablePresent;
                    boolean isConditionSatisfied;
                    // Every break checkSlots leaves the try, so the finally block still marks the
                    // slot check done; the same happens after a UiccSlotsException, so the mark is
                    // set once per run whenever the feature flag is on and a Context exists.
                    checkSlots:
                    try {
                        // In multi-SIM mode nothing is checked and the method moves on after the
                        // finally block.
                        if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().multiSimEnabled()) {
                            // It's already in DSDS/MSIM mode. No use case needs to be handled at here.
                            EuiccLog.get().i("Already in DSDS mode.");
                            break checkSlots;
                        }
                        // Slot status is refreshed before presence of the removable SIM is read,
                        // so the value reflects the current slots.
                        slotChangeHandler.updateSlotStatusInBackground();
                        isCurrentRemovablePresent = slotChangeHandler.isCurrentRemovablePresent$ar$ds();
                        EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(
                                isCurrentRemovablePresent, "isCurrentRemovablePresent in onSuwFinished="));

                        // Both slots must be known for the checks below; a missing one ends the
                        // checks with only a log entry.
                        if (slotChangeHandler.mRemovableSlot == null) {
                            EuiccLog.get().w("mRemovableSlot is null in onSuwFinished.");
                            break checkSlots;
                        }
                        if (slotChangeHandler.embeddedSlot == null) {
                            EuiccLog.get().e("embeddedSlot is null in onSuwFinished.");
                            break checkSlots;
                        }

                        // Subscriptions are refreshed after the slot update so
                        // isEnabledEsimProfileExists and the grouped subscription lists read
                        // current data.
                        slotChangeHandler.updateSubscriptions(context);
                        // Check whether any enabled profile exists on the eSIM after all slots
                        // are updated.
                        boolean isEnabledEsimProfileExists = slotChangeHandler.isEnabledEsimProfileExists();
                        EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(
                                isEnabledEsimProfileExists, "isEnabledEsimProfileExists in onSuwFinished="));
                        // DSDS condition: a pSIM is inserted and there exists an enabled eSIM
                        // profile.
                        isConditionSatisfied = isCurrentRemovablePresent && isEnabledEsimProfileExists;
                        // Example: a removable SIM is present and an enabled eSIM profile exists,
                        // so this branch runs; if multi-SIM is allowed a DSDS notification is
                        // posted, otherwise the subscription chooser starts only when the stored
                        // last pSIM action is 1, and in both cases the later ejection check is
                        // skipped.
                        if (isConditionSatisfied) {
                            // Suggest users to switch to DSDS if multi-SIM is allowed.
                            if (((TelephonyManager) EuiccApplication.sInstance.getSystemService(
                                    Context.TELEPHONY_SERVICE)).isMultiSimSupported()
                                            == TelephonyManager.MULTISIM_ALLOWED) {
                                EuiccLog.get().i("DSDS condition satisfied. Show notification.");
                                EuiccNotificationManager notificationManager = EuiccNotificationManager.get();
                                // If the LPA feature is not allowed, the checks end here without a
                                // notification.
                                if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
                                    EuiccLog.get().i("Device not allowed to use LPA feature");
                                    break checkSlots;
                                }
                                Intent networkListIntent = new Intent("android.settings.MOBILE_NETWORK_LIST");
                                Context notificationContext = notificationManager.context;
                                Intent dsdsDialogIntent = new Intent(notificationContext, DsdsDialogActivity.class);
                                dsdsDialogIntent.putExtra("caller", 3);
                                // The stack puts the mobile network list, with its parent stack,
                                // beneath the DSDS dialog, so leaving the dialog returns to the
                                // network list.
                                TaskStackBuilder stackBuilder = new TaskStackBuilder(notificationContext);
                                stackBuilder.addNextIntentWithParentStack$ar$ds(networkListIntent);
                                stackBuilder.addNextIntent$ar$ds(dsdsDialogIntent);
                                PendingIntent contentIntent = stackBuilder.getPendingIntent$ar$ds();
                                Notification.Builder notificationBuilder =
                                        new Notification.Builder(notificationContext, "euicc_setup")
                                                .setContentTitle(notificationContext.getString(
                                                        R.string.dsds_notification_after_suw_title))
                                                .setContentText(notificationContext.getString(
                                                        R.string.dsds_notification_after_suw_text))
                                                .setContentIntent(contentIntent)
                                                .setSmallIcon(R.drawable.ic_gear_24dp_black)
                                                .setAutoCancel(true);
                                // Posted under id 5, separate from the setup-profiles
                                // notification's id 11.
                                notificationManager.mNotificationManager.notify(5, notificationBuilder.build());
                                break checkSlots;
                            }

                            // If the user inserted a pSIM during the Setup Wizard, suggest
                            // choosing the active subscription.
                            int lastUserActionOnPsimDuringSuw =
                                    EuiccPrefs.getLastUserActionOnPsimDuringSuw();
                            if (lastUserActionOnPsimDuringSuw == 1) {
                                EuiccLog.get()
                                        .i("pSIM and enabled profile exist after SUW; DSDS condition "
                                                + "doesn't satisfied; User inserted pSIM during SUW.");
                                slotChangeHandler.startChooseSubscriptionsActivityWithPsim(context);
                            }
                            break checkSlots;
                        }
                        // pSIM is ejected after SUW. Warn users that they might lose connectivity
                        // if the eSIM profile is disabled.
                        int lastUserActionOnPsimDuringSuw;
                        lastUserActionOnPsimDuringSuw =
                                EuiccPrefs.getLastUserActionOnPsimDuringSuw();
                        // Reached only when the DSDS condition failed. Example: stored last action
                        // 2, no removable SIM now, an enabled eSIM profile present and embedded
                        // slot state 0 makes this true.
                        isConditionSatisfied = lastUserActionOnPsimDuringSuw == 2
                                && !isCurrentRemovablePresent
                                && isEnabledEsimProfileExists
                                && slotChangeHandler.embeddedSlot.mSlotState == 0;
                        if (isConditionSatisfied) {
                            // More than one grouped embedded subscription opens the chooser,
                            // exactly one opens the switch confirmation, and zero does nothing.
                            if (slotChangeHandler.mGroupedEmbeddedSubscriptions.size() > 1) {
                                // There are multiple enabled eSIM profiles on the eSIM, launch
                                // ChooseSubscriptionsActivity for the user to check before the eSIM
                                // profile is disabled.
                                EuiccLog.get()
                                        .i("Multiple eSIM profiles. Start ChooseSubscriptionsActivity "
                                                + "to choose number after SUW.");
                                slotChangeHandler.startChooseSubsActivityWithoutPsim(context);
                            } else if (slotChangeHandler.mGroupedEmbeddedSubscriptions.size() == 1) {
                                // Only one enabled eSIM profile on the eSIM, launch
                                // SwitchSlotConfirmDialogActivity for the user to confirm it.
                                EuiccLog.get()
                                        .i("Only 1 eSIM profile. Start "
                                                + "SwitchSlotConfirmDialogActivity to confirm switch "
                                                + "after SUW.");
                                // The confirmed subscription is the first enabled eSIM
                                // subscription, or the first grouped embedded subscription when
                                // the enabled list is empty.
                                slotChangeHandler.startSwitchSlotConfirmDialogActivity(context,
                                        !slotChangeHandler.mEnabledEsimSubscriptionList.isEmpty()
                                                ? (SubscriptionInfo) slotChangeHandler.mEnabledEsimSubscriptionList.get(0)
                                                : (SubscriptionInfo) slotChangeHandler.mGroupedEmbeddedSubscriptions.get(0));
                            }
                        }
                    } catch (UiccSlotsException e) {
                        EuiccLog.get().e(e, "Failed getting slots status in onSuwFinished.");
                    } finally {
                        EuiccLog.get().i("setSuwFinishedCheckSlotsDone");
                        EuiccPrefs.setSuwFinishedCheckSlotsDone();
                    }
                }
            }
            // Runs whether or not a Context or the slot checks were available, and matches the
            // cleanup the receiver does for devices without the LPA feature.
            EuiccPrefs.resetInSetupWizard();
            EuiccPrefs.open().edit().remove("in_deferred_setup_wizard").apply();
            // Send the logging events cached during SUW.
            ServerLog.get().sendCachedEventsOnSuwFinished();
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Void result) {
        // Releases the broadcast held by goAsync; this runs on the main thread after
        // doInBackground returns.
        pendingResult.finish();
    }
}
