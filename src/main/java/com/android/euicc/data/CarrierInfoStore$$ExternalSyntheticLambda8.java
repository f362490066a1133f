/*
 * Tests UiccSlotInfo or UiccPortInfo values, with switching_field choosing the test. Cases 6 and
 * 12 keep eUICC slots, 7 removable eUICC slots, 8 and 14 active ports, 9 active eUICC slots, 13
 * active slots, and any other value inactive ports. Slot activity is decided by
 * NetworkFetcher.isSlotActive. Only cases 6, 7 and 12 accept a null candidate.
 */
package com.android.euicc.data;

import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;

import com.airbnb.lottie.network.NetworkFetcher;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/** Slot and port predicates of the UICC slots manager, chosen by switching_field. */
public final /* synthetic */ class CarrierInfoStore$$ExternalSyntheticLambda8 implements Predicate {
    private final /* synthetic */ int switching_field;

    public /* synthetic */ CarrierInfoStore$$ExternalSyntheticLambda8(int i) {
        this.switching_field = i;
    }

    public final /* synthetic */ Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final /* synthetic */ Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final /* synthetic */ Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    /**
     * The candidate must be the type that its case casts to, or a ClassCastException follows.
     */
    public final boolean test(Object candidate) {
        switch (this.switching_field) {
            case 6:
            case 12:
                return candidate != null && ((UiccSlotInfo) candidate).getIsEuicc();
            case 7:
                return candidate != null && ((UiccSlotInfo) candidate).isRemovable() && ((UiccSlotInfo) candidate).getIsEuicc();
            case 8:
            case 14:
                return ((UiccPortInfo) candidate).isActive();
            case 9:
                return ((UiccSlotInfo) candidate).getIsEuicc() && NetworkFetcher.isSlotActive((UiccSlotInfo) candidate);
            case 13:
                return NetworkFetcher.isSlotActive((UiccSlotInfo) candidate);
            // Every unlisted switching_field value lands here and casts the candidate to
            // UiccPortInfo.
            default:
                return !((UiccPortInfo) candidate).isActive();
        }
    }
}
