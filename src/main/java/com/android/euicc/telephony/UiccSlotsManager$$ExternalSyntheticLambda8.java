/*
 * Accepts eUICC slots and takes the captured flag f$1 into account only when more than one modem
 * is active. f$0 supplies the active modem count, which is queried again for each non-null eUICC
 * candidate.
 */
package com.android.euicc.telephony;

import android.telephony.UiccSlotInfo;

import com.airbnb.lottie.network.NetworkFetcher;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final /* synthetic */ class UiccSlotsManager$$ExternalSyntheticLambda8 implements Predicate {
    public final /* synthetic */ NetworkFetcher f$0;
    /**
     * The removability a slot must have, checked only when more than one modem is active.
     */
    public final /* synthetic */ boolean f$1;

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    public /* synthetic */ UiccSlotsManager$$ExternalSyntheticLambda8(NetworkFetcher networkFetcher, boolean z) {
        this.f$0 = networkFetcher;
        this.f$1 = z;
    }

    public final boolean test(Object candidate) {
        // Null slots and non-eUICC slots fall through to false.
        boolean matches = false;
        if (candidate != null && ((UiccSlotInfo) candidate).getIsEuicc()) {
            // With one active modem every eUICC slot matches regardless of removability; with a
            // count of 2 and f$1 false, only non-removable eUICC slots pass.
            if (this.f$0.getActiveModemCount() == 1) {
                return true;
            }
            if (this.f$1 == ((UiccSlotInfo) candidate).isRemovable()) {
                matches = true;
            }
        }
        return matches;
    }
}
