/*
 * Shows the details of one embedded SIM subscription, chosen by the "subscription_id" argument,
 * and lets the user enable, disable or remove it. On a first start onCreatePreferences runs the
 * subscription-list sidecar, and its SUCCESS in onStateChange finds the subscription, its group
 * and its card before renderView picks the status text and buttons. After recreation the fields
 * come back from the keys written by onSaveInstanceState, and the active-subscription map is
 * rebuilt from two parallel lists. Button clicks open confirmation dialogs whose answers reach
 * onConfirm, which shows a progress dialog and runs the switch or delete sidecar. That sidecar's
 * final state comes back through onStateChange, which finishes the activity or shows a failure
 * alert; listeners are attached only between onResume and onPause.
 */
package com.android.euicc.ui.settings;

import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;

import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;

import com.android.euicc.sidecar.AbstractSidecar$Listener;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;
import androidx.preference.PreferenceFragmentCompat;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractDeleteSubscriptionSidecar;
import com.android.euicc.sidecar.AbstractGetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSwitchToSubscriptionSidecar;
import com.android.euicc.sidecar.DeleteSubscriptionSidecar;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.SwitchToSubscriptionSidecar;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ProgressDialogFragment;
import com.google.android.euicc.R;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Fragment for {@link ProfileSettingsActivity}. */
public final class ProfileSettingsFragment extends PreferenceFragmentCompat
        implements View.OnClickListener,
                AbstractSidecar$Listener,
                ConfirmDialogFragment$OnConfirmListener {

    /**
     * Dialog ids passed to ConfirmDialogFragment and switched on in onConfirm, so the callback
     * knows which of the three actions was confirmed.
     */
    private static final int CONFIRM_ENABLE_DIALOG = 1;
    private static final int CONFIRM_DISABLE_DIALOG = 2;
    private static final int CONFIRM_REMOVE_DIALOG = 3;

    /**
     * Read from the fragment arguments; a negative value finishes the activity before any sidecar
     * is created.
     */
    private int mSubscriptionId;
    /**
     * Either found in onStateChange among the grouped subscriptions or restored from saved state;
     * onCreateView renders only when it is already non-null.
     */
    public SubscriptionInfo mSubscription;
    /**
     * Also serves as the marker that the lookup is done: onStateChange searches for the
     * subscription only while this is null, and finishes the activity if it stays null.
     */
    private String mCarrierName;
    /**
     * Key into the grouped subscription map; when null, the subscription id as a string is used as
     * the key instead.
     */
    private String mGroupUuid = null;
    private int mCardId;
    /**
     * Every subscription in this profile's group; outside test mode, enabling switches to its
     * first element and removing deletes all of it.
     */
    private List<SubscriptionInfo> mSubscriptions = new ArrayList<>();
    /**
     * Active subscriptions keyed by card id, as returned by the list sidecar; renderView and
     * isEnabledSubscription both look up mCardId here.
     */
    private Map<Integer, List<SubscriptionInfo>> mActiveSubscriptions = new ArrayMap<>();
    /**
     * True after an enable request and false after a disable request, so a switch ERROR shows the
     * matching failure text.
     */
    private boolean mSwitch;
    /**
     * Set from EuiccPrefs.isInTestMode; in test mode the ICCID row is shown and enable and remove
     * act on this one subscription instead of its group.
     */
    private boolean mIsInTestMode;
    /**
     * Set when the multi-profile chooser dialog is shown; onConfirm uses it to read
     * checkedItemIndex as a choice and to dismiss that dialog.
     */
    private boolean isMEPDialogDisplayed;

    /**
     * All three sidecars are fetched from the child fragment manager, so they are looked up again
     * on each creation rather than built here.
     */
    private AbstractGetSubscriptionInfoListSidecar mGetSubscriptionInfoListSidecar;
    private AbstractSwitchToSubscriptionSidecar mSwitchToSubscriptionSidecar;
    private AbstractDeleteSubscriptionSidecar mDeleteSubscriptionSidecar;

    private TextView mLabelStatus;
    private View mIccidItem;
    private TextView mLabelIccid;
    private Button mEnableButton;
    private Button mDisableButton;
    private Button mRemoveButton;
    /**
     * Snapshot of the active subscriptions taken when the chooser is built; checkedItemIndex
     * indexes into it, so its order must match the dialog's button order.
     */
    private List<SubscriptionInfo> allActiveSubscriptions;

    /**
     * Throws IllegalStateException while attaching when the host is any other activity, so the
     * rest of the class can rely on the host type.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (!(getActivity() instanceof ProfileSettingsActivity)) {
            throw new IllegalStateException(
                    "The parent activity is not ProfileSettingsActivity");
        }
    }

    @Override
    public void onCreatePreferences$ar$ds(Bundle bundle) {
        // Bundle.getInt returns 0 for a missing key, and 0 passes the negative check below.
        mSubscriptionId = getArguments().getInt("subscription_id");
        if (mSubscriptionId < 0) {
            EuiccLog.get().wtf("Invalid subscription ID: %d", mSubscriptionId);
            getActivity().finish();
            return;
        }

        // A non-null bundle means recreation, so every field is read back from the keys that
        // onSaveInstanceState wrote instead of being looked up again.
        if (bundle != null) {
            mSubscription = bundle.getParcelable("subscription");
            mCarrierName = bundle.getString("carrier_name");
            mGroupUuid = bundle.getString("group_uuid");
            mCardId = bundle.getInt("card_id");
            mSubscriptions = bundle.getParcelableArrayList("subscriptions");
            mSwitch = bundle.getBoolean("switch");
            // The map was saved as two parallel lists holding one entry per subscription; for
            // example keys [1, 1, 2] and values [a, b, c] rebuild {1: [a, b], 2: [c]}.
            ArrayList<Integer> activeSubscriptionsKeys =
                    bundle.getIntegerArrayList("active_subscriptions_keys");
            ArrayList<SubscriptionInfo> activeSubscriptionsValues =
                    bundle.getParcelableArrayList("active_subscriptions_values");
            // If either list is absent the map keeps its empty initial value.
            if (activeSubscriptionsKeys != null && activeSubscriptionsValues != null) {
                mActiveSubscriptions = new ArrayMap<>();
                for (int i = 0; i < activeSubscriptionsKeys.size(); i++) {
                    mActiveSubscriptions
                            .computeIfAbsent(
                                    activeSubscriptionsKeys.get(i), (x) -> new ArrayList<>())
                            .add(activeSubscriptionsValues.get(i));
                }
            }
            // The chooser state is read only under the same flag that gates writing it in
            // onSaveInstanceState.
            if (EuiccApplication.sInstance
                    .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                    .enableRotationStatePreservation()) {
                isMEPDialogDisplayed = bundle.getBoolean("mep_dialog_displayed");
                allActiveSubscriptions = bundle.getParcelableArrayList("all_active_subscriptions");
            }
        }
        if (EuiccPrefs.isInTestMode()) {
            mIsInTestMode = true;
        }

        mGetSubscriptionInfoListSidecar =
                GetSubscriptionInfoListSidecar.get(this.getChildFragmentManager());
        // Only a fresh start runs the list query; after recreation the restored fields are
        // rendered in onCreateView instead.
        if (bundle == null) {
            mGetSubscriptionInfoListSidecar.run();
        }

        mSwitchToSubscriptionSidecar =
                SwitchToSubscriptionSidecar.get(this.getChildFragmentManager());
        mDeleteSubscriptionSidecar = DeleteSubscriptionSidecar.get(this.getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        View view = inflater.inflate(R.layout.profile_settings, container, false);

        mLabelStatus = view.findViewById(R.id.profile_settings_status);
        mIccidItem = view.findViewById(R.id.profile_settings_iccid_item);
        mLabelIccid = view.findViewById(R.id.profile_settings_iccid);

        mEnableButton = view.findViewById(R.id.profile_settings_enable_button);
        mDisableButton = view.findViewById(R.id.profile_settings_disable_button);
        mRemoveButton = view.findViewById(R.id.profile_settings_remove_button);

        // On a first start mSubscription is still null here, so rendering waits for the list
        // sidecar's SUCCESS in onStateChange.
        if (mSubscription != null) {
            // Restore the view state after rotation
            renderView();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are registered only while resumed, so dialogs and finish calls from
        // onStateChange happen only when the fragment is in the foreground; onPause removes them
        // in reverse order.
        mGetSubscriptionInfoListSidecar.addListener(this);
        mSwitchToSubscriptionSidecar.addListener(this);
        mDeleteSubscriptionSidecar.addListener(this);
    }

    @Override
    public void onPause() {
        mDeleteSubscriptionSidecar.removeListener(this);
        mSwitchToSubscriptionSidecar.removeListener(this);
        mGetSubscriptionInfoListSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("subscription", mSubscription);
        outState.putString("carrier_name", mCarrierName);
        outState.putString("group_uuid", mGroupUuid);
        outState.putInt("card_id", mCardId);
        outState.putParcelableArrayList("subscriptions", (ArrayList<SubscriptionInfo>) mSubscriptions);
        outState.putBoolean("switch", mSwitch);
        // Flattens the map into parallel lists, one key per value; {1: [a, b]} becomes keys [1, 1]
        // and values [a, b], which the loop in onCreatePreferences regroups.
        ArrayList<Integer> activeSubscriptionsKeys = new ArrayList<>();
        ArrayList<SubscriptionInfo> activeSubscriptionsValues = new ArrayList<>();
        for (Integer activeSubscriptionsKey : mActiveSubscriptions.keySet()) {
            List<SubscriptionInfo> activeSubscriptionsValuesList =
                    mActiveSubscriptions.get(activeSubscriptionsKey);
            // Keys whose list is null or empty add nothing, so they do not survive recreation.
            if (activeSubscriptionsValuesList != null) {
                for (SubscriptionInfo value : activeSubscriptionsValuesList) {
                    activeSubscriptionsKeys.add(activeSubscriptionsKey);
                    activeSubscriptionsValues.add(value);
                }
            }
        }
        outState.putIntegerArrayList("active_subscriptions_keys", activeSubscriptionsKeys);
        outState.putParcelableArrayList("active_subscriptions_values", activeSubscriptionsValues);

        if (EuiccApplication.sInstance
                .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                .enableRotationStatePreservation()) {
            outState.putBoolean("mep_dialog_displayed", isMEPDialogDisplayed);
            // A null or empty chooser list is not written, so getParcelableArrayList gives null
            // for it on restore.
            if(allActiveSubscriptions != null && !allActiveSubscriptions.isEmpty()){
                outState.putParcelableArrayList("all_active_subscriptions", new ArrayList<>(allActiveSubscriptions));
            }
        }
    }

    // Sidecar states: 2 is success, 3 is error.
    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        // Picks the sidecar by identity; for the list sidecar anything but SUCCESS is ignored, and
        // the other two act only on success or error.
        if (sidecar == mGetSubscriptionInfoListSidecar) {
            if (mGetSubscriptionInfoListSidecar.getState() == AbstractSidecar.State.SUCCESS) {
                // This map is looked up below by group UUID, or by the subscription id as text
                // when there is no group.
                Map<String, List<SubscriptionInfo>> groupedSubscriptionInfoMap =
                        mGetSubscriptionInfoListSidecar.getEmbeddedSubscriptionsMap();
                mActiveSubscriptions =
                        mGetSubscriptionInfoListSidecar.getActiveSubscriptions();

                // Skipped when the name was restored; a match whose display name is empty also
                // leaves mCarrierName null, which finishes the activity below.
                if (mCarrierName == null) {
                    // Find the subscription in which subscription id is equal to mSubscriptionId.
                    for (Map.Entry<String, List<SubscriptionInfo>> entry :
                            groupedSubscriptionInfoMap.entrySet()) {
                        for (SubscriptionInfo subscription : entry.getValue()) {
                            if (subscription.getSubscriptionId() == mSubscriptionId) {
                                mSubscription = subscription;
                                if (!TextUtils.isEmpty(subscription.getDisplayName())) {
                                    mCarrierName = mSubscription.getDisplayName().toString();
                                }
                                if (subscription.getGroupUuid() != null) {
                                    mGroupUuid = mSubscription.getGroupUuid().toString();
                                }
                                mCardId = EsimSetupFunctions.getCardId(mSubscription);
                                // The break leaves only the inner loop; the outer loop still walks
                                // the remaining groups, but no other entry is expected to share
                                // this id.
                                break;
                            }
                        }
                    }
                    if (mCarrierName == null) {
                        EuiccLog.get().w("Cannot find subscription: %d", mSubscriptionId);
                        getActivity().finish();
                        // Reset on both outcomes so the sidecar's SUCCESS state is acted on once.
                        mGetSubscriptionInfoListSidecar.reset();
                        return;
                    }
                }

                // Example: with no group UUID and subscription id 5, the group key is "5", so the
                // group holds only ids stored under that key.
                String groupId =
                        mGroupUuid != null
                                ? mGroupUuid
                                : String.valueOf(mSubscriptionId);

                // A missing or empty group means nothing can be shown, so the activity is finished
                // instead of rendering.
                mSubscriptions = groupedSubscriptionInfoMap.get(groupId);
                if (mSubscriptions != null && !mSubscriptions.isEmpty()) {
                    renderView();
                } else {
                    EuiccLog.get().w("Cannot find subscriptions by %2s, finishing activity",
                            groupId);
                    getActivity().finish();
                }
                mGetSubscriptionInfoListSidecar.reset();
            }
        } else if (sidecar == mSwitchToSubscriptionSidecar) {
            // Enable and disable both use this sidecar, so success closes the screen the same way
            // for either.
            if (mSwitchToSubscriptionSidecar.getState() == AbstractSidecar.State.SUCCESS) {
                // Switched or disabled successfully; close the screen.
                EuiccLog.get().i("Successfully switched or disabled profile.");

                mSwitchToSubscriptionSidecar.reset();
                ProgressDialogFragment.dismiss(getParentFragmentManager());
                getActivity().finish();
            } else if (mSwitchToSubscriptionSidecar.getState() == AbstractSidecar.State.ERROR) {
                // mSwitch, set in onConfirm, picks enable or disable failure strings; the progress
                // dialog is dismissed first so the alert is not hidden behind it.
                if (mSwitch) {
                    ProgressDialogFragment.dismiss(getParentFragmentManager());
                    AlertDialogFragment.show((AppCompatActivity) getActivity(),
                            AlertDialogFragment$OnDismissListener.class,
                            1 /* dialogId */,
                            getString(R.string.enable_fail_title),
                            getString(R.string.enable_fail_text));
                } else {
                    ProgressDialogFragment.dismiss(getParentFragmentManager());
                    AlertDialogFragment.show((AppCompatActivity) getActivity(),
                            AlertDialogFragment$OnDismissListener.class,
                            1 /* dialogId */,
                            getString(R.string.disable_fail_title),
                            getString(R.string.disable_fail_text));
                }

                mSwitchToSubscriptionSidecar.reset();
            }
        } else if (sidecar == mDeleteSubscriptionSidecar) {
            // Raw state values are compared here; per the comment above this method, 2 is success
            // and 3 is error, matching the named states used for the other sidecars.
            int state = mDeleteSubscriptionSidecar.getState();
            if (state == 2) {
                ProgressDialogFragment.dismiss(getParentFragmentManager());
                EuiccLog.get().i("Successfully deleted profile.");
                getActivity().finish();
                mDeleteSubscriptionSidecar.reset();
            } else if (state == 3) {
                ProgressDialogFragment.dismiss(getParentFragmentManager());
                AlertDialogFragment.show((AppCompatActivity) getActivity(),
                        AlertDialogFragment$OnDismissListener.class,
                        1 /* dialogId */,
                        getString(R.string.remove_fail_title),
                        getString(R.string.remove_fail_text));
                mDeleteSubscriptionSidecar.reset();
            }
        }
    }

    /**
     * Fills the title, status and buttons from the current fields; it runs from onCreateView after
     * a restore and from onStateChange after a lookup, so mSubscription and the button views must
     * already be set.
     */
    private void renderView() {
        GenericDocumentToPlatformConverter$ApiHelperForB.setupEdgeToEdge(
                (AppCompatActivity)getActivity());

        if (((AppCompatActivity)getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity)getActivity())
                    .getSupportActionBar().setTitle(mCarrierName);
        }

        // Listeners are cleared first and then set only on the buttons made visible, so a hidden
        // button never keeps this fragment as its click listener.
        mEnableButton.setOnClickListener(null);
        mDisableButton.setOnClickListener(null);
        mRemoveButton.setOnClickListener(null);

        boolean isActive;
        String iccid = "";
        // In test mode a profile counts as active only by its own id; otherwise any group member
        // active on mCardId makes the whole profile count as active.
        if (mIsInTestMode) {
            isActive = isEnabledSubscription();
            mIccidItem.setVisibility(View.VISIBLE);
            iccid = mSubscription.getIccId();
            mLabelIccid.setText(iccid);
        } else {
            isActive = false;
            // Example: group ids [7, 8] with card active list [8] gives active; the break leaves
            // only the inner loop, but isActive is never set back to false.
            if (mActiveSubscriptions.containsKey(mCardId)) {
                List<SubscriptionInfo> activeSubscriptions =
                        mActiveSubscriptions.get(mCardId);
                for (SubscriptionInfo subscription : mSubscriptions) {
                    for (SubscriptionInfo subscriptionInfo : activeSubscriptions) {
                        if (subscription.getSubscriptionId()
                                == subscriptionInfo.getSubscriptionId()) {
                            isActive = true;
                            break;
                        }
                    }
                }
            }
            mIccidItem.setVisibility(View.GONE);
        }

        if (isActive) {
            mLabelStatus.setText(R.string.profile_enabled);
            mDisableButton.setVisibility(View.VISIBLE);
            mDisableButton.setOnClickListener(this);
            mEnableButton.setVisibility(View.GONE);
        } else {
            mLabelStatus.setText(R.string.profile_disabled);
            mEnableButton.setVisibility(View.VISIBLE);
            mEnableButton.setOnClickListener(this);
            mDisableButton.setVisibility(View.GONE);
        }

        // Remove is offered in both states; its dialog text changes with the enabled state in
        // onClick.
        mRemoveButton.setVisibility(View.VISIBLE);
        mRemoveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Enable takes one of three paths: the multi-profile chooser, an immediate switch, or a
        // single switch confirmation naming the profile to be turned off.
        if (view == mEnableButton) {
            // Cleared on each enable click so onConfirm reads checkedItemIndex as a chooser pick
            // only when the dialog below was actually shown.
            isMEPDialogDisplayed = false;
            // On MEP devices, let the user pick which active subscription to turn off
            if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                    .multiSimEnabled()
                    && NetworkCache.isMultipleEnabledProfilesSupported(mCardId)) {
                // check if device is in MEP mode and has two or more active profiles
                SubManagerWrapper subManagerWrapper = SubManagerWrapper.get(getContext());
                List<SubscriptionInfo> allActiveSubscriptions =
                        subManagerWrapper.getActiveSubscriptionInfoList();
                // With fewer than two active subscriptions there is nothing to choose, so
                // onConfirm is called directly as a positive enable with index -1.
                if (allActiveSubscriptions == null || allActiveSubscriptions.size() < 2) {
                    onConfirm(CONFIRM_ENABLE_DIALOG, true, -1);
                    return;
                }
                // If device has two or more active subscriptions, show MEP pop up
                String enableProfileTitle =
                        getString(R.string.switch_confirm_mep_dialog_title, mCarrierName);
                String enableProfileText =
                        getString(R.string.switch_confirm_mep_dialog_message);
                enableProfileText += "";
                // Queried again and stored in the field, unlike the local list above, because
                // getSubscription maps the dialog's checked index onto this field later.
                this.allActiveSubscriptions =
                        SubManagerWrapper.get(getContext())
                                .getActiveSubscriptionInfoList();
                // Labels are display names in list order followed by Cancel; with two active
                // profiles the buttons are [A, B, Cancel], and index 2 is past the snapshot, so
                // getSubscription returns null for it.
                List<String> buttonNames =
                        new ArrayList<>(this.allActiveSubscriptions.stream()
                                .map(
                                        subscriptionInfo ->
                                                subscriptionInfo.getDisplayName().toString())
                                .collect(Collectors.toList()));
                buttonNames.add(getString(android.R.string.cancel));
                ConfirmDialogFragment.show$ar$ds$35c2d92f_0(
                        this,
                        ConfirmDialogFragment$OnConfirmListener.class,
                        CONFIRM_ENABLE_DIALOG,
                        enableProfileTitle,
                        enableProfileText,
                        new ArrayList<>(buttonNames));
                isMEPDialogDisplayed = true;
                return;
            }
            // If no subscription has to be disabled, enable right away;
            // otherwise ask the user to confirm the switch
            EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
            // An immutable copy of the active map and the card id go to NetworkCache; a null
            // result lets enable proceed with no dialog, otherwise the returned profile is named
            // in the confirmation text.
            SubscriptionInfo subscription =
                    NetworkCache.getSubscriptionToBeDisabled$ar$ds(
                            ImmutableMap.copyOf(mActiveSubscriptions), mCardId);
            if (subscription == null) {
                onConfirm(CONFIRM_ENABLE_DIALOG, true, -1);
                return;
            }
            Class<ConfirmDialogFragment$OnConfirmListener> okListenerClass =
                    ConfirmDialogFragment$OnConfirmListener.class;
            int dialogId = CONFIRM_ENABLE_DIALOG;
            String title = getString(R.string.enable_carrier_dialog_title);
            String text = getString(R.string.enable_carrier_dialog_text,
                    mCarrierName, subscription.getDisplayName().toString());
            int buttonText = R.string.switch_button;
            boolean isMain = true;
            ConfirmDialogFragment.show$ar$ds(this, okListenerClass,
                    dialogId, title, text, buttonText, isMain);
        } else if (view == mDisableButton) {
            // With no carrier name a generic message is shown instead of one naming the carrier.
            String text = TextUtils.isEmpty(mCarrierName)
                    ? getString(R.string.disable_carrier_dialog_text)
                    : getString(R.string.disable_carrier_dialog_text_with_carrier, mCarrierName);
            ConfirmDialogFragment.show$ar$ds(
                    this,
                    ConfirmDialogFragment$OnConfirmListener.class,
                    CONFIRM_DISABLE_DIALOG,
                    getString(R.string.disable_carrier_dialog_title),
                    text,
                    R.string.disable_profile_title,
                    true);
        } else if (view == mRemoveButton) {
            // The message depends on whether this exact subscription id is active on mCardId.
            String text = isEnabledSubscription()
                    ? getString(R.string.remove_carrier_dialog_text_enabled, mCarrierName)
                    : getString(R.string.remove_carrier_dialog_text_disabled,
                        mCarrierName);
            ConfirmDialogFragment.show$ar$ds(
                    this,
                    ConfirmDialogFragment$OnConfirmListener.class,
                    CONFIRM_REMOVE_DIALOG,
                    getString(R.string.remove_carrier_dialog_title),
                    text,
                    R.string.remove_profile_title,
                    true);
        }
    }

    @Override
    public void onConfirm(int dialogId, boolean isPositive, int checkedItemIndex) {
        // A negative answer starts nothing; only the chooser dismissal below still runs.
        if (isPositive) {
            switch (dialogId) {
                case CONFIRM_ENABLE_DIALOG:
                    ProgressDialogFragment.show(
                        getParentFragmentManager(),
                        getString(R.string.enabling_carrier),
                        null);
                    mSwitch = true;
                    int targetPort;
                    // After the chooser, checkedItemIndex names the profile to turn off: an
                    // embedded one gives its own port, a non-embedded one gives the first inactive
                    // eUICC port.
                    SubscriptionInfo subscriptionInfo =
                            isMEPDialogDisplayed? getSubscription(checkedItemIndex) : null;
                    if(subscriptionInfo != null) {
                        EuiccLog.get().d(
                                "User selected to turn off subscription id: " +
                                        subscriptionInfo.getSubscriptionId());
                        targetPort = subscriptionInfo.isEmbedded() ?
                                subscriptionInfo.getPortIndex() :
                                EuiccApplication.sInstance
                                        .getUiccSlotsManager$ar$class_merging()
                                        .getFirstInActiveEuiccPortIndex();
                    } else {
                        // The chooser was shown but the index matched no snapshot entry, so the
                        // port is left as -1.
                        if(isMEPDialogDisplayed){
                            EuiccLog.get().d("Unable to resolve portIndex");
                            targetPort = -1;
                        } else {
                            // Without the chooser the slots manager resolves the port itself.
                            targetPort = EuiccApplication.sInstance
                                    .getUiccSlotsManager$ar$class_merging()
                                    .getResolvedPortIndexForSubscriptionSwitch();
                        }
                    }
                    EuiccLog.get().i("Enable profile on port: %d", targetPort);
                    // Test mode switches to the id from the arguments; otherwise the group's first
                    // member is used; below T the port is not passed at all.
                    if (mIsInTestMode) {
                        if (BuildCompat.isAtLeastT()) {
                            mSwitchToSubscriptionSidecar.run(mSubscriptionId, targetPort);
                        } else {
                            mSwitchToSubscriptionSidecar.run(mSubscriptionId);
                        }
                    } else {
                        if (BuildCompat.isAtLeastT()) {
                            mSwitchToSubscriptionSidecar.run(
                                    mSubscriptions.get(0).getSubscriptionId(), targetPort);
                        } else {
                            mSwitchToSubscriptionSidecar.run(mSubscriptions.get(0)
                                    .getSubscriptionId());
                        }
                    }
                    break;
                case CONFIRM_DISABLE_DIALOG:
                    ProgressDialogFragment.show(
                            getParentFragmentManager(),
                            getString(R.string.disabling_carrier),
                            null);
                    // mSwitch false makes a switch ERROR show disable text; switching to id -1 on
                    // this profile's port turns it off.
                    mSwitch = false;
                    if (BuildCompat.isAtLeastT()) {
                        mSwitchToSubscriptionSidecar.run(
                                -1, mSubscription.getPortIndex());
                    } else {
                        mSwitchToSubscriptionSidecar.run(-1);
                    }
                    break;
                case CONFIRM_REMOVE_DIALOG:
                    ProgressDialogFragment.show(
                    getParentFragmentManager(),
                        getString(R.string.removing_carrier),
                        null);
                    // Test mode deletes only this subscription; otherwise the whole group is
                    // deleted in one sidecar run.
                    if (mIsInTestMode) {
                        mDeleteSubscriptionSidecar.run(Collections.singletonList(mSubscription));
                    } else {
                        mDeleteSubscriptionSidecar.run(mSubscriptions);
                    }
                    break;
                default:
                    break; // Do nothing
            }
        }
        // The chooser is dismissed after either answer; the flag itself is cleared only on the
        // next enable click.
        if(isMEPDialogDisplayed){
            ConfirmDialogFragment.dismiss(getParentFragmentManager());
        }
    }


    /**
     * Maps a chooser index onto the saved snapshot; returns null when the snapshot is missing or
     * the index is at or past its end.
     */
    private SubscriptionInfo getSubscription(int index) {
        SubscriptionInfo subscriptionInfo = null;
        if(allActiveSubscriptions != null && (index) < allActiveSubscriptions.size()){
            subscriptionInfo = (SubscriptionInfo)allActiveSubscriptions.get(index);
        }
        return subscriptionInfo;
    }

    /**
     * True only when this exact subscription id is in mCardId's active list; a missing key or null
     * list gives false.
     */
    private boolean isEnabledSubscription() {
        boolean isActive = false;
        if (mActiveSubscriptions.containsKey(mCardId)) {
            List<SubscriptionInfo> activeSubscriptions =
                    mActiveSubscriptions.get(mCardId);
            if (activeSubscriptions != null) {
                isActive =
                        activeSubscriptions.stream()
                                .anyMatch(
                                        subscriptionInfo ->
                                                subscriptionInfo.getSubscriptionId()
                                                        == mSubscriptionId);
            }
        }
        return isActive;
    }
}
