/*
 * Shows the eUICC profile list as preferences: active profiles, inactive profiles, a removable SIM
 * entry and action buttons, and lets the user switch profiles. onCreatePreferences$ar$ds binds
 * preferences and sidecars and starts the subscription-list query on first creation; onResume
 * registers this fragment as listener and renders. onStateChange caches each new subscription
 * snapshot and re-renders, while clicks go through onPreferenceClick to an optional confirm dialog
 * and then onConfirm, which starts a switch sidecar behind a progress dialog.
 * mEnableRenderProfiles stays false from the confirmed switch until the progress dialog is
 * dismissed, so the list is not redrawn mid-switch. Click state is saved across rotation only when
 * the activation flag enableRotationStatePreservation is on.
 */
package com.android.euicc.ui.settings;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.ArraySet;
import android.util.Pair;
import android.util.TypedValue;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;
import androidx.preference.Preference;
import androidx.preference.Preference$OnPreferenceClickListener;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda7;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.sidecar.AbstractGetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.AbstractSwitchSlotSidecar;
import com.android.euicc.sidecar.AbstractSwitchToSubscriptionSidecar;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.SetUiccApplicationsEnabledSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.sidecar.SwitchSlotSidecar;
import com.android.euicc.sidecar.SwitchToSubscriptionSidecar;
import com.android.euicc.storage.CachedProfileInformation;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.telephony.TelManagerWrapper;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.dialog.ProgressDialogFragment;
import com.android.euicc.ui.dialog.ProgressDialogFragment.OnDismissCallback;
import com.android.euicc.ui.dialog.SwitchConfirmDialogActivity$$ExternalSyntheticLambda2;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;
import com.android.euicc.util.ClickableTextBuilder;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin$1;
import com.google.common.collect.ImmutableMap;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.Objects;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fragment containing actions and profiles available on the eUICC.
 */
public final class ProfileListFragment extends PreferenceFragmentCompat
        implements Preference$OnPreferenceClickListener, AbstractSidecar$Listener,
        ConfirmDialogFragment$OnConfirmListener,
        ProgressDialogFragment.OnDismissCallback {

    /**
     * Keys looked up with findPreference after the profile_list XML is inflated;
     * setPreferenceVisibility also relies on them to see whether a preference is on the screen.
     */
    private static final String BUTTON_ENABLED_PROFILE_KEY = "pref_button_enabled_profile";
    private static final String BUTTON_DISABLED_PROFILES_KEY = "pref_buttons_disabled_profiles";
    private static final String BUTTON_ADD_PROFILE_KEY = "pref_button_add_profile";
    private static final String BUTTON_EUICC_SETTINGS_KEY = "pref_button_euicc_settings";
    private static final String BUTTON_DEV_SETTINGS_KEY = "pref_button_dev_settings";
    private static final String BUTTON_RESET_EUICC_KEY = "pref_button_reset_euicc";
    private static final String DIVIDER_PREF_KEY = "pref_divider";

    /**
     * Prefixes joined with a 1-based index, e.g. active_sub_1 or inactive_sub_3, so a later render
     * can find, reuse and trim the same preferences.
     */
    private static final String ACTIVE_SUB_PREF_KEY = "active_sub_";
    private static final String INACTIVE_SUB_PREF_KEY = "inactive_sub_";

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreatePreferences$ar$ds, both
     * only while rotation-state preservation is enabled.
     */
    private static final String SAVED_SUBSCRIPTION_ID = "saved_subscription_id";
    private static final String SAVED_ACTIVE_SUBSCRIPTIONS = "saved_active_subscriptions";
    private static final String SAVED_MEP_DIALOG_DISPLAYED = "saved_mep_dialog_displayed";
    private static final String SAVED_LAST_CLICKED_PREFERENCE_KEY =
            "saved_last_clicked_pref_key";
    private static final String SAVED_ENABLE_RENDER_PROFILES =
            "saved_enable_render_profiles";

    /**
     * Category preferences that hold one child per rendered profile; their child counts decide
     * their own visibility and the divider's.
     */
    private PreferenceCategory mButtonEnabledProfile;
    private PreferenceCategory mButtonsDisabledProfiles;
    private Preference mButtonAddProfile;
    private Preference mButtonEuiccSettings;
    private Preference mButtonDevSettings;
    private Preference mButtonResetEuicc;
    private Preference mDivider;

    /**
     * Sidecars obtained from the child fragment manager; this fragment listens to all four only
     * between onResume and onPause.
     */
    private AbstractGetSubscriptionInfoListSidecar mGetSubscriptionInfoListSidecar;
    private AbstractSwitchSlotSidecar mSwitchSlotSidecar;
    private AbstractSwitchToSubscriptionSidecar mSwitchToSubscriptionSidecar;
    private SetUiccApplicationsEnabledSidecar setUiccApplicationsEnabledSidecar;

    /**
     * Latest embedded subscriptions keyed by group UUID string or, for ungrouped ones,
     * subscription id string; null until the first successful list result, and non-visible groups
     * are dropped before rendering.
     */
    private Map<String, List<SubscriptionInfo>> mEmbeddedSubscriptionsMap;
    private boolean mHasRemovableCard;
    /**
     * A value of 1 selects the removable SIM icon; any other value uses the embedded icon.
     */
    private int mRemovableCardType;
    /**
     * Removable SIM's subscription, if any; its id goes into the removable entry's extras and its
     * card id is checked against mActiveSubscriptions.
     */
    public SubscriptionInfo mRemovableSubscription;
    private Drawable mEmbeddedProfileIcon;
    private Drawable mRemovableProfileIcon;

    // Number of active and inactive subscription preferences. For removal during refresh.
    private int mActiveSubCount = 0;
    /**
     * Highest number of inactive entries ever rendered; only raised, never lowered, so later trims
     * cover every index once used.
     */
    private int mInactiveSubCount = 0;
    /**
     * False while a switch is running; renderProfiles returns early until the progress dialog is
     * dismissed.
     */
    private boolean mEnableRenderProfiles = true;
    /**
     * Starts at UNINITIALIZED_CARD_ID and is filled on Android T and later, either at creation or
     * on a later subscription-list result.
     */
    private int embeddedCardId = UNINITIALIZED_CARD_ID;

    // Active subscriptions listed in the MEP dialog. For rotation state preservation.
    private List<SubscriptionInfo> allActiveSubscriptions;
    // Active subscriptions grouped by card id.
    public Map<Integer, List<SubscriptionInfo>>  mActiveSubscriptions;

    // Values we need to preserve across screen rotations.
    private int mSubscriptionId;
    /**
     * Key of the last clicked preference, used to title the MEP dialog and NTN error messages.
     */
    private String lastClickedPreferenceKey;

    /**
     * Maps a SIM operator name to the name shown for removable SIM entries.
     */
    private Map<String, String> mSpnOverrides;
    private final NetworkCache slotsManager =
            EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();

    /**
     * True only after the MEP choice dialog was shown; onConfirm then resolves the port from the
     * user's choice and dismisses that dialog.
     */
    private boolean isMEPDialogDisplayed = false;
    private static final int UNINITIALIZED_CARD_ID = -2;

    @Override
    public void onCreatePreferences$ar$ds(Bundle savedInstanceState) {
        // Inflation must come first; every findPreference below reads from this hierarchy.
        addPreferencesFromResource(R.xml.profile_list);

        mButtonEnabledProfile =
                (PreferenceCategory) findPreference(BUTTON_ENABLED_PROFILE_KEY);
        mButtonsDisabledProfiles =
                (PreferenceCategory) findPreference(BUTTON_DISABLED_PROFILES_KEY);
        mButtonAddProfile = findPreference(BUTTON_ADD_PROFILE_KEY);
        mButtonEuiccSettings = findPreference(BUTTON_EUICC_SETTINGS_KEY);
        mButtonDevSettings = findPreference(BUTTON_DEV_SETTINGS_KEY);
        mButtonResetEuicc = findPreference(BUTTON_RESET_EUICC_KEY);
        mDivider = findPreference(DIVIDER_PREF_KEY);

        Drawable addIcon = getContext().getDrawable(R.drawable.ic_add_24dp);
        final TypedValue typedValue = new TypedValue();
        ((AppCompatActivity) getActivity()).getTheme().resolveAttribute(android.R.attr.colorAccent,
                typedValue, true);
        int colorAccent = typedValue.data;
        // mutate gives this drawable its own state so tinting it with the theme accent does not
        // tint other users of the same resource.
        addIcon.mutate().setTint(colorAccent);
        mButtonAddProfile.setIcon(addIcon);

        // Action buttons report clicks to onPreferenceClick; profile entries are wired
        // individually in renderProfiles.
        mButtonAddProfile.mOnClickListener = this;
        mButtonEuiccSettings.mOnClickListener = this;
        mButtonDevSettings.mOnClickListener = this;
        mButtonResetEuicc.mOnClickListener = this;

        mEmbeddedProfileIcon = getProfileIcon(false /* removable */);
        mRemovableProfileIcon = getProfileIcon(true /* removable */);

        mSpnOverrides = GlobalSearchSessionImpl$ApiHelperForT.getServiceProviderNameOverrides();

        // Restored fields are read only if the activation flag is on; otherwise they keep their
        // defaults after recreation.
        if (savedInstanceState != null) {
            if (EuiccApplication.sInstance
                    .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                    .enableRotationStatePreservation()) {
                mSubscriptionId = savedInstanceState.getInt(SAVED_SUBSCRIPTION_ID);
                isMEPDialogDisplayed = savedInstanceState.getBoolean(SAVED_MEP_DIALOG_DISPLAYED);

                // May be null, because the list is saved only when non-empty; a null list makes
                // getResolvedPortIndexFromMepSwitchDialog return -1.
                allActiveSubscriptions = savedInstanceState
                        .getParcelableArrayList(SAVED_ACTIVE_SUBSCRIPTIONS);
                lastClickedPreferenceKey = savedInstanceState
                        .getString(SAVED_LAST_CLICKED_PREFERENCE_KEY);
                mEnableRenderProfiles = savedInstanceState
                        .getBoolean(SAVED_ENABLE_RENDER_PROFILES, true);
            }
        }

        // Initialize sidecars
        mGetSubscriptionInfoListSidecar = GetSubscriptionInfoListSidecar
                .get(getChildFragmentManager());
        // The list query runs only without saved state; after recreation the sidecar is not
        // restarted here.
        if (savedInstanceState == null) {
            mGetSubscriptionInfoListSidecar.run();
        }

        mSwitchSlotSidecar = SwitchSlotSidecar.get(getChildFragmentManager());
        mSwitchToSubscriptionSidecar = SwitchToSubscriptionSidecar.get(getChildFragmentManager());
        setUiccApplicationsEnabledSidecar =
                SetUiccApplicationsEnabledSidecar.get(getChildFragmentManager());
        // On Android T and later the card id of the first active eUICC slot is needed to decide
        // whether MEP is supported; onStateChange retries if it is still unset.
        if (BuildCompat.isAtLeastT()) {
            embeddedCardId = slotsManager.getCardIdFromSlotIndex(
                    slotsManager.getFirstActiveEuiccSlotId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are added here and removed in onPause, so sidecar results only reach this
        // fragment while it is resumed.
        mGetSubscriptionInfoListSidecar.addListener(this);
        mSwitchSlotSidecar.addListener(this);
        mSwitchToSubscriptionSidecar.addListener(this);
        setUiccApplicationsEnabledSidecar.addListener(this);

        // With the flag off, the saved render state is not kept, so every resume re-enables
        // rendering before drawing.
        if (!EuiccApplication.sInstance
                .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                .enableRotationStatePreservation()) {
           mEnableRenderProfiles = true;
        }
        renderProfiles();
    }

    @Override
    public void onPause() {
        mSwitchToSubscriptionSidecar.removeListener(this);
        mSwitchSlotSidecar.removeListener(this);
        mGetSubscriptionInfoListSidecar.removeListener(this);
        setUiccApplicationsEnabledSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (EuiccApplication.sInstance
                .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                .enableRotationStatePreservation()) {
            outState.putInt(SAVED_SUBSCRIPTION_ID, mSubscriptionId);
            outState.putBoolean(SAVED_MEP_DIALOG_DISPLAYED, isMEPDialogDisplayed);

            // An empty or null list is not written, so the key is simply missing on restore.
            if (allActiveSubscriptions != null && !allActiveSubscriptions.isEmpty()) {
                outState.putParcelableArrayList(SAVED_ACTIVE_SUBSCRIPTIONS,
                        new ArrayList<>(allActiveSubscriptions));
            }

            outState.putString(SAVED_LAST_CLICKED_PREFERENCE_KEY, lastClickedPreferenceKey);
            outState.putBoolean(SAVED_ENABLE_RENDER_PROFILES, mEnableRenderProfiles);
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        // Recorded for every click, including action buttons, before any branch runs.
        lastClickedPreferenceKey = preference.mKey;

        if (preference == mButtonAddProfile) {
            // Start the setup flow with provisioning forced to add a profile.
            Intent intent = new Intent(getContext(), CurrentSuwInitActivity.class);
            // Forces the setup flow to provision a new profile.
            intent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
            startActivity(intent);
            return true;
        } else if (preference == mButtonEuiccSettings) {
            startActivity(new Intent(getContext(), EuiccSettingsActivity.class));
            return true;
        } else if (preference == mButtonDevSettings) {
            startActivity(new Intent(getContext(), DevSettingsActivity.class));
            return true;
        } else if (preference == mButtonResetEuicc) {
            startActivity(new Intent(getContext(), ResetCarriersActivity.class));
            return true;
        } else {
            // Present a dialog to confirm the user is ready to switch profiles.
            boolean removedSlot = preference.getExtras().getBoolean("switch_to_removable");
            if (preference.getExtras().containsKey("subscription_id")) {
                mSubscriptionId = preference.getExtras().getInt("subscription_id");
            }

            // Defaults to -1 when the entry carries no card_id, as with the removable SIM entry.
            int targetCardId = preference.getExtras().getInt("card_id", -1);
            // Reset per click so a stale MEP flag from an earlier dialog cannot change port
            // resolution in onConfirm.
            isMEPDialogDisplayed = false;
            // MEP path needs both multi-SIM enabled and MEP support on the embedded card.
            if (slotsManager.multiSimEnabled() && NetworkCache.isMultipleEnabledProfilesSupported(
                    embeddedCardId)) {
                // The MEP dialog is only shown when at least two subscriptions are active.
                int confirmDialogType = removedSlot ? 4 : 2;
                List<SubscriptionInfo> allActiveSubscriptions = SubManagerWrapper
                        .get(getContext())
                        .getActiveSubscriptionInfoList();
                // With fewer than two active subscriptions the switch is confirmed immediately
                // with choice -1; isMEPDialogDisplayed is still false, so that -1 never reaches
                // the port lookup.
                if (allActiveSubscriptions == null || allActiveSubscriptions.size() < 2) {
                    onConfirm(confirmDialogType, true, -1);
                } else {
                    Preference lastClickedPreference = getLastClickedPreference();
                    // Title uses the entry just recorded at the top of this method; an empty
                    // string is used if it is no longer found.
                    String dialogTitle = getString(
                            R.string.switch_confirm_mep_dialog_title, lastClickedPreference != null
                            ? lastClickedPreference.mTitle.toString()
                            : "");
                    String message = "" + getString(R.string.switch_confirm_mep_dialog_message);
                    // The list is fetched again and stored, since the user's choice index is later
                    // resolved against this exact list.
                    this.allActiveSubscriptions = SubManagerWrapper
                            .get(getContext())
                            .getActiveSubscriptionInfoList();

                    // Choices follow the stored list's order, so choice i means
                    // allActiveSubscriptions.get(i); Cancel is appended last, e.g. with two
                    // subscriptions Cancel is index 2, which resolves to port -1.
                    ArrayList<String> choices = new ArrayList<>((Collection) Collection$_EL
                            .stream(this.allActiveSubscriptions)
                            .map(new SwitchConfirmDialogActivity$$ExternalSyntheticLambda2(this, 2))
                            .collect(Collectors.toList()));
                    choices.add(getString(android.R.string.cancel));
                    ConfirmDialogFragment.show$ar$ds$35c2d92f_0(
                            this,
                            ConfirmDialogFragment$OnConfirmListener.class,
                            confirmDialogType,
                            dialogTitle,
                            message,
                            choices
                    );
                    isMEPDialogDisplayed = true;
                }
            } else {
                // Outside MEP, switching to the removable slot uses type 1 and to an embedded
                // subscription type 2.
                int confirmDialogType = removedSlot ? 1 : 2;
                // Needs mActiveSubscriptions to have been set by a subscription-list result;
                // ImmutableMap.copyOf rejects a null map, null keys and null values.
                SubscriptionInfo subscriptionToBeDisabled =
                        NetworkCache.getSubscriptionToBeDisabled$ar$ds(
                                ImmutableMap.copyOf(mActiveSubscriptions), targetCardId);
                // If there is no subscription to be disabled then we switch with out any user
                // notification. Otherwise a dialog is shown before switching.
                if (subscriptionToBeDisabled == null) {
                    ServerLog.get().logUiAction(2);
                    onConfirm(confirmDialogType, true, -1);
                } else {
                    // Text depends on direction: to the removable SIM it names only the carrier
                    // being turned off; from a non-embedded SIM it names only the target;
                    // otherwise it names both.
                    String enabledCarrierName =
                            subscriptionToBeDisabled.getDisplayName().toString();
                    String dialogText;
                    if (confirmDialogType == 1) {
                        dialogText = getString(R.string.enable_carrier_dialog_text_to_removable,
                                enabledCarrierName);
                    } else if (!subscriptionToBeDisabled.isEmbedded()) {
                        dialogText = getString(R.string.enable_carrier_dialog_text_from_removable,
                                preference.mTitle.toString());
                    } else {
                        dialogText = getString(R.string.enable_carrier_dialog_text,
                                preference.mTitle.toString(), enabledCarrierName);
                    }
                    ConfirmDialogFragment.show$ar$ds(
                            this,
                            ConfirmDialogFragment$OnConfirmListener.class,
                            confirmDialogType,
                            getString(R.string.enable_carrier_dialog_title),
                            dialogText,
                            R.string.switch_button,
                            true);
                }
            }
            // Profile clicks are always reported as handled, whether or not a dialog was shown.
            return true;
        }
    }

    @Override
    public void onConfirm(int confirmType, boolean isConfirmed, int choice) {
        // An unconfirmed dialog starts nothing, but the MEP dialog is still dismissed below.
        if (isConfirmed) {
            // Type 3 only opens Wi-Fi settings; no progress dialog or notification change happens.
            if (confirmType == 3) {
                startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            } else {
                // Slot-change notifications stay disabled until enableNotifications runs on the
                // switch result.
                SlotChangeHandler.get().disableNotification(getClass().getSimpleName());
                String progressText = getString(R.string.enabling_carrier);
                // This fragment is the dismiss callback, so dismissing the progress dialog
                // re-enables rendering and redraws.
                ProgressDialogFragment.show(getParentFragmentManager(), progressText, this);
                // Blocks rendering so sidecar list updates during the switch do not redraw the
                // list.
                mEnableRenderProfiles = false;
                if (confirmType == 2) {
                    // Without the MEP dialog, the slots manager picks the port; with it, the
                    // user's choice picks the port.
                    int portIndex = isMEPDialogDisplayed ? getResolvedPortIndexFromMepSwitchDialog(
                            choice) : slotsManager.getResolvedPortIndexForSubscriptionSwitch();
                    EuiccLog.get().i("Enable profile on port: %d", portIndex);
                    // Only Android T and later pass a port index to the switch.
                    if (BuildCompat.isAtLeastT()) {
                        mSwitchToSubscriptionSidecar.run(mSubscriptionId, portIndex);
                    } else {
                        mSwitchToSubscriptionSidecar.run(mSubscriptionId);
                    }
                } else if (confirmType == 4) {
                    // With no MEP choice, -1 is passed as the port.
                    int portIndex = isMEPDialogDisplayed ? getResolvedPortIndexFromMepSwitchDialog(
                            choice) : -1;
                    mSwitchSlotSidecar.runSwitchToRemovableSlot$ar$ds(portIndex);
                } else if (confirmType == 1) {
                    int portIndex = -1;
                    mSwitchSlotSidecar.runSwitchToRemovableSlot(portIndex);
                }
            }
        }
        // Runs for confirmed and cancelled dialogs alike, and also after a type 3 confirm never
        // reaches it because of the return above.
        if (isMEPDialogDisplayed) {
            ConfirmDialogFragment.dismiss(getParentFragmentManager());
        }
    }

    /**
     * Returns the port index for the subscription the user selected in the MEP dialog.
     * An embedded subscription uses its own port; otherwise the first inactive eUICC port
     * is used. Returns -1 if the choice does not match an active subscription.
     *
     * @param choice index of the selected item in the dialog list
     */
    private int getResolvedPortIndexFromMepSwitchDialog(int choice) {
        // Indexes beyond the stored list, such as the appended Cancel entry, give null; the index
        // must not be negative.
        SubscriptionInfo subscriptionInfoSelected = allActiveSubscriptions != null
                && (choice < allActiveSubscriptions.size())
                ? allActiveSubscriptions.get(choice) : null;

        if (subscriptionInfoSelected == null) {
            EuiccLog.get().d("Unable to resolve portIndex");
            return -1;
        }
        EuiccLog.get().d("User selected to turn off subscription id: "
                + subscriptionInfoSelected.getSubscriptionId());

        if (subscriptionInfoSelected.isEmbedded()) {
            // An embedded choice frees the port its own profile occupies.
            return subscriptionInfoSelected.getPortIndex();
        } else {
            return EuiccApplication.sInstance
                    .getUiccSlotsManager$ar$class_merging().getFirstInActiveEuiccPortIndex();
        }
    }

    @Override
    public void onProgressDialogDismiss() {
        // Counterpart of the flag cleared in onConfirm; redraws with whatever list arrived during
        // the switch.
        mEnableRenderProfiles = true;
        renderProfiles();
    }

    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        if (sidecar == mGetSubscriptionInfoListSidecar) {
            // Only a successful list result updates cached state; other states just fall through
            // to the card id retry.
            if (mGetSubscriptionInfoListSidecar.getState() == AbstractSidecar.State.SUCCESS) {
                if (mGetSubscriptionInfoListSidecar == null) {
                    EuiccLog.get().wtf("Subscription info list sidecar is null.");
                    EuiccLog.get().i("Subscription info list has not changed. "
                            + "No need to re-render the profiles.");
                } else {
                    boolean hasRemovableCard = mGetSubscriptionInfoListSidecar.hasRemovableCard();
                    int removableCardType = mGetSubscriptionInfoListSidecar.getRemovableCardType();
                    SubscriptionInfo removableSubscription = mGetSubscriptionInfoListSidecar
                            .getRemovableSubscription();
                    Map<String, List<SubscriptionInfo>> embeddedSubscriptionsMap =
                            mGetSubscriptionInfoListSidecar.getEmbeddedSubscriptionsMap();
                    Map<Integer, List<SubscriptionInfo>> activeSubscriptions =
                            mGetSubscriptionInfoListSidecar.getActiveSubscriptions();

                    // Compares the new snapshot with the cached one field by field; Objects.equals
                    // treats two nulls as equal, so an unchanged list skips the redraw.
                    if (hasRemovableCard != mHasRemovableCard
                            || removableCardType != mRemovableCardType
                            || !Objects.equals(embeddedSubscriptionsMap,
                                    mEmbeddedSubscriptionsMap)

                            || !Objects.equals(removableSubscription, mRemovableSubscription)
                            || !Objects.equals(activeSubscriptions, mActiveSubscriptions)) {
                        EuiccLog.get().i("Subscription info list has changed. "
                                + "Re-render the profiles.");

                        mEmbeddedSubscriptionsMap =
                                mGetSubscriptionInfoListSidecar.getEmbeddedSubscriptionsMap();

                        mHasRemovableCard = mGetSubscriptionInfoListSidecar.hasRemovableCard();
                        mRemovableCardType = mGetSubscriptionInfoListSidecar.getRemovableCardType();
                        mRemovableSubscription = mGetSubscriptionInfoListSidecar
                                .getRemovableSubscription();
                        mActiveSubscriptions = mGetSubscriptionInfoListSidecar
                                .getActiveSubscriptions();
                        // Iterate through the subscription list from sidecar. If a non-visible
                        // profile is found, then remove the corresponding info from
                        // mEmbeddedSubscriptionsMap so that it is not rendered.
                        List<SubscriptionInfo> allSubscriptions =
                                mGetSubscriptionInfoListSidecar.getAllSubscriptions();
                        // Non-visible profiles are dropped from the embedded map by the same key
                        // scheme the map uses.
                        for (SubscriptionInfo subscriptionInfo : allSubscriptions) {
                            if (GenericDocumentToPlatformConverter$ApiHelperForB
                                    .isNonVisibleProfile(subscriptionInfo)) {
                                // The list of SubscriptionInfo objects are grouped using the
                                // ParcelUuid obtained using getGroupUuid() or the Subscription Id.
                                String groupUuid = subscriptionInfo.getGroupUuid() != null
                                        ? subscriptionInfo.getGroupUuid().toString()
                                        : Integer.toString(subscriptionInfo.getSubscriptionId());
                                // A group already removed by an earlier member yields null, so
                                // each group is pruned once.
                                List<SubscriptionInfo> curSubscriptions =
                                        mEmbeddedSubscriptionsMap.remove(groupUuid);
                                if (curSubscriptions != null) {
                                    // Drop the removed entries from the active subscriptions too.
                                    Iterable$_EL.forEach(curSubscriptions,
                                            new ProfileListFragment$$ExternalSyntheticLambda3(
                                                    this, 0));
                                }
                            }
                        }

                        // Renders with the pruned maps; renderProfiles still returns early if a
                        // switch is in progress.
                        renderProfiles();
                    } else {
                        EuiccLog.get().i("Subscription info list has not changed. "
                                + "No need to re-render the profiles.");
                    }
                }
            }

            // Runs after any list state, not only success, to retry a card id that was unavailable
            // at creation.
            if (BuildCompat.isAtLeastT() && embeddedCardId == UNINITIALIZED_CARD_ID) {
                // Update card id here because we can be here after eSIM is disabled, so card id
                // couldn't be retrieved during onCreate time.
                embeddedCardId = slotsManager.getCardIdFromSlotIndex(
                        slotsManager.getFirstActiveEuiccSlotId());
            }
        } else if (sidecar == mSwitchSlotSidecar) {
            int switchSlotState = mSwitchSlotSidecar.getState();

            // State 2 is handled as success and state 3 as failure, matching the log messages;
            // other states do nothing.
            if (switchSlotState == 2) {
                EuiccLog.get().i("Successfully switched to removable slot.");
                // Reset before the follow-up steps so a later result for this sidecar starts from
                // a fresh state.
                mSwitchSlotSidecar.reset();
                enableNotifications();
                // If switch to a pSIM is successful, set appropriate UICC application(s) to enabled.
                SubscriptionInfo pSimSubscription =
                        GenericDocumentToPlatformConverter$ApiHelperForB
                                .getPresentDisabledRemovableSubscription$ar$ds(getContext());
                // When the removable SIM's subscription is present but disabled, the progress
                // dialog stays up until the UICC-applications sidecar reports its own result.
                if (pSimSubscription != null) {
                    EuiccLog.get().i("pSIM profile is disabled, set UICC application to true");
                    setUiccApplicationsEnabledSidecar.setUiccApplication(
                            pSimSubscription.getSubscriptionId(), true);
                } else {
                    dismissProgressDialog();
                }
            } else if (switchSlotState == 3) {
                EuiccLog.get().e("Failed switching to removable slot.");
                dismissProgressDialog();
                AlertDialogFragment.show(
                        (AppCompatActivity) getActivity(),
                        AlertDialogFragment$OnDismissListener.class,
                        1,
                        getString(R.string.enable_fail_title),
                        getString(R.string.enable_fail_text));
                mSwitchSlotSidecar.reset();
                enableNotifications();
            }
        } else if (sidecar == mSwitchToSubscriptionSidecar) {
            int switchSubscriptionState = mSwitchToSubscriptionSidecar.getState();
            if (switchSubscriptionState == 2) {
                EuiccLog.get().i("Successfully switched profile.");
                dismissProgressDialog();
                mSwitchToSubscriptionSidecar.reset();
                enableNotifications();
            } else if (switchSubscriptionState == 3) {
                // Retrieve errors
                int detailedCode = mSwitchToSubscriptionSidecar.getDetailedCode();

                // Detailed codes in this range carry an NTN switch restriction.
                int ntnNonRestricted = 0;
                // Codes above 720896 up to 786431 become an offset: 720900 gives 4 and 786431
                // gives 65535, while 720896 itself gives 0 and no restriction text.
                if (detailedCode > 720896 && detailedCode <= 786431) {
                    ntnNonRestricted = detailedCode - 720896;
                }

                CharSequence errorDialogBody = null;
                if (ntnNonRestricted != 0) {
                    Preference lastClickedPreference = getLastClickedPreference();
                    String enabledCarrierName = lastClickedPreference != null
                            ? lastClickedPreference.mTitle.toString() : null;
                    ClickableTextBuilder builder = EuiccNtnProfileClassOverrideMapping
                            .getSwitchRestriction$ar$ds$ar$class_merging(getContext(),
                            ntnNonRestricted, enabledCarrierName);
                    // A null builder or empty text falls back to the generic failure message
                    // below.
                    if (builder != null) {
                        errorDialogBody = (CharSequence) builder.ClickableTextBuilder$ar$mContext;
                    }
                }

                if (TextUtils.isEmpty(errorDialogBody)) {
                    errorDialogBody = getString(R.string.enable_fail_text);
                }
                dismissProgressDialog();
                AlertDialogFragment.show(
                        (AppCompatActivity) getActivity(),
                        AlertDialogFragment$OnDismissListener.class,
                        1,
                        getString(R.string.enable_fail_title),
                        (String) errorDialogBody);
                mSwitchToSubscriptionSidecar.reset();
                enableNotifications();
            }
        } else if (sidecar == (SidecarFragment) setUiccApplicationsEnabledSidecar) {
            // Same state values as the other sidecars: 2 is handled as success and 3 as failure.
            int state = setUiccApplicationsEnabledSidecar.mState;

            if (state == 2) {
                EuiccLog.get().i("ProfileListFragment: "
                        + "Successfully enabled Uicc application for removable SIM.");
                // Either result dismisses the progress dialog, which re-enables rendering and
                // redraws.
                setUiccApplicationsEnabledSidecar.reset();
                dismissProgressDialog();
            } else if (state == 3) {
                EuiccLog.get().i("ProfileListFragment: "
                        + "Failed to enable Uicc application for removable SIM.");
                setUiccApplicationsEnabledSidecar.reset();
                dismissProgressDialog();
                AlertDialogFragment.show(
                        (AppCompatActivity) getActivity(),
                        AlertDialogFragment$OnDismissListener.class,
                        1,
                        getString(R.string.enable_fail_title),
                        getString(R.string.enable_fail_text));
            }
        }
    }

    /**
     * Render all profiles (active and inactive) and the preferences for adding profiles and showing
     * the embedded eSIM settings.
     */
    private void renderProfiles() {
        // Returning early leaves every preference as it is, including visibility.
        if (!mEnableRenderProfiles) {
            EuiccLog.get().d("Do not render profiles during switch.");
            return;
        }

        // Before the first list result only the visibility rules below run.
        if (mEmbeddedSubscriptionsMap != null) {
            // Groups (or ungrouped subscription ids) that have already been rendered.
            Set<String> embeddedCarrierIds = new ArraySet<>(mEmbeddedSubscriptionsMap.size());

            // Keep an account of the active subscriptions.
            Set<Integer> activeSubscriptionIds = new ArraySet<>();

            // Rendering all the active subscriptions.
            int subIndex = 0;
            // In test mode renderMEPSubscription stays true, so every active subscription gets its
            // own entry.
            boolean isInTestMode = EuiccPrefs.isInTestMode();
            boolean renderMEPSubscription = true;
            Iterator iterator = mActiveSubscriptions.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry mapItem = (Map.Entry) iterator.next();
                for (SubscriptionInfo activeSub : (List<SubscriptionInfo>)mapItem.getValue()) {
                    activeSubscriptionIds.add(activeSub.getSubscriptionId());
                    // Outside test mode only one visible subscription per group is rendered;
                    // ungrouped subscriptions are keyed by their subscription id.
                    if (!isInTestMode) {
                        // Grouped subscriptions render only if visible and their group has not
                        // been added yet; ungrouped ones are keyed by id. Two visible members of
                        // one group render as one entry.
                        renderMEPSubscription =
                              activeSub.getGroupUuid() != null
                                      ? (NetworkCache.isVisibleProfile$ar$ds(activeSub)
                                            && embeddedCarrierIds.add(
                                            activeSub.getGroupUuid().toString()))
                                      : embeddedCarrierIds.add(
                                              String.valueOf(activeSub.getSubscriptionId()));
                    }
                    if (renderMEPSubscription) {
                        // Indexes are 1-based and shared by all cards, so keys run active_sub_1,
                        // active_sub_2 and so on.
                        subIndex++;
                        String key = ACTIVE_SUB_PREF_KEY + subIndex;
                        renderProfile(activeSub, true /* enabled */, key);
                    }
                }
            }

            // Raises the high-water mark, or removes entries left from a longer earlier list, e.g.
            // from 3 down to 1 removes active_sub_2 and active_sub_3.
            if (subIndex > mActiveSubCount) {
                mActiveSubCount = subIndex;
            } else {
                removeExtraSubInfoPref(mButtonEnabledProfile, ACTIVE_SUB_PREF_KEY, subIndex,
                        mActiveSubCount);
            }

            // Rendering all the inactive subscriptions. Groups already rendered as active are
            // skipped.
            subIndex = 0;
            isInTestMode = EuiccPrefs.isInTestMode();
            // Test mode renders every embedded subscription not already active, one entry each,
            // ignoring groups and visibility.
            if (isInTestMode) {
                for (Iterator<List<SubscriptionInfo>> it = mEmbeddedSubscriptionsMap.values()
                        .iterator(); it.hasNext(); ) {
                    for (SubscriptionInfo subInfo: it.next()) {
                        // Render only subscriptions that are not active.
                        if (!activeSubscriptionIds.contains(subInfo.getSubscriptionId())) {
                            subIndex++;
                            String key = INACTIVE_SUB_PREF_KEY + subIndex;
                            renderProfile(subInfo, false /* enabled */, key);
                        }
                    }
                }
            } else {
                for (Map.Entry<String, List<SubscriptionInfo>> entry :
                        mEmbeddedSubscriptionsMap.entrySet()) {
                    String embeddedCarrierId = entry.getKey();
                    List<SubscriptionInfo> curSubscriptions = entry.getValue();
                    // Groups already rendered as active, and groups seen earlier in this loop, are
                    // skipped.
                    if (embeddedCarrierIds.contains(embeddedCarrierId)) {
                        continue;
                    }
                    // Only render visible profile
                    SubscriptionInfo visibleProfile = curSubscriptions.stream().filter(
                            subInfo -> NetworkCache.isVisibleProfile$ar$ds(subInfo))
                            .findFirst().orElse(null);
                    // Only the first visible member represents the group; a group with none is
                    // logged and skipped.
                    if (visibleProfile != null) {
                        subIndex++;
                        String key = INACTIVE_SUB_PREF_KEY + subIndex;
                        renderProfile(visibleProfile, false /* enabled */, key);
                        embeddedCarrierIds.add(embeddedCarrierId);
                    } else {
                        EuiccLog.get().i("No visible subscription to render for group: %s",
                                embeddedCarrierId);
                    }
                }
            }

            // Add the removable card entry unless its card already has a matching active
            // subscription.
            if (mHasRemovableCard) {
                boolean removableActive = false;
                if (mRemovableSubscription != null) {
                    // The removable entry is hidden when its card already has an active entry
                    // accepted by the CarrierInfoStore predicate built with this fragment.
                    int removableCardId = EsimSetupFunctions.getCardId(mRemovableSubscription);
                    if (mActiveSubscriptions.containsKey(removableCardId)) {
                        List<SubscriptionInfo> enabledSubscriptions =
                                mActiveSubscriptions.get(removableCardId);
                        removableActive = enabledSubscriptions != null
                                && Collection$_EL.stream(enabledSubscriptions)
                                .anyMatch(new CarrierInfoStore$$ExternalSyntheticLambda7(this, 11));
                    }
                }
                if (!removableActive) {
                    // Takes the next inactive index after the embedded profiles, so it shares the
                    // inactive key sequence.
                    subIndex++;
                    String key = INACTIVE_SUB_PREF_KEY + subIndex;
                    // Reuses the preference already at this key, which must be an
                    // InfoButtonPreference, and resets it before refilling.
                    InfoButtonPreference infoButton = (InfoButtonPreference)
                            mButtonsDisabledProfiles.findPreference(key);
                    if (infoButton == null) {
                        infoButton = new InfoButtonPreference(mPreferenceManager.mContext);
                    } else {
                        infoButton.resetAttributes();
                    }
                    infoButton.setKey(key);
                    infoButton.setTitle(getString(R.string.sim_card_label));
                    if (mRemovableCardType == 1) {
                        infoButton.setIcon(mRemovableProfileIcon);
                    } else {
                        infoButton.setIcon(mEmbeddedProfileIcon);
                    }
                    // Marks the entry so onPreferenceClick takes the switch-to-removable path.
                    infoButton.getExtras().putBoolean("switch_to_removable", true);
                    // Without a removable subscription no id is stored, so a click keeps the
                    // previous mSubscriptionId.
                    if (mRemovableSubscription != null) {
                        infoButton.getExtras()
                                .putInt("subscription_id",
                                        mRemovableSubscription.getSubscriptionId());
                    }
                    infoButton.mOnClickListener = this;
                    mButtonsDisabledProfiles.addPreference$ar$ds(infoButton);
                }
            }

            // Same high-water-mark trim as for active entries, covering the removable entry too.
            if (subIndex > mInactiveSubCount) {
                mInactiveSubCount = subIndex;
            } else {
                removeExtraSubInfoPref(mButtonsDisabledProfiles, INACTIVE_SUB_PREF_KEY, subIndex,
                        mInactiveSubCount);
            }
        }

        // Set visibility for all preferences
        setPreferenceVisibility(
                mButtonEnabledProfile, mButtonEnabledProfile.getPreferenceCount() > 0);
        setPreferenceVisibility(
                mButtonsDisabledProfiles, mButtonsDisabledProfiles.getPreferenceCount() > 0);
        setPreferenceVisibility(
                mButtonAddProfile,
                GlobalSearchSessionImpl$ApiHelperForT.showAddCarrierButton()
                        || EuiccPrefs.isInTestMode());

        // The reset button is left as it is until a subscription list has arrived.
        if (mEmbeddedSubscriptionsMap != null) {
            setPreferenceVisibility(
                    mButtonResetEuicc, !mEmbeddedSubscriptionsMap.isEmpty());
        }
        // Divider shows whenever at least one profile entry exists in either category.
        setPreferenceVisibility(
                mDivider,
                mButtonEnabledProfile.getPreferenceCount()
                        + mButtonsDisabledProfiles.getPreferenceCount() > 0);
        setPreferenceVisibility(
                mButtonEuiccSettings, EuiccPrefs.isInTestMode());
        // Developer settings need debug features and test mode together.
        setPreferenceVisibility(
                mButtonDevSettings,
                EuiccApplication.sInstance.enableDebugFeatures()
                        && EuiccPrefs.isInTestMode());
    }

    /**
     * Adds or removes the preference on the screen by checking its key, so repeated calls with the
     * same value change nothing.
     */
    private void setPreferenceVisibility(Preference preference, boolean show) {
        PreferenceGroup screen = getPreferenceScreen();
        boolean currentlyShown = screen.findPreference(preference.mKey) != null;
        if (show && !currentlyShown) {
            screen.addPreference$ar$ds(preference);
        } else if (!show && currentlyShown) {
            screen.removePreference$ar$ds(preference);
        }
    }

    /**
     * Reuses or creates the entry at key in the enabled or disabled category and fills its icon,
     * title, summary, extras and click handling.
     */
    private void renderProfile(SubscriptionInfo subInfo, boolean enabled, String key) {
        Preference profilePref = enabled
                ? mButtonEnabledProfile.findPreference(key)
                : mButtonsDisabledProfiles.findPreference(key);

        InfoButtonPreference infoButton;
        if (profilePref == null) {
            infoButton = new InfoButtonPreference(mPreferenceManager.mContext);
        } else {
            infoButton = (InfoButtonPreference) profilePref;
            infoButton.resetAttributes();
        }

        final int subscriptionId = subInfo.getSubscriptionId();
        // card_id is read in onPreferenceClick to find the subscription a switch would disable.
        infoButton.getExtras().putInt("card_id", EsimSetupFunctions.getCardId(subInfo));
        if (subInfo.isEmbedded()) {
            infoButton.setIcon(mEmbeddedProfileIcon);
            infoButton.setTitle(subInfo.getDisplayName());
            // Embedded entries get an info-button listener built with this subscription id and the
            // info_button widget layout.
            infoButton.mClickListener$ar$class_merging$ar$class_merging =
                    new FooterBarMixin$1(this, subscriptionId);
            infoButton.mWidgetLayoutResId = R.layout.info_button;
        } else {
            if (mRemovableCardType == 1) {
                infoButton.setIcon(mRemovableProfileIcon);
            } else {
                infoButton.setIcon(mEmbeddedProfileIcon);
            }
            // Non-embedded entries take their title from the SIM operator name for this
            // subscription, falling back to the SIM card label when empty.
            TelephonyManager manager = TelManagerWrapper
                    .get(getContext())
                    .telephonyManager
                    .createForSubscriptionId(subInfo.getSubscriptionId());
            String carrierName =
                    manager == null ? "" : manager.getSimOperatorName();
            if (TextUtils.isEmpty(carrierName)) {
                carrierName = getString(R.string.sim_card_label);
            } else if (mSpnOverrides.containsKey(carrierName)) {
                carrierName = mSpnOverrides.get(carrierName);
            }
            infoButton.setTitle(carrierName);
        }

        // Looked up by ICCID; used when no fresh number is available and for every inactive entry.
        String cachedPhoneNum =
                CachedProfileInformation.get().getFormattedPhone(subInfo.getIccId());
        if (enabled) {
            // Enabled entries prefer a freshly formatted number and cache it only when the second
            // pair value says so; otherwise the cached number, otherwise a plain enabled summary.
            Pair<String, Boolean> bestGuessPhoneNum =
                    GenericDocumentToPlatformConverter$ApiHelperForB
                            .maybeFormatPhoneNumber(subInfo, true, getContext());
            String phoneNum = bestGuessPhoneNum.first;
            boolean saveInCache = bestGuessPhoneNum.second;

            if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(phoneNum)) {
                infoButton.setSummary(getString(R.string.profile_enabled_with_phone_number,
                        phoneNum));
                if (saveInCache) {
                    CachedProfileInformation.get().setFormattedPhone(subInfo.getIccId(), phoneNum);
                }
            } else if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(cachedPhoneNum)) {
                infoButton.setSummary(getString(R.string.profile_enabled_with_phone_number,
                        cachedPhoneNum));
            } else {
                infoButton.setSummary(R.string.profile_enabled);
            }

            // Active entries cannot be clicked to switch; they get no click listener here.
            infoButton.setSelectable(false);
            // Only a preference without a key, which covers a freshly created one, is keyed and
            // added to the category.
            if (TextUtils.isEmpty(infoButton.mKey)) {
                infoButton.setKey(key);
                mButtonEnabledProfile.addPreference$ar$ds(infoButton);
            }
        } else {
            if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(cachedPhoneNum)) {
                infoButton.setSummary(cachedPhoneNum);
            } else {
                infoButton.setSummary(R.string.choose_number_item_summary_unknown);
            }
            // Stored so onPreferenceClick can set mSubscriptionId for the switch.
            infoButton.getExtras().putInt("subscription_id", subscriptionId);
            infoButton.mOnClickListener = this;
            if (TextUtils.isEmpty(infoButton.mKey)) {
                infoButton.setKey(key);
                mButtonsDisabledProfiles.addPreference$ar$ds(infoButton);
            }
        }
    }

    /**
     * Re-enables rendering and redraws directly as well, so the list updates even though the
     * dismiss callback also renders.
     */
    private void dismissProgressDialog() {
        ProgressDialogFragment.dismiss(getParentFragmentManager());
        mEnableRenderProfiles = true;
        renderProfiles();
    }

    /**
     * Remove extra placeholder preferences for subscriptions of the old configuration, which
     * had a larger number of subscriptions.
     *
     * @param index index of the last placeholder preference to keep
     * @param maxIndex index of the last extra placeholder preference to be removed
     */
    private static void removeExtraSubInfoPref(
            PreferenceCategory category, String prefKey, int index, int maxIndex) {
        // Pre-increment keeps the entry at index itself: index 1 with maxIndex 3 removes keys 2
        // and 3, and index at or above maxIndex removes nothing.
        while (++index <= maxIndex) {
            String key = prefKey + String.valueOf(index);
            Preference subInfoPref = category.findPreference(key);
            if (subInfoPref != null) {
                category.removePreference$ar$ds(subInfoPref);
            }
        }
    }

    private Drawable getProfileIcon(boolean removable) {
        // A removable card uses ic_sim_card_24dp; an embedded one uses ic_sim_card_alt_24dp.
        int drawableId =
                true != removable ? R.drawable.ic_sim_card_alt_24dp : R.drawable.ic_sim_card_24dp;
        Drawable icon = getContext().getDrawable(drawableId);
        int iconColor = getResources().getColor(R.color.settings_icon, null);
        // mutate keeps the settings_icon tint on this drawable only.
        icon.mutate().setTint(iconColor);
        return icon;
    }

    private void enableNotifications() {
        // Uses the same class-name tag as disableNotification in onConfirm, so the two calls pair
        // up.
        SlotChangeHandler.get().enableNotification(getClass().getSimpleName());
    }

    /**
     * Returns null before any click, or when the recorded key no longer names a preference on the
     * screen.
     */
    private Preference getLastClickedPreference() {
        if (lastClickedPreferenceKey == null) {
            return null;
        }
        return findPreference(lastClickedPreferenceKey);
    }
}
