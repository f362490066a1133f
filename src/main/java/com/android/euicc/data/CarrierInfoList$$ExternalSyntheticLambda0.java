package com.android.euicc.data;

import android.telephony.SubscriptionInfo;

import java.util.function.Function;

/**
 * The stream mappings of the carrier lists, picked by switching_field. 10 to 14 are the mappings
 * that CarrierInfoStoreMapper holds one number lower (cached profile info of a profile, allowlist
 * URL to Pattern, debug carrier to CarrierInfo, to the GMS transfer carrier info, to the carrier
 * ID). 16 gives a subscription's ICCID, 17 and 20 a carrier's ID string, and 18 and 19 parse a
 * carrier ID string into an Integer.
 */
public final class CarrierInfoList$$ExternalSyntheticLambda0 implements Function {
    private final int switching_field;

    public CarrierInfoList$$ExternalSyntheticLambda0(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                return new CarrierInfoStoreMapper(this.switching_field - 1).apply(obj);
            case 16:
                return ((SubscriptionInfo) obj).getIccId();
            case 17:
            case 20:
                return ((CarrierInfo) obj).mCarrierId;
            case 18:
            case 19:
                return Integer.valueOf((String) obj);
            default:
                throw new IllegalArgumentException("No carrier list mapping " + this.switching_field);
        }
    }
}
