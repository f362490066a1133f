/*
 * Selects eUICC slots from UiccSlotInfo values: null and non-eUICC slots fail, and the removable
 * flag filters only when the active modem count is not one. The default and, negate and or methods
 * combine it with other predicates.
 */
package com.android.euicc.telephony;

import android.telephony.UiccSlotInfo;

import com.airbnb.lottie.network.NetworkFetcher;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final /* synthetic */ class UiccSlotsPredicate
        implements Predicate {
    /**
     * Read on every test call, so results follow the current active modem count.
     */
    public final /* synthetic */ NetworkFetcher modemCountSource;
    public final /* synthetic */ boolean removable;

    public /* synthetic */ UiccSlotsPredicate(NetworkFetcher modemCountSource, boolean removable) {
        this.modemCountSource = modemCountSource;
        this.removable = removable;
    }

    public final /* synthetic */ Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final /* synthetic */ Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final /* synthetic */ Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final /* synthetic */ boolean test(Object object) {
        // Null passes the cast and yields false; any other non-UiccSlotInfo argument throws
        // ClassCastException.
        UiccSlotInfo uiccSlotInfo = (UiccSlotInfo)object;
        boolean matches = false;
        if (uiccSlotInfo != null && uiccSlotInfo.getIsEuicc()) {
            // With a single active modem every eUICC slot matches; otherwise removability must match.
            if (this.modemCountSource.getActiveModemCount() != 1) {
                // Example: with two active modems and removable false, a non-removable eUICC
                // matches and a removable one does not; zero modems also lands here.
                if (this.removable == uiccSlotInfo.isRemovable()) {
                    return true;
                }
            } else {
                matches = true;
            }
        }
        return matches;
    }
}
