/*
 * Reacts to a physical SIM being inserted into or removed from the removable slot while the device
 * is not in multi-SIM mode. It shows a dialog, an activity or a notification, or switches slots,
 * depending on the eSIM profiles found. It is used as a process-wide singleton obtained with
 * get(). onSlotsStatusChange drives the flow: it refreshes the slot fields with
 * updateSlotStatusInBackground, compares the stored pSIM presence with the current one, notifies
 * the listeners, then refreshes the subscription lists with updateSubscriptions before choosing a
 * UI. The fields are shared state that is only valid after those refresh calls.
 */
package com.android.euicc.receiver;

import _COROUTINE._BOUNDARY;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.ArraySet;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.app.NotificationCompat$Builder;
import androidx.core.app.TaskStackBuilder;
import com.android.euicc.logging.Pii;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda12;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.TelManagerWrapper;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.dsds.ChooseSubscriptionsActivity;
import com.android.euicc.ui.dsds.DsdsDialogActivity;
import com.android.euicc.ui.dsds.SwitchToEsimConfirmDialogActivity;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.settings.CurrentProfileListActivity;
import com.android.euicc.util.DeviceInfo;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimSwitch;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Handles UICC slot change events. */
public final class SlotChangeHandler {
    /**
     * Monitor for the double-checked creation in get(); it is never used to guard instance state.
     */
    private static final Object LOCK = new Object();

    /**
     * Declared volatile so that the unsynchronized first null check in get() sees a fully
     * constructed instance.
     */
    private static volatile SlotChangeHandler sSlotChangeHandler;

    /**
     * Copy-on-write sets let listeners be added or removed while another thread iterates them
     * during an event, without a ConcurrentModificationException.
     */
    public final Set mSimSlotChangeListeners = new CopyOnWriteArraySet();
    private final Set mSimInsertedListeners = new CopyOnWriteArraySet();
    public final Set mSimRemovedListeners = new CopyOnWriteArraySet();
    /**
     * Holds a list rather than a set, so duplicate requester names are counted separately;
     * notifications stay disabled while this list has any entries.
     */
    private final List notificationRequesters = new ArrayList();
    public ArrayList mGroupedEmbeddedSubscriptions = new ArrayList<>();
    /**
     * Filled only by updateSlotStatusInBackground from the slot that reports itself removable, and
     * stays null until that call finds one.
     */
    public PhysicalUiccSlotStatus mRemovableSlot;
    /**
     * Rebuilt by updateSubscriptions: it holds the embedded subscriptions whose ICCID is in
     * mEnabledEsimIccidList.
     */
    public ArrayList mEnabledEsimSubscriptionList = new ArrayList<>();
    /**
     * Gate checked in onSlotsStatusChange after the slot refresh, so the stored presence state is
     * still updated while notifications are disabled.
     */
    private boolean mNotificationEnabled = true;
    /**
     * Set of last enabled eSIM ICCIDs, loaded from prefs by updateSubscriptions;
     * isEnabledEsimProfileExists only tests whether it is non-empty.
     */
    private Set mEnabledEsimIccidList = new ArraySet();
    public PhysicalUiccSlotStatus embeddedSlot;

    /**
     * Lazily creates the singleton: the lock is taken only when the instance is still null, and
     * the second check stops two racing threads from each building one.
     */
    public static SlotChangeHandler get() {
        if (sSlotChangeHandler == null) {
            synchronized (LOCK) {
                if (sSlotChangeHandler == null) {
                    sSlotChangeHandler = new SlotChangeHandler();
                }
            }
        }
        return sSlotChangeHandler;
    }

    /**
     * True only while the "suw_finished_check_slots_done" pref is still unset and the helper
     * reports a first boot; a missing pref counts as not done.
     */
    private static boolean isDuringSuwAndFirstBoot(Context context) {
        return !EuiccPrefs.open().getBoolean("suw_finished_check_slots_done", false) && GenericDocumentToPlatformConverter$ApiHelperForB.isFirstBoot(context);
    }

    public final void addSimInsertedListener(
            SlotChangeHandler$SimInsertedListener listener) {
        mSimInsertedListeners.add(listener);
    }

    public final void addSimSlotChangeListener(
            SlotChangeHandler$SimSlotChangeListener listener) {
        mSimSlotChangeListeners.add(listener);
    }

    /**
     * Every call adds one entry, so a requester that disables twice must call enableNotification
     * twice before notifications resume.
     */
    public final void disableNotification(String requester) {
        notificationRequesters.add(requester);
        mNotificationEnabled = false;
        EuiccLog.get().i("Slot change notification disabled");
    }

    /**
     * Removes only the first matching entry. For example, with requesters [A, A, B],
     * enableNotification("A") leaves [A, B], and notifications stay off and the remaining names
     * are logged.
     */
    public final void enableNotification(String requester) {
        List notificationRequesters = this.notificationRequesters;
        notificationRequesters.remove(requester);
        if (notificationRequesters.isEmpty()) {
            mNotificationEnabled = true;
            EuiccLog.get().i("Slot change notification enabled");
            return;
        }
        EuiccLog log = EuiccLog.get();
        String requesterList = String.valueOf(Arrays.toString(notificationRequesters.toArray()));
        Object[] args = new Object[0];
        log.i("Remaining disable notification requesters: ".concat(requesterList), args);
    }

    /**
     * Reads mRemovableSlot, so updateSlotStatusInBackground must have run first; a null slot
     * returns false without touching the stored state.
     */
    public final boolean isCurrentRemovablePresent$ar$ds() {
        if (mRemovableSlot == null) {
            EuiccLog.get().w("mRemovableSlot is null in isCurrentRemovablePresent.");
            return false;
        }
        EuiccLog log = EuiccLog.get();
        int mCardPresenceState = mRemovableSlot.mCardPresenceState;
        log.i("Storing the pSIM presence state to: " + mCardPresenceState);
        // Overwrites the stored presence state; onSlotsStatusChange reads the previous value
        // before calling this method, and that earlier read is what makes insertion and removal
        // detectable.
        EuiccPrefs.setRemovablePresent(mCardPresenceState);
        // The result is true when at least one port of the removable slot passes the predicate;
        // the log line names it isOperational.
        boolean anyMatch = Collection$_EL.stream(mRemovableSlot.mPortStatus).anyMatch(new CarrierInfoStore$$ExternalSyntheticLambda12(10));
        EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(anyMatch, "Removable profile isOperational="));
        // Both conditions must hold: a presence state of 2 alone, with no port passing the
        // predicate, still yields false.
        return (mCardPresenceState == 2) && anyMatch;
    }

    /**
     * Requires embeddedSlot to be set by updateSlotStatusInBackground and reflects whatever the
     * last updateSubscriptions call loaded into mEnabledEsimIccidList.
     */
    public final boolean isEnabledEsimProfileExists() throws UiccSlotsException {
        if (embeddedSlot == null) {
            EuiccLog.get().e("embeddedSlot is null in isEnabledEsimProfileExists");
            throw new UiccSlotsException("embeddedSlot is null in isEnabledEsimProfileExists.");
        }
        EuiccLog log = EuiccLog.get();
        String iccIds = String.valueOf(Pii.iccIdList(mEnabledEsimIccidList));
        Object[] args = new Object[0];
        log.i("isEnabledEsimProfileExists: mEnabledEsimIccid is ".concat(iccIds), args);
        return !mEnabledEsimIccidList.isEmpty();
    }

    /**
     * Must run off the main thread because updateSlotStatusInBackground asserts this. Each branch
     * returns after acting, so at most one UI or slot action happens per event.
     */
    public final void onSlotsStatusChange(Context context) {
        boolean multiSimEnabled = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().multiSimEnabled();

        // Any slot handling is skipped while multi-SIM is already enabled, and the stored presence
        // state is then left unchanged.
        if (multiSimEnabled) {
            EuiccLog.get().i("Already in DSDS mode.");
            return;
        }
        // Read before isCurrentRemovablePresent replaces it, so this holds the presence state from
        // the previous event.
        int removablePresent = EuiccPrefs.getRemovablePresent();
        boolean isRemovablePresent;
        try {
            // A failed slot refresh throws and is caught below, ending the event without notifying
            // any listener.
            updateSlotStatusInBackground();
            isRemovablePresent = isCurrentRemovablePresent$ar$ds();
            EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(
                    isRemovablePresent, "isCurrentRemovablePresent in onSlotsStatusChange: "));
            if (mRemovableSlot == null) {
                EuiccLog.get().w("mRemovableSlot is null in onSlotsStatusChange.");
                return;
            }
        } catch (UiccSlotsException e) {
            EuiccLog.get().e("Failed getting removable slot presence state in onSlotsStatusChange.");
            return;
        }
        // Checked only after the presence pref has been updated, so events suppressed while
        // disabled do not trigger an insert or remove later on.
        if (!mNotificationEnabled) {
            EuiccLog.get().i("The slot change handler is disabled. Ignore the slot change event.");
            return;
        }
        // A stored state of 1 followed by a present removable SIM is treated as insertion; a
        // stored 1 with no SIM present falls through to the final log.
        if (removablePresent == 1) {
            if (isRemovablePresent) {
                EuiccLog.get().i("Detect SIM inserted.");
                // Events during pre-activation OTA are dropped before the listeners run, so
                // listeners see no insertion either.
                if (EuiccApplication.sInstance.getPreActivationOta$ar$class_merging().isOtaRunning(context)) {
                    EuiccLog.get().i("Pre-activation OTA is in progress. Drop this event.");
                    return;
                }
                // Listeners run before the feature-flag and setup checks, so they are notified
                // even when the handler takes no further action.
                for (SlotChangeHandler$SimInsertedListener listener : (Set<SlotChangeHandler$SimInsertedListener>) mSimInsertedListeners) {
                    listener.onSimInserted();
                }
                // If the flag is off, the event ends here after the listeners have run.
                if (!EsimSwitch.shouldManageSlotChangeEvents()) {
                    EuiccLog.get().i("Flag is turned off. Do not handle slot change events.");
                    return;
                }
                // The insertion is only recorded as user action 1 in prefs during setup on first
                // boot; no dialog, switch or notification happens now.
                if (isDuringSuwAndFirstBoot(context)) {
                    EuiccPrefs.setLastUserActionOnPsimDuringSuw(1);
                    EuiccLog.get().i("Still in SUW. Let onSuwFinished() handle it later.");
                    return;
                }
                // Refreshes the eSIM lists that isEnabledEsimProfileExists and the later branches
                // read.
                updateSubscriptions(context);
                // A nonzero slot state on the removable slot is logged as already enabled, so
                // nothing more is done.
                if (mRemovableSlot.mSlotState == 0) {
                    boolean enabledEsimProfileExists = false;
                    try {
                        enabledEsimProfileExists = isEnabledEsimProfileExists();
                    } catch (UiccSlotsException e) {
                        EuiccLog.get().e(e, "Failed to check whether enabled esim profile exists in onSlotsStatusChange.");
                    }
                    // The DSDS dialog is shown only when an enabled eSIM exists and the multi-SIM
                    // support query returns 0. An enabled eSIM with any other result opens the
                    // chooser, and no enabled eSIM switches to the pSIM. A failed check counts as
                    // no enabled eSIM.
                    if (enabledEsimProfileExists &&
                            ((TelephonyManager) EuiccApplication.sInstance.getSystemService("phone")).isMultiSimSupported() == 0) {
                        EuiccLog.get().i("Enabled profile exists. DSDS condition satisfied.");
                        Intent intent = new Intent(context, DsdsDialogActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not
                        // be an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("caller", 1);
                        context.startActivity(intent);
                        return;
                    } else if (enabledEsimProfileExists) {
                        EuiccLog.get().i("Enabled profile exists. DSDS condition doesn't satisfied.");
                        startChooseSubscriptionsActivityWithPsim(context);
                        return;
                    } else {
                        EuiccLog.get().i("No enabled eSIM profile. Ready to switch to removable slot and show notification.");
                        try {
                            // A failed switch returns before any notification, so the user is told
                            // of the switch only after it succeeds.
                            EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().switchToRemovableSlot(-1);
                        } catch (UiccSlotsException e) {
                            EuiccLog.get().e(e, "Failed to switch to removable slot.");
                            return;
                        }
                        EuiccNotificationManager notificationManager = EuiccNotificationManager.get();
                        // The slot switch above has already happened even when this check blocks
                        // the notification.
                        boolean deviceAllowedtoUseGoogleLpaFeature = DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature();
                        if (!deviceAllowedtoUseGoogleLpaFeature) {
                            EuiccLog.get().i("Device not allowed to use LPA feature");
                        } else {
                            Context managerContext = notificationManager.context;
                            Intent networkListIntent = new Intent("android.settings.MOBILE_NETWORK_LIST");
                            Intent profileListIntent = new Intent(managerContext, CurrentProfileListActivity.class);
                            // The task stack makes the profile list open with the mobile network
                            // list beneath it, so Back from the notification leads there.
                            TaskStackBuilder from = new TaskStackBuilder(managerContext);
                            from.addNextIntentWithParentStack$ar$ds(networkListIntent);
                            from.addNextIntent$ar$ds(profileListIntent);
                            PendingIntent contentIntent = from.getPendingIntent$ar$ds();
                            CarrierConfigManager carrierConfigManager = (CarrierConfigManager) managerContext.getSystemService("carrier_config");
                            String simOperatorName = TelManagerWrapper.get(managerContext).getSimOperatorName();
                            // Carrier config wins when its override flag is set or the SIM
                            // operator name is empty; without a config the SIM name is kept even
                            // if empty.
                            if (carrierConfigManager != null && carrierConfigManager.getConfig() != null) {
                                boolean overrideName = carrierConfigManager.getConfig().getBoolean("carrier_name_override_bool");
                                String string = carrierConfigManager.getConfig().getString("carrier_name_string");
                                if (overrideName || TextUtils.isEmpty(simOperatorName)) {
                                    simOperatorName = string;
                                }
                            }
                            int i = R.string.sys_notification_switched_title;
                            // Uses the title with the carrier name when the chosen name passes
                            // notEmpty, otherwise the generic title.
                            String string3 = GlobalSearchSessionImpl$ApiHelperForT.notEmpty(simOperatorName)
                                    ? managerContext.getString(i, new Object[]{simOperatorName})
                                    : managerContext.getString(R.string.sys_notification_switched_title_no_carrier_name);
                            NotificationCompat$Builder cb = new NotificationCompat$Builder(managerContext, "carrier_switching");
                            cb.setContentTitle$ar$ds(string3);
                            cb.setContentText$ar$ds(managerContext.getString(R.string.sys_notification_selected_text));
                            cb.mContentIntent = contentIntent;
                            cb.setSmallIcon$ar$ds(R.drawable.ic_sim_card_24dp);
                            cb.mColor = GenericDocumentToPlatformConverter$ApiHelperForB.getColorFromAttribute(managerContext, R.attr.colorPrimary);
                            cb.setAutoCancel$ar$ds(true);
                            // Posting with a fixed ID replaces any earlier notification posted
                            // under the same ID, and auto-cancel removes it when tapped.
                            notificationManager.mNotificationManager.notify(2, cb.build());
                        }
                        return;
                    }
                } else {
                    EuiccLog.get().i("pSIM slot is already enabled. Do nothing.");
                    return;
                }
            }
        } else if (removablePresent == 2) {
            // A stored state of 2 followed by an absent or non-operational SIM is treated as
            // removal; a stored 2 with the SIM still present falls through.
            if (!isRemovablePresent) {
                EuiccLog.get().i("Detect SIM removed.");
                if (EuiccApplication.sInstance.getPreActivationOta$ar$class_merging().isOtaRunning(
                        context)) {
                    EuiccLog.get().i("Pre-activation OTA is in progress. Drop this event.");
                    return;
                } else {
                    for (Object object : mSimRemovedListeners) {
                        SlotChangeHandler$SimRemovedListener listener = (SlotChangeHandler$SimRemovedListener) object;
                        listener.onSimRemoved();
                    }
                    if (!EsimSwitch.shouldManageSlotChangeEvents()) {
                        EuiccLog.get().i("Flag is turned off. Do not handle slot change events.");
                        return;
                    }
                    // During setup on first boot the removal is only stored as user action 2 in
                    // prefs.
                    if (isDuringSuwAndFirstBoot(context)) {
                        EuiccPrefs.setLastUserActionOnPsimDuringSuw(2);
                        EuiccLog.get().i("Still in SUW. Let onSuwFinished() to handle it later.");
                        return;
                    }
                    // The lists must be rebuilt before the size checks below, because they still
                    // hold the previous event's subscriptions.
                    updateSubscriptions(context);
                    PhysicalUiccSlotStatus embeddedSlot = this.embeddedSlot;
                    // Only an embedded slot with state 0 and at least one grouped profile leads to
                    // a prompt; every other case just logs.
                    if (embeddedSlot == null) {
                        EuiccLog.get().e("Device does not have an embedded slot.");
                        return;
                    } else if (embeddedSlot.mSlotState != 0) {
                        EuiccLog.get().i("eSIM slot is active or no subscriptions exist.");
                        return;
                    } else if (mGroupedEmbeddedSubscriptions.isEmpty()) {
                        EuiccLog.get().i("eSIM slot is active or no subscriptions exist.");
                        return;
                    } else if (mGroupedEmbeddedSubscriptions.size() != 1) {
                        EuiccLog.get().i("Multiple eSIM profiles. Start ChooseSubscriptionsActivity to choose number.");
                        startChooseSubsActivityWithoutPsim(context);
                        return;
                    } else {
                        boolean enabledEsimProfileExists = false;
                        try {
                            enabledEsimProfileExists = isEnabledEsimProfileExists();
                            EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(enabledEsimProfileExists, "isEnabledEsimProfileExists: "));
                        } catch (UiccSlotsException e2) {
                            EuiccLog.get().e(e2, "Failed to check whether enabled esim profile exists in onSlotsStatusChange.");
                        }
                        EuiccLog.get().i("Only 1 eSIM profile. Start SwitchSlotConfirmDialogActivity to confirm switch.");
                        // With exactly one grouped profile, the first enabled eSIM subscription is
                        // offered when one exists; otherwise that grouped profile is offered. A
                        // failed enabled check falls back to the grouped profile.
                        startSwitchSlotConfirmDialogActivity(context, (enabledEsimProfileExists && !mEnabledEsimSubscriptionList.isEmpty()) ? (SubscriptionInfo) mEnabledEsimSubscriptionList.get(0) : (SubscriptionInfo) mGroupedEmbeddedSubscriptions.get(0));
                        return;
                    }
                }
            }
        }
        EuiccLog.get().i("Do nothing on slot status changes.");
    }

    public final void removeSimInsertedListener$ar$ds(
            SlotChangeHandler$SimInsertedListener listener) {
        mSimInsertedListeners.remove(listener);
    }

    public final void removeSimSlotChangeListener$ar$ds(
            SlotChangeHandler$SimSlotChangeListener listener) {
        mSimSlotChangeListeners.remove(listener);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is set because the handler is called with a non-activity context.
     */
    public final void startChooseSubsActivityWithoutPsim(Context context) {
        Intent intent = new Intent(context, ChooseSubscriptionsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("has_psim", false);
        intent.putExtra("no_psim_choose_primary", true);
        intent.putExtra("no_psim_continue_to_settings", false);
        context.startActivity(intent);
    }

    /**
     * Only the pSIM extra is set, unlike the no-pSIM variant, which also sets the choose-primary
     * and continue-to-settings extras.
     */
    public final void startChooseSubscriptionsActivityWithPsim(Context context) {
        Intent intent = new Intent(context, ChooseSubscriptionsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("has_psim", true);
        context.startActivity(intent);
    }

    /**
     * The chosen SubscriptionInfo is passed as a parcelable extra for the confirm dialog.
     */
    public final void startSwitchSlotConfirmDialogActivity(Context context,
            SubscriptionInfo info) {
        Intent intent = new Intent(context, SwitchToEsimConfirmDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("enabled_esim_sub", info);
        context.startActivity(intent);
    }

    /**
     * Blocking slot query, so it must run off the main thread. The fields are assigned but never
     * cleared, so a slot missing from this query keeps its value from an earlier call.
     */
    public final void updateSlotStatusInBackground() throws UiccSlotsException {
        RecyclerView$Api35Impl.assertNotOnMainThread();
        // If several slots share a kind, the last one in the returned order wins.
        for (PhysicalUiccSlotStatus status : EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getPhysicalSlotsStatus()) {
            if (status.mIsRemovable) {
                mRemovableSlot = status;
            } else {
                embeddedSlot = status;
            }
        }
        // Throws when the slot mapping lists eSIM slots but no non-removable slot status was
        // found; with no eSIM slots mapped, a null embeddedSlot is allowed.
        if (EuiccApplication.sInstance.getSimSlotMapping$ar$class_merging().getEsimSlotIds().size() > 0 && embeddedSlot == null) {
            EuiccLog.get().e("Embedded slot is null.");
            throw new UiccSlotsException("Failed to initialize eSim slot in updateSlotStatusInBackground.");
        }
        if (EuiccApplication.sInstance.getSimSlotMapping$ar$class_merging().getPsimSlotIds().size() > 0 && mRemovableSlot == null) {
            EuiccLog.get().e("Removable slot is null.");
            throw new UiccSlotsException("Failed to initialize pSim slot in updateSlotStatusInBackground.");
        }
    }

    /**
     * Replaces both lists with new ones on every call, so callers holding the old list references
     * keep the stale contents.
     */
    public final void updateSubscriptions(Context context) {
        mGroupedEmbeddedSubscriptions = new ArrayList<>();
        mEnabledEsimSubscriptionList = new ArrayList<>();
        SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService("telephony_subscription_service");
        // Prefs are the primary source; active subscriptions are consulted only when the stored
        // set is empty.
        mEnabledEsimIccidList = EuiccPrefs.getLastEnabledIccidList();

        EuiccLog.get().i("SlotChangeHandler.updateSubscriptions(): Get last_enabled_iccid, set mEnabledEsimIccid to: " + Pii.iccIdList(mEnabledEsimIccidList));
        // Fallback: only the first active embedded subscription is taken (see the break), and its
        // ICCID is written back to prefs so later calls use the stored value. A null active list
        // leaves the set empty.
        if (mEnabledEsimIccidList.isEmpty()) {
            EuiccLog.get().w("mEnabledEsimIccid in updateSubscriptions is empty, double check with getActiveSubscriptionInfoList");
            List<SubscriptionInfo> list = subscriptionManager.getActiveSubscriptionInfoList();
            if (list != null) {
                for (SubscriptionInfo info : list) {
                    if (info.isEmbedded()) {
                        mEnabledEsimIccidList.add(info.getIccId());
                        EuiccLog log = EuiccLog.get();
                        String iccIds = String.valueOf(Pii.iccIdList(mEnabledEsimIccidList));
                        Object[] args = new Object[0];
                        log.i("SlotChangeHandler.updateSubscriptions(): Set last_enabled_iccid to ".concat(iccIds), args);
                        EuiccPrefs.setLastEnabledIccidList(mEnabledEsimIccidList);
                        // Stops after one ICCID, so a second active embedded subscription is never
                        // added in this fallback.
                        break;
                    }
                }
            }
            EuiccLog.get().i("mEnabledEsimIccid in updateSubscriptions is " + Pii.iccIdList(mEnabledEsimIccidList) + " after checking with getActiveSubscriptionInfoList");
        }
        // Covers both enabled and disabled profiles; a null result leaves both lists empty.
        List<SubscriptionInfo> availableSubscriptionInfoList = subscriptionManager.getAvailableSubscriptionInfoList();
        if (availableSubscriptionInfoList != null) {
            Set visitedSubscriptions = new HashSet<>();
            for (SubscriptionInfo info : availableSubscriptionInfoList) {
                if (info.isEmbedded()) {
                    // Membership is checked per ICCID, so several available profiles can land in
                    // the enabled list if the stored set holds several ICCIDs.
                    if (mEnabledEsimIccidList.contains(info.getIccId())) {
                        mEnabledEsimSubscriptionList.add(info);
                    }
                    // In test mode every embedded profile is grouped, with no visibility filter
                    // and no de-duplication by name.
                    if (EuiccPrefs.isInTestMode()) {
                        mGroupedEmbeddedSubscriptions.add(info);
                    } else {
                        // Return value unused.
                        EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
                        // Visible profiles are grouped by display name, keeping the first seen.
                        // For example, profiles named A, A and B give two entries, A and B.
                        if (NetworkCache.isVisibleProfile$ar$ds(info) &&
                                !visitedSubscriptions.contains(info.getDisplayName().toString())) {
                            mGroupedEmbeddedSubscriptions.add(info);
                            visitedSubscriptions.add(info.getDisplayName().toString());
                        }
                    }
                }
            }
        }
    }
}
