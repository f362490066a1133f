/*
 * Predicate over SubscriptionInfo, used with Stream.noneMatch to ask whether some subscription
 * fits a profile id and a port. The id always comes from firstInfo and the port from secondInfo;
 * mode picks how the two tests combine. Anything passed to test must be a SubscriptionInfo, or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.telephony.SubscriptionInfo;

import java.util.function.Predicate;

public final class SubscriptionMatcher2 implements Predicate {
    /**
     * Only 0 is treated specially; every other value, such as the 1 used by DisableThenSwitchTest,
     * takes the default branch.
     */
    private final int mode;
    public final SubscriptionInfo firstInfo;
    public final SubscriptionInfo secondInfo;

    public SubscriptionMatcher2(SubscriptionInfo firstInfo, SubscriptionInfo secondInfo, int mode) {
        this.mode = mode;
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
    }

    @Override
    public final boolean test(Object obj) {
        // Mode 0 matches on subscription id or port index; any other mode needs both to match.
        switch (mode) {
            case 0: {
                SubscriptionInfo firstInfo = this.firstInfo;
                SubscriptionInfo secondInfo = this.secondInfo;
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
                // Example: firstInfo has id 5 and secondInfo is on port 1; a subscription with id
                // 7 on port 1 passes here but fails the default branch.
                return (subscriptionInfo.getSubscriptionId() == firstInfo.getSubscriptionId()
                        || subscriptionInfo.getPortIndex() == secondInfo.getPortIndex());
            }
            default: {
                SubscriptionInfo firstInfo2 = this.firstInfo;
                SubscriptionInfo secondInfo2 = this.secondInfo;
                SubscriptionInfo subscriptionInfo2 = (SubscriptionInfo) obj;
                return (subscriptionInfo2.getSubscriptionId() == firstInfo2.getSubscriptionId()
                        && subscriptionInfo2.getPortIndex() == secondInfo2.getPortIndex());
            }
        }
    }
}
