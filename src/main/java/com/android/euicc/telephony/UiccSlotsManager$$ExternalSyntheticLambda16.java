/*
 * Filters UiccSlotInfo entries down to eUICC slots, and can also require a given removability. f$0
 * supplies the active modem count and f$1 the wanted isRemovable value, both fixed at
 * construction. The and, negate and or methods delegate to the Predicate$_CC defaults.
 */
package com.android.euicc.telephony;

import android.telephony.UiccSlotInfo;

import com.airbnb.lottie.network.NetworkFetcher;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final /* synthetic */ class UiccSlotsManager$$ExternalSyntheticLambda16 implements Predicate {
    public final /* synthetic */ NetworkFetcher f$0;
    public final /* synthetic */ boolean f$1;

    public /* synthetic */ UiccSlotsManager$$ExternalSyntheticLambda16(NetworkFetcher networkFetcher, boolean z) {
        this.f$0 = networkFetcher;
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
        // A null entry or a non-eUICC slot fails. With exactly one active modem, removability is
        // not checked. Otherwise isRemovable must equal f$1: for example, with f$1 false on a
        // two-modem device, only non-removable eUICC slots pass.
        return info != null && info.getIsEuicc() && (this.f$0.getActiveModemCount() == 1 || this.f$1 == info.isRemovable());
    }
}
