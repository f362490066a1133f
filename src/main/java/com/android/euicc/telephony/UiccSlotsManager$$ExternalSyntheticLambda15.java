/*
 * A Predicate over UiccSlotInfo that uses the active modem count from f$0 and the boolean f$1. The
 * test method casts its argument, so a non-null object of another type throws ClassCastException.
 * The and, negate and or methods build combined predicates through the default Predicate helpers.
 */
package com.android.euicc.telephony;

import android.telephony.UiccSlotInfo;

import com.airbnb.lottie.network.NetworkCache;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Keeps eUICC slots; with more than one active modem, only those whose removability equals f$1.
 */
public final /* synthetic */ class UiccSlotsManager$$ExternalSyntheticLambda15 implements Predicate {
    public final /* synthetic */ NetworkCache f$0;
    public final /* synthetic */ boolean f$1;

    public /* synthetic */ UiccSlotsManager$$ExternalSyntheticLambda15(NetworkCache networkCache, boolean z) {
        this.f$0 = networkCache;
        this.f$1 = z;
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

    public final boolean test(Object obj) {
        UiccSlotInfo info = (UiccSlotInfo) obj;
        // For example, with two active modems and f$1 false, an embedded eUICC slot (isRemovable
        // false) passes and a removable eUICC slot fails. With exactly one active modem, both
        // pass. A modem count of zero also takes the removability check.
        return info != null && info.getIsEuicc() && (this.f$0.getActiveModemCount() == 1 || this.f$1 == info.isRemovable());
    }
}
