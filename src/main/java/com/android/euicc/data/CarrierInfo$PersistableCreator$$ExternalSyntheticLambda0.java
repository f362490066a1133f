/*
 * Converts a boxed number or a SubscriptionInfo to an int, with the functionId fixed at
 * construction choosing the conversion on each call. Ids 0, 1 and 3 unbox an Integer. Id 4 does
 * the same but yields 0 for null. Id 2 and any unlisted id narrow a Long. Ids 5 and 6 read the
 * slot index and the subscription id.
 */
package com.android.euicc.data;

import android.telephony.SubscriptionInfo;

import java.util.function.ToIntFunction;

public final class CarrierInfo$PersistableCreator$$ExternalSyntheticLambda0 implements ToIntFunction {
    private final int functionId;

    public CarrierInfo$PersistableCreator$$ExternalSyntheticLambda0(int functionId) {
        this.functionId = functionId;
    }

    @Override
    public final int applyAsInt(Object input) {
        // An input of the wrong type for the chosen id fails the cast with ClassCastException.
        switch (this.functionId) {
            case 0:
                return ((Integer) input).intValue();
            case 1:
                return ((Integer) input).intValue();
            case 2:
                return ((Long) input).intValue();
            case 3:
                return ((Integer) input).intValue();
            case 4:
                Integer boxedValue = (Integer) input;
                if (boxedValue != null) {
                    return boxedValue.intValue();
                }
                return 0;
            case 5:
                return ((SubscriptionInfo) input).getSimSlotIndex();
            case 6:
                return ((SubscriptionInfo) input).getSubscriptionId();
            default:
                return ((Long) input).intValue();
        }
    }
}
