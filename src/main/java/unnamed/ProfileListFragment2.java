/*
 * Shows the device's SIM profiles as two preference categories, active and inactive, plus rows to
 * add a profile and to open eUICC settings, developer settings and carrier reset, and lets the
 * user switch which profile or slot is active. A subscription-list sidecar delivers snapshots that
 * are compared and stored in fields, and renderProfiles rebuilds the rows from those fields.
 * Clicking an inactive row picks an option and either runs it at once or asks through a confirm
 * dialog, whose answer returns in onOptionSelected and starts a profile, slot or UICC-enable
 * sidecar. Listeners are attached in onResume and detached in onPause, and rendering is held off
 * from the start of a switch until its sidecar reports back.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.ArraySet;
import android.util.Pair;
import android.util.TypedValue;

import androidx.preference.Preference;
import androidx.preference.Preference$OnPreferenceClickListener;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;

import com.android.euicc.ui.settings.DevSettingsActivity;
import com.android.euicc.ui.settings.EuiccSettingsActivity;
import com.android.euicc.ui.settings.ResetCarriersActivity;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class ProfileListFragment2 extends BasePreferenceFragment implements
        Preference$OnPreferenceClickListener, SidecarCallback, OptionListener, ProgressCallback {
    /**
     * Highest number of active rows rendered so far; rows keyed after the current count, up to
     * this value, are removed as stale.
     */
    private int activeCount = 0;
    public SubscriptionInfo activeSubscription;
    private Map activeSubscriptionGroups;
    private boolean hasRemovableSlot;
    private PreferenceCategory disabledCategory;
    private PreferenceCategory enabledCategory;
    private Preference addProfilePref;
    private Preference devSettingsPref;
    private Preference euiccSettingsPref;
    private Preference resetCarriersPref;
    private Preference dividerPref;
    private Drawable disabledIcon;
    private Drawable enabledIcon;
    private Preference clickedPreference;
    private int slotType;
    /**
     * Subscriptions shown in the last choice list; resolvePortIndex indexes into it by the chosen
     * position.
     */
    private List subscriptions;
    /**
     * Counterpart of activeCount for inactive_sub_ rows.
     */
    private int inactiveCount = 0;
    private final EuiccSlotManager euiccManager = AppComponents.instance.getEuiccSlotManager();
    private SubscriptionInfoListSidecar subscriptionSidecar;
    private Map subscriptionGroups;
    private SlotSwitchSidecar switchSidecar;
    private SwitchSubscriptionSidecar profileSidecar;
    private RemovableUiccOperationSidecar removableSidecar;
    /**
     * Cleared while a switch is in progress so sidecar updates do not redraw the list under the
     * progress dialog; set again on resume, on dismissal of the progress dialog or when a switch
     * completes.
     */
    private boolean renderEnabled = true;
    private Map carrierNames;
    /**
     * -2 means not yet resolved; it is filled from the card id of the active physical slot when
     * the eSIM-slot flag is on, and retried on each subscription-list update while it stays -2.
     */
    private int portIndex = -2;
    /**
     * True while a list-choice dialog is open, so onOptionSelected reads the choice as an index
     * into subscriptions and dismisses the dialog afterwards.
     */
    private boolean switchPending = false;
    /**
     * Set from the clicked row's subscription_id extra; a row without that extra leaves the
     * previous value in place.
     */
    private int targetSubscriptionId;

    /**
     * Receives the answer to dialogs opened by onPreferenceClick. Option 3 only opens Wi-Fi
     * settings; options 2, 4 and 1 first mute slot-change notifications, show a progress dialog
     * and stop rendering, then start the matching sidecar, whose result arrives in
     * onSidecarChanged. A negative answer starts nothing.
     */
    @Override
    public void onOptionSelected(int option, boolean yes, int choice) {
        if (yes) {
            if (option == 3) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                return;
            }
            // Paired with releaseNotificationDisable in logFragmentEvent, keyed by the same simple
            // class name.
            SlotChangeHandler.getInstance().requestNotificationDisable(getClass().getSimpleName());
            String msg = getString(R.string.settings_progress);
            ProgressDialogFragment.showProgressDialog(getFragmentManager(), msg, this);
            renderEnabled = false;
            if (option == 2) {
                int index;
                // With a list dialog the port comes from the chosen subscription; without one the
                // manager's default slot port is used.
                if (switchPending) {
                    index = resolvePortIndex(choice);
                } else {
                    index = euiccManager.getDefaultSlotPort();
                }
                Logger.getInstance().info("Enable profile on port: %d", index);
                if (FeatureFlags5.isEsimSlotEnabled()) {
                    profileSidecar.switchToSubscriptionWithSlot(targetSubscriptionId, index);
                } else {
                    profileSidecar.switchToSubscription(targetSubscriptionId);
                }
            } else if (option == 4) {
                // -1 is passed when no list choice was made.
                int slotId = -1;
                if (switchPending) {
                    slotId = resolvePortIndex(choice);
                }
                switchSidecar.switchToSlot(slotId);
            } else if (option == 1) {
                switchSidecar.switchToDefaultSlot(-1);
            }
        }
        if (switchPending) {
            ConfirmDialogFragment.dismissConfirmDialog(getFragmentManager());
        }
    }

    /**
     * Looks up the chosen entry in subscriptions: an embedded profile gives its own port index,
     * any other the manager's eUICC port. A choice past the list, for example 2 in a two-item
     * list, where position 2 is the cancel entry appended to the dialog, yields -1.
     */
    private int resolvePortIndex(int choice) {
        SubscriptionInfo eUICCSub = null;
        if (subscriptions != null && choice < subscriptions.size()) {
            eUICCSub = (SubscriptionInfo) subscriptions.get(choice);
        }
        int index;
        if (eUICCSub != null) {
            Logger.getInstance()
                    .debug("User selected to turn off subscription id: "
                            + eUICCSub.getSubscriptionId());
            if (eUICCSub.isEmbedded()) {
                index = eUICCSub.getPortIndex();
            } else {
                index = AppComponents.instance.getEuiccSlotManager().getEuiccPortIndex();
            }
        } else {
            index = -1;
            Logger.getInstance().debug("Unable to resolve portIndex");
        }
        return index;
    }

    /**
     * Runs before onResume, which relies on every preference and sidecar looked up here. The
     * subscription list is reloaded only on a fresh start, not when restoring saved state.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState) {
        addPreferencesResource(R.xml.profile_list_fragment);

        enabledCategory = (PreferenceCategory) findPreferenceByKey("pref_button_enabled_profile");
        disabledCategory =
                (PreferenceCategory) findPreferenceByKey("pref_buttons_disabled_profiles");
        addProfilePref = findPreferenceByKey("pref_button_add_profile");
        euiccSettingsPref = findPreferenceByKey("pref_button_euicc_settings");
        devSettingsPref = findPreferenceByKey("pref_button_dev_settings");
        resetCarriersPref = findPreferenceByKey("pref_button_reset_euicc");
        dividerPref = findPreferenceByKey("pref_divider");

        final Drawable addIcon =
                DrawableLoader.getDrawable(getContext(), R.drawable.ic_signal_cellular_4_24dp);
        TypedValue value = new TypedValue();
        // The add-profile icon takes the theme's accent colour; mutate keeps the tint from
        // reaching other users of the same drawable.
        getActivity().getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        DrawableTint.applyTint(addIcon.mutate(), value.data);
        addProfilePref.setIcon(addIcon);
        addProfilePref.mOnClickListener = this;
        euiccSettingsPref.mOnClickListener = this;
        devSettingsPref.mOnClickListener = this;
        resetCarriersPref.mOnClickListener = this;

        // enabledIcon is used for eSIM rows and for SIM rows unless slotType is 1, which selects
        // disabledIcon.
        enabledIcon = createIcon(false);
        disabledIcon = createIcon(true);
        carrierNames = CarrierNameUtil.getCarrierNames();
        subscriptionSidecar = SubscriptionInfoListSidecar.newInstance(getChildFragmentManager());
        if (savedInstanceState == null) {
            subscriptionSidecar.reload();
        }
        switchSidecar = SlotSwitchSidecar.getInstance(getChildFragmentManager());
        profileSidecar = SwitchSubscriptionSidecar.getInstance(getChildFragmentManager());
        removableSidecar = RemovableUiccOperationSidecar.getInstance(getChildFragmentManager());
        if (FeatureFlags5.isEsimSlotEnabled()) {
            portIndex =
                    euiccManager.getCardIdForSlot(euiccManager.getActivePhysicalSlotIndex());
        }
    }

    /**
     * Loads the disabled-signal icon when disabled is true, else the SIM-card icon, and tints a
     * mutated copy blue-grey so both states share one colour.
     */
    private Drawable createIcon(boolean disabled) {
        int iconId = disabled
                ? R.drawable.ic_signal_cellular_disabled_24dp
                : R.drawable.ic_simcard_24dp;
        Drawable icon = DrawableLoader.getDrawable(getContext(), iconId);
        int color = getResources().getColor(R.color.support_blue_grey_400, null);
        DrawableTint.applyTint(icon.mutate(), color);
        return icon;
    }

    /**
     * Fixed rows open their screens; any other row is a profile or removable-SIM row whose extras
     * drive a switch. The clicked row is kept so its title can appear in a later error message.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        clickedPreference = preference;
        if (preference == addProfilePref) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without the feature flag, adding a profile first needs a connected network;
            // otherwise option 3 is offered, which leads to Wi-Fi settings.
            if (!FeatureFlags5.isFeatureEnabled()) {
                isGroupedWithActive();
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    Logger.getInstance().info("No network connection. Need WiFi.");
                    ConfirmDialogFragment.showConfirmDialogFromFragment(
                            this,
                            OptionListener.class,
                            3,
                            getString(R.string.need_wifi_title),
                            getString(R.string.need_wifi_body),
                            android.R.string.ok,
                            true);
                    return true;
                }
            }
            Intent addIntent = new Intent(getContext(), CurrentSuwInitActivity.class);
            addIntent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
            startActivity(addIntent);
            return true;
        }

        if (preference == euiccSettingsPref) {
            startActivity(new Intent(getContext(), EuiccSettingsActivity.class));
            return true;
        }

        if (preference == devSettingsPref) {
            startActivity(new Intent(getContext(), DevSettingsActivity.class));
            return true;
        }

        if (preference == resetCarriersPref) {
            startActivity(new Intent(getContext(), ResetCarriersActivity.class));
            return true;
        }

        Bundle bundle = preference.getExtras();
        boolean switchToRemovable = bundle.getBoolean("switch_to_removable");
        if (bundle.containsKey("subscription_id")) {
            targetSubscriptionId = bundle.getInt("subscription_id");
        }
        // -1 when the row has no card id, as with the removable-SIM row.
        int id = bundle.getInt("card_id", -1);
        switchPending = false;
        // With several active slots and hasUiccCard true for portIndex, the switch targets a slot:
        // option 2 for a profile row, 4 for the removable row. Fewer than two subscriptions leaves
        // nothing to choose, so it proceeds with choice -1; otherwise the user picks a
        // subscription from a list that ends with cancel.
        if (euiccManager.hasMultipleActiveSlots()
                && EuiccSlotManager.hasUiccCard(portIndex)) {
            int option = !switchToRemovable ? 2 : 4;
            List subscriptions = SubscriptionManagerHolder.get(getContext()).getSubscriptions();
            if (subscriptions == null || subscriptions.size() < 2) {
                onOptionSelected(option, true, -1);
            } else {
                String title =
                        this.getString(
                                R.string.profile_not_available_with_removable_slot,
                                this.clickedPreference.mTitle.toString());
                String body =
                        this.getString(
                                R.string.select_next_profile_to_turn_on);
                // Stored for resolvePortIndex, so choice positions map onto the same list the
                // dialog shows.
                this.subscriptions = SubscriptionManagerHolder.get(this.getContext()).getSubscriptions();
                ArrayList options =
                        new ArrayList<>(
                                (Collection) this.subscriptions
                                        .stream()
                                        .map(new SubscriptionNameFunction(this, 0))
                                        .collect(Collectors.toList()));
                options.add(getString(android.R.string.cancel));
                ConfirmDialogFragment.showConfirmListDialogFromFragment(
                        this, OptionListener.class, option, title, body, options);
                switchPending = true;
            }
        } else {
            // Single-slot path: option 2 for a profile row, 1 to switch to the default slot from
            // the removable row. The first active subscription on the row's card id decides the
            // dialog; with none there is nothing to turn off, so it reports to telemetry and
            // proceeds without asking.
            int option = !switchToRemovable ? 2 : 1;
            SubscriptionInfo subscriptionToBeDisabled =
                    EuiccSlotManager.getFirstSubscriptionInfo(
                            SubscriptionListUtil.flatten(activeSubscriptionGroups), id);
            if (subscriptionToBeDisabled == null) {
                Telemetry.getInstance().onRetry(2);
                onOptionSelected(option, true, -1);
            } else {
                String returnText = subscriptionToBeDisabled.getDisplayName().toString();
                // Option 1 names the profile being turned off; otherwise a physical SIM gets the
                // text naming only the clicked row, and an eSIM the text naming both.
                String body =
                        option == 1
                                ? getString(
                                R.string.disable_current_profile_body,
                                returnText)
                                : !subscriptionToBeDisabled.isEmbedded()
                                ? getString(
                                        R.string.no_euicc_on_other_removable_slot_body,
                                        preference.mTitle.toString())
                                : getString(
                                R.string.no_euicc_on_other_removable_slot_have_active_profile_body,
                                preference.mTitle.toString(), returnText);
                ConfirmDialogFragment.showConfirmDialogFromFragment(
                        this,
                        OptionListener.class,
                        option,
                        getString(R.string.disable_current_profile_title),
                        body,
                        R.string.settings_continue,
                        true);
            }
        }
        return true;
    }

    /**
     * Detaches from all four sidecars so no callback reaches a paused fragment; onResume
     * reattaches them.
     */
    @Override
    public void onPause() {
        profileSidecar.removeListener(this);
        switchSidecar.removeListener(this);
        subscriptionSidecar.removeListener(this);
        removableSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Reattaches all four sidecars, clears any rendering block left from a switch and redraws
        // from the stored fields.
        super.onResume();
        subscriptionSidecar.addListener(this);
        switchSidecar.addListener(this);
        profileSidecar.addListener(this);
        removableSidecar.addListener(this);
        renderEnabled = true;
        renderProfiles();
    }

    /**
     * Dispatches by which sidecar changed; as handled below, state 2 counts as success and, for
     * the three switching sidecars, state 3 as failure, while other states are ignored.
     */
    @Override
    public void onSidecarChanged(SidecarFragment sidecar) {
        if (sidecar == subscriptionSidecar) {
            switch (subscriptionSidecar.state) {
                case 2:

                    boolean shouldUpdate;
                    if (subscriptionSidecar == null) {
                        shouldUpdate = false;
                        Logger.getInstance().wtf("Subscription info list sidecar is null.");
                    } else {
                        boolean latestRemovableSlot = subscriptionSidecar.removableSlot;
                        int latestRemovableIndex = subscriptionSidecar.removableSlotIndex;
                        SubscriptionInfo latestActiveSubscription = subscriptionSidecar.nonEmbeddedSubscription;
                        Map latestSubscriptionGroups = subscriptionSidecar.subscriptionsByGroup;
                        Map latestActiveSubscriptionGroups = subscriptionSidecar.subscriptionsBySlot;
                        // Re-rendering happens only when one of the five snapshot values differs
                        // from the stored copy, compared with null-tolerant equals.
                        shouldUpdate = latestRemovableSlot != hasRemovableSlot
                                || latestRemovableIndex != slotType
                                || !Objects.equals(latestSubscriptionGroups, subscriptionGroups)
                                || !Objects.equals(latestActiveSubscription, activeSubscription)
                                || !Objects.equals(latestActiveSubscriptionGroups, activeSubscriptionGroups);
                    }

                    if (shouldUpdate) {
                        Logger.getInstance()
                                .info("Subscription info list has changed. Re-render the profiles.");
                        subscriptionGroups = subscriptionSidecar.subscriptionsByGroup;
                        hasRemovableSlot = subscriptionSidecar.removableSlot;
                        slotType = subscriptionSidecar.removableSlotIndex;
                        activeSubscription = subscriptionSidecar.nonEmbeddedSubscription;
                        activeSubscriptionGroups = subscriptionSidecar.subscriptionsBySlot;
                        renderProfiles();
                    } else {
                        Logger.getInstance()
                                .info(
                                        "Subscription info list has not changed. No need to re-render"
                                                + " the profiles.");
                    }
                    break;
                default:
                    break;
            }

            // Fills portIndex if it is still at its -2 initial value.
            if (FeatureFlags5.isEsimSlotEnabled()
                    && portIndex == -2) {
                portIndex =
                        euiccManager.getCardIdForSlot(
                                euiccManager.getActivePhysicalSlotIndex());
            }
            return;
        }

        if (sidecar == switchSidecar) {
            switch (switchSidecar.state) {
                // Failure closes the progress dialog and redraws before the alert, then resets the
                // sidecar and releases notifications.
                case 3:
                    Logger.getInstance().error("Failed switching to removable slot.");
                    refreshAfterSwitch();
                    AlertDialogFragment.showAlertDialog(
                            getActivity(),
                            ChoiceListener.class,
                            1,
                            getString(R.string.confirm_switch_slot_failed_title),
                            getString(R.string.generic_failure_desc));
                    switchSidecar.reset();
                    logFragmentEvent();
                    break;

                case 2:
                    Logger.getInstance().info("Successfully switched to removable slot.");
                    switchSidecar.reset();
                    logFragmentEvent();
                    SubscriptionInfo psimSubscription =
                            SubscriptionUtils.getPsimSubscription(getContext());
                    // When a physical SIM subscription exists, its UICC application is enabled
                    // next and the progress dialog stays until removableSidecar reports; otherwise
                    // the switch ends here.
                    if (psimSubscription != null) {
                        Logger.getInstance()
                                .info("pSIM profile is disabled, set UICC application to true");
                        removableSidecar.enableUiccApplication(
                                psimSubscription.getSubscriptionId());
                    } else {
                        refreshAfterSwitch();
                    }
                    break;
                default:
                    break;
            }
            return;
        }

        if (sidecar == profileSidecar) {
            switch (profileSidecar.state) {
                case 2:
                    Logger.getInstance().info("Successfully switched profile.");
                    refreshAfterSwitch();
                    profileSidecar.reset();
                    logFragmentEvent();
                    break;
                case 3:
                    // For example, errorCode 720901 gives carrierError 5, which is resolved to a
                    // carrier message using the clicked row's title; codes outside the range give
                    // 0 and the generic text.
                    int errorCode = profileSidecar.errorCode;
                    // Carrier-specific errors occupy the range (720896, 786431].
                    int carrierError =
                            errorCode > 720896
                                    && errorCode <= 786431
                                    ? errorCode - 720896
                                    : 0;
                    Object errorMsg = null;
                    if (carrierError != 0) {
                        String carrierErrorCode = clickedPreference != null ? clickedPreference.mTitle.toString() : null;
                        CarrierConfigManager2 carrierConfigRet = ResultResolver.resolve(getContext(), carrierError, carrierErrorCode);
                        if (carrierConfigRet != null) {
                            errorMsg = carrierConfigRet.store;
                        }
                    }
                    // Falls back to the generic failure text when no carrier message was found or
                    // it is empty.
                    if (TextUtils.isEmpty((CharSequence) errorMsg)) {
                        errorMsg = getString(R.string.generic_failure_desc);
                    }
                    refreshAfterSwitch();
                    AlertDialogFragment.showAlertDialog(
                            getActivity(),
                            ChoiceListener.class,
                            1,
                            getString(R.string.confirm_switch_slot_failed_title),
                            (String) errorMsg);
                    profileSidecar.reset();
                    logFragmentEvent();
                    break;
                default:
                    break;
            }
            return;
        }
        // Ends the chain started by a successful slot switch; either outcome closes the progress
        // dialog and redraws, and failure also shows the generic alert.
        if (sidecar == removableSidecar) {
            switch (removableSidecar.state) {
                case 2:
                    Logger.getInstance()
                            .info(
                                    "ProfileListFragment: Successfully enabled Uicc application for"
                                            + " removable SIM.");
                    removableSidecar.reset();
                    refreshAfterSwitch();
                    break;
                case 3:
                    Logger.getInstance()
                            .info(
                                    "ProfileListFragment: Failed to enable Uicc application for removable"
                                            + " SIM.");
                    removableSidecar.reset();
                    refreshAfterSwitch();
                    AlertDialogFragment.showAlertDialog(
                            getActivity(),
                            ChoiceListener.class,
                            1,
                            getString(R.string.confirm_switch_slot_failed_title),
                            getString(R.string.generic_failure_desc));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Closes the progress dialog and redraws; every switch outcome ends through here.
     */
    private void refreshAfterSwitch() {
        ProgressDialogFragment.dismissProgressDialog(getFragmentManager());
        renderEnabled = true;
        renderProfiles();
    }

    private void logFragmentEvent() {
        SlotChangeHandler.getInstance().releaseNotificationDisable(getClass().getSimpleName());
    }

    /**
     * Called when the progress dialog is dismissed; re-enables rendering so the list is not left
     * frozen.
     */
    @Override
    public void onDismissed() {
        renderEnabled = true;
        renderProfiles();
    }

    /**
     * Creates or reuses the row with the given key in the active or inactive category. A reused
     * row is reset first; a new row has no key yet, which is how the code decides to set the key
     * and add it to the category exactly once.
     */
    private void addProfilePreference(SubscriptionInfo si, boolean enabled, String key) {
        QrCodePreference pref;
        int id = si.getSubscriptionId();
        Preference preference = enabled ? enabledCategory.findPreference(key) : disabledCategory.findPreference(key);
        if (preference == null) {
            pref = new QrCodePreference(preferenceManager.context);
        } else {
            pref = (QrCodePreference) preference;
            pref.resetState();
        }
        // card_id lets a later click find the active subscription on the same card.
        pref.getExtras().putInt("card_id", CardIdUtil.getCardId(si));
        // eSIM rows use the display name and a switch listener bound to this subscription id;
        // physical SIM rows use the operator name instead.
        if (si.isEmbedded()) {
            pref.setIcon(enabledIcon);
            pref.setTitle(si.getDisplayName());
            pref.qrCode = new SwitchSubscriptionClickListener(this, id);
            pref.mLayoutResId = R.layout.preference_enabled_profile;
        } else {
            if (slotType == 1) {
                pref.setIcon(disabledIcon);
            } else {
                pref.setIcon(enabledIcon);
            }
            TelephonyManager manager =
                    ((TelephonyManager) TelephonyHolder.get(getContext()).telephonyManager)
                            .createForSubscriptionId(si.getSubscriptionId());
            String carrierName;
            if (manager == null) {
                carrierName = "";
            } else {
                carrierName = manager.getSimOperatorName();
            }
            // An empty operator name becomes the generic SIM card title; a name found in
            // carrierNames is replaced by its entry.
            if (TextUtils.isEmpty(carrierName)) {
                carrierName = this.getString(R.string.sim_card_title);
            } else if (carrierNames.containsKey(carrierName)) {
                carrierName = (String) carrierNames.get(carrierName);
            }
            pref.setTitle(carrierName);
        }
        String phoneNumber =
                ProfileInfoCache.getInstance()
                        .getFormattedPhone(si.getIccId());
        // Active rows prefer a freshly formatted number, caching it when the pair's second value
        // is true, then fall back to the cached number.
        if (enabled) {
            Pair formattedPhone = SetupWizardUtils.getFormattedPhoneNumber(si, true, getContext());
            String newNumber = (String) formattedPhone.first;
            boolean populated = (Boolean) formattedPhone.second;
            if (SubscriptionUtils.isNotBlank(newNumber)) {
                pref.setSummary(getString(R.string.phone_number_title, newNumber));
                if (populated) {
                    ProfileInfoCache.getInstance()
                            .setFormattedPhone(si.getIccId(), newNumber);
                }
            } else if (SubscriptionUtils.isNotBlank(phoneNumber)) {
                pref.setSummary(getString(R.string.phone_number_title, phoneNumber));
            } else {
                pref.I(R.string.no_phone_number_title);
            }
            pref.H(false);
            if (TextUtils.isEmpty(pref.mKey)) {
                pref.setKey(key);
                enabledCategory.addPreference(pref);
            }
        } else {
            if (SubscriptionUtils.isNotBlank(phoneNumber)) {
                pref.setSummary(phoneNumber);
            } else {
                pref.I(R.string.empty_iccid_msg);
            }
            // Inactive rows carry subscription_id and route clicks to onPreferenceClick, which
            // starts the switch.
            pref.getExtras().putInt("subscription_id", id);
            pref.mOnClickListener = this;
            if (TextUtils.isEmpty(pref.mKey)) {
                pref.setKey(key);
                disabledCategory.addPreference(pref);
            }
        }
    }

    /**
     * Rebuilds both categories from subscriptionGroups and activeSubscriptionGroups, then sets
     * which fixed rows are on screen. Rows use numbered keys such as active_sub_1 and
     * active_sub_2, so each render updates rows in place and only trims the tail. Does nothing
     * while renderEnabled is false.
     */
    private void renderProfiles() {
        if (!renderEnabled) {
            Logger.getInstance().debug("Do not render profiles during switch.");
            return;
        }
        // Nothing is rebuilt until the first snapshot arrives; only the visibility steps below
        // run.
        if (subscriptionGroups != null) {
            Set renderedGroups = new ArraySet(subscriptionGroups.size());
            Set activeSubIds = new ArraySet();
            int count = 0;
            boolean isInTestMode = EuiccPreferences.isInTestMode();
            for (Map.Entry slotAndSubs : (Set<Map.Entry>) activeSubscriptionGroups.entrySet()) {
                List<SubscriptionInfo> subs = (List<SubscriptionInfo>) slotAndSubs.getValue();
                for (SubscriptionInfo si : subs) {
                    activeSubIds.add(si.getSubscriptionId());
                    // Decides duplicates among active subscriptions: test mode shows all; with the
                    // feature flag, one row per group UUID, or per subscription id when there is
                    // none, and a grouped one only if usable; otherwise physical SIMs always show
                    // and eSIMs are deduplicated by display name, so two eSIMs both named X give
                    // one row.
                    boolean render = false;
                    if (isInTestMode) {
                        render = true;
                    } else if (FeatureFlags5.isFeatureEnabled()) {
                        ParcelUuid gid = si.getGroupUuid();
                        if (gid == null) {
                            render = renderedGroups.add(String.valueOf(si.getSubscriptionId()));
                        } else {
                            render =
                                    EuiccSlotManager.isProfileUsable(si)
                                            && renderedGroups.add(gid.toString());
                        }
                    } else {
                        render = !si.isEmbedded() || renderedGroups.add(si.getDisplayName().toString());
                    }
                    if (render) {
                        // The pre-increment makes keys start at 1.
                        addProfilePreference(si, true, "active_sub_".concat(String.valueOf(String.valueOf(++count))));
                    }
                }
            }

            // When no more rows were rendered than the highest count seen, keys count+1 through
            // activeCount are removed, and activeCount itself is not lowered. For example, 3 rows
            // before and 1 now removes active_sub_2 and active_sub_3.
            if (count > activeCount) {
                activeCount = count;
            } else {
                removeStalePreferences(enabledCategory, "active_sub_", count, activeCount);
            }

            int disabledCount = 0;
            // Test mode lists every subscription not already active; otherwise each group not yet
            // rendered contributes its first usable subscription, and a group with none is only
            // logged.
            if (EuiccPreferences.isInTestMode()) {
                for (List<SubscriptionInfo> subs : (Collection<List<SubscriptionInfo>>) subscriptionGroups.values()) {
                    for (SubscriptionInfo si : subs) {
                        if (!activeSubIds.contains(si.getSubscriptionId())) {
                            addProfilePreference(si, false, "inactive_sub_".concat(String.valueOf(String.valueOf(++disabledCount))));
                        }
                    }
                }
            } else {
                for (Map.Entry groupIdAndSubs : (Set<Map.Entry>) subscriptionGroups.entrySet()) {
                    String groupId = (String) groupIdAndSubs.getKey();
                    List<SubscriptionInfo> subs = (List<SubscriptionInfo>) groupIdAndSubs.getValue();
                    // renderedGroups holds group ids, subscription ids and display names from the
                    // active pass, so a group whose id matched there is skipped.
                    if (!renderedGroups.contains(groupId)) {
                        SubscriptionInfo usable = null;
                        for (SubscriptionInfo sub : subs) {
                            if (EuiccSlotManager.isProfileUsable(sub)) {
                                usable = sub;
                                break;
                            }
                        }
                        if (usable == null) {
                            Logger.getInstance()
                                    .info("No visible subscription to render for group: %s", groupId);
                        } else {
                            addProfilePreference(usable, false, "inactive_sub_".concat(String.valueOf(String.valueOf(++disabledCount))));
                            renderedGroups.add(groupId);
                        }
                    }
                }
            }

            // Adds a row for the removable SIM unless it is already in the active subscription's
            // group; its extras mark it as a switch to the removable slot.
            if (hasRemovableSlot && !isGroupedWithActive()) {
                int inactiveIndex = ++disabledCount;
                String inactivePrefKey = "inactive_sub_".concat(String.valueOf(String.valueOf(inactiveIndex)));
                QrCodePreference pref = (QrCodePreference) disabledCategory.findPreference(inactivePrefKey);
                if (pref == null) {
                    pref = new QrCodePreference(preferenceManager.context);
                } else {
                    pref.resetState();
                }
                pref.setKey(inactivePrefKey);
                pref.setTitle(getString(R.string.sim_card_title));
                if (slotType == 1) {
                    pref.setIcon(disabledIcon);
                } else {
                    pref.setIcon(enabledIcon);
                }
                pref.getExtras().putBoolean("switch_to_removable", true);
                if (activeSubscription != null) {
                    pref.getExtras().putInt("subscription_id", activeSubscription.getSubscriptionId());
                }
                pref.mOnClickListener = this;
                disabledCategory.addPreference(pref);
            }

            if (disabledCount > inactiveCount) {
                inactiveCount = disabledCount;
            } else {
                removeStalePreferences(disabledCategory, "inactive_sub_", disabledCount, inactiveCount);
            }
        }

        // Categories are hidden when empty, and the divider when both are.
        boolean hasEnabled = enabledCategory.getPreferenceCount() > 0;
        setPreferenceVisible(enabledCategory, hasEnabled);
        boolean hasDisabled = disabledCategory.getPreferenceCount() > 0;
        setPreferenceVisible(disabledCategory, hasDisabled);

        boolean carrierNameEnabled = CarrierNameUtil.isCarrierNameEnabled();
        setPreferenceVisible(addProfilePref, carrierNameEnabled || EuiccPreferences.isInTestMode());

        if (subscriptionGroups != null) {
            // The reset row shows only when there are subscription groups; before the first
            // snapshot its visibility is left as is.
            setPreferenceVisible(resetCarriersPref, !subscriptionGroups.isEmpty());
        }

        int total = enabledCategory.getPreferenceCount() + disabledCategory.getPreferenceCount();
        setPreferenceVisible(dividerPref, total > 0);
        setPreferenceVisible(euiccSettingsPref, EuiccPreferences.isInTestMode());

        // Developer settings need both the app feature and test mode; eUICC settings need test
        // mode only.
        boolean hasFeature = AppComponents.instance.hasFeature();
        boolean devVisible = hasFeature && EuiccPreferences.isInTestMode();
        setPreferenceVisible(devSettingsPref, devVisible);
    }

    /**
     * Adds or removes a row on the preference screen after checking for its key, so repeated calls
     * with the same value change nothing.
     */
    private void setPreferenceVisible(Preference pref, boolean visible) {
        PreferenceGroup parent = getPreferenceScreen();
        boolean isAdded = parent.findPreference(pref.mKey) != null;
        if (visible && !isAdded) {
            parent.addPreference(pref);
        } else if (!visible && isAdded) {
            parent.removePreference(pref);
        }
    }

    /**
     * True only when a removable slot exists, an active physical subscription is known, and the
     * list in activeSubscriptionGroups for its card id contains a non-embedded subscription.
     */
    private boolean isGroupedWithActive() {
        if (!hasRemovableSlot) {
            return false;
        }
        SubscriptionInfo si = activeSubscription;
        if (si == null) {
            return false;
        }
        int cardId = CardIdUtil.getCardId(si);
        if (!activeSubscriptionGroups.containsKey(cardId)) {
            return false;
        }
        List subscriptions = (List) activeSubscriptionGroups.get(cardId);
        if (subscriptions == null) {
            return false;
        }
        return subscriptions.stream().anyMatch(s -> !((SubscriptionInfo) s).isEmbedded());
    }

    /**
     * Removes rows keyed keyPrefix plus oldCount+1 through keyPrefix plus newCount, and nothing
     * when oldCount is at least newCount. Callers pass the current count as oldCount and the
     * maximum seen as newCount.
     */
    private static void removeStalePreferences(PreferenceCategory category, String keyPrefix,
                                               int oldCount, int newCount) {
        for (int i = oldCount + 1; i <= newCount; i++) {
            Preference pref = category.findPreference(keyPrefix + (i));
            if (pref != null) {
                category.removePreference(pref);
            }
        }
    }
}
