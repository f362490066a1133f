/*
 * Runs the follow-up work once the setup wizard reports it has finished, on a background thread,
 * and then completes the broadcast that started it. The work runs in one fixed pass: it reads and
 * clears setup-time preferences, decides between an immediate "set up SIM" notification and a
 * deferred post-setup popup flag, makes sure a push token exists for profile discovery, records in
 * global settings whether visible eSIM profiles exist, and finally resolves pSIM/eSIM slot
 * conflicts. Most decisions read and write shared state in EuiccPrefs, so a preference read before
 * it is overwritten here carries the state from before this run. The broadcast's pending result is
 * finished only in onPostExecute, after all of that work has returned.
 */
package com.google.android.euicc.receiver;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.support.v7.widget.SdkFullVersionCompat$Api36Impl;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.core.app.TaskStackBuilder;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.service.DeleteTestProfileService;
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

/**
 * AsyncTask runs doInBackground on a worker thread and then onPostExecute on the main thread, so
 * the slow preference, telephony and settings work stays off the receiver's thread while the
 * broadcast is kept open.
 */
final class EuiccGoogleSuwFinishedReceiver$SuwTask extends AsyncTask<Void, Void, Void> {

    /**
     * Held weakly so a queued task does not keep the receiver's context alive; get() can return
     * null, and every context-dependent block that is guarded checks for that.
     */
    private final WeakReference<Context> contextReference;
    /**
     * Obtained from the receiver going asynchronous; it must be finished exactly once, which
     * onPostExecute does, or the broadcast stays pending.
     */
    private final BroadcastReceiver.PendingResult pendingResult;
    // Guards the slot-change handling and the setup wizard state resets.
    private final Object lock = new Object();

    /**
     * Only stores its two arguments; all work happens when the task is executed.
     */
    public EuiccGoogleSuwFinishedReceiver$SuwTask(Context context,
            BroadcastReceiver.PendingResult pendingResult) {
        this.contextReference = new WeakReference<>(context);
        this.pendingResult = pendingResult;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Absent preference counts as skipped (default true), so on a device where the flag was
        // never written the carrier-app notification can still fire.
        boolean skippedActivationFlowInSuw =
                EuiccPrefs.open()
                        .getBoolean(
                                "skipped_esim_activation_flow_in_suw",
                                /* defaultValue= */ true);
        // The flag is cleared right after being read, so the captured value applies to this setup
        // run only and a later run starts from the default again.
        EuiccPrefs.resetSkippedEsimActivationFlowInSuw();

        Context context = contextReference.get();
        SubscriptionManager sm = null;

        if (context != null) {
            sm =
                    (SubscriptionManager)
                            context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> infoList = sm.getActiveSubscriptionInfoList();
            // Carrier apps are notified only when activation was skipped and there is no active
            // subscription at all; a null list and an empty list are treated the same.
            if (skippedActivationFlowInSuw
                    && (infoList == null || infoList.isEmpty())) {
                EuiccLog.get().i("Sending notification to carrier apps.");
                SdkFullVersionCompat$Api36Impl.enableAndNotifyCarrierApps(
                        context,
                        EuiccApplication.sInstance
                                .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                                .getCarrierAppNotifyList());
            }

            // The lookup result is saved in preferences so other components can read it later
            // without repeating the lookup.
            boolean provisioningProfileFound =
                    GlobalSearchSessionImpl$ApiHelperForT.isProvisioningProfileFound(context);
            EuiccPrefs.setProvisioningProfileAvailable(provisioningProfileFound);
        }

        boolean isEsimTransferShowPostSetupSimPopupEnabled = false;

        // The transfer-triggered delayed notification is consulted only when eSIM transfer is
        // enabled; otherwise the flag stays false and does not suppress either post-setup path
        // below.
        if (GlobalSearchSessionImpl$ApiHelperForT.isEsimTransferEnabled(context)) {
            isEsimTransferShowPostSetupSimPopupEnabled =
                    RecyclerView$Api35Impl.showDelayedNotification();
        }

        // The immediate notification needs all four checks to be false: no post-setup popup
        // feature, no visible active subscription, no delayed transfer notification and no quick
        // start flow. Because this requires the popup feature to be off and the popup decision
        // below requires it to be on, at most one of the two paths is taken per run.
        if (!EsimActivation.supportPostSetUpSimPopup()
                && !GlobalSearchSessionImpl$ApiHelperForT.visibleActiveSubscriptionsFound(context)
                && !isEsimTransferShowPostSetupSimPopupEnabled
                && !EuiccNtnProfileClassOverrideMapping.getBoolean$ar$ds$c6ae1067_0(
                        "setupwizard.feature.enable_quick_start_flow")) {

            EuiccNotificationManager manager = EuiccNotificationManager.get();
            // Even when every condition holds, the notification is withheld on devices not allowed
            // the LPA feature; only a log line records that.
            if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
                EuiccLog.get().i("Device not allowed to use LPA feature");
            } else {
                EuiccLog.get().i("Showing setup profiles notification.");
                Intent provisionIntent =
                        new Intent("android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION");
                // The provisioning intent carries the force flag so tapping the notification opens
                // provisioning with that extra set to true.
                provisionIntent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
                PendingIntent contentIntent =
                        manager.createActivityPendingIntent(0, provisionIntent);
                Context notificationContext = manager.context;
                String title =
                        notificationContext.getString(R.string.sim_setup_post_suw_notification_title);
                String message =
                        notificationContext.getString(
                                R.string.sim_setup_post_suw_notification_message);
                Notification.Builder builder =
                        new Notification.Builder(notificationContext, "euicc_setup")
                                .setContentTitle(title)
                                .setContentIntent(contentIntent)
                                .setContentText(message)
                                .setSmallIcon(R.drawable.ic_sim_card_download_vd_24dp)
                                .setAutoCancel(true);
                // Id 11 differs from the id 5 used for the DSDS notification, so the two never
                // replace each other; auto-cancel removes it once tapped.
                manager.mNotificationManager.notify(11, builder.build());
            }
        }

        // Per-flow download and transfer state from setup is cleared so flows started after setup
        // begin fresh.
        ProfileDiscoverySidecar.get().reset();
        EuiccPrefs.resetTransferFailPageDisplayed();
        EuiccPrefs.resetAllTransferFailPageDisplayed();
        EuiccPrefs.resetSmdsRetryDuringDownloadFlow();
        EuiccPrefs.open().edit().remove("parked_profile_delayed_download").apply();
        // Remember whether SUW had finished before, then mark it as finished.
        boolean isFirstTimeSuwFinished = EuiccPrefs.getIsFirstTimeSuwFinished();
        // The old value is read on the line above before this write, so the popup check below sees
        // whether setup had already finished on an earlier run rather than the value just stored.
        EuiccPrefs.open().edit().putBoolean("is_first_time_suw_finished", true).apply();

        EuiccNotificationManager.get().showDeferredSetup(null);
        // Example: popup feature on, first finish (stored value false), no visible subscription,
        // no download in progress and no delayed transfer notification gives true; any one of
        // these failing gives false.
        boolean showPostSetupSimPopup =
                (EsimActivation.supportPostSetUpSimPopup()
                        && !isFirstTimeSuwFinished
                        && !GlobalSearchSessionImpl$ApiHelperForT.visibleActiveSubscriptionsFound(context)
                        && !EuiccPrefs.getIsDownloadingProfile()
                        && !isEsimTransferShowPostSetupSimPopupEnabled);

        EuiccLog.get()
                .i(
                        "supportPostSetUpSimPopup: "
                            + EsimActivation.supportPostSetUpSimPopup()
                            + ", firstTimeSuwFinished: "
                            + isFirstTimeSuwFinished
                            + ", visibleActiveSubscriptionsFound: "
                            + GlobalSearchSessionImpl$ApiHelperForT.visibleActiveSubscriptionsFound(context)
                            + ", isDownloadingProfile: "
                            + EuiccPrefs.getIsDownloadingProfile()
                            + ", delayedNotificationShown: "
                            + isEsimTransferShowPostSetupSimPopupEnabled
                            + ", showPostSetupSimPopup: "
                            + showPostSetupSimPopup);

        if (showPostSetupSimPopup) {
            EuiccLog.get().i("Should show post setup sim popup");
            // Only ever sets the flag to true here; when the decision is false the stored value is
            // left unchanged.
            EuiccPrefs.setOrResetShowPostSetupSimPopup(true);
        }

        // With a stored token the discovery job is scheduled straight away, whatever the popup
        // decision; without one, scheduling waits for a new token and then happens only if the
        // popup decision was true.
        String deviceToken = EuiccPrefs.getFcmToken();
        if (!TextUtils.isEmpty(deviceToken)) {
        EuiccLog.get().i("FCM Token exists, register for push service");
        ProfileDiscoveryService.createAndScheduleJob(context, 4, 0);
        } else {
        EuiccLog.get().i("FCM Token is not generated, call getToken API");
        try {

        // Fetching the token is asynchronous; the listener runs when the token task completes,
        // independently of this background task and of finishing the broadcast.
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener$ar$ds(
                        new OnCompleteListener<String>() {
                            // context and showPostSetupSimPopup are captured from the enclosing
                            // method, which Java allows only because neither local is reassigned.
                            @Override
                            public void onComplete(Task<String> task) {
                                // On failure nothing is stored and no job is scheduled; the next
                                // run will see an empty token and ask again.
                                if (!task.isSuccessful()) {
                                    EuiccLog.get()
                                            .e(
                                                    "Fetching FCM registration token failed"
                                                            + task.getException());
                                    return;
                                }

                                // Get new FCM registration token
                                String token = task.getResult();

                                // Store the token
                                EuiccLog.get().i("FCM Token received");
                                // Storing the token lets later runs take the scheduling branch
                                // directly instead of requesting a token.
                                EuiccPrefs.setFcmToken(token);

                                // check if showPostSetupSimPopup is true
                                if (showPostSetupSimPopup) {
                                    EuiccLog.get()
                                            .i("Register for push service after token generation");
                                    ProfileDiscoveryService.createAndScheduleJob(
                                            context,
                                            4,
                                            0);
                                }
                            }
                        });
        } catch (RuntimeException firebaseError) {
        // Errors thrown synchronously while obtaining the messaging instance or starting the
        // request are logged and the rest of the task continues.
        EuiccLog.get().e(firebaseError, "Error in fetching token");
        }
        }

        // Test profile cleanup and the provisioned setting both need a live context, so both are
        // skipped when the context has been collected.
        if (context != null) {
            EuiccLog.get()
                    .i(
                            "isSystemUser: "
                                + DeviceInfo.isSystemUser(EuiccApplication.sInstance)
                                + " deleteTestProfile: "
                                + EuiccPrefs.getDeleteTestProfile());
            if (EuiccPrefs.getDeleteTestProfile()
                    && DeviceInfo.isSystemUser(EuiccApplication.sInstance)) {
                // Test profiles are only cleaned up from the system user.
                DeleteTestProfileService.createAndScheduleJob(context, /* isOneTimeJob= */ true);
            }

            // Record whether the eUICC is provisioned.
            int hasVisibleEsimProfiles =
                    GlobalSearchSessionImpl$ApiHelperForT.hasVisibleEsimProfiles(context) ? 1 : 0;
            // The stored value is 1 when visible eSIM profiles exist and 0 otherwise.
            EuiccLog.get()
                    .i("SUW finished. Setting EUICC_PROVISIONED to %d", hasVisibleEsimProfiles);
            try {
                // Writing a global setting needs a privileged permission; without it a
                // SecurityException is thrown, logged below, and the task carries on to slot
                // handling.
                Settings.Global.putInt(
                        context.getContentResolver(),
                        "euicc_provisioned",
                        hasVisibleEsimProfiles);
            } catch (SecurityException e) {
                EuiccLog.get().e(e, "Failed to store eUICC provisioned value to Settings");
            }
        }
        // Handle slot change events after SUW.
        synchronized (lock) {
            // The setup-wizard flags are cleared only after slot handling has finished, and they
            // are cleared even when the context is gone and slot handling is skipped.
            if (context != null) {
                handleSlotChangeEventsOnSuwFinished(context);
            }
            EuiccPrefs.resetInSetupWizard();
            EuiccPrefs.open().edit().remove("in_deferred_setup_wizard").apply();
            // Events cached during setup are sent once setup is marked over.
            ServerLog.get().sendCachedEventsOnSuwFinished();
        }
        return null;
    }

    /**
     * To show notifications on DSDS and chooseSubscriptionActivity events.
     *
     * @param context Context from broadcast receiver.
     */
    private void handleSlotChangeEventsOnSuwFinished(Context context) {
        // Works on the shared handler's slot and subscription snapshot, which the calls below
        // refresh before it is read.
        SlotChangeHandler handler = SlotChangeHandler.get();

        // With the flag off this returns before the try block, so the "check slots done"
        // preference in the finally clause is not set in that case.
        if (!EsimSwitch.shouldManageSlotChangeEvents()) {
            EuiccLog.get()
                    .i(
                            "Flag is turned off. Do not handle slot change events after"
                                    + " SUW is finished.");
            return;
        }

        try {
            // Nothing to resolve when multi-SIM is already on; this return still passes through
            // the finally clause, so the done preference is set.
            if (EuiccApplication.sInstance
                    .getUiccSlotsManager$ar$class_merging$ar$class_merging()
                    .multiSimEnabled()) {
                EuiccLog.get().i("Already in DSDS mode.");
                return;
            }

            // The slot status is refreshed first so the removable-presence check and the slot
            // fields below read current values.
            handler.updateSlotStatusInBackground();
            boolean isPsimInsertedAfterSuw = handler.isCurrentRemovablePresent$ar$ds();
            EuiccLog.get().i("isCurrentRemovablePresent in onSuwFinished=" + isPsimInsertedAfterSuw);

            // A missing removable or embedded slot ends handling early; both returns still mark
            // the check as done.
            if (handler.mRemovableSlot == null) {
                EuiccLog.get().w("mRemovableSlot is null in onSuwFinished.");
                return;
            }

            if (handler.embeddedSlot == null) {
                EuiccLog.get().e("embeddedSlot is null in onSuwFinished.");
                return;
            } else {
                // Subscriptions are reloaded only once both slots are known, and the enabled-eSIM
                // check below depends on that reload.
                handler.updateSubscriptions(context);
            }

            boolean isEsimProfileAfterSuwEnabled = handler.isEnabledEsimProfileExists();
            EuiccLog.get()
                    .i(
                            "isEnabledEsimProfileExists in onSuwFinished="
                                    + isEsimProfileAfterSuwEnabled);

            // Case one: a pSIM is present together with an enabled eSIM profile, so the user must
            // either use both at once or pick one.
            if (isPsimInsertedAfterSuw && isEsimProfileAfterSuwEnabled) {
                TelephonyManager telephonyManager =
                        (TelephonyManager)
                                EuiccApplication.sInstance.getSystemService(Context.TELEPHONY_SERVICE);
                // 0 means multi-SIM is allowed: urge the user to turn on DSDS.
                if (telephonyManager.isMultiSimSupported() == 0) {
                    EuiccLog.get().i("DSDS condition satisfied. Show notification.");
                    EuiccNotificationManager manager = EuiccNotificationManager.get();
                    if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
                        EuiccLog.get().i("Device not allowed to use LPA feature");
                    } else {
                        // The network list is placed below the dialog in the back stack, so
                        // leaving the dialog returns the user to the mobile network list.
                        Intent networkListIntent = new Intent("android.settings.MOBILE_NETWORK_LIST");
                        Context notificationContext = manager.context;
                        Intent dialogIntent =
                                new Intent(notificationContext, DsdsDialogActivity.class);
                        dialogIntent.putExtra("caller", 3);
                        TaskStackBuilder stackBuilder = new TaskStackBuilder(notificationContext);
                        stackBuilder.addNextIntentWithParentStack$ar$ds(networkListIntent);
                        stackBuilder.addNextIntent$ar$ds(dialogIntent);
                        PendingIntent contentIntent = stackBuilder.getPendingIntent$ar$ds();
                        Notification.Builder builder =
                                new Notification.Builder(notificationContext, "euicc_setup")
                                        .setContentTitle(
                                                notificationContext.getString(
                                                        R.string.dsds_notification_after_suw_title))
                                        .setContentText(
                                                notificationContext.getString(
                                                        R.string.dsds_notification_after_suw_text))
                                        .setContentIntent(contentIntent)
                                        .setSmallIcon(R.drawable.ic_gear_24dp_black)
                                        .setAutoCancel(true);
                        // Id 5 keeps this notification separate from the id 11 setup notification.
                        manager.mNotificationManager.notify(5, builder.build());
                    }
                } else {
                    // DSDS isn't available; Start ChooseSubscriptionsActivity to ask for
                    // users' choice between eSIM and pSIM.
                    if (EuiccPrefs.getLastUserActionOnPsimDuringSuw() == 1) {
                        EuiccLog.get()
                                .i(
                                        "pSIM and enabled profile exist after SUW; DSDS condition"
                                            + " doesn't satisfied; User inserted pSIM during SUW.");
                        handler.startChooseSubscriptionsActivityWithPsim(context);
                    }
                }
            } else if (EuiccPrefs.getLastUserActionOnPsimDuringSuw() == 2
                    && !isPsimInsertedAfterSuw
                    && isEsimProfileAfterSuwEnabled
                    && handler.embeddedSlot.mSlotState == 0) {
                // The grouped subscription count decides what happens: more than one opens the
                // chooser, exactly one opens the switch confirmation, and zero does nothing.
                if (handler.mGroupedEmbeddedSubscriptions.size() > 1) {
                    // Multiple eSIM profiles are on inactive eSIM slot, but there's no pSIM; Start
                    // ChooseSubscriptionsActivity immediately to enable one of the eSIM profiles.
                    EuiccLog.get()
                            .i(
                                    "Multiple eSIM profiles. Start ChooseSubscriptionsActivity to"
                                            + " choose number after SUW.");
                    handler.startChooseSubsActivityWithoutPsim(context);
                } else if (handler.mGroupedEmbeddedSubscriptions.size() == 1) {
                    // Only 1 eSIM profile is on inactive eSIM slot, but there's no pSIM; Start
                    // SwitchSlotConfirmDialogActivity immediately to activate it.
                    EuiccLog.get()
                            .i(
                                    "Only 1 eSIM profile. Start SwitchSlotConfirmDialogActivity to"
                                            + " confirm switch after SUW.");
                    // The confirmation is given the first entry of the enabled eSIM list, not of
                    // the grouped list used for the count.
                    handler.startSwitchSlotConfirmDialogActivity(
                            context, (SubscriptionInfo) handler.mEnabledEsimSubscriptionList.get(0));
                }
            }
        } catch (UiccSlotsException e) {
            // A slot query failure is logged and handling stops, but the finally clause still
            // records the check as done.
            EuiccLog.get().e(e, "Failed getting slots status in onSuwFinished.");
        } finally {
            EuiccLog.get().i("setSuwFinishedCheckSlotsDone");
            // Runs on every path through the try block, including the early returns and the
            // exception, so later code sees the post-setup slot check as finished.
            EuiccPrefs.setSuwFinishedCheckSlotsDone();
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the main thread after doInBackground returns; finishing here releases the
        // broadcast only once all synchronous work is complete.
        pendingResult.finish();
    }
}
