/*
 * Lists the available subscriptions, plus a removable SIM row in some cases, and switches the
 * device to whichever row the user taps. onCreateView builds one row per entry in the
 * available_subscriptions argument, and each row's id is its list position. onItemSelected uses
 * that id to start either the subscription-switch sidecar or the removable-slot sidecar.
 * onStateChange handles the sidecars' results while the fragment is resumed: success reports
 * result 0, and an error retries once and then disables the row. The switching flag, attempt
 * count, selected id and failed ids are saved and restored on recreation, so a rebuilt list shows
 * the same activating and failed rows.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.SubscriptionInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.ProfileConfigManager;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.AbstractSwitchToRemovableSlotSidecar;
import com.android.euicc.sidecar.AbstractSwitchToSubscriptionSidecar;
import com.android.euicc.sidecar.SetUiccApplicationsEnabledSidecar;
import com.android.euicc.sidecar.SwitchToRemovableSlotSidecarMigrated;
import com.android.euicc.sidecar.SwitchToSubscriptionSidecar;
import com.android.euicc.storage.CachedProfileInformation;
import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.items.IItem;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.ItemHierarchy;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.RecyclerItemAdapter$OnItemSelectedListener;
import com.google.android.setupdesign.items.ReflectionInflater;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Fragment showing the user the phone numbers of downloaded profiles and allowing them to select
 * one to activate.
 */
public final class ChooseNumberFragment extends BaseFragment implements RecyclerItemAdapter$OnItemSelectedListener,
        AbstractSidecar$Listener, ActivationActivity$FragmentBackButtonListener {

    /** The choose-a-number screen, with the arguments DownloadActivity gives it. */
    public static ChooseNumberFragment newInstance(int requestCode,
            ArrayList<SubscriptionInfo> displayableSubscriptionsList, boolean hasRemovableCard,
            int theme, boolean inSetupWizard, boolean usePartnerOverlay) {
        // Packs the arguments under the keys that onCreate reads back. The subscription list is
        // what the rows are built from and what row ids index into.
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("available_subscriptions", displayableSubscriptionsList);
        arguments.putInt("theme", theme);
        arguments.putInt("request_code", requestCode);
        arguments.putBoolean("has_removable_card", hasRemovableCard);
        arguments.putBoolean("in_setup_wizard", inSetupWizard);
        arguments.putBoolean("use_partner_overlay", usePartnerOverlay);
        ChooseNumberFragment fragment = new ChooseNumberFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
    /**
     * Row id of the removable SIM row. Being negative, it cannot clash with a subscription row id
     * (0 to size minus 1). It also differs from -1, which marks no selection, and from -3, the
     * group's own id.
     */
    private static final int INDEX_REMOVABLE_SIM_CARD = -2;
    /**
     * Total tries per switch before the row is disabled. The first error raises mSwitchAttempts to
     * 1 and retries; the second raises it to 2, which meets this limit.
     */
    private static final int MAX_RETRIES = 2;

    private int mTheme;
    private boolean mSupportsMultipleActiveSlots;
    private boolean mHasRemovableCard;
    private ArrayList<SubscriptionInfo> mAvailableSubscriptions;
    private AbstractSwitchToSubscriptionSidecar mSwitchSubscriptionSidecar;
    private AbstractSwitchToRemovableSlotSidecar mSwitchToRemovableSlotSidecar;
    private SetUiccApplicationsEnabledSidecar setUiccApplicationsEnabledSidecar;
    /**
     * Set from a tap until the row is disabled; success reports the result without clearing it.
     * While set, further taps are ignored and the selected row is rebuilt with the activating
     * summary.
     */
    private boolean mIsSwitching;
    /**
     * Counts errors for the current selection. It is shared by the subscription and removable-slot
     * paths and is reset to 0 only when a row is disabled.
     */
    private int mSwitchAttempts = 0;
    /**
     * Id of the tapped row, or -1 when nothing is selected. -2 means the removable SIM row; any
     * other value is an index into mAvailableSubscriptions.
     */
    private int mSelectedSubscriptionIndex = -1;
    /**
     * Ids of failed rows, held as boxed Integers in a raw set; the int lookups in onCreateView
     * autobox to match them. The set is saved as a Serializable across recreation.
     */
    private HashSet mFailedSubscriptionIndices;
    private ItemGroup itemGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        usePartnerOverlay = getArguments().getBoolean("use_partner_overlay");

        mAvailableSubscriptions = getArguments().getParcelableArrayList(
                "available_subscriptions");
        mHasRemovableCard = getArguments().getBoolean(
                "has_removable_card", false);
        mTheme = getArguments().getInt("theme");
        mSwitchSubscriptionSidecar =
                SwitchToSubscriptionSidecar.get(getChildFragmentManager());
        mSwitchToRemovableSlotSidecar =
                SwitchToRemovableSlotSidecarMigrated.get(getChildFragmentManager());
        setUiccApplicationsEnabledSidecar =
                SetUiccApplicationsEnabledSidecar.get(getChildFragmentManager());
        // Whether more than one slot can be active at once. This changes both the header text and
        // whether the removable SIM row is offered.
        mSupportsMultipleActiveSlots = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                .multiSimEnabled();

        // A fresh start has no failures. After recreation, the saved values replace the field
        // defaults so that a switch in progress, and any failures, carry over.
        if (savedInstanceState == null) {
            mFailedSubscriptionIndices = new HashSet();
        } else {
            mFailedSubscriptionIndices = (HashSet) savedInstanceState.getSerializable(
                    "failed_subscriptions");
            mIsSwitching = savedInstanceState.getBoolean("is_switching");
            mSwitchAttempts = savedInstanceState.getInt("switch_attempts");
            mSelectedSubscriptionIndex = savedInstanceState.getInt("selected_subscription_index");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.choose_number_fragment, container, false);
        String description;
        SubscriptionInfo firstPsimSub = GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActivePsimSubscription(
                getContext());
        GlifLayout layout = (GlifLayout) view.findViewById(R.id.glif_layout);
        // With multiple active slots and a physical SIM already active, the screen asks for a
        // second number. The subtitle names the active SIM by its formatted phone number, else by
        // its display name, else falls back to a generic text.
        if (mSupportsMultipleActiveSlots && firstPsimSub != null) {
            layout.setHeaderText(R.string.choose_second_number_title);
            view.setAccessibilityPaneTitle(getString(R.string.choose_second_number_title));
            String phoneNumber = GenericDocumentToPlatformConverter$ApiHelperForB.formatPhoneNumber(firstPsimSub,
                    getContext());
            if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(phoneNumber)) {
                description = getString(
                        R.string.choose_second_number_subtitle_with_psim_phone_number,
                        phoneNumber);
            } else if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(firstPsimSub.getDisplayName())) {
                description = getString(
                        R.string.choose_second_number_subtitle_with_psim_carrier_name,
                        firstPsimSub.getDisplayName());
            } else {
                description = getString(R.string.choose_second_number_subtitle);
            }
        } else {
            // Otherwise the subtitle is formatted with a count, for example 3 subscriptions plus a
            // removable card gives 4.
            description = AppSearchEnvironmentFactory.formatMessageWithCount(R.string.choose_number_subtitle,
                    mAvailableSubscriptions.size() + (mHasRemovableCard ? 1 : 0));
        }
        layout.setDescriptionText(description);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ItemHierarchy hierarchy = (ItemHierarchy) new ReflectionInflater(context)
                .inflate(R.xml.items_multiple_carrier);
        RecyclerItemAdapter adapter = new RecyclerItemAdapter(hierarchy, usePartnerOverlay,
                BuildCompat.isAtLeastU() || !inSetupWizard);
        recyclerView.setAdapter(adapter);
        // Taps on rows reach onItemSelected through this listener.
        adapter.listener = this;
        itemGroup = (ItemGroup) hierarchy;
        // Gives the group an id that no row uses, keeping it apart from the row ids 0 and up and
        // -2.
        itemGroup.id = -3;
        CachedProfileInformation cachedProfileInformation = CachedProfileInformation.get();
        int index = 0;
        for (SubscriptionInfo info : mAvailableSubscriptions) {
            DisableableItem item = new DisableableItem(0);
            String displayName = info.getDisplayName().toString();
            // A display name of exactly CARD is shown as the default display name string instead.
            if (displayName.equals("CARD")) {
                displayName = getString(R.string.default_display_name);
            }
            item.setTitle(displayName);
            // Summary priority: the row being switched shows activating, and a failed row is
            // disabled with a could-not-activate note. Any other row shows its cached formatted
            // number, or the unknown text when shouldHideNumber says to hide it for the matching
            // profile config.
            if (mIsSwitching && index == mSelectedSubscriptionIndex) {
                item.setSummary(getString(R.string.choose_number_activating));
            } else if (mFailedSubscriptionIndices.contains(index)) {
                item.setEnabled$ar$ds$9a71679a_0();
                item.setSummary(getString(R.string.choose_number_could_not_activate));
            } else {
                String formattedPhone =
                        cachedProfileInformation.getFormattedPhone(info.getIccId());
                if (GlobalSearchSessionImpl$ApiHelperForT.shouldHideNumber(formattedPhone,
                        ProfileConfigManager.get().getMatchingProfileConfig(info))) {
                    item.setSummary(getString(R.string.choose_number_item_summary_unknown));
                } else {
                    item.setSummary(formattedPhone);
                }
            }
            // The post-increment gives the first row id 0, so each id equals the subscription's
            // list position. onItemSelected and onStateChange rely on this to fetch the
            // subscription back.
            item.id = index++;
            itemGroup.addChild(item);
        }
        // The removable SIM row is offered only when a card is present and just one slot can be
        // active. It gets a summary only when it is switching or has failed.
        if (mHasRemovableCard && !mSupportsMultipleActiveSlots) {
            DisableableItem item = new DisableableItem(0);
            item.setTitle(getString(R.string.sim_card_label));
            item.id = INDEX_REMOVABLE_SIM_CARD;
            if (mIsSwitching && INDEX_REMOVABLE_SIM_CARD == mSelectedSubscriptionIndex) {
                item.setSummary(getString(R.string.choose_number_activating));
            } else if (mFailedSubscriptionIndices.contains(INDEX_REMOVABLE_SIM_CARD)) {
                item.setEnabled$ar$ds$9a71679a_0();
                item.setSummary(getString(R.string.choose_number_could_not_activate));
            }
            itemGroup.addChild(item);
        }
        GenericDocumentToPlatformConverter$ApiHelperForB.maybeAddDividerLines(context, usePartnerOverlay, recyclerView,
                  view.findViewById(R.id.top_divider)); 
        GenericDocumentToPlatformConverter$ApiHelperForB.maybeRemovePartnerOverlayPadding(usePartnerOverlay,
                        view.findViewById(R.id.sud_layout_content));

        TextView infoMsg = (TextView) view.findViewById(R.id.info_msg);
        // Theme values 1 to 3 pick an error message and 0 hides the message. Any other value
        // leaves the layout's own text in place.
        switch (mTheme) {
            case 1:
                infoMsg.setText(R.string.choose_number_error_no_space);
                break;
            case 2:
                infoMsg.setText(R.string.choose_number_error_temp);
                break;
            case 3:
                infoMsg.setText(R.string.choose_number_error_perm);
                break;
            case 0:
                infoMsg.setVisibility(View.GONE);
                break;
        }
        GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlay(infoMsg, usePartnerOverlay);
        return view;
    }

    @Override
    public void onBackPressed() {
        // no op.
    }

    @Override
    protected int getUiActionCode() {
        // Returned to BaseFragment as this screen's UI action code.
        return 11;
    }

    @Override
    public void onItemSelected(IItem item) {
        // Ignoring taps while a switch runs stops a second switch from starting. It also keeps
        // mSelectedSubscriptionIndex pointing at the row the sidecar results belong to.
        if (mIsSwitching) return;

        Item selectedItem = (Item) item;
        mSelectedSubscriptionIndex = selectedItem.id;

        // The removable SIM row runs its sidecar with -1. Any other id is looked up in
        // mAvailableSubscriptions, and that entry's subscription id is switched to.
        if (mSelectedSubscriptionIndex == INDEX_REMOVABLE_SIM_CARD) {
            mSwitchToRemovableSlotSidecar.run(-1);
        } else {
            SubscriptionInfo sub = mAvailableSubscriptions.get(mSelectedSubscriptionIndex);
            mSwitchSubscriptionSidecar.run(sub.getSubscriptionId());
        }

        // Setting the summary and flag after starting the sidecar marks the row as activating. If
        // the view is rebuilt, onCreateView repeats the summary from the saved flag.
        selectedItem.setSummary(getString(R.string.choose_number_activating));
        mIsSwitching = true;
    }

    @Override
    public void onPause() {
        // Listeners are attached only between onResume and onPause, so onStateChange runs only
        // while the fragment is resumed.
        setUiccApplicationsEnabledSidecar.removeListener(this);
        mSwitchToRemovableSlotSidecar.removeListener(this);
        mSwitchSubscriptionSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mSwitchSubscriptionSidecar.addListener(this);
        mSwitchToRemovableSlotSidecar.addListener(this);
        setUiccApplicationsEnabledSidecar.addListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys match those read in onCreate, so a recreated fragment resumes the same switch.
        outState.putBoolean("is_switching", mIsSwitching);
        outState.putInt("switch_attempts", mSwitchAttempts);
        outState.putInt("selected_subscription_index", mSelectedSubscriptionIndex);
        outState.putSerializable("failed_subscriptions", mFailedSubscriptionIndices);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        // Sidecar states: 2 = finished, 3 = error.
        if (sidecar == mSwitchSubscriptionSidecar) {
            // On success the sidecar is reset and result 0 is reported with no data. On error the
            // same subscription is retried until the attempt limit, then
            // handleExceedMaxSwitchRetries disables its row.
            switch (mSwitchSubscriptionSidecar.getState()) {
                case 2: {
                    mSwitchSubscriptionSidecar.reset();
                    handleResult(0, null /* data */);
                    break;
                }
                case 3: {
                    SubscriptionInfo selectedSub =
                                mAvailableSubscriptions.get(mSelectedSubscriptionIndex);
                    if (++mSwitchAttempts >= MAX_RETRIES) {
                        EuiccLog.get().e("Failed to switch to selected subscription %d times -- disabling item",
                                Integer.valueOf(MAX_RETRIES));
                        handleExceedMaxSwitchRetries(mSwitchSubscriptionSidecar);
                    } else {
                        EuiccLog.get().e("Failed to switch to selected subscription %d -- retrying",
                                Integer.valueOf(selectedSub.getSubscriptionId()));
                        // reset comes before run so that the retry starts from a cleared error
                        // state.
                        mSwitchSubscriptionSidecar.reset();
                        mSwitchSubscriptionSidecar.run(selectedSub.getSubscriptionId());
                    }
                    break;
                }
                default:
                    break;
            }
        } else if (sidecar == mSwitchToRemovableSlotSidecar) {
            // On success, if a removable subscription is present but disabled, its UICC
            // applications are enabled through the third sidecar. In that case the result is
            // reported only when that sidecar finishes; otherwise it is reported at once.
            switch (mSwitchToRemovableSlotSidecar.getState()) {
                case 2: {
                    mSwitchToRemovableSlotSidecar.reset();
                    SubscriptionInfo currInactiveRemovableSub =
                            GenericDocumentToPlatformConverter$ApiHelperForB
                                    .getPresentDisabledRemovableSubscription$ar$ds(getContext());
                    if (null != currInactiveRemovableSub) {
                        setUiccApplicationsEnabledSidecar.setUiccApplication(
                                currInactiveRemovableSub.getSubscriptionId(), true);
                    } else {
                        handleResult(0, null /* data */);
                    }
                    break;
                }
                case 3: {
                    // This shares mSwitchAttempts with the subscription path, so the same two-try
                    // limit applies.
                    if (++mSwitchAttempts >= MAX_RETRIES) {
                        EuiccLog.get().e("Failed to switch to removable slot %d times -- disabling item",
                                Integer.valueOf(MAX_RETRIES));
                        handleExceedMaxSwitchRetries(mSwitchToRemovableSlotSidecar);
                    } else {
                        EuiccLog.get().e("Failed to switch to removable slot -- retrying");
                        mSwitchToRemovableSlotSidecar.reset();
                        mSwitchToRemovableSlotSidecar.run(-1);
                    }
                    break;
                }
                default:
                    break;
            }
        } else if (sidecar == setUiccApplicationsEnabledSidecar) {
            // Enabling UICC applications is not retried. An error disables the removable SIM row
            // at once, since this sidecar is started only after the removable SIM row (id -2) was
            // tapped.
            switch (setUiccApplicationsEnabledSidecar.mState) {
                case 2: {
                    EuiccLog.get().i("ChooseNumberFragment: "
                            + "Successfully enabled Uicc application for removable SIM.");
                    setUiccApplicationsEnabledSidecar.reset();
                    handleResult(0, null /* data */);
                    break;
                }
                case 3: {
                    EuiccLog.get().i("ChooseNumberFragment: "
                            + "Failed to enable Uicc application for removable SIM.");
                    handleExceedMaxSwitchRetries(setUiccApplicationsEnabledSidecar);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Marks the selected row as failed and clears the switch so the user can pick another row. The
     * instanceof check skips the view update when the lookup finds no Item. The id is still
     * recorded, and onCreateView disables that row from mFailedSubscriptionIndices whenever the
     * list is rebuilt.
     */
    private void handleExceedMaxSwitchRetries(AbstractSidecar sidecar) {
        // Disable the failed item.
        if (itemGroup.findItemById(mSelectedSubscriptionIndex) instanceof Item) {
            Item item = (Item) itemGroup.findItemById(mSelectedSubscriptionIndex);
            item.setEnabled$ar$ds$9a71679a_0();
            item.setSummary(getString(R.string.choose_number_could_not_activate));
        }

        // Mark the user's selection was failed.
        mFailedSubscriptionIndices.add(mSelectedSubscriptionIndex);

        // Clear up the error status.
        sidecar.reset();
        // Clearing the selection, attempt count and flag lets onItemSelected accept the next tap
        // with a fresh two-try budget.
        mSelectedSubscriptionIndex = -1;
        mSwitchAttempts = 0;
        mIsSwitching = false;
    }
}
