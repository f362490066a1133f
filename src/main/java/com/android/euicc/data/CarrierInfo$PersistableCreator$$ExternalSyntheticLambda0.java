package com.android.euicc.data;

import android.telephony.SubscriptionInfo;

import java.util.function.ToIntFunction;

/**
 * Each functionId selects one fixed conversion to int.
 */
public final class CarrierInfo$PersistableCreator$$ExternalSyntheticLambda0 implements ToIntFunction {
    private final int functionId;

    public CarrierInfo$PersistableCreator$$ExternalSyntheticLambda0(int functionId) {
        this.functionId = functionId;
    }

    @Override
    public final int applyAsInt(Object obj) {
        // Most cases unbox and throw on null or on the wrong type. Only case 4 maps null to 0.
        switch (this.functionId) {
            case 0:
                return ((Integer) obj).intValue();
            case 1:
                return ((Integer) obj).intValue();
            case 2:
                // A Long is narrowed to its low 32 bits, e.g. 4294967298L gives 2.
                return ((Long) obj).intValue();
            case 3:
                return ((Integer) obj).intValue();
            case 4:
                Integer num = (Integer) obj;
                if (num != null) {
                    return num.intValue();
                }
                return 0;
            case 5:
                return ((SubscriptionInfo) obj).getSimSlotIndex();
            case 6:
                return ((SubscriptionInfo) obj).getSubscriptionId();
            default:
                return ((Long) obj).intValue();
        }
    }
}
