/*
 * Shows the embedded subscriptions that a reset would erase, and runs the erase once the user
 * confirms it. One sidecar loads subscription info. When it succeeds, onStateChange filters the
 * active and embedded subscriptions into a list for ResetCarriersAdapter and wires up the reset
 * button. A second sidecar erases the subscriptions while a progress dialog is shown, then either
 * finishes the activity or shows a failure alert. Both sidecars are listened to only between
 * onResume and onPause.
 */
package com.android.euicc.ui.settings;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.SubscriptionInfo;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;
import androidx.preference.PreferenceFragmentCompat;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractEraseSubscriptionsSidecar;
import com.android.euicc.sidecar.AbstractGetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.EraseSubscriptionsSidecar;
import com.android.euicc.sidecar.EraseSubscriptionsSidecarMigrated;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.dialog.ProgressDialogFragment;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>Fragment presenting the reset carriers screen.
 *
 * <p>Lists the existing embedded subscriptions that the reset erases.
 */
public final class ResetCarriersFragment extends PreferenceFragmentCompat
        implements AbstractSidecar$Listener, ConfirmDialogFragment$OnConfirmListener,
        AlertDialogFragment$OnDismissListener {
    /**
     * Both sidecars are obtained from the child fragment manager in onCreatePreferences. They must
     * exist before onResume adds listeners to them.
     */
    private AbstractGetSubscriptionInfoListSidecar mGetSubscriptionInfoListSidecar;
    private AbstractEraseSubscriptionsSidecar mEraseSubscriptionsSidecar;
    private ResetCarriersAdapter mAdapter;
    private Button mResetButton;

    @Override
    public void onCreatePreferences$ar$ds(Bundle savedInstanceState) {
        mGetSubscriptionInfoListSidecar =
                GetSubscriptionInfoListSidecar.get(getChildFragmentManager());
        // The load is started only on first creation, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) {
            mGetSubscriptionInfoListSidecar.run();
        }
        int noOp = EraseSubscriptionsSidecar.EraseSubscriptionsSidecar$ar$NoOp;
        // An experiment flag chooses between the migrated and the older erase sidecar class. Both
        // are looked up under the same tag, "EraseSubscriptionsSidecar".
        mEraseSubscriptionsSidecar = EsimActivation
                .enableCosmicRayDownloadLogicMigration()
                ? (AbstractEraseSubscriptionsSidecar)
                SidecarFragment.get(getChildFragmentManager(),
                        "EraseSubscriptionsSidecar",
                        EraseSubscriptionsSidecarMigrated.class,
                        /* factory= */ null)
                : (AbstractEraseSubscriptionsSidecar)
                        SidecarFragment.get(getChildFragmentManager(),
                                "EraseSubscriptionsSidecar",
                                EraseSubscriptionsSidecar.class,
                                /* factory= */ null);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.reset_carriers, container, false);
        mResetButton = view.findViewById(R.id.reset_button);
        RecyclerView resetCarrierList = view.findViewById(R.id.reset_carrier_subscription_list);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        resetCarrierList.setLayoutManager(new LinearLayoutManager());
        activity = (AppCompatActivity) getActivity();
        // The adapter starts with a null list and shows nothing until the load succeeds and
        // onStateChange fills it.
        mAdapter = new ResetCarriersAdapter(activity);
        resetCarrierList.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onPause() {
        // Listeners are removed before super.onPause, so no sidecar callback reaches this fragment
        // while it is paused.
        mEraseSubscriptionsSidecar.removeListener(this);
        mGetSubscriptionInfoListSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added after super.onResume, which pairs with the removal in onPause.
        mGetSubscriptionInfoListSidecar.addListener(this);
        mEraseSubscriptionsSidecar.addListener(this);
    }

    /** Listen to sidecar state change. */
    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        if (sidecar == mGetSubscriptionInfoListSidecar) {
            // Only the SUCCESS state is handled. Any other load state falls out of the switch
            // without doing anything.
            switch (mGetSubscriptionInfoListSidecar.getState()) {
                case AbstractSidecar.State.SUCCESS:
                    Map embeddedSubscriptionMap =
                            mGetSubscriptionInfoListSidecar.getEmbeddedSubscriptionsMap();
                    if (!embeddedSubscriptionMap.isEmpty()) {
                        Map activeSubscriptionsMap = mGetSubscriptionInfoListSidecar
                                .getActiveSubscriptions();
                        List unselectedList = new ArrayList();
                        Set usingSubscriptionIds = new ArraySet();
                        Set finalVisibleSet = new ArraySet();
                        // First pass, over active subscriptions. Every active ID is recorded.
                        // Embedded ones that are not non-visible are listed, and their display
                        // names are kept for the check further down.
                        if (!activeSubscriptionsMap.isEmpty()) {
                            Iterator activeSubscriptionsValue = activeSubscriptionsMap.entrySet().iterator();
                            while (activeSubscriptionsValue.hasNext()) {
                                List subscriptionList = (List)
                                        ((Map.Entry)
                                                activeSubscriptionsValue.next()).getValue();
                                Iterator iterator = subscriptionList.iterator();
                                while (iterator.hasNext()) {
                                    SubscriptionInfo subscriptionInfo = (SubscriptionInfo) iterator.next();
                                    usingSubscriptionIds.add(subscriptionInfo.getSubscriptionId());
                                    if (subscriptionInfo.isEmbedded()
                                            && !GenericDocumentToPlatformConverter$ApiHelperForB.isNonVisibleProfile(subscriptionInfo)) {
                                        finalVisibleSet.add(subscriptionInfo.getDisplayName().toString());
                                        unselectedList.add(subscriptionInfo);
                                    }
                                }
                            }
                        }
                        EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
                        // In test mode, every embedded subscription that is not active is listed
                        // if its profile class is neither 0 nor 1 and it is not non-visible. This
                        // happens for each subscription, not just one per group.
                        if (EuiccPrefs.isInTestMode()) {
                            Iterator embeddedValue = embeddedSubscriptionMap.entrySet().iterator();
                            while (embeddedValue.hasNext()) {
                                List subscriptionList = (List)
                                        ((Map.Entry) embeddedValue.next()).getValue();
                                Iterator iterator = subscriptionList.iterator();
                                while (iterator.hasNext()) {
                                    SubscriptionInfo subscriptionInfo = (SubscriptionInfo) iterator.next();
                                    if (!usingSubscriptionIds.contains(subscriptionInfo.getSubscriptionId())) {
                                        int tExtension = BuildCompat.T_EXTENSION_INT;
                                        if (subscriptionInfo.getProfileClass() != 0
                                                && subscriptionInfo.getProfileClass() != 1
                                                && !GenericDocumentToPlatformConverter$ApiHelperForB.isNonVisibleProfile(subscriptionInfo)) {
                                            unselectedList.add(subscriptionInfo);
                                        }
                                    }
                                }
                            }
                        } else {
                            Iterator embeddedSubscripValue = embeddedSubscriptionMap.entrySet().iterator();
                            while (embeddedSubscripValue.hasNext()) {
                                Map.Entry entry = (Map.Entry) embeddedSubscripValue.next();
                                List<SubscriptionInfo> subscriptionList = (List<SubscriptionInfo>)
                                        entry.getValue();
                                // Ends true as soon as any subscription in the group passes
                                // isVisibleProfile, and stays false if none does.
                                boolean isHasVisibleProfile = false;
                                Iterator iterator = subscriptionList.iterator();
                                while (true) {
                                    if (iterator.hasNext()) {
                                        isHasVisibleProfile = NetworkCache
                                                .isVisibleProfile$ar$ds((SubscriptionInfo) iterator.next());
                                        if (isHasVisibleProfile) {
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                                SubscriptionInfo firstSubscription = (SubscriptionInfo)
                                        ((List) entry.getValue()).get(0);
                                // Outside test mode, at most one entry per group is added: its
                                // first subscription. This happens only if the group has a visible
                                // profile, its key is not among the display names collected above,
                                // and that first subscription is neither active nor non-visible.
                                // For example, if active "A" has ID 5 and group "A" has first ID
                                // 5, the group is skipped, while group "B" with first ID 7 and a
                                // visible profile is added.
                                if (isHasVisibleProfile
                                        && !finalVisibleSet.contains(entry.getKey())
                                        && !usingSubscriptionIds.contains(firstSubscription.getSubscriptionId())
                                        && !GenericDocumentToPlatformConverter$ApiHelperForB.isNonVisibleProfile(firstSubscription)) {
                                    unselectedList.add(firstSubscription);
                                }
                            }
                        }
                        mAdapter.mSubscriptions = unselectedList;
                        mAdapter.notifyDataSetChanged();
                        // The reset button is wired up only after a successful, non-empty load.
                        // The 1 given here matches the request code that onConfirm checks.
                        mResetButton.setOnClickListener(
                                new ActionClickListener(this, 1));
                        break;
                    } else {
                        EuiccLog.get().w("There is no embedded subscription.");
                        // While an erase is running, the screen stays open so that the erase
                        // result can finish it or show the failure alert. Otherwise there is
                        // nothing to list, and the activity closes.
                        if (mEraseSubscriptionsSidecar.getState() == AbstractSidecar.State.RUNNING) {
                            break;
                        }
                        getActivity().finish();
                        return;
                    }
            }
        } else if (sidecar == mEraseSubscriptionsSidecar) {
            int state = mEraseSubscriptionsSidecar.getState();
            // Only states 2 and 3 are acted on, and every other erase state returns here. State 3
            // leads to the failure alert, and state 2 finishes the activity.
            if (state != 2) {
                if (state != 3) {
                    return;
                }
                state = 3;
            }
            EuiccLog.get().i("Erasing subscriptions with sidecar state %d.", Integer.valueOf(state));
            // Closes the progress dialog opened in onConfirm.
            ProgressDialogFragment.dismiss(mFragmentManager);
            // The sidecar is reset before the result is acted on. That is why its state was copied
            // into a local variable first.
            mEraseSubscriptionsSidecar.reset();
            if (state == 3) {
                // Uses request code 2. onDismiss does nothing, so dismissing the alert leaves the
                // reset screen open.
                AlertDialogFragment.show(
                        this,
                        AlertDialogFragment$OnDismissListener.class,
                        2,
                        getString(R.string.reset_fail_title),
                        getString(R.string.reset_fail_text));
            } else {
                ((AppCompatActivity) getActivity()).finish();
            }
        }
    }

    /** Erases the subscriptions once the reset is confirmed. */
    @Override
    public void onConfirm(int requestCode, boolean isConfirmed, int which) {
        // Only a confirmed request with code 1 starts the erase. The progress dialog is shown
        // first and is dismissed when the erase sidecar reaches state 2 or 3.
        if (requestCode == 1 && isConfirmed) {
            ProgressDialogFragment.show(
                    mFragmentManager, getString(R.string.erasing_carriers), null);
            mEraseSubscriptionsSidecar.run();
        }
    }

    @Override
    public void onDismiss(int requestCode) {}
}
