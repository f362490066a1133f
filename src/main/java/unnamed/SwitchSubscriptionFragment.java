/*
 * Lets the user pick one of the activated subscriptions to switch to; the switch itself is done by
 * a SwitchSubscriptionSidecar. A tap records the list index and asks the sidecar to switch. State
 * changes come back through onSidecarChanged while the fragment is resumed. Success is reported to
 * the host FlowController; a failure is retried once, and after the second the item is disabled
 * and its index added to failedSubscriptions. The switching flag, attempt count, selected index
 * and failed set are saved and restored, so a recreated view shows the same per-item state.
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

public final class SwitchSubscriptionFragment
        extends CarrierInfoFragment
        implements CheckboxListener2, SidecarCallback {
    private static final String ARG_SUBSCRIPTIONS = "activated_subscriptions";
    private static final String ARG_THEME = "theme";
    private static final String ARG_REQUEST_CODE = "request_code";
    private static final String KEY_IS_SWITCHING = "is_switching";
    private static final String KEY_SWITCH_ATTEMPTS = "switch_attempts";
    private static final String KEY_SELECTED_SUBSCRIPTION_INDEX = "selected_subscription_index";
    private static final String KEY_FAILED_SUBSCRIPTIONS = "failed_subscriptions";
    private ArrayList activatedSubscriptions;
    /**
     * Position in activatedSubscriptions of the subscription being switched to, which is also its
     * list item's id; -1 when nothing is selected.
     */
    private int selectedIndex;
    /**
     * Failures counted for the current selection; reset to 0 when that item is given up.
     */
    private int switchAttempts;
    private int theme;
    private SwitchSubscriptionSidecar subscriptionSwitcher;
    private boolean isSwitching;
    private FlowController flowController;
    private int requestCode;
    /**
     * Indices, boxed as Integer, of subscriptions that failed twice. Their items stay disabled
     * when the view is rebuilt.
     */
    private HashSet failedSubscriptions;

    public SwitchSubscriptionFragment() {
        this.switchAttempts = 0;
        this.selectedIndex = -1;
    }

    @Override
    public final void onItemClick(SelectableItem item) {
        // Taps are ignored while a switch is in progress, so only one request is outstanding. Item
        // ids equal list positions, so the id indexes activatedSubscriptions directly.
        if (!isSwitching) {
            Item selectedItem = (Item) item;
            int subscriptionIndex = selectedItem.id;
            selectedIndex = subscriptionIndex;
            subscriptionSwitcher.switchToSubscription(
                    ((SubscriptionInfo) activatedSubscriptions.get(this.selectedIndex)).getSubscriptionId());
            // This is the same in-progress summary onCreateView shows for the selected item while
            // isSwitching is set.
            selectedItem.setSummary(getString(2131951708));
            isSwitching = true;
        }
    }

    @Override
    public final void onSidecarChanged(SidecarFragment sidecar) {
        if (sidecar != subscriptionSwitcher) {
            return;
        }

        // State 2 is reported to the flow controller with a null result and state 3 is handled as
        // a failure. Any other state is ignored here.
        switch (subscriptionSwitcher.state) {
            case 2: {
                subscriptionSwitcher.resetState();
                flowController.onFlowResult(requestCode, null);
                break;
            }
            case 3: {
                SubscriptionInfo selectedSubscription = (SubscriptionInfo) activatedSubscriptions.get(selectedIndex);
                // The first failure brings the count to 1 and retries the same subscription id.
                // The second brings it to 2 and gives up.
                switchAttempts = switchAttempts + 1;
                if (switchAttempts >= 2) {
                    Logger.getInstance().error("Failed two switch to selected subscription %d times -- disabling item", 2);
                    // Gives up after the second failed attempt: the item is disabled and marked
                    // failed, and the user may pick another subscription.
                    RecyclerView recyclerView = getView().findViewById(R.id.list);
                    // The item is found by id, which equals selectedIndex because ids are list
                    // positions.
                    DisableableItem failedItem = (DisableableItem) ((ItemGroupAdapter) recyclerView.getAdapter()).findItemById(selectedIndex);
                    failedItem.disable();
                    failedItem.setSummary(getString(2131951709));
                    failedSubscriptions.add(selectedIndex);
                    isSwitching = false;
                    switchAttempts = 0;
                    selectedIndex = -1;
                    // All selection state is cleared, so the next tap starts with a fresh attempt
                    // count.
                    subscriptionSwitcher.resetState();
                    break;
                } else {
                    selectedSubscription = (SubscriptionInfo) activatedSubscriptions.get(selectedIndex);
                    Logger.getInstance().error("Failed to switch to selected subscription %d -- retrying", new Object[]{selectedSubscription.getSubscriptionId()});
                    int executeArgs = selectedSubscription.getSubscriptionId();
                    // The sidecar is reset before the same subscription id is requested again.
                    subscriptionSwitcher.resetState();
                    subscriptionSwitcher.switchToSubscription(executeArgs);
                    break;
                }
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FlowController. Otherwise only a wtf log is written and
        // flowController stays null.
        if (context instanceof FlowController) {
            flowController = (FlowController) context;
        } else {
            Logger.getInstance().wtf("%s must implement FlowController", context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        usePartnerOverlay = (arguments.getBoolean("use_partner_overlay"));
        activatedSubscriptions = arguments.getParcelableArrayList(ARG_SUBSCRIPTIONS);
        theme = arguments.getInt(ARG_THEME);
        requestCode = arguments.getInt(ARG_REQUEST_CODE);
        // The sidecar is looked up through this fragment's child fragment manager.
        subscriptionSwitcher = SwitchSubscriptionSidecar.getInstance(getChildFragmentManager());
        // Only a fresh start gets an empty failed set. A recreated fragment restores the four
        // values under the keys onSaveInstanceState writes.
        if (savedInstanceState == null) {
            failedSubscriptions = new HashSet();
        } else {
            failedSubscriptions = (HashSet) savedInstanceState.getSerializable(KEY_FAILED_SUBSCRIPTIONS);
            isSwitching = savedInstanceState.getBoolean(KEY_IS_SWITCHING);
            switchAttempts = savedInstanceState.getInt(KEY_SWITCH_ATTEMPTS);
            selectedIndex = savedInstanceState.getInt(KEY_SELECTED_SUBSCRIPTION_INDEX);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558445, container, false);
        String title = QuantityStrings.get(2131951714, activatedSubscriptions.size());
        GlifLayout layout = view.findViewById(R.id.setup_header);
        layout.setDescriptionText(title);
        RecyclerView recyclerView = view.findViewById(R.id.list);
        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager());
        ItemGroupInflater itemGroupInflater = new ItemGroupInflater(context);
        ItemGroupView itemGroupView = (ItemGroupView) itemGroupInflater.inflate(2132148233);
        // The adapter's parentEnabled flag is false inside setup wizard.
        boolean parentEnabled = !inSetupWizard;
        ItemGroupAdapter adapter = new ItemGroupAdapter(itemGroupView, usePartnerOverlay, parentEnabled);
        recyclerView.setAdapter(adapter);
        adapter.listener = (this);
        ItemGroup subscriptionGroup = (ItemGroup) itemGroupView;
        ProfileInfoCache profileInfoCache = ProfileInfoCache.getInstance();

        int subscriptionIndex = 0;
        for (Object subscriptionObj : this.activatedSubscriptions) {
            SubscriptionInfo subscription = (SubscriptionInfo) subscriptionObj;
            DisableableItem item = new DisableableItem();
            item.setTitle(subscription.getDisplayName());

            // Summary precedence: the in-progress text for the selection while switching, then the
            // disabled failure text, otherwise the cached formatted phone number. A fixed string
            // replaces that number when CarrierNameUtil.areEqual matches it against the
            // subscription's profile config.
            if (isSwitching && subscriptionIndex == selectedIndex) {
                item.setSummary(getString(2131951708));
            } else if (failedSubscriptions.contains(subscriptionIndex)) {
                item.disable();
                item.setSummary(getString(2131951709));
            } else {
                ProfileConfigManager profileConfigManager = ProfileConfigManager.getInstance2();

                String iccId = subscription.getIccId();
                String phoneNumber = profileInfoCache.getFormattedPhone(iccId);
                String formattedPhone = phoneNumber;

                if (CarrierNameUtil.areEqual(formattedPhone, profileConfigManager.getProfileConfig(subscription))) {
                    item.setSummary(getString(2131951713));
                } else {
                    item.setSummary(formattedPhone);
                }
            }

            // Ids are list positions, which onItemClick, findItemById, selectedIndex and
            // failedSubscriptions all rely on.
            item.id = subscriptionIndex;
            subscriptionGroup.addChild(item);
            subscriptionIndex += 1;
        }

        SetupWizardUtils.applyPartnerListStyle(context, usePartnerOverlay, recyclerView, view.findViewById(R.id.suc_layout_status));
        SetupWizardUtils.applyPartnerFooterStyle(usePartnerOverlay, view.findViewById(R.id.footer_bar));
        TextView footerText = view.findViewById(R.id.footer);
        TextView switchSubscriptionFooter = footerText;
        // Theme 0 hides the footer and 1 to 3 each pick its text; any other value leaves the
        // footer as inflated.
        switch (theme) {
            case 0:
                switchSubscriptionFooter.setVisibility(View.GONE);
                break;
            case 1:
                switchSubscriptionFooter.setText(2131951710);
                break;
            case 2:
                switchSubscriptionFooter.setText(2131951712);
                break;
            case 3:
                switchSubscriptionFooter.setText(2131951711);
                break;
            default:
        }
        SetupWizardUtils.applyPartnerTextStyle(switchSubscriptionFooter, usePartnerOverlay);
        return view;
    }

    @Override
    public final void onPause() {
        // The callback is registered only between onResume and onPause, so onSidecarChanged runs
        // only while the fragment is resumed.
        subscriptionSwitcher.removeCallback(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        subscriptionSwitcher.addCallback(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Writes the four values that onCreate restores when savedInstanceState is present.
        outState.putBoolean(KEY_IS_SWITCHING, isSwitching);
        outState.putInt(KEY_SWITCH_ATTEMPTS, switchAttempts);
        outState.putInt(KEY_SELECTED_SUBSCRIPTION_INDEX, selectedIndex);
        outState.putSerializable(KEY_FAILED_SUBSCRIPTIONS, failedSubscriptions);
        super.onSaveInstanceState(outState);
    }
}
