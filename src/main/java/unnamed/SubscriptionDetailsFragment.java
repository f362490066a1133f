/*
 * Shows one eSIM profile, or all profiles that share its group key, and lets the user enable,
 * disable or delete them through three sidecars. onCreateState reads subscription_id and restores
 * saved fields. The loader's result finds the subscription, carrierName, groupUuid, cardId and the
 * related list, and then updateViews decides whether the profile is active and wires the buttons.
 * A click opens a confirm or list dialog, and its answer returns in onOptionSelected, which shows
 * a progress dialog and starts the switch or delete sidecar. That sidecar's result dismisses the
 * progress dialog and either finishes the activity or shows a failure alert.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.euicc.ui.settings.ProfileSettingsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Fragment for switching or deleting the profile, or the group of profiles, identified by
 * subscription_id.
 */
public final class SubscriptionDetailsFragment extends BasePreferenceFragment implements View.OnClickListener, SidecarCallback,
        OptionListener {
    /**
     * Bundle keys for the fields restored in onCreateState; the active map is stored as two
     * parallel lists under the last two keys.
     */
    private static final String STATE_SUBSCRIPTION_INFO = "subscription";
    private static final String STATE_CARRIER_NAME = "carrier_name";
    private static final String STATE_GROUP_UUID = "group_uuid";
    private static final String STATE_CARD_ID = "card_id";
    private static final String STATE_SUBSCRIPTION_LIST = "subscriptions";
    private static final String STATE_SWITCH = "switch";
    private static final String STATE_ACTIVE_SUBS_KEYS = "active_subscriptions_keys";
    private static final String STATE_ACTIVE_SUBS_VALUES = "active_subscriptions_values";

    /**
     * Option ids passed to the confirm dialogs and switched on in onOptionSelected.
     */
    private static final int OPTION_ENABLE_PROFILE = 1;
    private static final int OPTION_DISABLE_PROFILE = 2;
    private static final int OPTION_DELETE_PROFILE = 3;

    private SubscriptionInfoListSidecar loaderSidecar;
    private SwitchSubscriptionSidecar switchSidecar;
    private DeleteSubscriptionSidecar deleteSidecar;

    /**
     * Taken from the arguments; a negative id closes the activity before any load starts.
     */
    private int subscriptionId;

    /**
     * Set only in test mode. Then actions target this single subscription instead of the whole
     * related list, and only its own id decides whether it is active.
     */
    private boolean embeddedMode;
    /**
     * True for an enable request and false for a disable request. It chooses which failure alert
     * the switch sidecar's state 3 shows, and it is saved across recreation.
     */
    private boolean switching;

    private TextView titleView;
    private View contentView;
    private TextView iccIdView;
    private Button primaryButton;
    private Button secondaryButton;
    private Button tertiaryButton;

    /**
     * Display name of the target. Null means it is not resolved yet, which makes the loader result
     * search for it; a restored value skips that search.
     */
    private String carrierName;
    private String groupUuid = null;
    /**
     * Card whose active subscriptions decide whether this profile counts as active.
     */
    private int cardId;
    /**
     * Related profiles found under the group key; outside embedded mode, its first element is the
     * one switched to and all of them are deleted.
     */
    private List<SubscriptionInfo> subscriptions = new ArrayList<>();
    /**
     * Active subscriptions keyed by card id, replaced by each loader result and by restored state.
     */
    private Map<Integer, List<SubscriptionInfo>> activeSubscriptions = new ArrayMap<>();
    public SubscriptionInfo subscription;
    /**
     * True while the port-choice list dialog is open. onOptionSelected then reads the choice as a
     * port pick and dismisses that dialog afterwards.
     */
    private boolean portSelectionPending;
    /**
     * Active subscriptions offered in the port dialog, in the same order as its labels, so a
     * choice index maps straight back to an element here.
     */
    private List<SubscriptionInfo> portChoices;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_subscription_details, container,
                false /* attachToRoot */);
        titleView = view.findViewById(R.id.status_title);
        contentView = view.findViewById(R.id.mep_information_panel);
        iccIdView = view.findViewById(R.id.iccid_info);
        primaryButton = view.findViewById(R.id.primary_button);
        secondaryButton = view.findViewById(R.id.secondary_button);
        tertiaryButton = view.findViewById(R.id.tertiary_button);
        // When subscription is already set, as after a restore, the views are filled at once;
        // otherwise the loader result calls updateViews later.
        if (subscription != null) {
            updateViews();
        }

        return view;
    }

    @Override
    public void onCreateState(Bundle savedState) {
        // A negative id is logged and closes the activity without loading anything.
        subscriptionId = getArguments().getInt("subscription_id");
        if (subscriptionId < 0) {
            Logger.get().wtf("Invalid subscription ID: %d", subscriptionId);
            getActivity().finish();
            return;
        }
        if (savedState != null) {
            this.subscription = savedState.getParcelable(STATE_SUBSCRIPTION_INFO);
            this.carrierName = savedState.getString(STATE_CARRIER_NAME);
            this.groupUuid = savedState.getString(STATE_GROUP_UUID);
            this.cardId = savedState.getInt(STATE_CARD_ID);
            this.subscriptions = savedState.getParcelableArrayList(
                    STATE_SUBSCRIPTION_LIST);
            this.switching = savedState.getBoolean(STATE_SWITCH);
            // Rebuild the map of active subscriptions by card id from the saved parallel lists.
            ArrayList<Integer> keys = savedState.getIntegerArrayList(
                    STATE_ACTIVE_SUBS_KEYS);
            ArrayList<SubscriptionInfo> values = savedState.getParcelableArrayList(
                    STATE_ACTIVE_SUBS_VALUES);
            if (keys != null && values != null) {
                activeSubscriptions = new ArrayMap<>();
                // Example: keys [0, 0, 1] with values [A, B, C] rebuild the map {0: [A, B], 1:
                // [C]}. Both lists come from onSaveInstanceState in matching order.
                for (int i = 0; i < keys.size(); i++) {
                    List<SubscriptionInfo> portSubs = activeSubscriptions.get(keys.get(i));
                    if (portSubs == null) {
                        portSubs = new ArrayList<>();
                        activeSubscriptions.put(keys.get(i), portSubs);
                    }
                    portSubs.add(values.get(i));
                }
            }
        }
        // Only test mode sets embeddedMode; nothing here clears it, so it stays false otherwise.
        if (EuiccPreferences.isInTestMode()) {
            embeddedMode = true;
        }

        loaderSidecar = SubscriptionInfoListSidecar.newInstance(getChildFragmentManager());
        // Only a fresh start triggers a load; after recreation the restored fields are used
        // instead.
        if (savedState == null) {
            loaderSidecar.reload();
        }
        switchSidecar = SwitchSubscriptionSidecar.getInstance(getChildFragmentManager());
        deleteSidecar = DeleteSubscriptionSidecar.get(getChildFragmentManager());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at once when the fragment is hosted by any other activity.
        if (!(getActivity() instanceof ProfileSettingsActivity)) {
            throw new IllegalStateException("The parent activity is not ProfileSettingsActivity");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_SUBSCRIPTION_INFO, subscription);
        outState.putString(STATE_CARRIER_NAME, carrierName);
        outState.putString(STATE_GROUP_UUID, groupUuid);
        outState.putInt(STATE_CARD_ID, cardId);
        // Parcelable lists must be stored as ArrayLists, hence the cast.
        outState.putParcelableArrayList(STATE_SUBSCRIPTION_LIST, (ArrayList<SubscriptionInfo>)
                subscriptions);
        outState.putBoolean(STATE_SWITCH, switching);
        // Flatten the map into parallel key and value lists.
        ArrayList<Integer> keys = new ArrayList<>();
        ArrayList<SubscriptionInfo> values = new ArrayList<>();
        // Null lists are skipped. Each subscription is written with its card id repeated, so the
        // key and value lists stay the same length.
        for (Integer slot : activeSubscriptions.keySet()) {
            List<SubscriptionInfo> infos = activeSubscriptions.get(slot);
            if (infos == null) {
                continue;
            }
            for (SubscriptionInfo subInfo : infos) {
                keys.add(slot);
                values.add(subInfo);
            }
        }
        outState.putIntegerArrayList(STATE_ACTIVE_SUBS_KEYS, keys);
        outState.putParcelableArrayList(STATE_ACTIVE_SUBS_VALUES, values);
    }

    @Override
    public void onSidecarChanged(SidecarFragment sidecar) {
        if (sidecar == loaderSidecar) {
            switch (loaderSidecar.state) {
                case 2: {
                    final Map<String, List<SubscriptionInfo>>
                            entries = loaderSidecar.subscriptionsByGroup;
                    // Each load replaces the active map, so updateViews judges activity by the
                    // latest data.
                    activeSubscriptions = loaderSidecar.subscriptionsBySlot;
                    // The search runs only while no carrier name is known; after a restore the
                    // saved target is kept.
                    if (carrierName == null) {
                        // Find the target SubscriptionInfo instance in the cached list that matches
                        // subscriptionId.
                        for (Map.Entry<String, List<SubscriptionInfo>> entry : entries.entrySet()) {
                            for (final SubscriptionInfo subscriptionInfo : entry.getValue()) {
                                if (subscriptionInfo.getSubscriptionId() == subscriptionId) {
                                    subscription = subscriptionInfo;
                                    carrierName = subscription.getDisplayName().toString();
                                    if (FeatureFlags.isAtLeastQ()
                                            && subscriptionInfo.getGroupUuid() != null) {
                                        groupUuid = subscriptionInfo.getGroupUuid().toString();
                                    }
                                    cardId = CardIdUtil.getCardId(subscriptionInfo);
                                    break;
                                }
                            }
                        }
                        // If no subscription has that id, the activity closes and the loader is
                        // reset.
                        if (carrierName == null) {
                            Logger.get().warn("Cannot find subscription: %d", subscriptionId);
                            getActivity().finish();
                            loaderSidecar.reset();
                            return;
                        }
                    }

                    // Populate the displayed SubscriptionInfo list. Note: we either use the
                    // groupUuid or carrierName to present all related subscriptions prioritizing
                    // groupUuid if available.
                    final String key = FeatureFlags.isAtLeastQ()
                            ? (groupUuid != null ? groupUuid : String.valueOf(subscriptionId))
                            : carrierName;
                    subscriptions = entries.get(key);
                    // A missing or empty group closes the activity; in either case the loader is
                    // reset after its result has been handled.
                    if (subscriptions == null || subscriptions.isEmpty()) {
                        Logger.get().warn("Cannot find subscriptions by %2s, finishing activity",
                                key);
                        getActivity().finish();
                    } else {
                        updateViews();
                    }
                    loaderSidecar.reset();
                    break;
                }
                default:
                    // Nothing to do here.
                    break;
            }
        } else if (sidecar == switchSidecar) {
            // State 2 finishes the activity after success. State 3 shows the enable or the disable
            // failure alert, chosen by switching, and keeps the screen open.
            switch (switchSidecar.state) {
                case 2: {
                    Logger.get().info("Successfully switched or disabled profile.");
                    switchSidecar.reset();
                    ProgressDialogFragment.dismissProgressDialog(getFragmentManager());
                    getActivity().finish();
                    break;
                }
                case 3: {
                    if (switching) {
                        ProgressDialogFragment.dismissProgressDialog(getFragmentManager());
                        AlertDialogFragment.showAlertDialog(
                                getActivity(),
                                ChoiceListener.class,
                                1,
                                getString(R.string.enable_carrier_failure_title),
                                getString(R.string.enable_carrier_failure_message));
                    } else {
                        ProgressDialogFragment.dismissProgressDialog(getFragmentManager());
                        AlertDialogFragment.showAlertDialog(
                                getActivity(),
                                ChoiceListener.class,
                                1,
                                getString(R.string.disable_carrier_failure_title),
                                getString(R.string.disable_carrier_failure_message));
                    }
                    switchSidecar.reset();
                    break;
                }
                default:
                    // Nothing to do here.
                    break;
            }
        } else if (sidecar == deleteSidecar) {
            // State 2 finishes the activity after a delete; state 3 shows a failure alert and
            // keeps the screen open.
            switch (deleteSidecar.state) {
                case 2: {
                    ProgressDialogFragment.dismissProgressDialog(getFragmentManager());
                    Logger.get().info("Successfully deleted profile.");
                    getActivity().finish();
                    deleteSidecar.reset();
                    break;
                }
                case 3: {
                    ProgressDialogFragment.dismissProgressDialog(getFragmentManager());
                    AlertDialogFragment.showAlertDialog(
                            getActivity(),
                            ChoiceListener.class,
                            1,
                            getString(R.string.delete_carrier_failure_title),
                            getString(R.string.delete_carrier_failure_message));
                    deleteSidecar.reset();
                    break;
                }
                default:
                    // Nothing to do here.
                    break;
            }
        }
    }

    /**
     * Decides whether the profile is active and sets the title and buttons. An active profile
     * shows only the secondary button and an inactive one only the primary button, while the
     * tertiary button is shown in both cases. It needs the views from onCreateView and a non-null
     * subscription.
     */
    private void updateViews() {
        if (getActivity().getActionBar() != null) {
            getActivity().getActionBar().setTitle(carrierName);
        }
        // Clear the click listeners first.
        primaryButton.setOnClickListener(null);
        secondaryButton.setOnClickListener(null);
        tertiaryButton.setOnClickListener(null);

        boolean isActive;
        // In embedded mode only this subscription's id counts, and the panel with its ICCID is
        // shown.
        if (embeddedMode) {
            isActive = hasActiveSubscription();
            contentView.setVisibility(View.VISIBLE);
            iccIdView.setText(subscription.getIccId());
        } else {
            isActive = false;
            // Otherwise the profile is active when any related subscription's id appears among the
            // active ones on its card. The break leaves only the inner loop, which does not change
            // the result.
            if (activeSubscriptions.containsKey(cardId)) {
                List<SubscriptionInfo> actives = activeSubscriptions.get(cardId);
                for (SubscriptionInfo info : subscriptions) {
                    for (SubscriptionInfo activeSubInfo : actives) {
                        if (info.getSubscriptionId() == activeSubInfo.getSubscriptionId()) {
                            isActive = true;
                            break;
                        }
                    }
                }
            }
            contentView.setVisibility(View.GONE);
        }
        if (isActive) {
            titleView.setText(R.string.carrier_active_title);
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setOnClickListener(this);
            primaryButton.setVisibility(View.GONE);
        } else {
            titleView.setText(R.string.carrier_inactive_title);
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setOnClickListener(this);
            secondaryButton.setVisibility(View.GONE);
        }
        tertiaryButton.setVisibility(View.VISIBLE);
        tertiaryButton.setOnClickListener(this);
    }

    /**
     * True only when the card's active list exists and contains the target subscription's id; a
     * missing or null list gives false.
     */
    private boolean hasActiveSubscription() {
        if (!activeSubscriptions.containsKey(cardId)) {
            return false;
        }
        List<SubscriptionInfo> actives = activeSubscriptions.get(cardId);
        return actives != null && actives.stream()
                .anyMatch(info -> info.getSubscriptionId() == subscription.getSubscriptionId());
    }

    @Override
    public void onClick(View view) {
        // Enable path. With several active slots, a card present and two or more active
        // subscriptions, the user first picks one to turn off. Otherwise enabling goes ahead
        // directly, or after a confirm that names the profile already active on this card.
        if (view == primaryButton) {
            // Cleared first, so the direct onOptionSelected calls below are not read as a port
            // choice.
            portSelectionPending = false;
            if (EuiccApp.instance.getEuiccConfig().hasMultipleActiveSlots()
                    && EuiccSlotManager.hasUiccCard(cardId)) {
                List<SubscriptionInfo> activeSubscriptionInfoList =
                        SubscriptionManagerHolder.from(
                                getContext()).getActiveSubscriptions();
                if (activeSubscriptionInfoList != null && activeSubscriptionInfoList.size() >= 2) {
                    // ask user which port should be turned off if two ports are active
                    String title = getString(R.string.disable_sub_blocks_title, carrierName);
                    String message = "" + getString(R.string.disable_sub_blocks_body);
                    portChoices = SubscriptionManagerHolder.from(
                            getContext()).getActiveSubscriptions();
                    // Labels follow the order of portChoices, with Cancel added last; for example,
                    // two active profiles give [X, Y, Cancel], where index 2 means Cancel.
                    ArrayList<String> choices = new ArrayList<>(portChoices.stream()
                            .map(info -> String.valueOf(info.getDisplayName()))
                            .collect(Collectors.toList()));
                    // add cancel button
                    choices.add(getString(android.R.string.cancel));
                    ConfirmDialogFragment.showConfirmListDialogFromFragment(
                            this /* fragment */,
                            OptionListener.class,
                            OPTION_ENABLE_PROFILE,
                            title,
                            message,
                            choices);
                    // if user wishes to turn of one of the port, we don't want to switch yet
                    portSelectionPending = true;

                } else {
                    onOptionSelected(OPTION_ENABLE_PROFILE, true /* reloadOnReturn */, -1);
                }
            } else {
                EuiccApp.instance.getEuiccConfig();
                // Takes the first active subscription on this card from the flattened active map;
                // if there is none, nothing would be replaced, so enabling skips the confirm.
                SubscriptionInfo activeSub = EuiccSlotManager.getFirstSubscriptionInfo(
                        SubscriptionListUtil.flatten(
                                activeSubscriptions), cardId);
                if (activeSub == null) {
                    onOptionSelected(OPTION_ENABLE_PROFILE, true /* reloadOnReturn */, -1);
                    return;
                }
                String message = getString(R.string.enable_carrier_dialog_message,
                        carrierName, activeSub.getDisplayName().toString());
                ConfirmDialogFragment.showConfirmDialogFromFragment(
                        this /* fragment */,
                        OptionListener.class,
                        OPTION_ENABLE_PROFILE,
                        getString(R.string.enable_carrier_dialog_title),
                        message,
                        R.string.enable_carrier_button,
                        true /* reloadOnReturn */);
            }
        } else if (view == secondaryButton) {
            final String message;
            // An empty name picks the message variant that has no carrier parameter.
            if (TextUtils.isEmpty(carrierName)) {
                message = getString(R.string.disable_carrier_dialog_unknown_parameter_message);
            } else {
                message = getString(R.string.disable_carrier_dialog_message, carrierName);
            }

            ConfirmDialogFragment.showConfirmDialogFromFragment(
                    this /* fragment */,
                    OptionListener.class,
                    OPTION_DISABLE_PROFILE,
                    getString(R.string.disable_carrier_dialog_title),
                    message,
                    R.string.disable_carrier_button,
                    true /* reloadOnReturn */);
        } else if (view == tertiaryButton) {
            // The delete warning differs when the profile is active.
            final String message = hasActiveSubscription()
                    ? getString(R.string.erase_carrier_dialog_active_message, carrierName)
                    : getString(R.string.erase_carrier_dialog_inactive_message, carrierName);
            ConfirmDialogFragment.showConfirmDialogFromFragment(
                    this, OptionListener.class, OPTION_DELETE_PROFILE,
                    getString(R.string.erase_carrier_dialog_title), message,
                    R.string.erase_carrier_button, true /* reloadOnReturn */);
        }
    }

    @Override
    public void onPause() {
        // Removing all three listeners means no sidecar change is handled while the fragment is
        // paused.
        deleteSidecar.removeListener(this);
        switchSidecar.removeListener(this);
        loaderSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        loaderSidecar.addListener(this);
        switchSidecar.addListener(this);
        deleteSidecar.addListener(this);
    }

    @Override
    public void onOptionSelected(int option, boolean reloadOnReturn, int choice) {
        // Only answers with reloadOnReturn set start work. Each branch first shows a progress
        // dialog, which the matching sidecar result later dismisses.
        if (reloadOnReturn) {
            int targetPort = -1;
            switch (option) {
                case OPTION_ENABLE_PROFILE:
                    ProgressDialogFragment.showProgressDialog(getFragmentManager(),
                            getString(R.string.enabling_progress_title), null);
                    switching = true;
                    if (portSelectionPending) {
                        // The user picked which active subscription to turn off.
                        SubscriptionInfo subInfo = portChoices != null && choice < portChoices.size()
                                ? portChoices.get(choice) : null;
                        if (subInfo != null) {
                            Logger.get().debug(
                                    "User selected to turn off subscription id: "
                                            + subInfo.getSubscriptionId());
                            // An embedded profile gives its own port index; otherwise the
                            // configured eUICC port is used.
                            if (subInfo.isEmbedded()) {
                                targetPort = subInfo.getPortIndex();
                            } else {
                                targetPort = EuiccApp.instance.getEuiccConfig().getEuiccPortIndex();
                            }
                        } else {
                            Logger.get().debug("Unable to resolve portIndex");
                        }
                    } else {
                        // Without a port dialog, the configured default port is used.
                        targetPort = EuiccApp.instance.getEuiccConfig().getDefaultSlotPort();
                    }
                    Logger.get().info("Enable profile on port: %d", targetPort);
                    // In embedded mode the switch targets this subscription; otherwise it targets
                    // the first related one. From T on, the port-aware call is used.
                    if (embeddedMode) {
                        if (FeatureFlags.isAtLeastT()) {
                            switchSidecar.switchToSubscriptionWithSlot(subscriptionId,
                                    targetPort);
                        } else {
                            switchSidecar.switchToSubscription(subscriptionId);
                        }
                    } else {
                        if (FeatureFlags.isAtLeastT()) {
                            switchSidecar.switchToSubscriptionWithSlot(
                                    subscriptions.get(0).getSubscriptionId(), targetPort);
                        } else {
                            switchSidecar.switchToSubscription(
                                    subscriptions.get(0).getSubscriptionId());
                        }
                    }
                    break;
                case OPTION_DISABLE_PROFILE:
                    ProgressDialogFragment.showProgressDialog(getFragmentManager(),
                            getString(R.string.disabling_progress_title), null);
                    // Disabling switches to the invalid subscription id, on this subscription's
                    // port from T on.
                    switching = false;
                    if (FeatureFlags.isAtLeastT()) {
                        switchSidecar.switchToSubscriptionWithSlot(
                                SubscriptionManager.INVALID_SUBSCRIPTION_ID, subscription.getPortIndex());
                    } else {
                        switchSidecar.switchToSubscription(
                                SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                    }
                    break;
                case OPTION_DELETE_PROFILE:
                    ProgressDialogFragment.showProgressDialog(getFragmentManager(),
                            getString(R.string.erase_carrier_progress_title), null);
                    // In embedded mode only this profile is deleted; otherwise every related
                    // profile in the group is deleted.
                    if (embeddedMode) {
                        deleteSidecar.deleteSubscriptions(Collections.singletonList(subscription));
                    } else {
                        deleteSidecar.deleteSubscriptions(subscriptions);
                    }
                    break;
            }
        }
        // Dismiss the port selection dialog.
        if (portSelectionPending) {
            ConfirmDialogFragment.dismissConfirmDialog(getFragmentManager());
        }
    }
}
