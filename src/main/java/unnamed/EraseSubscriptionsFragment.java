/*
 * Lists embedded carrier profiles and erases them all after the user confirms. The loader
 * sidecar's result in state 2 builds the shown list for ResetCarriersAdapter and arms the erase
 * button. The button opens a confirm dialog, and its answer comes back in onOptionSelected, which
 * shows a progress dialog and starts the erase sidecar. The erase sidecar's result in state 2 or 3
 * dismisses the progress dialog and then either finishes the activity or shows a retry alert. Both
 * sidecars are created in onCreateState, and their changes are handled only between onResume and
 * onPause.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fragment listing the carrier profiles and erasing all of them.
 */
public final class EraseSubscriptionsFragment extends BasePreferenceFragment implements
        SidecarCallback, OptionListener, ChoiceListener {
    /**
     * Option id passed with the confirm dialog and checked again in onOptionSelected.
     */
    private static final int OPTION_ERASE_ALL = 1;

    /**
     * Supplies subscriptionsByGroup and subscriptionsBySlot, which are read here only when its
     * state is 2.
     */
    private SubscriptionInfoListSidecar
            loaderSidecar;
    /**
     * Runs the erase: this fragment sets its state to 1 when the erase starts, and states 2 and 3
     * end it.
     */
    private EraseSubscriptionsSidecar eraseSidecar;

    private ResetCarriersAdapter carriersAdapter;
    private Button eraseButton;

    @Override
    public void onCreateState(Bundle savedInstanceState) {
        loaderSidecar = SubscriptionInfoListSidecar.newInstance(getChildFragmentManager());
        // Only a fresh start triggers a load; after recreation the loader is not reloaded here.
        if (savedInstanceState == null) {
            loaderSidecar.reload();
        }
        eraseSidecar = (EraseSubscriptionsSidecar) SidecarFragment.findOrCreate(
                getChildFragmentManager(), "EraseSubscriptionsSidecar", EraseSubscriptionsSidecar.class, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_erase_carrier_list, container, false /* attachToRoot */);
        eraseButton = view.findViewById(R.id.erase_button);

        RecyclerView listView = view.findViewById(R.id.carrier_reset_list);

        getActivity();
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));

        Activity activity = getActivity();
        // The adapter starts with no subscriptions, so its item count is 0 and no rows appear
        // until the loader result arrives.
        carriersAdapter = new ResetCarriersAdapter(activity);
        listView.setAdapter(carriersAdapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Listening starts only here, after the view exists, because a result writes to the
        // adapter and the erase button.
        loaderSidecar.addListener(this);
        eraseSidecar.addListener(this);
    }

    @Override
    public void onSidecarChanged(SidecarFragment sidecar) {
        // Only the loader's state 2 is handled; every other state leaves the list unchanged.
        if (sidecar == loaderSidecar) {
            switch (loaderSidecar.state) {
                case 2:
                    final Map<String, List<SubscriptionInfo>>
                            entries = loaderSidecar.subscriptionsByGroup;
                    // With no embedded groups at all the activity closes, unless the erase sidecar
                    // is still in state 1.
                    if (entries.isEmpty()) {
                        Logger.get().warn("There is no embedded subscription.");

                        // Keep the activity open while the erase is in progress.
                        if (eraseSidecar.state == 1) {
                            return;
                        }

                        getActivity().finish();
                        return;
                    }
                    final Map<Integer,
                            List<SubscriptionInfo>> slots = loaderSidecar.subscriptionsBySlot;
                    // Profiles to show in the list.
                    List<SubscriptionInfo> showedSubInfos = new ArrayList<>();
                    // Ids of all the active subscriptions.
                    Set<Integer> presentActiveSubscriptionsIds = new ArraySet<>();
                    // Names of the active embedded subscriptions.
                    Set<String> presentedEmbeddedGroupNames = new ArraySet<>();
                    // First pass: every subscription in any slot is recorded as active, and each
                    // embedded one is shown and its display name is noted.
                    if (!slots.isEmpty()) {
                        for (Map.Entry<Integer, List<SubscriptionInfo>> entry : slots.entrySet()) {
                            for (SubscriptionInfo subInfo : entry.getValue()) {
                                presentActiveSubscriptionsIds.add(subInfo.getSubscriptionId());
                                if (subInfo.isEmbedded()) {
                                    presentedEmbeddedGroupNames.add(subInfo.getDisplayName().toString());
                                    showedSubInfos.add(subInfo);
                                }
                            }
                        }
                    }
                    EuiccApp.instance.getEuiccConfig();

                    // Test mode adds inactive profiles directly. From Q on they are filtered by
                    // profile class; before Q that getter is not available, so the ICCID check
                    // decides instead.
                    if (EuiccPreferences.isInTestMode()) {
                        // Add the inactive subscriptions that are neither testing nor provisioning
                        // profiles.
                        for (Map.Entry<String, List<SubscriptionInfo>> entry : entries.entrySet()) {
                            for (SubscriptionInfo subInfo : entry.getValue()) {
                                if (!presentActiveSubscriptionsIds.contains(subInfo.getSubscriptionId())) {
                                    if (FeatureFlags.isAtLeastQ()) {
                                        if (subInfo.getProfileClass()
                                                != SubscriptionManager.PROFILE_CLASS_TESTING
                                                && subInfo.getProfileClass()
                                                != SubscriptionManager.PROFILE_CLASS_PROVISIONING) {
                                            showedSubInfos.add(subInfo);
                                        }
                                    } else {
                                        if (IccIdUtils.isOperationalIccId(subInfo.getIccId())) {
                                            showedSubInfos.add(subInfo);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Add the first subscription of each group that has a usable profile and
                        // isn't shown yet.
                        for (Map.Entry<String, List<SubscriptionInfo>> entry : entries.entrySet()) {
                            // A group is added only if at least one member is usable. Then its
                            // first member is shown, unless the group key equals an active
                            // embedded display name or that member's id is already active.
                            // Example: a group "B" with a usable member and first member id 7 is
                            // added when "B" was not noted and 7 is not active.
                            boolean isEnabled = false;
                            for (SubscriptionInfo subInfo : entry.getValue()) {
                                if (EuiccSlotManager.isProfileUsable(subInfo)) {
                                    isEnabled = true;
                                    break;
                                }
                            }
                            final SubscriptionInfo subInfo = entry.getValue().get(0 /* first */);
                            if (isEnabled &&
                                    !presentedEmbeddedGroupNames.contains(entry.getKey())
                                    && !presentActiveSubscriptionsIds.contains(
                                    subInfo.getSubscriptionId())) {
                                showedSubInfos.add(subInfo);
                            }
                        }
                    }
                    // Replacing the list and notifying the adapter redraws the header, the carrier
                    // rows and the footer.
                    carriersAdapter.subscriptions = showedSubInfos;
                    carriersAdapter.notifyDataSetChanged();
                    // The click handler is set only after a load, so before that a click on the
                    // button does nothing.
                    eraseButton.setOnClickListener(
                            unused -> {
                                AlertDialogFragment.showAlertDialogForFragment(
                                        EraseSubscriptionsFragment.this,
                                        OptionListener.class,
                                        OPTION_ERASE_ALL,
                                        getString(R.string.erase_carrier_dialog_title),
                                        getString(R.string.erase_subscriptions_message));
                            });
                    break;
                default:
                    // Nothing to do here.
                    break;
            }
        } else if (sidecar == eraseSidecar) {
            int state = eraseSidecar.state;
            // Only states 2 and 3 end an erase; any other state returns without touching the
            // dialogs.
            if (state != 2 && state != 3) {
                return;
            }

            Logger.get().info("Erasing subscriptions with sidecar state %d.",
                    state);

            ProgressDialogFragment.dismissProgressDialog(getFragmentManager());
            // The sidecar is reset only after its state has been copied into the local variable,
            // which the branch below uses.
            eraseSidecar.reset();
            // State 2 closes the activity; state 3 keeps it open and offers a retry through a
            // choice alert.
            if (state == 2) {
                getActivity().finish();
            } else {
                AlertDialogFragment.showAlertDialogForFragment(
                        EraseSubscriptionsFragment.this,
                        ChoiceListener.class,
                        2,
                        getString(R.string.erase_subscriptions_failure),
                        getString(R.string.erase_subscriptions_message_retry));
            }
        }
    }

    @Override
    public void onPause() {
        // Both listeners are removed here, so no sidecar result is handled while the fragment is
        // paused.
        eraseSidecar.removeListener(this);
        loaderSidecar.removeListener(this);

        super.onPause();
    }

    @Override
    public void onOptionSelected(int option, boolean reloadOnReturn, int unusedChoice) {
        // Acts only on the erase option with reloadOnReturn true. The progress dialog shown here
        // is dismissed later by the erase sidecar's state 2 or 3.
        if (option == OPTION_ERASE_ALL && reloadOnReturn) {
            ProgressDialogFragment.showProgressDialog(getFragmentManager(),
                    getString(R.string.erase_subscriptions_progress_message), null);
            // State 1 marks the erase as running, which keeps the activity open if the loader
            // meanwhile reports no subscriptions.
            eraseSidecar.setState(1, 0);

            // The sidecar's pending intent is handed to the erase call as its result callback.
            PendingIntent resultCallback = eraseSidecar.createPendingIntent();
            eraseSidecar.euiccController.eraseSubscriptions(resultCallback);
        }
    }

    @Override
    public void onChoiceMade(int choice) {
    }
}
