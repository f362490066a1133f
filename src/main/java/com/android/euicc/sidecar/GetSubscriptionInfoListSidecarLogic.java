/*
 * Loads the device's subscription picture on a background thread and caches it for the UI.
 * doInBackground first checks for a removable slot holding a card, then reads all and available
 * subscriptions and sorts the available ones into embedded, displayable, removable and per-card
 * active groups. The getters return whatever the last load stored. onPostExecute marks the sidecar
 * SUCCESS and runs ServiceCallbackRunnable with code 11, while onDestroy sets isDestroyed and runs
 * it with code 10. A SIM slot change calls run again, so each change triggers a full reload that
 * replaces every cached field.
 */
package com.android.euicc.sidecar;

import android.content.Context;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.ArrayMap;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.receiver.SlotChangeHandler$SimSlotChangeListener;
import com.android.euicc.service.ServiceCallbackRunnable;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.telephony.UiccSlotsException;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class GetSubscriptionInfoListSidecarLogic extends AsyncTaskSidecarLogic
        implements AbstractGetSubscriptionInfoListSidecar, SlotChangeHandler$SimSlotChangeListener {
    // Instance state
    /** Set by the first subscription callback after the listener is added. */
    public boolean registered;
    public boolean listenersAdded;
    /**
     * Set false in onCreate and true in onDestroy, before the code-10 runnable runs.
     */
    public boolean isDestroyed;
    public SubscriptionManager subscriptionManager;
    public SubscriptionManager.OnSubscriptionsChangedListener subscriptionsChangedListener;

    // Contained environment
    public List<SubscriptionInfo> mAllSubscriptions;
    /**
     * Keys are card ids from EsimSetupFunctions.getCardId; only subscriptions with a non-negative
     * slot index are added, in list order.
     */
    public Map<Integer, List<SubscriptionInfo>> mActiveSubscriptions;
    public Map<String, List<SubscriptionInfo>> mEmbeddedSubscriptionsMap;
    /**
     * The embedded subscriptions that pass the displayable filter; private, so it is read only
     * through getDisplayableSubInfoList.
     */
    private Map<String, List<SubscriptionInfo>> mDisplayableEuiccSubsMap;
    public List<SubscriptionInfo> mAllEmbeddedSubscriptions;
    /**
     * The last non-embedded entry of the available list, or null if there is none; with two
     * physical subscriptions only the second is kept.
     */
    public SubscriptionInfo mRemovableSubscription;
    public boolean mHasRemovableCard;
    /**
     * Meaningful only when mHasRemovableCard is true; it is not reset when no card is found, so it
     * keeps the previous load's value.
     */
    public int mRemovableCardType;

    /**
     * No-argument form, called by GetSubscriptionInfoListSidecarMigrated; passes null for the
     * context and true for delegate.
     */
    public GetSubscriptionInfoListSidecarLogic() {
        super(null, true);
    }

    public GetSubscriptionInfoListSidecarLogic(Context context, boolean delegate) {
        super(context, delegate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDestroyed = false;
        subscriptionManager =
                (SubscriptionManager) getContext().getSystemService(
                        Context.TELEPHONY_SUBSCRIPTION_SERVICE);
    }

    @Override
    public void onDestroy() {
        // Removes both listeners; a later load result no longer registers them.
        isDestroyed = true;
        new ServiceCallbackRunnable(this, 10).run();

        super.onDestroy();
    }

    @Override
    public void run() {
        // Starts the async task with a null argument, which doInBackground ignores.
        super.run(null);
    }

    @Override
    public Object doInBackground(Object unused) {
        // The whole load runs under this object's monitor, so two overlapping reloads rewrite the
        // fields one after the other rather than interleaved.
        synchronized (this) {
            try {
                PhysicalUiccSlotStatus status =
                        EuiccApplication.sInstance
                                .getUiccSlotsManager$ar$class_merging()
                                .getFirstRemovableSlotWithCard(false);
                if (status == null) {
                    mHasRemovableCard = false;
                } else {
                    mHasRemovableCard = true;
                    mRemovableCardType = status.getCardType();
                }
            } catch (UiccSlotsException e) {
                // A failed slot query is treated as a card being present, with card type 1, rather
                // than as no card.
                mHasRemovableCard = true;
                mRemovableCardType = 1;
                EuiccLog.get().e(e, "Failed to get removable slot status");
            }
            // Reset before scanning so a physical subscription from an earlier load does not
            // survive into this one.
            mRemovableSubscription = null;
            mAllSubscriptions =
                    SubManagerWrapper.get(getContext()).getAllSubscriptionInfoList();
            List<SubscriptionInfo> availableSubs =
                    SubManagerWrapper.get(getContext()).getAvailableSubscriptionInfoList();
            // A null list leaves every derived collection empty and immutable; mAllSubscriptions
            // was already set above and is unaffected.
            if (availableSubs == null) {
                EuiccLog.get().w("Available subscription list is null");
                mEmbeddedSubscriptionsMap = Collections.emptyMap();
                mDisplayableEuiccSubsMap = Collections.emptyMap();
                mAllEmbeddedSubscriptions = Collections.emptyList();
                mActiveSubscriptions = Collections.emptyMap();
            } else {
                mEmbeddedSubscriptionsMap = new ArrayMap<>();
                mDisplayableEuiccSubsMap = new ArrayMap<>();
                mAllEmbeddedSubscriptions = new ArrayList<>();
                mActiveSubscriptions = new ArrayMap<>();
                for (SubscriptionInfo sub : availableSubs) {
                    if (!sub.isEmbedded()) {
                        mRemovableSubscription = sub;
                    } else {
                        mAllEmbeddedSubscriptions.add(sub);
                        Version$ECBlocks.DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_0(
                                sub, mEmbeddedSubscriptionsMap);
                        int tExtensionVersion = BuildCompat.T_EXTENSION_INT;
                        // Opportunistic, provisioning and non-terrestrial-only profiles stay in
                        // the embedded map and list but are kept out of the displayable map and
                        // only logged.
                        if (!sub.isOpportunistic()
                                && !GenericDocumentToPlatformConverter$ApiHelperForB
                                        .isProvisioningProfile(sub)
                                && !GenericDocumentToPlatformConverter$ApiHelperForB
                                        .isOnlyNonTerrestrialNetwork(sub)) {
                            Version$ECBlocks.DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_0(
                                    sub, mDisplayableEuiccSubsMap);
                        } else {
                            EuiccLog.get().i("Skip non displayable subscription %s.",
                                    sub.getSubscriptionId());
                        }
                    }

                    // Applies to embedded and non-embedded subscriptions alike. Example:
                    // subscriptions a on slot 0 and b on slot 1 with card ids 5 and 6 give {5:[a],
                    // 6:[b]}; a slot index of -1 leaves a subscription out.
                    if (sub.getSimSlotIndex() >= 0) {
                        int cardId = EsimSetupFunctions.getCardId(sub);
                        List<SubscriptionInfo> activeSubsOnTheCard =
                                mActiveSubscriptions.get(cardId);
                        if (activeSubsOnTheCard == null) {
                            activeSubsOnTheCard = new ArrayList<>();
                            mActiveSubscriptions.put(cardId, activeSubsOnTheCard);
                        }
                        activeSubsOnTheCard.add(sub);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        // Reported as success whatever the load found.
        setState(AbstractSidecar.State.SUCCESS, 0);
        // Registration is attempted only after a load completes, and only once.
        new ServiceCallbackRunnable(this, 11).run();
    }

    @Override
    public List<SubscriptionInfo> getAllSubscriptions() {
        return mAllSubscriptions;
    }

    @Override
    public Map<Integer, List<SubscriptionInfo>> getActiveSubscriptions() {
        return mActiveSubscriptions;
    }

    @Override
    public Map<String, List<SubscriptionInfo>> getEmbeddedSubscriptionsMap() {
        return mEmbeddedSubscriptionsMap;
    }

    @Override
    public List<SubscriptionInfo> getDisplayableSubInfoList() {
        // Takes the first subscription of each key's list. Example: key A with [s1, s2] and key B
        // with [s3] give [s1, s3] in the map's iteration order; an empty map gives an empty list.
        List<SubscriptionInfo> res = new ArrayList<>();
        for (Map.Entry<String, List<SubscriptionInfo>> subList :
                mDisplayableEuiccSubsMap.entrySet()) {
            res.add(subList.getValue().get(0));
        }
        return res;
    }

    @Override
    public List<SubscriptionInfo> getAllEmbeddedSubscriptions() {
        return mAllEmbeddedSubscriptions;
    }

    @Override
    public SubscriptionInfo getRemovableSubscription() {
        return mRemovableSubscription;
    }

    @Override
    public boolean hasRemovableCard() {
        return mHasRemovableCard;
    }

    @Override
    public int getRemovableCardType() {
        return mRemovableCardType;
    }

    @Override
    public void onSimSlotChange() {
        // Reloads everything on each slot change.
        run();
    }
}
