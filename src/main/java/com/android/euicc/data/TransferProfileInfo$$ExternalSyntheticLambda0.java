package com.android.euicc.data;

import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;

import java.util.function.Predicate;

/**
 * Predicates on a captured string; the kind picks the test: 2 matches a downloadable subscription
 * whose encoded activation code is the operand, 12 a subscription whose ICCID is the operand, and
 * 13 a prefix that the operand ICCID starts with.
 */
public final class TransferProfileInfo$$ExternalSyntheticLambda0 implements Predicate {
    private final Object operand;
    private final int kind;

    public TransferProfileInfo$$ExternalSyntheticLambda0(Object operand, int kind) {
        this.operand = operand;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 2:
                return operand.equals(((DownloadableSubscription) obj).getEncodedActivationCode());
            case 12:
                return operand.equals(((SubscriptionInfo) obj).getIccId());
            case 13:
                return ((String) operand).startsWith((String) obj);
            default:
                throw new IllegalStateException("No predicate of kind " + kind);
        }
    }
}
