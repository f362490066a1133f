package com.android.euicc.sidecar;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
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
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.telephony.UiccSlotsException;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Retrieves information about all current subscriptions known to the system, and categorizes them
 * by the different forms of storage (embedded vs. removable and active vs. inactive).
 *
 * Use {@link #get} to get the component.
 */
public final class GetSubscriptionInfoListSidecar extends AsyncTaskSidecar implements
        SlotChangeHandler$SimSlotChangeListener, AbstractGetSubscriptionInfoListSidecar {
    /** Get the GetSubscriptionInfoListSidecar from the fragment manager. */
    public static AbstractGetSubscriptionInfoListSidecar get(FragmentManager fm) {
        // Both branches use the same fragment tag; the flag only picks which class is created
        // under it.
        if (EsimActivation.enableCosmicRayDownloadLogicMigration()) {
            return (GetSubscriptionInfoListSidecarMigrated) SidecarFragment.get(
                    fm,
                    "GetSubscriptionInfoListSidecar",
                    GetSubscriptionInfoListSidecarMigrated.class,
                    /* arguments= */ null);
        } else {
            return (AbstractGetSubscriptionInfoListSidecar) SidecarFragment.get(
                fm,
                "GetSubscriptionInfoListSidecar",
                GetSubscriptionInfoListSidecar.class,
                /* arguments= */ null);
        }
    }

    private List mAllEmbeddedSubscriptions;

    private Map mActiveSubscriptions;

    private List mAllSubscriptions;

    private boolean mHasRemovableCard;
    private int mRemovableCardType;

    private SubscriptionInfo mRemovableSubscription;
    private Map mEmbeddedSubscriptionsMap;
    private Map mDisplayableEuiccSubsMap;

    private SubscriptionManager mSubscriptionManager;

    /**
     * Set only by the listener's first callback, not by registering; later callbacks reload.
     */
    public boolean mRegistered;
    /** Set when onPostExecute adds the listeners; onDestroy removes them only then. */
    private boolean mListenersAdded;

    private final SubscriptionManager.OnSubscriptionsChangedListener mListener =
            new SubscriptionManager.OnSubscriptionsChangedListener() {
                @Override
                public void onSubscriptionsChanged() {
                    if (mRegistered) {
                        run();
                    } else {
                        // This will be called at least once immediately after registering for
                        // changes; we don't actually want to refresh at that point, but simply
                        // flag that we are fully registered.
                        mRegistered = true;
                    }
                }
            };

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSubscriptionManager = (SubscriptionManager) getContext().getSystemService(
                Context.TELEPHONY_SUBSCRIPTION_SERVICE);
    }

    @Override
    public void onDestroy() {
        // Removes the listeners that onPostExecute added, whether or not the first callback came.
        if (mListenersAdded) {
            SlotChangeHandler.get().removeSimSlotChangeListener$ar$ds(this);
            mSubscriptionManager.removeOnSubscriptionsChangedListener(mListener);
        }
        super.onDestroy();
    }

    @Override
	public void onSimSlotChange() {
        // Any slot change triggers a full reload rather than an incremental update.
        run();
    }

    @Override
    public void run() {
        run(/* request= */ null);
    }

    @Override
    protected Object doInBackground(Object input2) {
        Void input = (Void) input2;

        // Holds the instance lock while every field is rebuilt, so two background runs on this
        // sidecar never interleave their writes.
        synchronized (this) {
            // removable card
            try {
                PhysicalUiccSlotStatus removableSlot =
                        EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                                .getFirstRemovableSlotWithCard(false);
                if (removableSlot == null) {
                    mHasRemovableCard = false;
                } else {
                    mHasRemovableCard = true;
                    mRemovableCardType = removableSlot.getCardType();
                }
            } catch (UiccSlotsException e) {
                // If the slot status cannot be read, a removable card of type 1 is assumed rather
                // than none.
                mHasRemovableCard = true;
                mRemovableCardType = 1;
                EuiccLog.get().e(e, "Failed to get removable slot status");
            }
            // Cleared before the scan so a card removed since the last run is not reported. It
            // stays null when the list is null or has no non-embedded entry.
            mRemovableSubscription = null;

            // get all subscription list
            mAllSubscriptions = SubManagerWrapper.get(getContext()).getAllSubscriptionInfoList();

            // separate all subscriptions into embedded and removable ones
            List list = SubManagerWrapper.get(getContext())
                    .getAvailableSubscriptionInfoList();
            // A null list yields empty, immutable collections instead of null, so these getters do
            // not return null after a run.
            if (list == null) {
                EuiccLog.get().w("Available subscription list is null");
                mEmbeddedSubscriptionsMap = Collections.emptyMap();
                mDisplayableEuiccSubsMap = Collections.emptyMap();
                mAllEmbeddedSubscriptions = Collections.emptyList();
                mActiveSubscriptions = Collections.emptyMap();
            } else {
                // New collections on every run. Callers that kept references from an earlier run
                // still see that run's contents.
                mEmbeddedSubscriptionsMap = new ArrayMap();
                mDisplayableEuiccSubsMap = new ArrayMap();
                mAllEmbeddedSubscriptions = new ArrayList<>();
                mActiveSubscriptions = new ArrayMap<>();

                for (SubscriptionInfo item :
                        (List<SubscriptionInfo>) list) {
                    if (!item.isEmbedded()) {
                        mRemovableSubscription = item;
                        // This will only return one removable subscription!
                    } else {
                        // Embedded subscription.
                        mAllEmbeddedSubscriptions.add(item);
                        Version$ECBlocks.DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_0(
                                item, mEmbeddedSubscriptionsMap);
                        int extensionVersion = BuildCompat.T_EXTENSION_INT;
                        // Opportunistic, provisioning and non-terrestrial-only profiles still go
                        // into the embedded collections but are left out of the displayable map.
                        if (item.isOpportunistic()
                                || GenericDocumentToPlatformConverter$ApiHelperForB
                                .isProvisioningProfile(item)
                                || GenericDocumentToPlatformConverter$ApiHelperForB
                                .isOnlyNonTerrestrialNetwork(item)) {
                            EuiccLog.get().i("Skip non displayable subscription %s.",
                                    item.getSubscriptionId());
                        } else {
                            Version$ECBlocks.DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_0(
                                    item, mDisplayableEuiccSubsMap);
                        }
                    }
                    // group all active subscriptions by card id
                    if (item.getSimSlotIndex() >= 0) {
                        int cardId = EsimSetupFunctions.getCardId(item);
                        List activeList = (List) mActiveSubscriptions
                                .get(cardId);
                        if (activeList == null) {
                            activeList = new ArrayList<SubscriptionInfo>();
                            mActiveSubscriptions.put(cardId, activeList);
                        }
                        activeList.add(item);
                    }
                }
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object input) {
        Void notUsed = (Void) input;
        // Listeners are added only after the first load finishes, so no change event can start a
        // reload before initial data exists.
        setState(AbstractSidecar.State.SUCCESS, 0);
        if (!mListenersAdded) {
            mListenersAdded = true;
            mSubscriptionManager.addOnSubscriptionsChangedListener(mListener);
            SlotChangeHandler.get().addSimSlotChangeListener(this);
        }
    }

    public List getAllSubscriptions() {
        return mAllSubscriptions;
    }

    @Override
    public boolean hasRemovableCard() {
        return mHasRemovableCard;
    }

    public int getRemovableCardType() {
        return mRemovableCardType;
    }

    public SubscriptionInfo getRemovableSubscription() {
        return mRemovableSubscription;
    }

    /** Returns the map of embedded subscriptions, MUST be access after the sidecar completes. */
    public Map getEmbeddedSubscriptionsMap() {
        return mEmbeddedSubscriptionsMap;
    }

    @Override
    public List getAllEmbeddedSubscriptions() {
        return mAllEmbeddedSubscriptions;
    }

    /**
     * Returns all the active subscriptions in a map, MUST be access after the sidecar
     * completes.
     */
    public Map getActiveSubscriptions() {
        return mActiveSubscriptions;
    }

    /**
     * This can only be called after the sidecar has completed successfully.
     */
    public List getDisplayableSubInfoList() {
        List subInfoList = new ArrayList<>();
        // Each value must be a non-empty list. Only its first element is returned, one per map
        // entry, in the map's iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) mDisplayableEuiccSubsMap.entrySet()) {
            final List subInfos = (List) entry.getValue();
            subInfoList.add((SubscriptionInfo) subInfos.get(0)); // show only the first profile to the end users.
        }
        return subInfoList;
    }
}
