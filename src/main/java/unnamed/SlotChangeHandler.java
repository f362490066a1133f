/*
 * Decides what to do when the removable SIM appears or disappears, through a lazily created
 * singleton that its callers share. onSlotsStatusChange compares the presence state saved in
 * preferences with the one now read through updateSlotStatus and isCurrentRemovablePresent, which
 * also saves it. On an insertion or removal it notifies listeners, then opens a dialog, switches
 * slots or posts a notification. updateSubscriptions rebuilds the eSIM profile lists these choices
 * read. Callers can suppress handling by pairing requestNotificationDisable with
 * releaseNotificationDisable under a requester id.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.ArraySet;

import com.android.euicc.ui.dsds.ChooseSubscriptionsActivity;
import com.android.euicc.ui.dsds.DsdsDialogActivity;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.ui.dsds.SwitchToEsimConfirmDialogActivity;
import com.android.euicc.ui.settings.CurrentProfileListActivity;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SlotChangeHandler {

    /**
     * All collections start empty and handling starts enabled. The listener sets are
     * copy-on-write, so listeners can be added or removed while an event loop iterates over them.
     */
    private SlotChangeHandler() {
        this.listeners = new CopyOnWriteArraySet<>();
        this.slotListeners = new CopyOnWriteArraySet<>();
        this.simMissingListeners = new CopyOnWriteArraySet<>();
        this.notificationsEnabled = true;
        this.enabledEsimIccids = new ArraySet<>();
        this.esimProfiles = new ArrayList<>();
        this.enabledEsimProfiles = new ArrayList<>();
        this.disableRequesters = new ArrayList<>();
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the lock ensures that only one thread creates it.
     */
    public static SlotChangeHandler getInstance() {
        if (instance == null) {
            synchronized (SlotChangeHandler.class) {
                if (instance == null) {
                    instance = new SlotChangeHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the subscription chooser for the case with no physical SIM. The extras ask it to
     * choose a primary profile and not to continue to settings.
     */
    public static void launchChooseSubscriptionsWithoutPsim(Context context) {
        Intent intent = ChooseSubscriptionsActivity.createIntent(context);
        intent.setFlags(268435456);
        intent.putExtra("has_psim", false);
        intent.putExtra("no_psim_choose_primary", true);
        intent.putExtra("no_psim_continue_to_settings", false);
        context.startActivity(intent);
    }

    /**
     * Opens the same chooser marked as having a physical SIM, with no other extras.
     */
    public static void launchChooseSubscriptions(Context context) {
        Intent intent = ChooseSubscriptionsActivity.createIntent(context);
        intent.setFlags(268435456);
        intent.putExtra("has_psim", true);
        context.startActivity(intent);
    }

    /**
     * Rebuilds both profile lists from scratch, so entries from an earlier call never linger. The
     * enabled ICCID set comes from preferences. If that set is empty, the first embedded active
     * subscription is added and saved back, so later calls find it in preferences.
     */
    public final void updateSubscriptions(Context context) {
        this.esimProfiles = new ArrayList<>();
        this.enabledEsimProfiles = new ArrayList<>();
        SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService("telephony_subscription_service");
        this.enabledEsimIccids = EuiccPreferences.getLastEnabledIccids();
        Logger.getInstance().debug("SlotChangeHandler.updateSubscriptions(): Get last_enabled_iccid, set mEnabledEsimIccid to: " + SetupMetricsUtils.redactSet(this.enabledEsimIccids));
        if (this.enabledEsimIccids.isEmpty()) {
            Logger.getInstance().warn("mEnabledEsimIccid in updateSubscriptions is empty, double check with getActiveSubscriptionInfoList");
            List<SubscriptionInfo> activeSubscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
            if (activeSubscriptionInfoList != null) {
                Iterator<SubscriptionInfo> it = activeSubscriptionInfoList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        SubscriptionInfo next = it.next();
                        // Only the first embedded active subscription is taken: the loop breaks
                        // right after saving it, so a second active eSIM is not recorded here.
                        if (next.isEmbedded()) {
                            this.enabledEsimIccids.add(next.getIccId());
                            Logger.getInstance().debug("SlotChangeHandler.updateSubscriptions(): Set last_enabled_iccid to " + SetupMetricsUtils.redactSet(this.enabledEsimIccids));
                            EuiccPreferences.setLastEnabledIccids(this.enabledEsimIccids);
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            Logger.getInstance().debug("mEnabledEsimIccid in updateSubscriptions is " + SetupMetricsUtils.redactSet(this.enabledEsimIccids) + " after checking with getActiveSubscriptionInfoList");
        }
        // Keeps embedded subscriptions only. enabledEsimProfiles gets each one whose ICCID is in
        // the enabled set, with no further filter. esimProfiles gets every embedded one in test
        // mode; otherwise it gets only usable ones whose display name has not been seen yet.
        List<SubscriptionInfo> availableSubscriptionInfoList = subscriptionManager.getAvailableSubscriptionInfoList();
        if (availableSubscriptionInfoList != null) {
            Set<String> hashSet = new HashSet<>();
            for (SubscriptionInfo subscriptionInfo : availableSubscriptionInfoList) {
                if (subscriptionInfo.isEmbedded()) {
                    if (this.enabledEsimIccids.contains(subscriptionInfo.getIccId())) {
                        this.enabledEsimProfiles.add(subscriptionInfo);
                    }
                    if (EuiccPreferences.isInTestMode()) {
                        this.esimProfiles.add(subscriptionInfo);
                    } else {
                        EuiccApp.instance.getSlotManager();
                        // Profiles are deduplicated by display name. Two usable profiles both
                        // named "Work" leave only the first in esimProfiles, which changes the
                        // one-versus-many decision in onSlotsStatusChange.
                        if (EuiccSlotManager.isProfileUsable(subscriptionInfo) && !hashSet.contains(subscriptionInfo.getDisplayName().toString())) {
                            this.esimProfiles.add(subscriptionInfo);
                            hashSet.add(subscriptionInfo.getDisplayName().toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the removable slot's presence state is 2 and at least one of its
     * profiles passes SlotPredicate.profileNotHidden, which tests the profile's operational state.
     */
    public final boolean isCurrentRemovablePresent() {
        if (this.removableSlot == null) {
            Logger.getInstance().warn("mRemovableSlot is null in isCurrentRemovablePresent.");
            return false;
        }
        int slotState = this.removableSlot.presenceState;
        Logger.getInstance().debug(StringUtils2.concatInt(slotState, "Storing the pSIM presence state to: "));
        // This overwrites the saved value. onSlotsStatusChange reads the old value before calling
        // this method, and the next event compares against the value written here.
        EuiccPreferences.setRemovablePresent(slotState);
        boolean removableProfileIsOperational = Collection$_EL.stream(this.removableSlot.profiles).anyMatch(SlotPredicate.profileNotHidden);
        Logger.getInstance().debug(StringUtils2.concatBoolean(removableProfileIsOperational, "Removable profile isOperational="));
        return slotState == 2 && removableProfileIsOperational;
    }

    /**
     * Fills embeddedSlot and removableSlot from the slot manager; if several slots of one kind are
     * listed, the last one wins. It then throws if the slot helper reports a kind for which no
     * slot was found. The embedded check runs first, so when both are missing the embedded error
     * is the one thrown.
     */
    public final void updateSlotStatus() throws EuiccException4 {
        ActivityNavigator.checkNotMainThread();
        for (SlotInfo slotInfo : EuiccApp.instance.getSlotManager().getSlotInfos()) {
            if (slotInfo.isRemovable) {
                this.removableSlot = slotInfo;
            } else {
                this.embeddedSlot = slotInfo;
            }
        }
        if (EuiccApp.instance.getSlotHelper().getEmbeddedSlots().size() > 0 && this.embeddedSlot == null) {
            Logger.getInstance().error("Embedded slot is null.");
            throw new EuiccException4("Failed to initialize eSim slot in updateSlotStatusInBackground.");
        } else if (EuiccApp.instance.getSlotHelper().getRemovableSlots().size() > 0 && this.removableSlot == null) {
            Logger.getInstance().error("Removable slot is null.");
            throw new EuiccException4("Failed to initialize pSim slot in updateSlotStatusInBackground.");
        }
    }

    /**
     * Throws until updateSlotStatus has set embeddedSlot. The answer comes from the ICCID set last
     * loaded by updateSubscriptions, which starts empty, so before that call the result is false.
     */
    public final boolean isEnabledEsimProfileExists() throws EuiccException4 {
        if (this.embeddedSlot == null) {
            Logger.getInstance().error("embeddedSlot is null in isEnabledEsimProfileExists");
            throw new EuiccException4("embeddedSlot is null in isEnabledEsimProfileExists.");
        }
        Logger.getInstance().debug("isEnabledEsimProfileExists: mEnabledEsimIccid is " + SetupMetricsUtils.redactSet(this.enabledEsimIccids));
        return !this.enabledEsimIccids.isEmpty();
    }

    /**
     * Each call appends its id, duplicates included, so every call needs its own release. Handling
     * stays off until the list is empty again.
     */
    public final void requestNotificationDisable(String requestId) {
        this.disableRequesters.add(requestId);
        this.notificationsEnabled = false;
        Logger.getInstance().debug("Slot change notification disabled");
    }

    /**
     * remove drops a single matching entry. Example: two disables by "A" and one release leave one
     * "A", so handling stays off. Releasing an id that was never added does nothing, unless the
     * list is already empty, in which case handling is re-enabled.
     */
    public final void releaseNotificationDisable(String requestId) {
        this.disableRequesters.remove(requestId);
        if (this.disableRequesters.isEmpty()) {
            this.notificationsEnabled = true;
            Logger.getInstance().debug("Slot change notification enabled");
            return;
        }
        Logger.getInstance().debug("Remaining disable notification requesters: " + Arrays
                .toString(this.disableRequesters.toArray()));
    }

    /**
     * Before the device is provisioned, slot changes are handled only if preferences record a
     * switch to eSIM during setup.
     */
    private static boolean canHandleSlotChanges(Context context) {
        if (Settings.Global.getInt(context.getContentResolver(), "device_provisioned", 0) != 0) {
            return true;
        }
        if (EuiccPreferences.getPreferences().getBoolean("switched_to_esim_in_suw", false)) {
            Logger.getInstance().debug("Handle slot changes during SUW.");
            return true;
        }
        Logger.getInstance().debug("Do not handle slot changes before eSIM is provisioned.");
        return false;
    }

    /**
     * True only on a first boot whose post-setup slot check is not yet recorded as done.
     */
    private static boolean isSuwCheckPending(Context context) {
        return !EuiccPreferences.getPreferences().getBoolean("suw_finished_check_slots_done", false) && SetupWizardUtils.isFirstBoot(context);
    }

    /**
     * Opens the switch confirmation with the given subscription passed as an extra.
     */
    public static void launchSwitchToEsimConfirm(Context context, SubscriptionInfo subscriptionInfo) {
        Intent intent = new Intent(context, SwitchToEsimConfirmDialogActivity.class);
        intent.setFlags(268435456);
        intent.putExtra("enabled_esim_sub", subscriptionInfo);
        context.startActivity(intent);
    }

    /**
     * Does nothing while several slots are active. Every other path starts by refreshing the slot
     * state.
     */
    public final void onSlotsStatusChange(Context context) {
        if (EuiccApp.instance.getSlotManager().hasMultipleActiveSlots()) {
            Logger.getInstance().debug("Already in DSDS mode.");
            return;
        }
        // This read must come before isCurrentRemovablePresent, which overwrites the same
        // preference with the new state.
        int removablePresent = EuiccPreferences.getRemovablePresent();
        try {
            updateSlotStatus();
            boolean currentRemovablePresent = isCurrentRemovablePresent();
            Logger.getInstance().debug(StringUtils2.concatBoolean(currentRemovablePresent, "isCurrentRemovablePresent in onSlotsStatusChange: "));
            // With no removable slot, isCurrentRemovablePresent has already returned false, so
            // nothing is handled.
            if (this.removableSlot == null) {
                Logger.getInstance().warn("mRemovableSlot is null in onSlotsStatusChange.");
            } else if (!this.notificationsEnabled) {
                Logger.getInstance().debug("The slot change handler is disabled. Ignore the slot change event.");
            } else {
                // Example: saved 1 and now presence 2 with an operational profile is an insertion.
                // Saved 2 with anything that makes isCurrentRemovablePresent false, including
                // presence 2 with no operational profile, is a removal.
                if (removablePresent == 1) {
                    if (currentRemovablePresent) {
                        Logger.getInstance().debug("Detect SIM inserted.");
                        // This check runs before the listeners, so during pre-activation OTA they
                        // hear nothing either.
                        if (EuiccApp.instance.getOtaHelper().isPreActivationOtaInProgress(context)) {
                            Logger.getInstance().debug("Pre-activation OTA is in progress. Drop this event.");
                            return;
                        }
                        // Listeners hear of the insertion before the flag and setup checks, so
                        // they are told even when the handler then returns without acting.
                        for (SlotChangeListener slotChangeListener : (Set<SlotChangeListener>) this.slotListeners) {
                            slotChangeListener.onSimInserted();
                        }
                        if (FeatureFlags4.isSlotChangeHandlingEnabled()) {
                            // With the defer flag on, a pending setup check records action 1 for
                            // later handling and returns, and canHandleSlotChanges is not
                            // consulted. With the flag off, the provisioning check decides
                            // instead.
                            if (FeatureFlags5.isDeferInSuwEnabled()) {
                                if (isSuwCheckPending(context)) {
                                    EuiccPreferences.setUserLastActionInSuw(1);
                                    Logger.getInstance().debug("Still in SUW. Let onSuwFinished() handle it later.");
                                    return;
                                }
                            } else if (!canHandleSlotChanges(context)) {
                                Logger.getInstance().debug("Device is not provisioned or not switched to eSIM slot.");
                                return;
                            }
                            updateSubscriptions(context);
                            // Acts only when the removable slot's activeState is 0; any other
                            // value logs and stops.
                            if (this.removableSlot.activeState == 0) {
                                try {
                                    // When an eSIM profile is enabled, a multi-SIM result of 0
                                    // opens the dual-SIM dialog with caller 1, and any other
                                    // result opens the subscription chooser.
                                    if (isEnabledEsimProfileExists()) {
                                        if (((TelephonyManager) EuiccApp.instance.getSystemService("phone")).isMultiSimSupported() == 0) {
                                            Logger.getInstance().debug("Enabled profile exists. DSDS condition satisfied.");
                                            Intent intent = new Intent(context, DsdsDialogActivity.class);
                                            intent.setFlags(268435456);
                                            intent.putExtra("caller", 1);
                                            context.startActivity(intent);
                                            return;
                                        } else {
                                            Logger.getInstance().debug("Enabled profile exists. DSDS condition doesn't satisfied.");
                                            launchChooseSubscriptions(context);
                                            return;
                                        }
                                    }
                                } catch (EuiccException4 e) {
                                    // If the check throws, control falls through to the
                                    // no-enabled-profile path below, which switches slots.
                                    Logger.getInstance().error(e, "Failed to check whether enabled esim profile exists in onSlotsStatusChange.");
                                }
                                Logger.getInstance().debug("No enabled eSIM profile. Ready to switch to removable slot and show notification.");
                                try {
                                    // A failed switch returns before the notification is built, so
                                    // no notification is posted for a switch that did not happen.
                                    EuiccApp.instance.getSlotManager().switchToRemovableSlot(-1);
                                } catch (EuiccException4 e2) {
                                    Logger.getInstance().error(e2, "Failed to switch to removable slot.");
                                    return;
                                }
                                EuiccNotifier notifier = EuiccNotifier.getInstance();
                                Intent settingsIntent = new Intent("android.settings.MOBILE_NETWORK_LIST");
                                Intent profileListIntent = new Intent(notifier.context, CurrentProfileListActivity.class);
                                pc stackBuilder = pc.a(notifier.context);
                                stackBuilder.c(settingsIntent);
                                stackBuilder.b(profileListIntent);
                                PendingIntent contentIntent = stackBuilder.e();
                                CarrierConfigManager carrierConfigManager = (CarrierConfigManager) notifier.context.getSystemService("carrier_config");
                                String carrierName = CarrierNameProvider.getInstance(notifier.context).getCarrierName();
                                // The carrier config name replaces the provider's name when the
                                // config's override flag is set or the provider's name is empty.
                                // With no config bundle, the provider's name stands.
                                if (carrierConfigManager != null && carrierConfigManager.getConfig() != null) {
                                    boolean overrideCarrierName = carrierConfigManager.getConfig().getBoolean("carrier_name_override_bool");
                                    String configCarrierName = carrierConfigManager.getConfig().getString("carrier_name_string");
                                    if (overrideCarrierName || TextUtils.isEmpty(carrierName)) {
                                        carrierName = configCarrierName;
                                    }
                                }
                                // A non-empty carrier name selects the title string that includes
                                // it; otherwise the generic title is used.
                                String title = StringUtils.isNotEmpty(carrierName)
                                        ? notifier.context.getString(2131952397, carrierName)
                                        : notifier.context.getString(2131952398);
                                oo builder = new oo(notifier.context, "carrier_switching");
                                builder.h(title);
                                builder.g(notifier.context.getString(2131952396));
                                builder.g = contentIntent;
                                builder.j(2131230968);
                                builder.m = SetupWizardUtils.getColorAttr(notifier.context, 2130968845);
                                builder.e();
                                notifier.notificationManager.notify(2, builder.a());
                                return;
                            } else {
                                Logger.getInstance().debug("pSIM slot is already enabled. Do nothing.");
                                return;
                            }
                        } else {
                            Logger.getInstance().debug("Flag is turned off. Do not handle slot change events.");
                            return;
                        }
                    }
                } else if (removablePresent == 2 && !currentRemovablePresent) {
                    Logger.getInstance().debug("Detect SIM removed.");
                    if (EuiccApp.instance.getOtaHelper().isPreActivationOtaInProgress(context)) {
                        Logger.getInstance().debug("Pre-activation OTA is in progress. Drop this event.");
                        return;
                    }
                    // Each entry in this public set is cast to SimMissingActivity, so only objects
                    // of that type can be held in it.
                    Iterator it2 = this.simMissingListeners.iterator();
                    while (it2.hasNext()) {
                        ((SimMissingActivity) it2.next()).onSimRemoved();
                    }
                    if (FeatureFlags4.isSlotChangeHandlingEnabled()) {
                        if (FeatureFlags5.isDeferInSuwEnabled()) {
                            // This mirrors the insertion path, but records action 2 when
                            // deferring.
                            if (isSuwCheckPending(context)) {
                                EuiccPreferences.setUserLastActionInSuw(2);
                                Logger.getInstance().debug("Still in SUW. Let onSuwFinished() to handle it later.");
                                return;
                            }
                        } else if (!canHandleSlotChanges(context)) {
                            Logger.getInstance().debug("Device is not provisioned or not switched to eSIM slot.");
                            return;
                        }
                        updateSubscriptions(context);
                        // The remaining checks read the profile lists just rebuilt by
                        // updateSubscriptions.
                        if (this.embeddedSlot == null) {
                            Logger.getInstance().error("Device does not have an embedded slot.");
                            return;
                        } else if (this.embeddedSlot.activeState != 0 || this.esimProfiles.size() == 0) {
                            Logger.getInstance().debug("eSIM slot is active or no subscriptions exist.");
                            return;
                        } else if (this.esimProfiles.size() != 1) {
                            Logger.getInstance().debug("Multiple eSIM profiles. Start ChooseSubscriptionsActivity to choose number.");
                            launchChooseSubscriptionsWithoutPsim(context);
                            return;
                        } else {
                            boolean eSimIsEnabled;
                            try {
                                eSimIsEnabled = isEnabledEsimProfileExists();
                                Logger.getInstance().debug(StringUtils2.concatBoolean(eSimIsEnabled, "isEnabledEsimProfileExists: "));
                            } catch (EuiccException4 e3) {
                                Logger.getInstance().error(e3, "Failed to check whether enabled esim profile exists in onSlotsStatusChange.");
                                // A failed check counts as no enabled profile, so the single
                                // usable profile is offered.
                                eSimIsEnabled = false;
                            }
                            Logger.getInstance().debug("Only 1 eSIM profile. Start SwitchSlotConfirmDialogActivity to confirm switch.");
                            // The confirm dialog offers the first enabled profile when one was
                            // found for the ICCID set, otherwise the single usable profile. The two can
                            // differ, because enabledEsimProfiles skips the usability filter.
                            if (eSimIsEnabled && !this.enabledEsimProfiles.isEmpty()) {
                                launchSwitchToEsimConfirm(context, (SubscriptionInfo) this.enabledEsimProfiles.get(0));
                                return;
                            } else {
                                launchSwitchToEsimConfirm(context, (SubscriptionInfo) this.esimProfiles.get(0));
                                return;
                            }
                        }
                    } else {
                        Logger.getInstance().debug("Flag is turned off. Do not handle slot change events.");
                        return;
                    }
                }
                // Reached when no transition is found: saved 1 and still not present, saved 2 and
                // still present, or any other saved value.
                Logger.getInstance().debug("Do nothing on slot status changes.");
            }
        } catch (EuiccException4 e4) {
            // Only updateSlotStatus throws out to here; the nested checks catch their own
            // exceptions.
            Logger.getInstance().error("Failed getting removable slot presence state in onSlotsStatusChange.");
        }
    }

    /**
     * Slot listeners are told only of insertions, before the handler's own checks.
     */
    public final void addListener(SlotChangeListener listener) {
        this.slotListeners.add(listener);
    }

    public final void removeListener(SlotChangeListener listener) {
        this.slotListeners.remove(listener);
    }

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile SlotChangeHandler instance;

    public final Set listeners;
    /**
     * Iterated in onSlotsStatusChange; the copy-on-write set tolerates changes made during that
     * iteration.
     */
    private final Set slotListeners;
    public final Set simMissingListeners;

    /**
     * Set by updateSlotStatus and not cleared between calls; other code reads these after that
     * call.
     */
    public SlotInfo embeddedSlot;
    public SlotInfo removableSlot;

    /**
     * False whenever a requester has disabled handling and not yet released it.
     */
    private boolean notificationsEnabled;

    /**
     * ICCIDs of enabled eSIM profiles, replaced from preferences on each updateSubscriptions call.
     */
    private Set enabledEsimIccids;
    /**
     * Rebuilt by updateSubscriptions; read by the removal path to choose between the chooser and
     * the confirmation.
     */
    public ArrayList esimProfiles;
    public ArrayList enabledEsimProfiles;

    /**
     * May hold the same id more than once; handling returns only when it is empty.
     */
    private final List disableRequesters;

}
