/*
 * Runs one privileged SIM action (delete, toggle or rename an eSIM profile, or turn on a physical
 * SIM slot) that arrives as an intent, inside a transparent dialog activity. onCreate checks the
 * intent, picks the eSIM or physical-SIM path and gets background sidecars from the support
 * fragment manager. On a fresh start it also begins a subscription list lookup. The list result in
 * onStateChange finds the target subscription and shows a confirmation dialog chosen by the
 * action. The user's answer comes back to onConfirm, which shows progress and starts the matching
 * sidecar. Later sidecar state changes return to onStateChange, which finishes with RESULT_OK or
 * shows an error alert whose dismissal finishes with RESULT_CANCELED.
 */
package com.android.euicc.ui.dialog;

import com.android.euicc.sidecar.AbstractSidecar$Listener;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccSlotInfo;
import android.text.TextUtils;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.sidecar.AbstractGetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSwitchSlotAndDeleteSubscriptionSidecar;
import com.android.euicc.sidecar.AbstractSwitchToRemovableSlotSidecar;
import com.android.euicc.sidecar.AbstractSwitchToSubscriptionSidecar;
import com.android.euicc.sidecar.AbstractUpdateSubscriptionNicknameSidecar;
import com.android.euicc.sidecar.EnableMultiSimSidecar;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.SetUiccApplicationsEnabledSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.sidecar.SwitchSlotAndDeleteSubscriptionSidecar;
import com.android.euicc.sidecar.SwitchSlotAndDeleteSubscriptionSidecarMigrated;
import com.android.euicc.sidecar.SwitchToRemovableSlotSidecarMigrated;
import com.android.euicc.sidecar.SwitchToSubscriptionSidecar;
import com.android.euicc.sidecar.UpdateSubscriptionNicknameSidecar;
import com.android.euicc.sidecar.UpdateSubscriptionNicknameSidecarMigrated;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.dsds.DsdsDialogActivity;
import com.android.euicc.util.DeviceInfo;
import com.google.android.euicc.R;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.common.collect.ImmutableMap;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Acts as the listener for every dialog and sidecar it starts: confirm answers arrive in
 * onConfirm, sidecar progress in onStateChange, progress-dialog dismissal in
 * onProgressDialogDismiss and error-alert dismissal in onDismiss, so all flow control returns to
 * this one object.
 */
public class PrivilegedActionDialogActivity extends AppCompatActivity implements
        ConfirmDialogFragment$OnConfirmListener,
        AbstractSidecar$Listener,
        ProgressDialogFragment.OnDismissCallback,
        AlertDialogFragment$OnDismissListener {
    // IDs for dialogs
    private static final int DIALOG_ERROR = 1;
    /**
     * Each confirm ID is passed to ConfirmDialogFragment and comes back as the id argument of
     * onConfirm, where it selects the switch branch; DIALOG_ERROR is only given to the alert
     * dialog, and onDismiss ignores the id it receives.
     */
    private static final int DIALOG_CONFIRM_TOGGLE = 2;
    private static final int DIALOG_CONFIRM_DELETE = 3;
    private static final int DIALOG_CONFIRM_RENAME = 4;
    /**
     * Shown first when dual-SIM can be offered; on a positive answer it leads either to
     * DIALOG_CONFIRM_ENABLE_DSDS, when changing the multi-SIM config needs a reboot, or straight
     * to the multi-SIM sidecar.
     */
    private static final int DIALOG_CONFIRM_DSDS_REBOOT = 5;
    private static final int DIALOG_CONFIRM_ENABLE_DSDS = 6;
    /**
     * Used only when an eSIM profile is being turned off and the removable card's slot will be
     * activated in its place.
     */
    private static final int DIALOG_CONFIRM_SWITCH_SLOT = 7;

    // Sidecar states
    private static final int STATE_SUCCESS = 2;
    /**
     * Sidecar getState() values are compared against these two; any other state reaching
     * onStateChange matches no branch and is ignored, so intermediate states do nothing here.
     */
    private static final int STATE_ERROR = 3;

    /**
     * Both system services are fetched only after the device and intent checks in onCreate pass,
     * so they stay null on activities that finish early.
     */
    private SubscriptionManager subscriptionManager;
    private TelephonyManager telephonyManager;
    /**
     * Active subscriptions grouped under integer keys, taken from the list sidecar and given, with
     * mCardId, to handleEnableSubscription to find the profile that would be turned off; saved
     * across recreation under string keys.
     */
    private Map<Integer, List<SubscriptionInfo>> mActiveSubscriptions;
    /**
     * Set when the activity object is built, before onCreate, so the application singleton must
     * already hold its slots manager; it answers the multi-SIM, active eUICC slot and active
     * removable slot questions used in onCreate and onStateChange.
     */
    private final NetworkCache uiccSlotsManager =
            EuiccApplication.sInstance.getUiccSlotsManager();
    /**
     * Sidecars outlive configuration changes because they live in the fragment manager; the three
     * eSIM-only ones (switch to subscription, switch slot and delete, rename) are assigned only on
     * the eSIM path and stay null on the physical-SIM path, hence the null checks in onResume and
     * onPause.
     */
    private EnableMultiSimSidecar mEnableMultiSimSidecar;
    private AbstractSwitchToSubscriptionSidecar mSwitchToSubscriptionSidecar;
    private AbstractGetSubscriptionInfoListSidecar mGetSubscriptionInfoListSidecar;
    private AbstractUpdateSubscriptionNicknameSidecar mUpdateSubscriptionNicknameSidecar;
    private AbstractSwitchSlotAndDeleteSubscriptionSidecar
            mSwitchSlotAndDeleteSubscriptionSidecar;
    private AbstractSwitchToRemovableSlotSidecar mSwitchToRemovableSlotSidecar;
    private SetUiccApplicationsEnabledSidecar setUiccApplicationsEnabledSidecar;

    /**
     * Read again from the intent in every onCreate, with INVALID_SUBSCRIPTION_ID as default, so it
     * is not part of the saved state.
     */
    private int mSubscriptionId;
    /**
     * Target subscription found in the list result on the eSIM path; on the physical-SIM path it
     * is never set and stays null.
     */
    private SubscriptionInfo mSubscription;
    /**
     * Only written by a successful list lookup, and not part of the saved state.
     */
    private boolean mHasRemovableCard;

    private String mAction;
    /**
     * Rename text from the intent, read only on the eSIM path; the rename case rejects it when
     * null or empty.
     */
    private String mNickname;
    /**
     * Filled by the delete case: either the target alone or every available subscription sharing
     * its group UUID.
     */
    private List<SubscriptionInfo> mSubscriptionsToDelete;
    /**
     * Name shown in dialogs: the subscription's display name on the eSIM path, or the generic SIM
     * card label on the physical-SIM path.
     */
    private String mSubDisplayName;
    /**
     * Name of the removable card shown in the switch-slot dialogs; falls back to the generic SIM
     * card label.
     */
    private String mRemovableSubDisplayName;
    /**
     * Taken from ENABLE_SUBSCRIPTION with default false, so a toggle intent without the extra is
     * treated as a request to turn the profile off.
     */
    private boolean mEnable;

    /**
     * False only when the intent carries PHYSICAL_SLOT_ID; it decides which sidecars exist and
     * which branch of the toggle, confirm and DSDS flows runs.
     */
    private boolean mOperationOnEsim;
    /**
     * Stays -1 unless the physical slot extra was given and passed the checks in onCreate; callers
     * test mSlotId >= 0 before handing it to the removable-slot sidecar.
     */
    private int mSlotId = -1;
    /**
     * Card of the target eSIM subscription, set after the list lookup and used to choose the
     * profile that would be replaced; -1 until then.
     */
    private int mCardId = -1;

    /**
     * Flag for whether this activity is currently listening for changes to the subscription list.
     * This is kept as a simple boolean in order to coordinate listening across activity lifecycle
     * changes.
     *
     * <p>Note that in order to ensure the sidecar is up-to-date when this activity returns to the
     * foreground after being backgrounded, the sidecar should not be reset when this activity
     * leaves the foreground. Thus, while the sidecar should continue to notify this activity of
     * subscription list changes (so the list stays updated in case changes are made after this
     * activity was brought to the background) we should not process its updates when this activity
     * is not in the forground.
     */
    private boolean isListeningToSubListChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The work is ordered: theme, device gate, intent checks, path choice, sidecar lookup,
        // then either a fresh list fetch or a restore from saved state.
        super.onCreate(savedInstanceState);

        // The transparent dialog theme is applied before any early finish, so even a rejected
        // launch shows no opaque window.
        GenericDocumentToPlatformConverter$ApiHelperForB.applyThemeHelper(this);
        Resources.Theme theme = getTheme();
        theme.applyStyle(R.style.EuiccDialogActivityTheme_Transparent, true);
        // Devices not allowed to use this feature are turned away with RESULT_CANCELED before any
        // intent data is read.
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("Privileged dialog won't be displayed on the device");
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        Intent intent = getIntent();
        // Without an intent there is no action to run, so the caller gets RESULT_CANCELED.
        if (intent == null) {
            EuiccLog.get().e("The passed in intent is null.");
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        subscriptionManager = getSystemService(SubscriptionManager.class);
        telephonyManager = getSystemService(TelephonyManager.class);
        mAction = intent.getAction();
        mEnable = intent.getBooleanExtra(
                "android.telephony.euicc.extra.ENABLE_SUBSCRIPTION", false);

        final Bundle extras = intent.getExtras();
        // A physical slot extra selects the physical-SIM path, which is only valid for a toggle
        // that turns the SIM on while the device is not yet in multi-SIM mode; any other
        // combination is rejected here.
        if (extras != null
                && extras.containsKey("android.telephony.euicc.extra.PHYSICAL_SLOT_ID")) {
            if (!"android.service.euicc.action.TOGGLE_SUBSCRIPTION_PRIVILEGED".equals(mAction)
                    || !mEnable
                    || uiccSlotsManager.multiSimEnabled()) {
                EuiccLog.get().e(
                        "The passed in intent extra is invalid or it's already in DSDS mode. "
                                + "mAction=%s, mEnable=%b",
                        mAction,
                        mEnable);
                setResult(Activity.RESULT_CANCELED);
                finish();
                return;
            }

            // If the extra were missing this would give INVALID_SIM_SLOT_INDEX (-1), which the
            // negative-index check below rejects.
            mSlotId =
                    intent.getIntExtra(
                            "android.telephony.euicc.extra.PHYSICAL_SLOT_ID",
                            SubscriptionManager.INVALID_SIM_SLOT_INDEX);
            mOperationOnEsim = false;

            // The null and bounds tests come before slots[mSlotId], so indexing never goes past
            // the array; e.g. with two slots, 2 and -1 are rejected, and 1 is rejected too if slot
            // 1 is an eUICC, because this path is only for physical cards.
            UiccSlotInfo[] slots = telephonyManager.getUiccSlotsInfo();
            if (slots == null
                    || mSlotId >= slots.length
                    || mSlotId < 0
                    || slots[mSlotId].getIsEuicc()) {
                EuiccLog.get().e("The passed in slotId %d is invalid.", mSlotId);
                setResult(Activity.RESULT_CANCELED);
                finish();
                return;
            }

            // No subscription is looked up on this path, so dialogs use the generic SIM card label
            // as the name.
            mSubDisplayName = getString(R.string.sim_card_label);
        } else {
            mOperationOnEsim = true;
            mNickname = intent.getStringExtra("android.telephony.euicc.extra.SUBSCRIPTION_NICKNAME");
            mSwitchToSubscriptionSidecar = SwitchToSubscriptionSidecar.get(getSupportFragmentManager());
            // A feature flag chooses between the migrated and the older sidecar classes; both are
            // stored under the same fragment tag and used through the same abstract types.
            if (EsimActivation.enableCosmicRayDownloadLogicMigration()) {
                mSwitchSlotAndDeleteSubscriptionSidecar =
                        (SwitchSlotAndDeleteSubscriptionSidecarMigrated)
                                SidecarFragment.get(
                                        getSupportFragmentManager(),
                                        "SwitchSlotAndDeleteSubscriptionSidecar",
                                        SwitchSlotAndDeleteSubscriptionSidecarMigrated.class,
                                        null);
                mUpdateSubscriptionNicknameSidecar =
                        (UpdateSubscriptionNicknameSidecarMigrated)
                                SidecarFragment.get(
                                        getSupportFragmentManager(),
                                        "UpdateSubscriptionNicknameSidecar",
                                        UpdateSubscriptionNicknameSidecarMigrated.class,
                                        null);
            } else {
                mSwitchSlotAndDeleteSubscriptionSidecar =
                        (AbstractSwitchSlotAndDeleteSubscriptionSidecar)
                                SidecarFragment.get(
                                        getSupportFragmentManager(),
                                        "SwitchSlotAndDeleteSubscriptionSidecar",
                                        SwitchSlotAndDeleteSubscriptionSidecar.class,
                                        null);
                mUpdateSubscriptionNicknameSidecar =
                        (AbstractUpdateSubscriptionNicknameSidecar)
                                SidecarFragment.get(
                                        getSupportFragmentManager(),
                                        "UpdateSubscriptionNicknameSidecar",
                                        UpdateSubscriptionNicknameSidecar.class,
                                        null);
            }
        }
        // Read on both paths; on the physical-SIM path it takes part only through the later flows
        // that use it.
        mSubscriptionId =
                intent.getIntExtra(
                        "android.telephony.euicc.extra.SUBSCRIPTION_ID",
                        SubscriptionManager.INVALID_SUBSCRIPTION_ID);
        // These four sidecars are needed on both paths, so they are fetched after the branch.
        mSwitchToRemovableSlotSidecar = SwitchToRemovableSlotSidecarMigrated.get(getSupportFragmentManager());
        mGetSubscriptionInfoListSidecar = GetSubscriptionInfoListSidecar.get(getSupportFragmentManager());
        mEnableMultiSimSidecar = EnableMultiSimSidecar.get(getSupportFragmentManager());
        setUiccApplicationsEnabledSidecar =
                SetUiccApplicationsEnabledSidecar.get(getSupportFragmentManager());

        // A fresh launch starts the list lookup once; after recreation the lookup is not
        // restarted, and whether onResume listens for it again depends on the restored flag.
        if (savedInstanceState == null) {
            mGetSubscriptionInfoListSidecar.run();
            isListeningToSubListChange = true;
        } else {
            // Only fields derived after the list lookup are restored here; the action, enable
            // flag, nickname, slot and subscription ID come from the intent again above.
            mSubscriptionsToDelete = savedInstanceState.getParcelableArrayList(
                    "subscriptions_to_delete");
            isListeningToSubListChange = savedInstanceState.getBoolean(
                    "is_listening_to_sub_list_change");
            mSubDisplayName = savedInstanceState.getString("sub_display_name");
            mRemovableSubDisplayName = savedInstanceState.getString("removable_sub_display_name");
            mSubscription = savedInstanceState.getParcelable("subscription");
            mCardId = savedInstanceState.getInt("card_id");
            // Rebuilds the map written by onSaveInstanceState; it stays null if no list had
            // arrived before the save.
            Bundle activeSubs = savedInstanceState.getBundle("active_subscriptions");
            if (activeSubs != null) {
                mActiveSubscriptions = new HashMap<>();
                for (String key : activeSubs.keySet()) {
                    List<SubscriptionInfo> subs = activeSubs.getParcelableArrayList(key);
                    // Keys were stored with String.valueOf, so a key written as "0" becomes 0
                    // again here.
                    mActiveSubscriptions.put(Integer.valueOf(key), subs);
                }
            }
        }
    }

    @Override
    public void finish() {
        // The transition override comes after super.finish() so it applies to the exit of this
        // activity.
        super.finish();

        // Android U and later use the newer transition call; older releases fall back to
        // overridePendingTransition(0, 0), which disables the enter and exit animations.
        if (BuildCompat.isAtLeastU()) {
            // Removes the enter/exit animation of the dialog Activity
            DisplayStats.applyForwardTransition(this, -1, true);
        } else {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mSubscriptionsToDelete != null) {
            // Copied into an ArrayList because Bundle.putParcelableArrayList only takes that type;
            // skipped when no delete list exists, so the restore then reads null.
            outState.putParcelableArrayList(
                    "subscriptions_to_delete", new ArrayList<>(mSubscriptionsToDelete));
        }
        outState.putBoolean("is_listening_to_sub_list_change", isListeningToSubListChange);
        outState.putString("sub_display_name", mSubDisplayName);
        outState.putString("removable_sub_display_name", mRemovableSubDisplayName);
        outState.putParcelable("subscription", mSubscription);
        outState.putInt("card_id", mCardId);
        if (mActiveSubscriptions != null) {
            Bundle activeSubs = new Bundle();
            // Each integer key is stored as its string form; a null list is saved as null and
            // comes back as a null entry.
            for (Map.Entry<Integer, List<SubscriptionInfo>> e : mActiveSubscriptions.entrySet()) {
                activeSubs.putParcelableArrayList(String.valueOf(e.getKey()),
                        e.getValue() == null ? null : new ArrayList<>(e.getValue()));
            }
            outState.putBundle("active_subscriptions", activeSubs);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Slot change notifications are suppressed while this dialog is in front and turned back
        // on in onPause, using the class name as the caller key.
        SlotChangeHandler.get().disableNotification(getClass().getSimpleName());

        // The list sidecar is reset and its listener attached again only while the lookup is still
        // pending; once onStateChange clears the flag, later resumes skip it.
        if (isListeningToSubListChange) {
            mGetSubscriptionInfoListSidecar.reset();
            mGetSubscriptionInfoListSidecar.addListener(this);
        }
        // Each listener is attached only if its sidecar exists, since the eSIM-only sidecars are
        // null on the physical-SIM path.
        if (mSwitchToSubscriptionSidecar != null) {
            mSwitchToSubscriptionSidecar.addListener(this);
        }
        if (mSwitchSlotAndDeleteSubscriptionSidecar != null) {
            mSwitchSlotAndDeleteSubscriptionSidecar.addListener(this);
        }
        if (mUpdateSubscriptionNicknameSidecar != null) {
            mUpdateSubscriptionNicknameSidecar.addListener(this);
        }
        if (mSwitchToRemovableSlotSidecar != null) {
            mSwitchToRemovableSlotSidecar.addListener(this);
        }
        if (mEnableMultiSimSidecar != null) {
            mEnableMultiSimSidecar.addListener(this);
        }
        if (setUiccApplicationsEnabledSidecar != null) {
            setUiccApplicationsEnabledSidecar.addListener(this);
        }
    }

    @Override
    protected void onPause() {
        // Listeners are detached in roughly the reverse order of onResume, so no callback reaches
        // a paused activity, apart from the exception below.
        if (setUiccApplicationsEnabledSidecar != null) {
            setUiccApplicationsEnabledSidecar.removeListener(this);
        }
        if (mEnableMultiSimSidecar != null) {
            mEnableMultiSimSidecar.removeListener(this);
        }
        if (mSwitchToRemovableSlotSidecar != null) {
            mSwitchToRemovableSlotSidecar.removeListener(this);
        }
        if (mUpdateSubscriptionNicknameSidecar != null) {
            mUpdateSubscriptionNicknameSidecar.removeListener(this);
        }
        if (mSwitchSlotAndDeleteSubscriptionSidecar != null) {
            mSwitchSlotAndDeleteSubscriptionSidecar.removeListener(this);
        }
        if (mSwitchToSubscriptionSidecar != null && isFinishing()) {
            // If the activity is paused but not finishing, we should continue waiting for a result.
            mSwitchToSubscriptionSidecar.removeListener(this);
        }
        // Mirrors onResume: the list listener was only attached while the lookup was pending.
        if (isListeningToSubListChange) {
            mGetSubscriptionInfoListSidecar.removeListener(this);
        }

        // Undoes the suppression done in onResume, so notifications come back whenever the dialog
        // is not in front.
        SlotChangeHandler.get().enableNotification(getClass().getSimpleName());

        super.onPause();
    }

    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        // The sender is matched by identity against each stored sidecar, so only the sidecars this
        // activity holds are handled.
        if (sidecar == mGetSubscriptionInfoListSidecar) {
            int sidecarState = mGetSubscriptionInfoListSidecar.getState();
            if (sidecarState == STATE_SUCCESS) {
                // The active map and the removable-card flag are stored before any branching,
                // because the toggle flows read both later.
                mActiveSubscriptions = mGetSubscriptionInfoListSidecar.getActiveSubscriptions();
                mHasRemovableCard = mGetSubscriptionInfoListSidecar.hasRemovableCard();
                EuiccLog.get().i("mHasRemovableCard: " + mHasRemovableCard);

                // Only the eSIM path needs a concrete target subscription; the physical-SIM path
                // carries on with mSubscription still null.
                if (mOperationOnEsim) {
                    List<SubscriptionInfo> allSubscriptions =
                            mGetSubscriptionInfoListSidecar.getAllSubscriptions();
                    if (allSubscriptions != null && !allSubscriptions.isEmpty()) {
                        // For example, with subscriptions having IDs 3, 5 and 7 and
                        // mSubscriptionId 5, the entry with ID 5 is chosen; with ID 9 nothing
                        // matches and the error dialog follows.
                        mSubscription = allSubscriptions
                                .stream()
                                .filter(s -> s.getSubscriptionId() == mSubscriptionId)
                                .findFirst()
                                .orElse(null);
                    } else {
                        EuiccLog.get().e("allSubscriptions is empty.");
                        mSubscription = null;
                    }

                    if (mSubscription == null) {
                        EuiccLog.get().e("Cannot find targeted subscription.");
                        showErrorDialog();
                        return;
                    }
                    // The card ID and display name are taken only once a match exists, so neither
                    // is read from a null subscription.
                    mCardId = EsimSetupFunctions.getCardId(mSubscription);
                    mSubDisplayName = mSubscription.getDisplayName().toString();
                }

                // After a good result the lookup is finished: the listener is removed, the sidecar
                // reset and the flag cleared, so onResume and onPause leave it alone from now on.
                mGetSubscriptionInfoListSidecar.removeListener(this);

                mGetSubscriptionInfoListSidecar.reset();

                isListeningToSubListChange = false;

                // Short-circuit evaluation keeps this from touching mSubscription on the
                // physical-SIM path, where it is null.
                if (mOperationOnEsim && !mSubscription.isEmbedded()) {
                    EuiccLog.get()
                            .e("Received "
                                    + mAction
                                    + ", but "
                                    + mSubDisplayName
                                    + " is not an eSIM subscription.");
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    return;
                }

                // On the physical-SIM path only the toggle action can get here, because onCreate
                // rejected every other action when the slot extra was present.
                switch (mAction) {
                    case "android.service.euicc.action.DELETE_SUBSCRIPTION_PRIVILEGED": {
                        // Deletes every available subscription in the same group as the target.
                        List<SubscriptionInfo> availableSubscriptionInfoList =
                                getSystemService(SubscriptionManager.class)
                                        .getAvailableSubscriptionInfoList();
                        // For example, if the target belongs to group G and one other available
                        // subscription is also in G, both are queued for deletion; if the system
                        // list is null or empty, only the target is deleted.
                        if (availableSubscriptionInfoList != null
                                && !availableSubscriptionInfoList.isEmpty()) {
                            ParcelUuid groupUuid = mSubscription.getGroupUuid();
                            // A subscription without a group UUID cannot match others, so only the
                            // target itself is deleted.
                            if (groupUuid == null) {
                                EuiccLog.get().i("Subscription does not have group");
                                mSubscriptionsToDelete = Collections.singletonList(mSubscription);
                            } else {
                                mSubscriptionsToDelete = availableSubscriptionInfoList
                                        .stream()
                                        .filter(s -> groupUuid.equals(s.getGroupUuid()))
                                        .collect(Collectors.toList());
                            }
                        } else {
                            EuiccLog.get().e(
                                    "Unable to get all available subscriptions from subscription manager.");
                            mSubscriptionsToDelete = Collections.singletonList(mSubscription);
                        }
                        // The confirm dialog uses the error style because erasing cannot be
                        // undone; its answer comes back to onConfirm as DIALOG_CONFIRM_DELETE.
                        String msg = getString(R.string.erase_sim_dialog_text, mSubDisplayName);
                        ConfirmDialogFragment.show(
                                this,
                                ConfirmDialogFragment$OnConfirmListener.class,
                                DIALOG_CONFIRM_DELETE,
                                getString(R.string.erase_sim_dialog_title),
                                msg,
                                R.string.erase_sim_confirm_button,
                                android.R.string.cancel,
                                /* hasErrorStyle= */ true);
                        break;
                    }
                    case "android.service.euicc.action.TOGGLE_SUBSCRIPTION_PRIVILEGED": {
                        // Turning on has three outcomes: enable directly when an eUICC slot is
                        // already active and this is an eSIM request, offer dual-SIM first when it
                        // applies, otherwise enable without the offer.
                        if (mEnable) {
                            // If eSIM is not in the active slot and mOperationOnEsim is
                            // true, then that means we need to switch slot to the eSIM
                            // slot and also enable the eSIM profile. Otherwise, we just
                            // enable the eSIM profile without slot switch.
                            if (uiccSlotsManager.getFirstActiveEuiccSlotId()
                                    != SubscriptionManager.INVALID_SIM_SLOT_INDEX
                                    && mOperationOnEsim) {
                                EuiccLog.get()
                                        .i("Embedded slot is already active."
                                                + " Start to enable the eSIM profile");

                                handleEnableSubscription();
                            } else {
                                // The profile that would compete for the single active slot
                                // differs by path: for an eSIM request it is the removable card,
                                // for a physical-SIM request it is any eSIM recorded as last
                                // enabled.
                                boolean hasOtherProfile = mOperationOnEsim
                                        ? mHasRemovableCard
                                        : isEnabledEsimProfileExists();

                                // Dual-SIM is offered only when the device is still single-SIM,
                                // another profile exists and the modem reports MULTISIM_ALLOWED;
                                // if any of these fails, the flow continues with a plain enable.
                                if (!uiccSlotsManager.multiSimEnabled()
                                        && hasOtherProfile
                                        && telephonyManager.isMultiSimSupported()
                                        == TelephonyManager.MULTISIM_ALLOWED) {
                                    EuiccLog.get().i("handleToggleAction: DSDS condition satisfied.");
                                    // The answer returns as DIALOG_CONFIRM_DSDS_REBOOT; a negative
                                    // answer still goes on to enable the subscription.
                                    CharSequence dsdsDialogText = DsdsDialogActivity.getDsdsDialogText(this);
                                    ConfirmDialogFragment.show(
                                            this,
                                            ConfirmDialogFragment$OnConfirmListener.class,
                                            DIALOG_CONFIRM_DSDS_REBOOT,
                                            getString(R.string.sys_notification_enable_dsds_title),
                                            dsdsDialogText,
                                            R.string.yes_button,
                                            R.string.sys_notification_no_thanks,
                                            /* hasErrorStyle= */ false);
                                } else {
                                    // DSDS is not offered, so we just need to handle eSIM
                                    // enablement.
                                    EuiccLog.get().i("handleToggleAction: DSDS condition not "
                                            + "satisfied.");

                                    handleEnableSubscription();
                                }
                            }
                        } else {
                            // Turning off is only handled for eSIM profiles; the wtf log marks a
                            // state the onCreate checks should prevent, and the activity stays
                            // open without a result.
                            if (!mOperationOnEsim) {
                                // We don't support disable pSIM.
                                EuiccLog.get()
                                        .wtf("Try to handle toggle action but operation is not on"
                                                + " eSIM. This should not happen.");
                                return;
                            }
                            // When none of these holds, a removable card exists in an inactive
                            // slot, so the else branch offers to turn off the eSIM and switch to
                            // that card.
                            if (!mHasRemovableCard
                                    || uiccSlotsManager.multiSimEnabled()
                                    || !uiccSlotsManager.getActiveRemovableLogicalSlotIds()
                                    .isEmpty()) {
                                // There is no removable card, it's already in DSDS mode, or a
                                // removable slot is already active. Confirm to disable and exit.
                                EuiccLog.get()
                                        .i("Confirming to disable an eSIM profile without slot "
                                                + "switch.");
                                // Answered as DIALOG_CONFIRM_TOGGLE, which turns the profile off
                                // without changing slots.
                                ConfirmDialogFragment.show$ar$ds$23e5287a_0(
                                        this,
                                        ConfirmDialogFragment$OnConfirmListener.class,
                                        DIALOG_CONFIRM_TOGGLE,
                                        getToggleDialogTitle(),
                                        null,
                                        getString(R.string.yes_button),
                                        getString(android.R.string.cancel));
                            } else {
                                // The generic label is kept unless a removable subscription with a
                                // non-empty display name is found.
                                mRemovableSubDisplayName = getString(R.string.sim_card_label);

                                // On this eSIM path mSlotId still holds its initial -1 when it is
                                // passed here.
                                SubscriptionInfo removableSubscription =
                                        GenericDocumentToPlatformConverter$ApiHelperForB.getRemovableSubscription(this, mSlotId);
                                if (removableSubscription != null) {
                                    CharSequence subDisplayName = removableSubscription.getDisplayName();
                                    if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(subDisplayName)) {
                                        mRemovableSubDisplayName = subDisplayName.toString();
                                    }
                                }

                                // Title, message and confirm button all name the removable card,
                                // and the message also names the eSIM being turned off.
                                String titleText =
                                        getString(
                                                R.string.privileged_action_switch_sub_dialog_title,
                                                mRemovableSubDisplayName);
                                String msgText =
                                        getString(
                                                R.string.privileged_action_disable_sub_dialog_text,
                                                mSubDisplayName,
                                                mRemovableSubDisplayName);
                                String confirmText =
                                        getString(
                                                R.string.privileged_action_switch_sub_dialog_confirm,
                                                mRemovableSubDisplayName);
                                String cancelText = getString(R.string.cancel_button);

                                ConfirmDialogFragment.show$ar$ds$23e5287a_0(
                                        this,
                                        ConfirmDialogFragment$OnConfirmListener.class,
                                        DIALOG_CONFIRM_SWITCH_SLOT,
                                        titleText,
                                        msgText,
                                        confirmText,
                                        cancelText);
                            }
                        }
                        break;
                    }

                    // Renaming has no confirmation step: onConfirm is called directly with a
                    // positive answer, so progress shows at once; the -1 third argument is not
                    // read by onConfirm.
                    case "android.service.euicc.action.RENAME_SUBSCRIPTION_PRIVILEGED":
                        if (TextUtils.isEmpty(mNickname)) {
                            EuiccLog.get()
                                    .e("Received "
                                            + mAction
                                            + " but android.telephony.euicc.extra.SUBSCRIPTION_NICKNAME"
                                            + " is empty.");
                            showErrorDialog();
                            return;
                        }
                        onConfirm(DIALOG_CONFIRM_RENAME, /* isPositiveButton= */ true, -1);
                        break;
                    default:
                        // Unknown actions end with RESULT_CANCELED and show no error dialog.
                        EuiccLog.get().e("Unsupported action: " + mAction);
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                }
            } else if (sidecarState == STATE_ERROR) {
                // A failed lookup also stops listening and clears the flag, so later resumes do
                // not wait on the list sidecar again.
                EuiccLog.get().e("Error getting subscriptions.");

                mGetSubscriptionInfoListSidecar.removeListener(this);
                mGetSubscriptionInfoListSidecar.reset();
                isListeningToSubListChange = false;
                showErrorDialog();
            }
        } else if (sidecar == mSwitchToSubscriptionSidecar) {
            int sidecarState = mSwitchToSubscriptionSidecar.getState();
            if (sidecarState == STATE_SUCCESS) {
                // Success finishes straight away with RESULT_OK; the progress dialog is not
                // dismissed here but closes with the activity.
                String onOffStr = mEnable ? "enabled" : "disabled";
                EuiccLog.get().i("Successfully " + onOffStr + " profile.");
                mSwitchToSubscriptionSidecar.removeListener(this);
                mSwitchToSubscriptionSidecar.reset();
                // Notifications were turned off just before the switch began in onConfirm and come
                // back on for both success and failure.
                SlotChangeHandler.get().enableNotification(getClass().getSimpleName());

                setResult(Activity.RESULT_OK);
                finish();
            } else if (sidecarState == STATE_ERROR) {
                EuiccLog.get()
                        .e("Error switching subscription."
                                + " Result code: "
                                + mSwitchToSubscriptionSidecar.getResultCode());
                mSwitchToSubscriptionSidecar.removeListener(this);
                mSwitchToSubscriptionSidecar.reset();
                SlotChangeHandler.get().enableNotification(getClass().getSimpleName());

                showErrorDialog();
            }
        } else if (sidecar == mSwitchSlotAndDeleteSubscriptionSidecar) {
            int sidecarState = mSwitchSlotAndDeleteSubscriptionSidecar.getState();
            // On success only the sidecar is reset; dismissing the progress dialog, shown with
            // this activity as its dismiss callback, leads to onProgressDialogDismiss, which
            // reports RESULT_OK.
            if (sidecarState == STATE_SUCCESS) {
                EuiccLog.get().i("Successfully deleted profile.");
                mSwitchSlotAndDeleteSubscriptionSidecar.reset();
                ProgressDialogFragment.dismiss(getSupportFragmentManager());
            } else if (sidecarState == STATE_ERROR) {
                EuiccLog.get()
                        .e("Error deleting subscription. Result code: "
                                + mSwitchSlotAndDeleteSubscriptionSidecar.getResultCode());
                mSwitchSlotAndDeleteSubscriptionSidecar.removeListener(this);
                mSwitchSlotAndDeleteSubscriptionSidecar.reset();

                showErrorDialog();
            }
        } else if (sidecar == mUpdateSubscriptionNicknameSidecar) {
            int sidecarState = mUpdateSubscriptionNicknameSidecar.getState();
            // Finishes the same way as deletion: success closes the progress dialog and the result
            // is set in its dismiss callback.
            if (sidecarState == STATE_SUCCESS) {
                EuiccLog.get().i("Successfully renamed profile.");
                mUpdateSubscriptionNicknameSidecar.reset();
                ProgressDialogFragment.dismiss(getSupportFragmentManager());
            } else if (sidecarState == STATE_ERROR) {
                EuiccLog.get()
                        .e("Error renaming subscription. Result code: "
                                + mUpdateSubscriptionNicknameSidecar.getResultCode());
                mUpdateSubscriptionNicknameSidecar.removeListener(this);
                mUpdateSubscriptionNicknameSidecar.reset();

                showErrorDialog();
            }
        } else if (sidecar == mSwitchToRemovableSlotSidecar) {
            int sidecarState = mSwitchToRemovableSlotSidecar.getState();
            // Activating the removable slot is enough on devices that cannot toggle a physical
            // SIM; otherwise the SIM's UICC applications must also be turned on, which ends in the
            // setUiccApplicationsEnabledSidecar branch.
            if (sidecarState == STATE_SUCCESS) {
                EuiccLog.get().i("Successfully switched to removable slot.");
                mSwitchToRemovableSlotSidecar.reset();

                if (GenericDocumentToPlatformConverter$ApiHelperForB.canTogglePsim(this)) {
                    enablePsim();
                } else {
                    EuiccLog.get().i(
                            "The device does not support toggling pSIM. It is enough to just "
                                    + "enable the removable slot.");
                    ProgressDialogFragment.dismiss(getSupportFragmentManager());
                }
            } else if (sidecarState == STATE_ERROR) {
                EuiccLog.get().e("Failed switching to removable slot.");
                mSwitchToRemovableSlotSidecar.removeListener(this);
                mSwitchToRemovableSlotSidecar.reset();

                showErrorDialog();
            }
        } else if (sidecar == mEnableMultiSimSidecar) {
            int sidecarState = mEnableMultiSimSidecar.getState();
            if (sidecarState == STATE_SUCCESS) {
                mEnableMultiSimSidecar.reset();

                EuiccLog.get().i("Successfully switched to DSDS without reboot.");
                // Once dual-SIM is on, an eSIM request still has to switch the profile;
                // INVALID_SUBSCRIPTION_ID is passed when the request was to turn off.
                if (mOperationOnEsim) {
                    int profileToEnable = SubscriptionManager.INVALID_SUBSCRIPTION_ID;
                    if (mEnable) {
                        profileToEnable = mSubscriptionId;
                    }
                    EuiccLog.get().i("DSDS enabled, start to enable profile: " + mSubscriptionId);
                    // Notifications are suppressed across the switch and come back on in the
                    // mSwitchToSubscriptionSidecar branch.
                    SlotChangeHandler.get().disableNotification(getClass().getSimpleName());
                    mSwitchToSubscriptionSidecar.run(profileToEnable);
                } else {
                    // The progress dialog for this step was shown with a null dismiss callback, so
                    // dismissal alone would not finish the activity; the result is therefore set
                    // and finish called here.
                    if (GenericDocumentToPlatformConverter$ApiHelperForB.canTogglePsim(this)) {
                        enablePsim();
                    } else {
                        EuiccLog.get()
                                .i("The device does not support toggling pSIM. It is enough to just"
                                        + " enable the removable slot.");
                        ProgressDialogFragment.dismiss(getSupportFragmentManager());
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }
            } else if (sidecarState == STATE_ERROR) {
                mEnableMultiSimSidecar.reset();

                EuiccLog.get().i("Failed to switch to DSDS without rebooting.");
                ProgressDialogFragment.dismiss(getSupportFragmentManager());
                // A dedicated dual-SIM failure title and message replace the action-based text;
                // dismissing the alert still ends with RESULT_CANCELED.
                showErrorDialog(
                        getString(R.string.dsds_activation_failure_title),
                        getString(R.string.dsds_activation_failure_body_msg2));
            }
        } else if (sidecar == setUiccApplicationsEnabledSidecar) {
            int sidecarState = setUiccApplicationsEnabledSidecar.getState();
            // This is the last step of the physical-SIM flow, so success finishes with RESULT_OK
            // directly.
            if (sidecarState == STATE_SUCCESS) {
                EuiccLog.get()
                        .i("Successfully enabled Uicc application for removable SIM.");

                setUiccApplicationsEnabledSidecar.reset();
                setUiccApplicationsEnabledSidecar.removeListener(this);
                ProgressDialogFragment.dismiss(getSupportFragmentManager());
                setResult(Activity.RESULT_OK);
                finish();
            } else if (sidecarState == STATE_ERROR) {
                EuiccLog.get()
                        .i("Failed to enable Uicc application for removable SIM.");

                setUiccApplicationsEnabledSidecar.reset();
                setUiccApplicationsEnabledSidecar.removeListener(this);
                showErrorDialog();
            }
        }
    }

    /**
     * Title and message are chosen from the action and, for toggles, from mEnable; every path ends
     * in the same alert, whose dismissal cancels.
     */
    private void showErrorDialog() {
        String errorMsg;
        String title;

        switch (mAction) {
            case "android.service.euicc.action.RENAME_SUBSCRIPTION_PRIVILEGED":
                title = "Can't rename carrier";
                errorMsg = "Something went wrong and your carrier could not be renamed.";
                break;
            case "android.service.euicc.action.DELETE_SUBSCRIPTION_PRIVILEGED":
                title = getString(R.string.erase_sim_fail_title);
                errorMsg = getString(R.string.erase_sim_fail_text);
                break;
            case "android.service.euicc.action.TOGGLE_SUBSCRIPTION_PRIVILEGED":
                if (mEnable) {
                    title = getString(R.string.enable_fail_title);
                    errorMsg = getString(R.string.enable_fail_text);
                } else {
                    title = getString(R.string.disable_fail_title);
                    errorMsg = getString(R.string.disable_fail_text);
                }
                break;
            default:
                errorMsg = "Unsupported action";
                title = "Unsupported action";
        }

        showErrorDialog(title, errorMsg);
    }

    // Callback from ConfirmDialogFragment.
    @Override
    public void onConfirm(int id, boolean isPositiveButton, int subId) {
        // Each case first handles a negative answer, which usually finishes with RESULT_CANCELED;
        // the DSDS cases instead go on to enable the subscription.
        switch (id) {
            case DIALOG_CONFIRM_TOGGLE:
                if (!isPositiveButton) {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    return;
                }

                // Process toggle subscription request
                String msg;
                // For eSIM requests the wording depends on direction; for physical-SIM requests
                // activating the removable slot is the whole operation.
                if (mOperationOnEsim) {
                    int activeSubscriptionInfoCount =
                            subscriptionManager.getActiveSubscriptionInfoCount();
                    if (mEnable) {
                        // With one or more active subscriptions the "turn on" text is used, e.g.
                        // count 1; with count 0 the "switch" text is used.
                        int resId =
                                activeSubscriptionInfoCount > 0 ? R.string
                                        .privileged_action_turn_on_sub_dialog_progress :
                                        R.string.privileged_action_switch_sub_dialog_progress;
                        msg = getString(resId, mSubDisplayName);
                    } else {
                        msg = getString(R.string.privileged_action_disable_sub_dialog_progress);
                    }
                    ProgressDialogFragment.show(getSupportFragmentManager(), msg, this);

                    // INVALID_SUBSCRIPTION_ID is passed when the request was to turn off.
                    int subIdToEnable = SubscriptionManager.INVALID_SUBSCRIPTION_ID;
                    if (mEnable) {
                        subIdToEnable = mSubscriptionId;
                    }

                    // Suppressed before the switch runs so the slot change it causes does not
                    // raise a notification; turned back on when the sidecar reports.
                    SlotChangeHandler.get().disableNotification(getClass().getSimpleName());

                    // On Android T and later the first active eUICC slot is passed as well, using
                    // slot 0 when no eUICC slot is active.
                    if (BuildCompat.isAtLeastT()) {
                        int eSimSlotId = (Integer) EuiccApplication.sInstance.getUiccSlotsManager()
                                .getFirstActiveEuiccSlotIdAndPort().getValue();
                        if (eSimSlotId == SubscriptionManager.INVALID_SIM_SLOT_INDEX) {
                            eSimSlotId = 0;
                        }
                        mSwitchToSubscriptionSidecar.run(subIdToEnable, eSimSlotId);
                    } else {
                        mSwitchToSubscriptionSidecar.run(subIdToEnable);
                    }
                } else {
                    msg = getString(R.string.enabling_carrier);
                    ProgressDialogFragment.show(getSupportFragmentManager(), msg, this);

                    // mSlotId passed the bounds check in onCreate on this path, so the fallback
                    // only applies if it was never set.
                    if (mSlotId >= 0) {
                        mSwitchToRemovableSlotSidecar.run(mSlotId);
                    } else {
                        EuiccLog.get().w("Invalid slot id.");
                        mSwitchToRemovableSlotSidecar.run(SubscriptionManager.INVALID_SIM_SLOT_INDEX);
                    }
                }
                break;
            case DIALOG_CONFIRM_DELETE:
                if (!isPositiveButton) {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    return;
                }

                // Show progress dialog
                msg = getString(R.string.erasing_sim);
                // Uses the list built in onStateChange or restored from saved state; the sidecar
                // reports back through onStateChange.
                ProgressDialogFragment.show(getSupportFragmentManager(), msg, this);

                // Delete subscriptions
                mSwitchSlotAndDeleteSubscriptionSidecar.run(mSubscriptionsToDelete);
                break;
            case DIALOG_CONFIRM_RENAME:
                if (!isPositiveButton) {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    return;
                }

                msg = "Renaming carrier...";
                ProgressDialogFragment.show(getSupportFragmentManager(), msg, this);

                // Uses the subscription ID and nickname read from the intent; no list lookup
                // result is needed.
                mUpdateSubscriptionNicknameSidecar.run(mSubscriptionId, mNickname);
                break;
            case DIALOG_CONFIRM_DSDS_REBOOT:
                // Declining dual-SIM still continues with the plain enable confirmation.
                if (!isPositiveButton) {
                    EuiccLog.get().i("User canceled to reboot in DsdsDialogActivity.");
                    DsdsDialogActivity.logDsdsCanceled();
                    handleEnableSubscription();
                    break;
                }

                // When the multi-SIM config change needs a reboot, a second confirmation explains
                // the restart; otherwise the change is made in place by the sidecar, asking for
                // two active SIMs.
                if (telephonyManager.doesSwitchMultiSimConfigTriggerReboot()) {
                    String msg1 = getString(R.string.sys_notification_restart_title);
                    String msg2 = getString(R.string.sys_notification_restart_text);
                    ConfirmDialogFragment.show(
                            this,
                            ConfirmDialogFragment$OnConfirmListener.class,
                            DIALOG_CONFIRM_ENABLE_DSDS,
                            msg1,
                            msg2,
                            R.string.sys_notification_reboot,
                            R.string.cancel_button,
                            /* hasErrorStyle= */ false);
                } else {
                    msg = getString(R.string.dsds_activation_text);
                    // The progress dialog gets no dismiss callback, so its dismissal does not end
                    // the activity; the multi-SIM sidecar branch in onStateChange finishes
                    // instead.
                    ProgressDialogFragment.show(getSupportFragmentManager(), msg, null);
                    mEnableMultiSimSidecar.run(2);
                }
                break;
            case DIALOG_CONFIRM_ENABLE_DSDS:
                if (isPositiveButton) {
                    EuiccLog.get().i("User confirmed reboot to enable DSDS.");
                    DsdsDialogActivity.logDsdsConfirmed();
                    EuiccPrefs.setScreenShownAfterSuwNotification(3);
                    // Asks telephony for two active SIMs, which reboots the device; no result is
                    // set and the activity is not finished here.
                    telephonyManager.switchMultiSimConfig(2);
                } else {
                    EuiccLog.get().i("User canceled to reboot in DsdsDialogActivity.");
                    DsdsDialogActivity.logDsdsCanceled();
                    // Still need to enable eSIM.
                    handleEnableSubscription();
                }
                break;
            case DIALOG_CONFIRM_SWITCH_SLOT:
                if (!isPositiveButton) {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    return;
                }

                // Shows the removable card's name while its slot is activated; the removable-slot
                // branch in onStateChange continues from there.
                msg =
                        getString(
                                R.string.privileged_action_switch_sub_dialog_progress,
                                mRemovableSubDisplayName);
                ProgressDialogFragment.show(getSupportFragmentManager(), msg, this);

                // On the eSIM disable path mSlotId is still -1, so the else branch runs and passes
                // INVALID_SIM_SLOT_INDEX.
                if (mSlotId >= 0) {
                    mSwitchToRemovableSlotSidecar.run(mSlotId);
                } else {
                    EuiccLog.get().w("Invalid slot id.");
                    mSwitchToRemovableSlotSidecar.run(SubscriptionManager.INVALID_SIM_SLOT_INDEX);
                }
                break;
        }
    }

    // Callback from the alert dialog
    @Override
    public void onDismiss(int id) {
        // Only the error alert uses this listener, so every dismissal means the action failed and
        // is reported as cancelled.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onProgressDialogDismiss() {
        // Reached when a progress dialog shown with this activity as callback closes after a
        // successful delete, rename or slot switch.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private String getToggleDialogTitle() {
        // The toggle title names mSubDisplayName, which is the eSIM's display name or the generic
        // SIM card label.
        int resId =
                mEnable
                        ? R.string.privileged_action_enable_sub_dialog_title
                        : R.string.privileged_action_disable_sub_dialog_title;
        return getString(resId, mSubDisplayName);
    }

    /** Enables the UICC applications of the removable subscription, if one is found. */
    private void enablePsim() {
        // Looks the removable subscription up by mSlotId; if none is found the method returns
        // without a result, leaving the progress dialog open.
        SubscriptionInfo removableSubscription =
                GenericDocumentToPlatformConverter$ApiHelperForB.getRemovableSubscription(this, mSlotId);

        if (removableSubscription == null) {
            EuiccLog.get().i("Unable to find removable subscription.");
            return;
        }

        EuiccLog.get().i(
                "Start to enable pSIM profile: " + removableSubscription.getSubscriptionId());
        // The outcome comes back through onStateChange for setUiccApplicationsEnabledSidecar.
        setUiccApplicationsEnabledSidecar.setUiccApplication(
                removableSubscription.getSubscriptionId(), true);
    }

    /** Asks the user to confirm enabling the subscription, switching from the active one if any. */
    private void handleEnableSubscription() {
        // Finds the active profile that would be turned off on the target card, from an immutable
        // copy of the active map and mCardId; null means nothing has to be turned off.
        SubscriptionInfo activeSub = NetworkCache.getSubscriptionToBeDisabled$ar$ds(
                ImmutableMap.copyOf(mActiveSubscriptions), mCardId);
        // If eSIM card does not have enabled profile, confirm and enable new eSIM
        // profile without slot switch.
        if (activeSub == null) {
            EuiccLog.get().i("activeSub is null.");
            // Confirm and enable new eSIM profile.
            ConfirmDialogFragment.show$ar$ds$23e5287a_0(
                    PrivilegedActionDialogActivity.this,
                    ConfirmDialogFragment$OnConfirmListener.class,
                    DIALOG_CONFIRM_TOGGLE,
                    getToggleDialogTitle(),
                    null,
                    getString(R.string.yes_button),
                    getString(android.R.string.cancel));
            return;
        }

        // Only eSIM requests can report the replaced profile as downloaded; physical-SIM requests
        // always use the non-downloaded wording.
        boolean isDownloadedSubscription = (mOperationOnEsim ? activeSub.isEmbedded() : false);

        String titleText =
                mOperationOnEsim
                        ? getString(R.string.privileged_action_switch_sub_dialog_title,
                                mSubDisplayName)
                        : getString(R.string.privileged_action_switch_psim_dialog_title);
        String msgText;
        // The downloaded variant names both the new and the replaced profile; the physical-SIM
        // variant names only the profile being replaced.
        if (isDownloadedSubscription) {
            // The currently active subscription is a downloaded eSIM profile.
            msgText = getString(
                        R.string.privileged_action_switch_sub_dialog_text_downloaded,
                        mSubDisplayName,
                        activeSub.getDisplayName().toString());
        } else {
            msgText =
                    mOperationOnEsim
                            ? getString(
                                    R.string.privileged_action_switch_sub_dialog_text,
                                    mSubDisplayName,
                                    activeSub.getDisplayName().toString())
                            : getString(
                                    R.string.privileged_action_switch_sub_dialog_text_no_to,
                                    activeSub.getDisplayName().toString());
        }
        // The eSIM confirm button names the target, while the physical-SIM button uses a generic
        // switch label.
        String confirmText =
                mOperationOnEsim
                        ? getString(
                                R.string.privileged_action_switch_sub_dialog_confirm,
                                mSubDisplayName)
                        : getString(R.string.switch_button);
        String cancelText = getString(android.R.string.cancel);

        ConfirmDialogFragment.show$ar$ds$23e5287a_0(
                this,
                ConfirmDialogFragment$OnConfirmListener.class,
                DIALOG_CONFIRM_TOGGLE,
                titleText,
                msgText,
                confirmText,
                cancelText);
    }

    /** Returns whether any ICCID was recorded as last enabled. */
    private boolean isEnabledEsimProfileExists() {
        // True when the preference set holds at least one ICCID; the log masks each ICCID with
        // Pii.iccid before printing.
        Set<String> enabledIccids =
                EuiccPrefs.getLastEnabledIccidList();
        EuiccLog.get().i(
                "PrivilegedActionDialogActivity.isEnabledEsimProfileExists: Get last_enabled_iccid,"
                        + " set enabledEsimIccid to: "
                        + enabledIccids.stream().map(com.android.euicc.logging.Pii::iccid).collect(java.util.stream.Collectors.toList()));
        return !enabledIccids.isEmpty();
    }

    private void showErrorDialog(String title, String msg) {
        // The alert reports dismissal to onDismiss, which ends the activity with RESULT_CANCELED.
        AlertDialogFragment.show(
                this, AlertDialogFragment$OnDismissListener.class, DIALOG_ERROR, title, msg);
    }
}
