/*
 * Lists the device's available subscriptions as selectable rows and switches to the one the user
 * taps. onCreate reads intent flags, collects embedded subscriptions (filtered and deduplicated by
 * display name outside test mode) and the removable one, sets the header text, builds the rows and
 * fetches three sidecars from the support FragmentManager. A tap starts either a slot switch to
 * the removable SIM or a switch to the chosen embedded subscription and blocks further taps.
 * onStateChange reacts to each sidecar's finished or error state, closing the activity on success
 * or marking the row as failed and allowing another tap. Sidecar listeners are attached only
 * between onResume and onPause.
 */
package com.android.euicc.ui.dsds;

import com.google.android.setupdesign.items.RecyclerItemAdapter$OnItemSelectedListener;

import com.android.euicc.sidecar.AbstractSidecar$Listener;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSwitchToRemovableSlotSidecar;
import com.android.euicc.sidecar.AbstractSwitchToSubscriptionSidecar;
import com.android.euicc.sidecar.SetUiccApplicationsEnabledSidecar;
import com.android.euicc.sidecar.SwitchToRemovableSlotSidecarMigrated;
import com.android.euicc.sidecar.SwitchToSubscriptionSidecar;
import com.android.euicc.storage.CachedProfileInformation;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.activation.DisableableItem;
import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.IItem;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.RecyclerItemAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Attempts to switch to an embedded subscription.
 */
public class ChooseSubscriptionsActivity extends BaseActivity
        implements RecyclerItemAdapter$OnItemSelectedListener, AbstractSidecar$Listener {

    /**
     * Embedded SubscriptionInfo objects in the order the subscription list returned them; each
     * one's list index is also its row id.
     */
    private final ArrayList mEmbeddedSubscriptions = new ArrayList();
    /**
     * The last non-embedded subscription seen in onCreate; null when none was listed.
     */
    private SubscriptionInfo mRemovableSubscription = null;

    /**
     * Id of the tapped row: -1 for the removable SIM row, otherwise an index into
     * mEmbeddedSubscriptions.
     */
    private int mSelectedItemIndex;

    private ItemGroup mItemGroup;
    private AbstractSwitchToRemovableSlotSidecar mSwitchToRemovableSlotSidecar;
    private AbstractSwitchToSubscriptionSidecar mSwitchSubscriptionSidecar;
    private SetUiccApplicationsEnabledSidecar setUiccApplicationsEnabledSidecar;
    /**
     * From the has_psim extra; when true a removable SIM row is added first, shifting every
     * embedded row's position by one.
     */
    private boolean mHasPsim;
    /**
     * From the no_psim_continue_to_settings extra; read only when an embedded switch finishes.
     */
    private boolean mNoPsimContinueToSettings;
    // When true, a switch is in progress and further selections are ignored.
    private boolean mIsSwitching;

    @Override
    protected final int getUiActionCode() {
        return 26;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_subscriptions_activity);
        Intent intent = getIntent();
        mHasPsim = intent.getBooleanExtra("has_psim", false);
        final boolean noPsimChoosePrimary =
                intent.getBooleanExtra("no_psim_choose_primary", false);
        mNoPsimContinueToSettings =
                intent.getBooleanExtra("no_psim_continue_to_settings", false);

        // A null list leaves the embedded list empty and the removable subscription null, so the
        // empty check below finishes the activity.
        List<SubscriptionInfo> availableSubs =
                SubManagerWrapper.get(getApplicationContext()).getAvailableSubscriptionInfoList();
        if (availableSubs != null) {
            Set<String> uniqueNameSet = new HashSet<>();
            for (SubscriptionInfo sub : availableSubs) {
                if (sub == null) {
                    continue;
                }
                if (sub.isEmbedded()) {
                    // Non-visible subscriptions are hidden.
                    if (EuiccPrefs.isInTestMode()) {
                        // In TestMode, We will show all Embedded Subscription available
                        mEmbeddedSubscriptions.add(sub);
                    } else if (!GenericDocumentToPlatformConverter$ApiHelperForB.isNonVisibleProfile(sub)
                            && !uniqueNameSet.contains(sub.getDisplayName().toString())) {
                        // Deduping the subscription with exact same name.
                        mEmbeddedSubscriptions.add(sub);
                        // Recording the name after adding keeps the first profile with that name;
                        // a later one with the same display name is skipped.
                        uniqueNameSet.add(sub.getDisplayName().toString());
                    }
                } else {
                    // Each non-embedded subscription overwrites the previous one, so only the last
                    // is kept.
                    mRemovableSubscription = sub;
                }
            }
        }

        // finish() does not end onCreate, so the setup below still runs with the empty list.
        if (mEmbeddedSubscriptions.isEmpty()) {
            EuiccLog.get().e("mEmbeddedSubscriptions is empty.");
            finish();
        }

        final GlifLayout layout = findViewById(R.id.glif_layout);
        // Otherwise the header asks for a second number and names the removable SIM by the number
        // the helper returns, or by the SIM card label when that is empty.
        if (mHasPsim || noPsimChoosePrimary) {
            layout.setHeaderText(getString(R.string.dsds_choose_number_title));
            // Counts every row to be shown: two embedded subscriptions plus a pSIM row give 3.
            final int embeddedCount = mEmbeddedSubscriptions.size() + (mHasPsim ? 1 : 0);
            layout.setDescriptionText(getString(R.string.dsds_choose_number_text, embeddedCount));
        } else {
            layout.setHeaderText(getString(R.string.dsds_choose_second_number_title));
            final String psimNumber =
                    GenericDocumentToPlatformConverter$ApiHelperForB.getPhoneNumber(mRemovableSubscription);
            final String psimNumberOrDefaultText = TextUtils.isEmpty(psimNumber) ? getString(
                    R.string.sim_card_label) : psimNumber;
            layout.setDescriptionText(
                    getString(R.string.dsds_choose_second_number_text, psimNumberOrDefaultText));
        }

        // Same view as layout above, cast to reach its RecyclerItemAdapter; rows go into the
        // adapter's root ItemGroup.
        GlifRecyclerLayout layout2 = findViewById(R.id.glif_layout);
        RecyclerItemAdapter adapter = (RecyclerItemAdapter) layout2.getAdapter();
        adapter.setOnItemSelectedListener(this);
        mItemGroup = (ItemGroup) adapter.getRootItemHierarchy();
        final CachedProfileInformation cachedProfileInformation =
                CachedProfileInformation.get();
        if (mHasPsim) {
            DisableableItem pSimItem = new DisableableItem(0);
            String pSimName = null;
            // The title falls back to the SIM card label when there is no removable subscription
            // or its name is empty.
            if (mRemovableSubscription != null) {
                pSimName = mRemovableSubscription.getDisplayName().toString();
            }
            pSimItem.setTitle(
                    TextUtils.isEmpty(pSimName) ? getString(R.string.sim_card_label) : pSimName);
            // Put the phone number in the summary if it is saved.
            final String pSimNumber =
                    GenericDocumentToPlatformConverter$ApiHelperForB.getPhoneNumber(mRemovableSubscription);
            pSimItem.setSummary(TextUtils.isEmpty(pSimNumber) ? getString(
                    R.string.choose_number_item_summary_unknown) : pSimNumber);
            // Id -1 lets onItemSelected tell this row from embedded rows, whose ids start at 0.
            pSimItem.setId(-1);
            mItemGroup.addChild(pSimItem);
        }

        // Ids count up from 0 in list order, so row id n maps back to
        // mEmbeddedSubscriptions.get(n) in onItemSelected.
        int id = 0;
        for (Iterator i = mEmbeddedSubscriptions.iterator(); i.hasNext(); ) {
            SubscriptionInfo eSimSubscriptionInfo = (SubscriptionInfo) i.next();
            DisableableItem item = new DisableableItem(0);
            item.setTitle(eSimSubscriptionInfo.getDisplayName());
            item.setId(id++);
            // Embedded numbers come from CachedProfileInformation by ICCID, unlike the pSIM number
            // above; an empty result shows the unknown summary.
            final String esimPhoneNumber = cachedProfileInformation.getFormattedPhone(
                    eSimSubscriptionInfo.getIccId());
            if (TextUtils.isEmpty(esimPhoneNumber)) {
                item.setSummary(getString(R.string.choose_number_item_summary_unknown));
            } else {
                item.setSummary(esimPhoneNumber);
            }
            mItemGroup.addChild(item);
        }
        // Listeners are attached to these sidecars later, in onResume.
        mSwitchToRemovableSlotSidecar =
                SwitchToRemovableSlotSidecarMigrated.get(getSupportFragmentManager());
        mSwitchSubscriptionSidecar =
                SwitchToSubscriptionSidecar.get(getSupportFragmentManager());
        setUiccApplicationsEnabledSidecar =
                SetUiccApplicationsEnabledSidecar.get(getSupportFragmentManager());
    }

    @Override
    public final void onItemSelected(IItem item) {
        // mIsSwitching is cleared only on error paths, so one switch runs at a time.
        if (mIsSwitching) {
            return;
        }
        mIsSwitching = true;
        Item selectedItem = (Item) item;
        // The tapped row shows the activating text at once, before any sidecar reports back.
        selectedItem.setSummary(getString(R.string.choose_number_activating));
        mSelectedItemIndex = selectedItem.getId();
        if (mSelectedItemIndex == -1) {
            EuiccLog.get().i("Ready to switch to pSIM slot.");
            mSwitchToRemovableSlotSidecar.run(-1);
        } else {
            EuiccLog.get().i("Ready to switch to eSIM subscription with index: %d.",
                    mSelectedItemIndex);
            // The row id indexes the embedded list; the sidecar receives that entry's subscription
            // id.
            mSwitchSubscriptionSidecar.run(
                    ((SubscriptionInfo) mEmbeddedSubscriptions.get(
                            mSelectedItemIndex)).getSubscriptionId());
        }
    }

    @Override
    public final void onPause() {
        // Removing here and adding back in onResume limits callbacks to the time the activity is
        // resumed.
        setUiccApplicationsEnabledSidecar.removeListener(this);
        mSwitchSubscriptionSidecar.removeListener(this);
        mSwitchToRemovableSlotSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mSwitchToRemovableSlotSidecar.addListener(this);
        mSwitchSubscriptionSidecar.addListener(this);
        setUiccApplicationsEnabledSidecar.addListener(this);
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        // Each sidecar is matched by identity; only states 2 and 3 are handled and any other state
        // is ignored, and each handled state resets its sidecar before acting.
        if (sidecar == mSwitchToRemovableSlotSidecar) {
            int sidecarState = mSwitchToRemovableSlotSidecar.getState();
            switch (sidecarState) {
                case 2: { // finished
                    mSwitchToRemovableSlotSidecar.reset();
                    EuiccLog.get().i("Switch slot successfully.");
                    // If the helper returns a subscription, its UICC applications are enabled
                    // through the third sidecar, whose finished state closes the activity; with
                    // null the activity closes now.
                    SubscriptionInfo removableSubscriptionInfo =
                            GenericDocumentToPlatformConverter$ApiHelperForB
                                    .getPresentDisabledRemovableSubscription$ar$ds(this);
                    if (removableSubscriptionInfo != null) {
                        setUiccApplicationsEnabledSidecar
                                .setUiccApplication(removableSubscriptionInfo.getSubscriptionId(),
                                        true);
                    } else {
                        finish();
                    }
                    return;
                }
                case 3: { // error
                    mSwitchToRemovableSlotSidecar.reset();
                    EuiccLog.get().e("Failed to switch slot in ChooseSubscriptionsActivity.");
                    handleEnableRemovableSimError();
                    return;
                }
            }
        } else if (sidecar == mSwitchSubscriptionSidecar) {
            int sidecarState = mSwitchSubscriptionSidecar.getState();
            switch (sidecarState) {
                case 2: { // finished
                    mSwitchSubscriptionSidecar.reset();
                    // When this flag is set the success is only logged: the activity stays open
                    // and mIsSwitching stays true, so later taps are ignored.
                    if (mNoPsimContinueToSettings) {
                        EuiccLog.get().wtf(
                                "mNoPsimContinueToSettings is true which is not supported for "
                                        + "now.");
                    } else {
                        EuiccLog.get().i("User finished selecting eSIM profile.");
                        finish();
                    }
                    return;
                }
                case 3: { // error
                    mSwitchSubscriptionSidecar.reset();
                    EuiccLog.get().e("Failed to switch subscription in ChooseSubscriptionsActivity."
                    );
                    // The pSIM item, when shown, comes before the eSIM items.
                    Item item = (Item) mItemGroup.getItemAt(
                            mHasPsim ? mSelectedItemIndex + 1 : mSelectedItemIndex);
                    item.setEnabled$ar$ds$9a71679a_0();
                    item.setSummary(getString(R.string.choose_number_could_not_activate));
                    // Clearing the flag lets the user tap another row after the failure.
                    mIsSwitching = false;
                    return;
                }
            }
        } else if (sidecar
                == setUiccApplicationsEnabledSidecar) {
            switch (setUiccApplicationsEnabledSidecar.mState) {
                case 2: // finished
                    EuiccLog.get().i("ChooseSubscriptionsActivity: Successfully enabled "
                            + "Uicc application for removable SIM.");
                    setUiccApplicationsEnabledSidecar.reset();
                    finish();
                    return;
                case 3: // error
                    EuiccLog.get().i("ChooseSubscriptionsActivity: Failed to enable Uicc "
                            + "application for removable SIM.");
                    setUiccApplicationsEnabledSidecar.reset();
                    // A failure to enable the UICC applications is shown on the row the same way
                    // as a failed slot switch.
                    handleEnableRemovableSimError();
                    return;
            }
        }
    }

    private void handleEnableRemovableSimError() {
        // Maps the pSIM id -1 to position 0, where the pSIM row sits when shown; any other id is
        // used as the position unchanged.
        final int selectedIndex =
                (mSelectedItemIndex == -1) ? 0 : mSelectedItemIndex;
        Item item = (Item) mItemGroup.getItemAt(selectedIndex);
        item.setEnabled$ar$ds$9a71679a_0();
        item.setSummary(getString(R.string.choose_number_could_not_activate));
        mIsSwitching = false;
    }
}
