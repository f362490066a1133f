package com.android.euicc.util;

import android.telephony.SubscriptionInfo;

import java.util.function.ToIntFunction;

/**
 * This class is equivalent to the lambda expressions:
 * <ul>
 *     <li>subInfo -> subInfo.getSimSlotIndex() (type = 0) </li>
 *     <li>value -> value.intValue() for a Long value (any other type)</li>
 * </ul>
 */
public final class SubscriptionIndexFunction implements ToIntFunction {
    private final int type;

    /**
     * Type 0 reads a SubscriptionInfo's slot index. Any other type casts to Long.
     */
    public SubscriptionIndexFunction(int type) {
        this.type = type;
    }

    @Override
    public final int applyAsInt(Object p) {
        if (type != 0) {
            // Narrows to the low 32 bits. For example, 4294967297L gives 1.
            return ((Long) p).intValue();
        }
        return ((SubscriptionInfo) p).getSimSlotIndex();
    }
}
