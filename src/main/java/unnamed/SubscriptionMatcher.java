/*
 * Stream predicate that keeps embedded subscriptions belonging to the activity's card at one port.
 * findSubscriptionById in SwitchSlotActivity2 builds one with the activity and its portIndex and
 * takes the first match. The and, negate and or methods delegate to the default implementations in
 * Predicate$_CC.
 */
package unnamed;

import android.telephony.SubscriptionInfo;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SubscriptionMatcher implements Predicate {
    public final SwitchSlotActivity2 activity;
    public final int portIndex;

    public SubscriptionMatcher(SwitchSlotActivity2 switchSlotActivity2, int i) {
        this.activity = switchSlotActivity2;
        this.portIndex = i;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    // Matches embedded subscriptions on the activity's card at the given port.
    @Override
    public final boolean test(Object obj) {
        SwitchSlotActivity2 switchSlotActivity2 = this.activity;
        int i = this.portIndex;
        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
        // cardId is read from the activity each time test runs, so it reflects the value the
        // activity holds when the stream is evaluated.
        return subscriptionInfo.getCardId() == switchSlotActivity2.cardId && subscriptionInfo.isEmbedded() && subscriptionInfo.getPortIndex() == i;
    }
}
