/*
 * Runs once per boot or retry as queued work: it clears transient download and discovery state,
 * records first-boot SIM facts, posts any notification left pending from setup, then picks and
 * activates a SIM slot and writes the EUICC_PROVISIONED global setting. The "retry" extra chooses
 * the path: 0 activates the eSIM slot, waits for its profiles, then moves to the target slot; 1
 * moves straight to the target slot; above 1 only checks whether an eSIM OTA update should start.
 * retryCompleteBoot counts attempts in prefs and re-queues the job, moving from action 0 to 1 and
 * then giving up. The mEnabledEsimIccidList set is shared state between the first-boot steps and
 * the later skip-switching check.
 */
package com.android.euicc.service;

import _COROUTINE._BOUNDARY;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.euicc.EuiccManager;
import android.util.ArraySet;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.app.JobIntentService;
import androidx.core.app.TaskStackBuilder;
import com.android.euicc.logging.Pii;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.EuiccUpdater;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccPortStatus;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.SimStateUtil;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimBoot;
import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Service that will check whether the euicc slot is active on bootup/FDR, and if not, switch to it.
 */
public class CompleteBootService extends JobIntentService {
    /**
     * Default for both the pending-notification pref and the "retry" extra, so a missing extra
     * runs the full action-0 path that activates the eSIM slot first.
     */
    public static final int NO_OP = 0;
    /**
     * Created fresh with a count of one for each action-0 wait; the subscription listener counts
     * it down once an embedded profile with a valid operational ICCID shows up.
     */
    public CountDownLatch mLatch;
    /**
     * ICCIDs of eSIM profiles found enabled during this run. A non-empty set of valid ICCIDs later
     * makes onHandleWork skip slot switching and mark the device as provisioned.
     */
    private final Set mEnabledEsimIccidList = new ArraySet();

    public CompleteBootService() {
        // With this set, JobIntentService interrupts the worker thread when the job is stopped, so
        // a pending mLatch.await throws InterruptedException and the eSIM activation is re-queued.
        mInterruptIfStopped = true;
    }

    /**
     * Releases the wait in onHandleWork once an embedded, operational profile is visible. Other
     * changes are only logged, so the waiting thread runs on until the timeout.
     */
    private final SubscriptionManager.OnSubscriptionsChangedListener mListener = new SubscriptionManager.OnSubscriptionsChangedListener() {
        @Override
        public final void onSubscriptionsChanged() {
            SubscriptionManager subManager = getApplicationContext()
                    .getSystemService(SubscriptionManager.class);
            List<SubscriptionInfo> subs = subManager.getAvailableSubscriptionInfoList();
            // With no list the latch is left as is, so the waiting thread times out instead of
            // continuing early.
            if (subs == null) {
                EuiccLog.get().i("No profiles found.");
                return;
            }

            for (SubscriptionInfo subInfo : subs) {
                if (subInfo.isEmbedded()
                        && GenericDocumentToPlatformConverter$ApiHelperForB.isValidOperationalIccid(subInfo.getIccId())) {
                    // The latch is created before this listener is registered. The check only
                    // protects against a callback that arrives while no wait has been set up.
                    if (mLatch != null) {
                        mLatch.countDown();
                    }
                    // One matching profile is enough. Returning stops further counting for this
                    // callback.
                    return;
                }
            }
            EuiccLog.get().i("No eSIM profiles found.");
        }
    };

    /**
     * Reads ICCIDs straight from the non-removable slots' ports instead of from the subscription
     * list. This lets profiles kept across a factory reset be found while no eUICC is active.
     * Valid ICCIDs are added to the shared set with trailing Fs stripped. The result is true
     * whenever the set is non-empty, which includes entries added earlier in the same run.
     */
    private boolean hasEsimProfilesForFirstBoot() {
        // When keeping eSIM profiles across a factory reset is not allowed, no slot is read and
        // the set is left unchanged.
        if (!EsimSetupFunctions.getBoolean("masterclear.allow_retain_esim_profiles_after_fdr")) {
            return false;
        }

        NetworkCache slotsManager = EuiccApplication.sInstance.getUiccSlotsManager();
        try {
            List<PhysicalUiccSlotStatus> slotStatusList = Arrays.asList(slotsManager.getPhysicalSlotsStatus());
            for (PhysicalUiccSlotStatus slotStatus : slotStatusList) {
                for (UiccPortStatus portStatus : slotStatus.mPortStatus) {
                    // Only embedded (non-removable) slots are read; ports on removable slots are
                    // skipped.
                    if (!slotStatus.mIsRemovable) {
                        String iccId = portStatus.mIccId;
                        if (GenericDocumentToPlatformConverter$ApiHelperForB.isValidOperationalIccid(iccId)) {
                            mEnabledEsimIccidList.add(
                                    EsimSetupFunctions.stripTrailingFs(iccId));
                            EuiccLog.get().i(
                                    "Found mEnabledEsimIccid in hasEsimProfilesForFirstBoot: " +
                                            Pii.iccIdList(mEnabledEsimIccidList));
                        }
                    }
                }
            }
            if (!mEnabledEsimIccidList.isEmpty()) {
                return true;
            }
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Cannot get eSIM profiles info. during boot up.");
        }
        EuiccLog.get().i("No eSIM profile on first boot.");
        return false;
    }

    /**
     * A SecurityException is logged and swallowed, so callers always go on to their next step
     * whether or not the value was stored.
     */
    private static void setEuiccProvisioned(ContentResolver contentResolver, int provisioned) {
        EuiccLog.get().i("Setting EUICC_PROVISIONED to %d", provisioned);
        try {
            Settings.Global.putInt(contentResolver, Settings.Global.EUICC_PROVISIONED, provisioned);
        } catch (SecurityException e) {
            EuiccLog.get().e(e, "Failed to store eUICC provisioned value to Settings");
        }
    }

    /**
     * Starts the boot flow through the retry counter, so the first run already counts as one
     * attempt. The flag chooses between activating the eSIM slot first (0) and going straight to
     * the target slot (1).
     */
    public static void scheduleCompleteBootForNoEuiccProvisioned(Context context) {
        if (EuiccApplication.sInstance.getCompleteBootFlags().activateEsimSlotOnFirstBootup()) {
            retryCompleteBoot(context, 0);
        } else {
            retryCompleteBoot(context, 1);
        }
    }

    /**
     * Each action has its own persistent counter, read before it is incremented. With a maximum of
     * 3, calls that find 0, 1 and 2 queue work and the call that finds 3 stops. An exhausted
     * action 0 falls through to action 1 and uses that counter. An exhausted action 1 writes
     * provisioned = 0 and queues nothing. Nothing in this class resets either counter.
     */
    public static void retryCompleteBoot(Context context, int action) {
        if (action == 1) {
            SharedPreferences prefs = EuiccPrefs.open();
            int triedTimes = prefs.getInt("switch_to_physical_sim_tried_times", 0);
            prefs.edit().putInt("switch_to_physical_sim_tried_times", triedTimes + 1).apply();
            if (triedTimes >= EsimBoot.completeBootMaxRetryTimes()) {
                EuiccLog.get().w("All retries of switching back to target slot failed.");
                setEuiccProvisioned(context.getContentResolver(), 0);
                return;
            }
        } else {
            SharedPreferences prefs = EuiccPrefs.open();
            int triedTimes = prefs.getInt("complete_boot_tried_times", 0);
            prefs.edit().putInt("complete_boot_tried_times", triedTimes + 1).apply();
            if (triedTimes >= EsimBoot.completeBootMaxRetryTimes()) {
                EuiccLog.get().i(
                        "All retries to switch to eSIM slot failed. Switch to target slot.");
                // Escalation moves on to the target-slot path instead of giving up, so the device
                // still ends on some active slot.
                retryCompleteBoot(context, 1);
                return;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("retry", action);
        // All work goes in under the same job id, with the action carried in the "retry" extra
        // that onHandleWork reads.
        JobIntentService.enqueueWork(context, CompleteBootService.class, 2, intent);
    }

    @Override
    protected final void onHandleWork(Intent intent) {
        EuiccLog.get().i("Start complete boot service.");

        // Clears the forced-switch marker and the discovery and download flags so that state from
        // before the reboot is not carried into this session.
        EuiccPrefs.open().edit().remove("iccid_set_need_force_slot_switch").apply();
        EuiccPrefs.resetSmdsDiscoveryDownloadableSubs();
        EuiccPrefs.resetSmdsDiscoveryState();
        EuiccPrefs.resetIsDownloadingProfile();

        // On first boot, stores the card presence state of the first removable slot only. The
        // break stops after that slot even if others exist.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.isFirstBoot(
                EuiccApplication.sInstance)) {
            try {
                for (PhysicalUiccSlotStatus slotStatus : EuiccApplication.sInstance
                        .getUiccSlotsManager().getPhysicalSlotsStatus()) {
                    if (!slotStatus.mIsRemovable) {
                        continue;
                    }
                    EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(
                            slotStatus.mCardPresenceState,
                            "Storing the pSIM presence state on first boot to: "));
                    EuiccPrefs.setRemovablePresent(slotStatus.mCardPresenceState);
                    break;
                }
            } catch (UiccSlotsException e) {
                EuiccLog.get()
                        .e(e,
                                "Failed getting slots status in updatePsimPresenceStateOnFirstBoot.");
            }
        }

        // On first boot, collects enabled eSIM ICCIDs and saves them as the last enabled list.
        // When the slot query fails, isEuiccActive stays true, so the subscription list is used.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.isFirstBoot(EuiccApplication.sInstance)) {
            SubscriptionManager sm =
                    (SubscriptionManager) getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            boolean isEuiccActive = true;
            try {
                isEuiccActive =
                        EuiccApplication.sInstance.getUiccSlotsManager().isAnyEuiccActive();
            } catch (UiccSlotsException e) {
            }
            EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(
                    isEuiccActive, "isEuiccActive="));
            boolean hasEnabledEsim = false;
            if (isEuiccActive) {
                // An embedded subscription with a slot index of 0 or more is currently mapped to a
                // slot. Only the first such ICCID is added, and it is stored as reported, without
                // stripping trailing Fs.
                List<SubscriptionInfo> subInfoList = sm.getAvailableSubscriptionInfoList();
                if (subInfoList == null) {
                    EuiccLog.get().i("subInfo=null");
                } else {
                    for (SubscriptionInfo subInfo : subInfoList) {
                        // Find an enabled eSIM profile
                        if (subInfo.isEmbedded() && subInfo.getSimSlotIndex() >= 0) {
                            mEnabledEsimIccidList.add(subInfo.getIccId());
                            EuiccLog.get().i(
                                    "Found mEnabledEsimIccid in hasEnabledEsimProfiles:" +
                                            String.valueOf(
                                                    Pii.iccIdList(mEnabledEsimIccidList)));
                            hasEnabledEsim = true;
                            break;
                        }
                    }
                }
            } else {
                // No eUICC is active, so the subscription list cannot show eSIM profiles; the slot
                // port ICCIDs are read instead.
                hasEnabledEsim = hasEsimProfilesForFirstBoot();
            }
            if (hasEnabledEsim && !mEnabledEsimIccidList.isEmpty()) {
                EuiccLog.get().i("On first boot: Set last_enabled_iccid to " +
                        Pii.iccIdList(mEnabledEsimIccidList));
                EuiccPrefs.setLastEnabledIccidList(mEnabledEsimIccidList);
            }
        }

        // The value left by setup decides which notification to post: 1 leads into the activation
        // flow, 3 leads to the mobile network list. Other values post nothing. The pref is removed
        // afterwards, so each value leads to at most one notification.
        int screenShownDuringSuw = EuiccPrefs.open().getInt("screen_shown_after_suw_notification", NO_OP);
        if (screenShownDuringSuw == 1) {
            EuiccLog.get().i("Schedule a notification to start ActivationActivity.");
            EuiccNotificationManager notificationManager = EuiccNotificationManager.get();
            if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
                EuiccLog.get().i("Device not allowed to use LPA feature");
            } else {
                Intent settingsIntent = new Intent("android.settings.MOBILE_NETWORK_LIST");
                Intent activationIntent =
                        notificationManager.createNotificationIntentForActivationFlow(-1);
                Context context = notificationManager.context;
                TaskStackBuilder stackBuilder = new TaskStackBuilder(context);
                // Pressing back from the activation screen returns to the mobile network list,
                // because the settings intent sits below it in the back stack.
                stackBuilder.addNextIntentWithParentStack$ar$ds(settingsIntent);
                stackBuilder.addNextIntent$ar$ds(activationIntent);
                PendingIntent pendingIntent = stackBuilder.getPendingIntent$ar$ds();
                Notification.Builder builder = new Notification.Builder(context, "euicc_setup")
                        .setContentTitle(context.getString(R.string.sys_notification_after_dsds_reboot_title))
                        .setContentText(context.getString(R.string.sys_notification_after_dsds_reboot_text))
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(R.drawable.ic_gear_24dp_black)
                        .setAutoCancel(true);
                // Both branches post under id 5, so a later post replaces an earlier one instead
                // of stacking.
                notificationManager.mNotificationManager.notify(5, builder.build());
            }
        } else if (screenShownDuringSuw == 3) {
            EuiccLog.get().i("Schedule a notification to start Settings screen.");
            EuiccNotificationManager notificationManager = EuiccNotificationManager.get();
            if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
                EuiccLog.get().i("Device not allowed to use LPA feature");
            } else {
                Intent settingsIntent = new Intent("android.settings.MOBILE_NETWORK_LIST");
                Context context = notificationManager.context;
                TaskStackBuilder stackBuilder = new TaskStackBuilder(context);
                stackBuilder.addNextIntent$ar$ds(settingsIntent);
                PendingIntent pendingIntent = stackBuilder.getPendingIntent$ar$ds();
                // The number and name of the first removable subscription become the text of the
                // notification. If none is found, the fields keep whatever the shared manager held
                // before.
                List<SubscriptionInfo> subInfoList =
                        notificationManager.subscriptionManager.getAvailableSubscriptionInfoList();
                if (subInfoList != null) {
                    // Remember the number and name of the first removable subscription
                    for (SubscriptionInfo subInfo : subInfoList) {
                        if (subInfo != null && !subInfo.isEmbedded()) {
                            notificationManager.mRemovableSubNumber =
                                    GenericDocumentToPlatformConverter$ApiHelperForB.getPhoneNumber(subInfo);
                            notificationManager.mRemovableSubName =
                                    subInfo.getDisplayName().toString();
                            break;
                        }
                    }
                }
                String title;
                String text;
                // Example: with a number but an empty name, the title shows the number and the
                // generic text is used. With neither, the carrier title falls back to the SIM card
                // label.
                if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(notificationManager.mRemovableSubNumber)) {
                    title = context.getString(R.string.dsds_notification_after_reboot_title_phone,
                            notificationManager.mRemovableSubNumber);
                    text = GlobalSearchSessionImpl$ApiHelperForT.notEmpty(notificationManager.mRemovableSubName)
                            ? context.getString(R.string.dsds_notification_after_reboot_text_carrier,
                                    notificationManager.mRemovableSubName)
                            : context.getString(R.string.dsds_notification_after_reboot_text);
                } else {
                    title = context.getString(R.string.dsds_notification_after_reboot_title_carrier,
                            GlobalSearchSessionImpl$ApiHelperForT.notEmpty(notificationManager.mRemovableSubName)
                                    ? notificationManager.mRemovableSubName
                                    : context.getString(R.string.sim_card_label));
                    text = context.getString(R.string.dsds_notification_after_reboot_text);
                }
                Notification.Builder builder = new Notification.Builder(context, "euicc_setup")
                        .setContentTitle(title)
                        .setContentText(text)
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(R.drawable.ic_gear_24dp_black)
                        .setAutoCancel(true);
                notificationManager.mNotificationManager.notify(5, builder.build());
            }
        }
        EuiccPrefs.open().edit().remove("screen_shown_after_suw_notification").apply();

        // Caches the eSIM-only flag in prefs on every run, so it follows the current hardware
        // after each boot.
        boolean isEsimOnlyDevice = GenericDocumentToPlatformConverter$ApiHelperForB.isEsimOnlyDevice(getApplicationContext());
        EuiccPrefs.open().edit().putBoolean(
                "is_esim_only_device", isEsimOnlyDevice).apply();

        // Reshow the pre-activation OTA update notification if there is an ongoing eSIM OTA update
        // upon device reboot.
        if (EuiccApplication.sInstance.getPreActivationOta().isOtaQualified()
                && EuiccApplication.sInstance.getPreActivationOta().isOtaInterrupted()) {
            EuiccLog.get()
                    .i("Pre-activation eSIM OTA update is in progress. Show notification.");
            EuiccNotificationManager.get().showPreActivationOtaUpdateNotification();
        }

        SubscriptionManager subscriptionManager =
                (SubscriptionManager) getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        EuiccManager euiccManager = (EuiccManager) getSystemService(Context.EUICC_SERVICE);
        NetworkCache slotsManager = EuiccApplication.sInstance.getUiccSlotsManager();

        // Turns off the provisioning profile when that feature is enabled. This happens before any
        // slot switching below.
        if (AppSearchEnvironmentFactory.get().provisioningProfileEnabled()) {
            DisableProvProfileService.disableProvProfile(getApplicationContext());
        }
        // Only devices in the configured list get the subscription toggle. An interrupt is logged
        // and the boot flow goes on.
        if (EsimActivation.devicesWithAramApplet().element_.contains(
                Build.DEVICE)) {
            try {
                new SimStateUtil().maybeToggleSubscription(getApplicationContext());
            } catch (InterruptedException e) {
                EuiccLog.get().e(
                        "Encountered exception checking for toggling subscription without access "
                                + "rules");
            }
        }

        // Job intents are always queued with the "retry" extra, so getExtras is expected to be
        // present here.
        int action = intent.getExtras().getInt("retry", NO_OP);

        EuiccLog.get()
                .i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(action, "Start action = "));
        // Actions 0 and 1 share three exits that end without switching: enabled eSIM profiles
        // found, no eSIM profiles reported across a factory reset, or every active modem already
        // mapped to a removable slot.
        if (action <= 1) {
            // Profiles found during first boot mean a profile is already in use, so the device
            // counts as provisioned and slots are left alone.
            if (!mEnabledEsimIccidList.isEmpty() && GenericDocumentToPlatformConverter$ApiHelperForB.isValidOperationalIccIdList(mEnabledEsimIccidList)) {
                EuiccLog.get().i("No slot switch required since there is enabled eSIM profile.");
                setEuiccProvisioned(getContentResolver(), 1);
                return;
            }
            int esimProfilesExist =
                    EuiccApplication.sInstance.getEsimProfilesExistAcrossFdr();
            EuiccLog.get().i("Get esim_profiles_exist %d from RadioConfig", esimProfilesExist);
            if (esimProfilesExist == 0) {
                EuiccLog.get()
                        .i("No slot switch required in first boot since there is no eSIM profile" +
                                ".");
                setEuiccProvisioned(getContentResolver(), 0);
                return;
            }
            EuiccLog.get().i("multiSimEnabled: %b", slotsManager.multiSimEnabled());
            // Example: with 2 active modems and 2 removable logical slots, no modem is free for
            // the eSIM, so switching is skipped and provisioned is set to 0.
            if (slotsManager.multiSimEnabled() && slotsManager.getActiveModemCount() ==
                    slotsManager.getActiveRemovableLogicalSlotIds().size()) {
                EuiccLog.get().i(
                        "Multi sim is enabled and both modems are mapped to removable slots, skip" +
                                " slot switching.");
                setEuiccProvisioned(getContentResolver(), 0);
                return;
            }
        }
        // Action 0 only: makes the eSIM slot active, then blocks until its profiles load or the
        // configured timeout passes. A timeout is only logged and the flow goes on.
        if (action <= 0) {
            try {
                if (slotsManager.isAnyEuiccActive()) {
                    EuiccLog.get().i("Already on the eSIM slot and no need to switch.");
                } else {
                    slotsManager.switchToEmbeddedSlot(-1);
                    EuiccLog.get().i("Switching to the eSIM slot succeeded.");
                }
                // The EID is read only to log it in masked form.
                String eid = euiccManager.getEid();
                EuiccLog.get().d(
                        "Get EID in CompleteBootService: " +
                                Pii.s(eid));
                // The latch must exist before the listener is registered, so a callback that
                // arrives right after registration finds a latch to count down.
                mLatch = new CountDownLatch(1);
                subscriptionManager.addOnSubscriptionsChangedListener(mListener);
                if (!mLatch.await(EsimTimeout.INSTANCE.get().waitForLoadingEsimProfilesTimeoutMillis(),
                        TimeUnit.MILLISECONDS)) {
                    EuiccLog.get().e("Timeout loading eSIM profiles.");
                }
                // Recorded after the wait so that profiles loaded from the newly active eSIM slot
                // are included.
                EuiccPrefs.setProvisioningProfileAvailable(GenericDocumentToPlatformConverter$ApiHelperForB.isProvisioningProfileFound(
                        getApplicationContext()));
                // The listener is removed here after the wait completes. The exception path
                // removes it in the catch block before returning.
                subscriptionManager.removeOnSubscriptionsChangedListener(mListener);
            } catch (UiccSlotsException | InterruptedException e) {
                // The listener is removed before retrying so that this run leaves no callback
                // registered.
                subscriptionManager.removeOnSubscriptionsChangedListener(mListener);
                EuiccLog.get().e(e, "Error when activating the eSIM slot. Will retry.");
                // A failed switch or an interrupted wait counts against the action-0 retry budget.
                // After the maximum, the flow moves on to action 1.
                retryCompleteBoot(this, 0);
                return;
            }
        }
        // Actions above 1 never reach slot selection or the provisioned setting. retryCompleteBoot
        // only queues 0 or 1, so these values come from elsewhere.
        if (action > 1) {
            boolean switchTargetSlotSucceeded = false;
            try {
                switchTargetSlotSucceeded = slotsManager.isAnyEmbeddedSlotActive();
            } catch (UiccSlotsException e) {
                EuiccLog.get().e(e, "Error getting slot status.");
            }
            if (action <= 2) {
                // Unless the LPA triggered the OTA, it starts only when an embedded slot is active
                // and the in_ota pref is set.
                if (!EuiccApplication.sInstance
                        .getEuiccOtaFlags().getOtaTriggeredByLpa()) {
                    if (!switchTargetSlotSucceeded) {
                        return;
                    }
                    if (!EuiccPrefs.open().getBoolean("in_ota", false)) {
                        return;
                    }
                }
                PhysicalUiccSlotStatus otaSlotStatus = null;
                try {
                    int otaSlotId =
                            EuiccPrefs.open().getInt("ota_slot_id", -1);
                    otaSlotStatus = slotsManager.getPhysicalSlot(otaSlotId);
                } catch (UiccSlotsException e) {
                    EuiccLog.get().e(e, "Cannot get OTA slot");
                }
                // The OTA starts when an embedded slot is active or the slot saved as ota_slot_id
                // reports state 1. A missing slot id (-1) or a lookup failure leaves only the
                // first condition.
                if (switchTargetSlotSucceeded ||
                        (otaSlotStatus != null && otaSlotStatus.mSlotState == 1) ) {
                    EuiccUpdater updater = EuiccApplication.sInstance.getEuiccUpdater();
                    if (updater != null) {
                        updater.startOtaIfNecessary(null);
                    }
                }
            }
            return;
        }
        // Target slot choice: a removable slot holding a card is preferred, otherwise the embedded
        // slot. The lookup defaults to false on error, which sends the flow to the eSIM branch.
        boolean hasRemovableProfile = false;
        try {
            hasRemovableProfile =
                (EuiccApplication.sInstance.getUiccSlotsManager()
                        .getFirstRemovableSlotWithCard(true) != null);
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Cannot get pSIM profiles info. during boot up.");
        }
        try {
            if (hasRemovableProfile) {
                if (slotsManager.isAnyRemovableSlotActive()) {
                    EuiccLog.get().i("Already on the removable slot and no need to switch.");
                } else {
                    slotsManager.switchToRemovableSlot(-1);
                    EuiccLog.get().i("Switching to the removable slot succeeded.");
                }
            } else if (slotsManager.isAnyEmbeddedSlotActive()) {
                EuiccLog.get().i("Already on the eSIM slot and no need to switch.");
            } else {
               slotsManager.switchToEmbeddedSlot(-1);
               EuiccLog.get().i("Switching to the eSIM slot succeeded.");
            }
        } catch (UiccSlotsException | InterruptedException e) {
            EuiccLog.get().e(e, "Error when activating the target slot (isRemovableSlot = %b)." +
                            " Will retry.", hasRemovableProfile);
            // A failed target switch is re-queued as action 1. Once that budget runs out,
            // provisioned is set to 0.
            retryCompleteBoot(this, 1);
            return;
        }
        // The device counts as provisioned when eSIM profiles are visible or when first-boot
        // profiles are found on embedded slots, even if a removable slot was chosen.
        boolean hasEsimProfiles = GenericDocumentToPlatformConverter$ApiHelperForB.hasVisibleEsimProfiles(
                getApplicationContext());
        boolean hasEsimProfilesForFirstBoot = hasEsimProfilesForFirstBoot();
        EuiccLog.get().i("hasVisibleEsimProfiles: %b, hasEsimProfilesForFirstBoot: %b",
                hasEsimProfiles, hasEsimProfilesForFirstBoot);

        setEuiccProvisioned(getContentResolver(),
                (hasEsimProfiles || hasEsimProfilesForFirstBoot) ? 1 : 0);
    }

    @Override
    public final boolean onStopCurrentWork() {
        return false;
    }
}
