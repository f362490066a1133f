/*
 * Lists the available subscriptions, plus a removable-card item when allowed, and switches the
 * device to whichever one the user taps. A tap records the item id in selectedIndex, sets
 * switching and starts either a subscription switch or a removable-slot switch on the matching
 * sidecar. onSidecarChanged finishes on success. On failure it retries until MAX_SWITCH_ATTEMPTS
 * is reached and then disables the item. A successful slot switch is followed by enabling the
 * removable SIM's UICC application when its subscription info is found. The selection state and
 * the set of failed ids are saved in onSaveInstanceState and restored in onCreate, so a recreated
 * list shows the same activating and unavailable items.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.SubscriptionInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.euicc.ui.activation.DisableableItem;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ChooseSubscriptionFragment extends BaseFragment
        implements con, SidecarCallback, ActivationStepListener {

    private static final int NO_SELECTION = -1;
    /**
     * Item id of the removable-card entry; subscription items use their list index as id, so the
     * two never collide.
     */
    private static final int CHOICE_REMOVABLE_CARD = -2;

    /**
     * A value of 2 allows one retry: the first failure retries and the second disables the item.
     */
    private static final int MAX_SWITCH_ATTEMPTS = 2;

    /**
     * These theme values choose the subheader text in onCreateView.
     */
    private static final int MESSAGE_TYPE_GENERIC = 0;
    private static final int MESSAGE_TYPE_MOBILE_ONLY = 1;
    private static final int MESSAGE_TYPE_NOTIFY = 2;
    private static final int MESSAGE_TYPE_DATA_ONLY = 3;

    private SwitchSubscriptionSidecar primarySwitch;
    private RemovableSwitchController removableSwitch;
    private RemovableUiccOperationSidecar uiccSwitch;

    private ArrayList subscriptions;
    private boolean hasRemovableCard;
    private int theme;

    private ItemGroup itemGroup;
    /**
     * Holds the ids (list indices, or -2 for the removable card) that could not be switched to, so
     * rebuilt items stay disabled.
     */
    private HashSet failedSubscriptions;
    private boolean featureEnabled;

    /**
     * While true, further taps are ignored until the switch finishes or the item is disabled.
     */
    private boolean switching;
    private int switchAttempts = 0;
    private int selectedIndex = NO_SELECTION;

    private void disableSelectedItem(SidecarFragment sidecar) {
        // The removable item is added after all subscription items, so id -2 maps to position
        // subscriptions.size(); with 3 subscriptions it sits at position 3.
        int position = selectedIndex == CHOICE_REMOVABLE_CARD ? subscriptions.size() : selectedIndex;
        if (itemGroup.getItemAt(position) instanceof Item) {
            Item item = (Item) itemGroup.getItemAt(position);
            item.setEnabled(false);
            item.setSummary(this.getString(R.string.this_card_unavailable));
        }
        failedSubscriptions.add(selectedIndex);

        // Reset and abandon this sidecar.
        sidecar.reset();
        // Clearing the selection and counters lets the user pick another item right away.
        selectedIndex = NO_SELECTION;
        switchAttempts = 0;
        switching = false;
    }

    @Override
    public final void a(coi selectableItem) {
        if (switching) {
            // If we're already switching profiles, ignore extra inputs.
            return;
        }

        Item selectedItem = (Item) selectableItem;
        // The item id is either a subscription's list index or CHOICE_REMOVABLE_CARD.
        selectedIndex = selectedItem.id;

        if (selectedIndex == CHOICE_REMOVABLE_CARD) {
            // Removable card selected.
            removableSwitch.switchToSlot(-1);
        } else {
            // A subscription from the list selected.
            primarySwitch.switchToSubscription(
                    ((SubscriptionInfo) subscriptions.get(selectedIndex)).getSubscriptionId());
        }
        selectedItem.setSummary(this.getString(R.string.activating_this_card));
        switching = true;
    }

    @Override
    public final void onSidecarChanged(SidecarFragment sidecar) {
        if (sidecar == primarySwitch) {
            // State 2 is success and state 3 is failure; other states are ignored.
            switch (primarySwitch.state) {
                case 2:
                    primarySwitch.reset();
                    finishWithResult(0, null);
                    return;
                case 3:
                    // Switching failed: disable the item after MAX_SWITCH_ATTEMPTS, otherwise retry.
                    SubscriptionInfo selectedSubscription =
                            (SubscriptionInfo) subscriptions.get(selectedIndex);
                    // Trace: the first failure makes switchAttempts 1, which is below 2, so the
                    // switch is retried; the second makes it 2 and the item is disabled.
                    switchAttempts++;
                    if (switchAttempts >= MAX_SWITCH_ATTEMPTS) {
                        Logger.getInstance().error(
                                "Failed to switch to selected subscription %d times"
                                        + " -- disabling item",
                                Integer.valueOf(MAX_SWITCH_ATTEMPTS));
                        disableSelectedItem(primarySwitch);
                        return;
                    } else {
                        Logger.getInstance().error("Failed to switch to selected subscription"
                                + " %d -- retrying", selectedSubscription.getSubscriptionId());
                        primarySwitch.reset();
                        primarySwitch.switchToSubscription(selectedSubscription.getSubscriptionId());
                        return;
                    }
                default:
                    return;
            }
        } else if (sidecar == removableSwitch) {
            switch (removableSwitch.state) {
                case 2:
                    // Removable slot enabled successfully.
                    removableSwitch.reset();
                    // After the slot is enabled, the removable SIM's UICC application is toggled
                    // when its subscription info is available; without it, the screen finishes at
                    // once.
                    SubscriptionInfo removableSubscriptionInfo =
                            StringUtils.getRemovableSubscriptionInfo(getContext());
                    if (removableSubscriptionInfo != null) {
                        uiccSwitch.toggleSubscription(removableSubscriptionInfo.getSubscriptionId());
                    } else {
                        finishWithResult(0, null);
                    }
                    return;
                case 3:
                    // Slot failed to enable.
                    switchAttempts++;
                    if (switchAttempts >= MAX_SWITCH_ATTEMPTS) {
                        Logger.getInstance().error(
                                "Failed to switch to removable slot %d times -- disabling item",
                                Integer.valueOf(MAX_SWITCH_ATTEMPTS));
                        disableSelectedItem(removableSwitch);
                        return;
                    }
                    Logger.getInstance().error("Failed to switch to removable slot -- retrying");
                    removableSwitch.reset();
                    removableSwitch.switchToSlot(-1);
                    return;
                default:
                    return;
            }
        } else if (sidecar == uiccSwitch) {
            switch (uiccSwitch.state) {
                case 2:
                    Logger.getInstance().info(
                            "ChooseNumberFragment: Successfully enabled Uicc application for "
                                + "removable SIM.");
                    uiccSwitch.reset();
                    finishWithResult(0, null);
                    return;
                case 3:
                    Logger.getInstance().info(
                            "ChooseNumberFragment: Failed to enable Uicc application for "
                                + "removable SIM.");
                    // A UICC failure disables the item immediately, with no retry.
                    disableSelectedItem(uiccSwitch);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        usePartnerOverlay = arguments.getBoolean("use_partner_overlay");
        // Items are built from this list, and selectedIndex indexes into it.
        subscriptions = (ArrayList) arguments.getParcelableArrayList("available_subscriptions");
        hasRemovableCard = arguments.getBoolean("has_removable_card", false);
        theme = arguments.getInt("theme");

        primarySwitch = SwitchSubscriptionSidecar.getInstance(getChildFragmentManager());
        removableSwitch = RemovableSwitchController.getInstance(getChildFragmentManager());
        uiccSwitch = RemovableUiccOperationSidecar.getInstance(getChildFragmentManager());

        // When the feature is on, the header may name the active subscription and the
        // removable-card item is not added.
        featureEnabled = EuiccApp.instance.getComponent().isFeatureEnabled();

        // Without saved state the screen starts with no failed ids; otherwise every field written
        // in onSaveInstanceState is restored.
        if (savedInstanceState == null) {
            failedSubscriptions = new HashSet();
        } else {
            failedSubscriptions = (HashSet) savedInstanceState.getSerializable("failed_subscriptions");
            switching = savedInstanceState.getBoolean("is_switching");
            switchAttempts = savedInstanceState.getInt("switch_attempts");
            selectedIndex = savedInstanceState.getInt("selected_subscription_index");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
            ViewGroup container, Bundle savedInstanceState) {
        View rootView =
                layoutInflater.inflate(R.layout.choose_subscription_fragment, container, false);
        SubscriptionInfo activeSubInfo =
                StringUtils.getActiveSubscriptionInfo(getContext());
        GlifLayout layout = (GlifLayout) rootView.findViewById(R.id.telephonyconnectivity_glif_layout);

        String description;
        // With the feature on and an active subscription, the description prefers its phone
        // number, then its display name, then a generic text; otherwise it is a count, for example
        // 2 subscriptions plus a removable card gives 3.
        if (featureEnabled && activeSubInfo != null) {
            layout.setHeaderText(R.string.choose_subscription_title);
            rootView.setAccessibilityPaneTitle(getString(R.string.choose_subscription_title));
            String phoneNumber = SetupWizardUtils.getPhoneNumber(activeSubInfo, getContext());
            if (StringUtils.isNotEmpty(phoneNumber)) {
                description = getString(R.string.choose_subscription_description_with_phone_number,
                        phoneNumber);
            } else if (StringUtils.isNotEmpty(activeSubInfo.getDisplayName())) {
                description = getString(R.string.choose_subscription_description_with_carrier_name,
                        activeSubInfo.getDisplayName());
            } else {
                description = getString(R.string.choose_subscription_description);
            }
        } else {
            description = ResourceStrings.getQuantityString(R.string.choose_subscription_count_title,
                subscriptions.size() + (hasRemovableCard ? 1 : 0));
        }
        layout.setDescriptionText(description);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.setup_content);

        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager());

        cok itemHierarchy = (cok) new coq(context).c(R.xml.setup_items_all);
        cop recyclerViewAdapter =
                new cop(itemHierarchy, usePartnerOverlay, !inSetupWizard);
        recyclerView.S(recyclerViewAdapter);

        // The fragment is set as the adapter's g, the con whose a(coi) method receives item
        // selections.
        recyclerViewAdapter.g = this;

        itemGroup = (ItemGroup) itemHierarchy;
        // Group id, distinct from the subscription indices and the removable card item.
        itemGroup.id = -3;

        ProfileInfoCache profileInfoCache = ProfileInfoCache.getInstance();

        List list = subscriptions;
        int number = list.size();
        // The counter keeps the same value as the loop index, so each item's id is its position in
        // subscriptions.
        int selectedTotalIndex = 0;

        for (int index = 0; index < number; index++) {
            SubscriptionInfo subscription = (SubscriptionInfo) list.get(index);

            DisableableItem item = new DisableableItem();
            String displayName = subscription.getDisplayName().toString();
            // A display name of exactly "CARD" is replaced by the no-carrier label.
            if (displayName.equals("CARD")) {
                displayName = getString(R.string.no_carrier);
            }
            item.setTitle(displayName);

            int selectedItemIndex = selectedTotalIndex;
            // The activating summary takes priority over the unavailable state, which takes
            // priority over the phone-number summary.
            if (switching && selectedItemIndex == selectedIndex) {
                item.setSummary(getString(R.string.activating_this_card));
            } else if (failedSubscriptions.contains(selectedItemIndex)) {
                item.setEnabled(false);
                item.setSummary(this.getString(R.string.this_card_unavailable));
            } else {
                String formattedPhone =
                profileInfoCache.getFormattedPhone(subscription.getIccId());

                // When the formatted phone matches the profile config, the carrier-plan label
                // replaces the number.
                if (CarrierNameUtil.matches(formattedPhone, ProfileConfigManager.getInstance().getProfileConfig(subscription))) {
                    item.setSummary(getString(R.string.gms_carrier_plan));
                } else {
                    item.setSummary(formattedPhone);
                }
            }

            item.id = selectedItemIndex;
            itemGroup.addChild(item);
            selectedTotalIndex++;
        }

        // The removable item is added last, so disableSelectedItem can locate it at
        // subscriptions.size().
        if (hasRemovableCard && !featureEnabled) {
            DisableableItem item = new DisableableItem();
            item.setTitle(this.getString(R.string.ese_profiles_title));
            item.id = CHOICE_REMOVABLE_CARD;
            itemGroup.addChild(item);
        }

        SetupWizardUtils.addListDivider(context, usePartnerOverlay, recyclerView,
                rootView.findViewById(R.id.setup_content_primary));
        SetupWizardUtils.resetPadding(usePartnerOverlay, rootView.findViewById(R.id.setup_container));

        TextView subheaderTextView =
            (TextView) rootView.findViewById(R.id.telephonyconnectivity_description);

        // A theme value outside 0 to 3 leaves the subheader as inflated.
        switch (theme) {
            case MESSAGE_TYPE_GENERIC:
                subheaderTextView.setVisibility(View.GONE);
                break;
            case MESSAGE_TYPE_MOBILE_ONLY:
                subheaderTextView.setText(R.string.choose_subscription_for_mobile);
                break;
            case MESSAGE_TYPE_NOTIFY:
                subheaderTextView.setText(R.string.choose_subscription_for_notify);
                break;
            case MESSAGE_TYPE_DATA_ONLY:
                subheaderTextView.setText(R.string.choose_subscription_for_data);
                break;
            default:
                break;
        }

        SetupWizardUtils.applyContentTextStyle(subheaderTextView, usePartnerOverlay);
        return rootView;
    }

    @Override
    public final void onPause() {
        // The sidecar callbacks are unregistered before super.onPause and registered after
        // super.onResume, so switch results are only handled while resumed.
        uiccSwitch.unregisterCallback(this);
        removableSwitch.unregisterCallback(this);
        primarySwitch.unregisterCallback(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        primarySwitch.registerCallback(this);
        removableSwitch.registerCallback(this);
        uiccSwitch.registerCallback(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreate.
        outState.putBoolean("is_switching", switching);
        outState.putInt("switch_attempts", switchAttempts);
        outState.putInt("selected_subscription_index", selectedIndex);
        outState.putSerializable("failed_subscriptions", failedSubscriptions);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDismissed() {}

    @Override
    protected final int getStepId() {
        // Step id reported for this screen is 11.
        return 11;
    }
}
