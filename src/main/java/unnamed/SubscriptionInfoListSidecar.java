/*
 * Builds groupings of the device's subscriptions on a background task and keeps them current. Each
 * run records whether a removable slot exists, then splits the available subscriptions into
 * embedded and non-embedded. It groups the embedded ones and indexes every slotted one by card id.
 * The first onResult registers a subscription-change listener and adds this sidecar to the
 * slot-change listeners, and the subscription listener calls reload. onDestroy removes both
 * registrations.
 */
package unnamed;

import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SubscriptionInfoListSidecar extends AsyncTaskSidecar {
    public List availableSubscriptions;
    public List embeddedSubscriptions;

    private SubscriptionManager subscriptionManager;
    /**
     * Set by the change listener on its first callback, so the callback delivered at registration
     * does not trigger a reload.
     */
    public boolean initialized;
    private boolean listenersRegistered;

    public boolean removableSlot;
    /**
     * Written only when a removable slot is found or the lookup throws. Otherwise it keeps its
     * previous value.
     */
    public int removableSlotIndex;
    /**
     * Keyed by display name, or by group UUID or subscription id when FeatureFlags5 is enabled.
     * Opportunistic subscriptions are left out when that flag is on.
     */
    public Map subscriptionsByName;
    /**
     * Uses the same keys as subscriptionsByName but holds every embedded subscription, including
     * opportunistic ones.
     */
    public Map subscriptionsByGroup;
    /**
     * Keyed by CardIdUtil.getCardId and holds embedded and non-embedded subscriptions alike.
     */
    public Map subscriptionsBySlot;
    /**
     * The last non-embedded subscription seen in the available list, or null if there is none.
     */
    public SubscriptionInfo nonEmbeddedSubscription;
    /**
     * Registered in onResult and unregistered in onDestroy, guarded by listenersRegistered.
     */
    private final SubscriptionManager.OnSubscriptionsChangedListener subscriptionsListener
            = new SubscriptionsChangeListener(this);

    public static SubscriptionInfoListSidecar newInstance(FragmentManager fm) {
        return (SubscriptionInfoListSidecar) getOrCreate(fm, "GetSubscriptionInfoListSidecar", SubscriptionInfoListSidecar.class, null);
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        subscriptionManager = (SubscriptionManager) getContext()
                .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
    }


    @Override
    protected void onResult(Object ignored) {
        setState(2, 0);
        // Registration happens only while listenersRegistered is false. Once it is set here,
        // later reloads do not register again.
        if (!listenersRegistered) {
            listenersRegistered = true;
            subscriptionManager.addOnSubscriptionsChangedListener(subscriptionsListener);
            SlotChangeHandler.getInstance().listeners.add(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only if onResult has registered the listeners.
        if (listenersRegistered) {
            listenersRegistered = false;
            SlotChangeHandler.getInstance().listeners.remove(this);
            subscriptionManager.removeOnSubscriptionsChangedListener(subscriptionsListener);
        }
        super.onDestroy();
    }

    @Override
    protected Object doInBackground(Object ignored) {
        // If two rebuilds overlap, the monitor runs them one after the other instead of
        // interleaving their writes to the shared fields.
        synchronized (this) {
            try {
                SlotInfo removableSlot = EuiccApp.INSTANCE
                        .getSlotHelper()
                        .getRemovableSlot(false);
                if (removableSlot == null) {
                    this.removableSlot = false;
                } else {
                    this.removableSlot = true;
                    removableSlotIndex = removableSlot.getSlotIndex();
                }
            } catch (EuiccException4 e) {
                // On failure, assume a removable slot exists.
                this.removableSlot = true;
                removableSlotIndex = 1;
                Logger.getInstance().error(e, "Failed to get removable slot status");
            }
            this.nonEmbeddedSubscription = null;
            // The field takes the full list from getSubscriptions. The local variable below
            // shadows it and holds the available list that feeds every map.
            availableSubscriptions =
                    SubscriptionManagerHolder.getInstance(getContext()).getSubscriptions();
            List availableSubscriptions =
                    SubscriptionManagerHolder.getInstance(getContext()).getAvailableSubscriptions();
            // A null available list leaves every grouping empty. removableSlot has already been
            // updated, and nonEmbeddedSubscription stays null.
            if (availableSubscriptions == null) {
                Logger.getInstance().warn("Available subscription list is null");
                this.subscriptionsByGroup = Collections.emptyMap();
                this.subscriptionsByName = Collections.emptyMap();
                embeddedSubscriptions = Collections.emptyList();
                subscriptionsBySlot = Collections.emptyMap();
                return null;
            }

            // Fresh maps are built on each run, so subscriptions that have disappeared since the
            // last run drop out.
            this.subscriptionsByGroup = new ArrayMap<>();
            this.subscriptionsByName = new ArrayMap<>();
            embeddedSubscriptions = new ArrayList<>();
            subscriptionsBySlot = new ArrayMap<>();
            for (Object subObj : availableSubscriptions) {
                SubscriptionInfo subscription = (SubscriptionInfo) subObj;
                if (!subscription.isEmbedded()) {
                    this.nonEmbeddedSubscription = subscription;
                } else {
                    embeddedSubscriptions.add(subscription);
                    addToGroupMap(subscription, this.subscriptionsByGroup);
                    if (FeatureFlags5.isEnabled() && subscription.isOpportunistic()) {
                        Logger.getInstance().info("Skip opportunistic subscription %s.", subscription.getSubscriptionId());
                    } else {
                        addToGroupMap(subscription, this.subscriptionsByName);
                    }
                }
                // If this subscription is on a slot, add it to subscriptionsBySlot
                if (subscription.getSimSlotIndex() >= 0) {
                    // A negative slot index means the subscription is not in a slot, so it is
                    // skipped. Subscriptions on the same card share one list.
                    Integer slotId = CardIdUtil.getCardId(subscription);
                    List subsInSlot = (List) subscriptionsBySlot.get(slotId);
                    if (subsInSlot == null) {
                        subsInSlot = new ArrayList<>();
                        subscriptionsBySlot.put(slotId, subsInSlot);
                    }
                    subsInSlot.add(subscription);
                }
            }
        }

        return null;
    }

    /**
     * Example: with the flag off, two subscriptions with the same display name share one list
     * under that name. With the flag on, a subscription with id 7 and no group UUID goes under
     * "7", and subscriptions sharing a group UUID share its string key.
     */
    private static void addToGroupMap(SubscriptionInfo subscription, Map map) {
        String groupKey =
                FeatureFlags5.isEnabled()
                        ? (subscription.getGroupUuid() != null
                        ? subscription.getGroupUuid().toString()
                        : Integer.toString(subscription.getSubscriptionId()))
                        : subscription.getDisplayName().toString();
        List displayNames = (List) map.get(groupKey);
        if (displayNames == null) {
            displayNames = new ArrayList();
            map.put(groupKey, displayNames);
        }
        displayNames.add(subscription);
    }

    /**
     * Runs doInBackground again. The subscription-change listener calls it after its first
     * callback.
     */
    public void reload() {
        super.execute(null);
    }
}
