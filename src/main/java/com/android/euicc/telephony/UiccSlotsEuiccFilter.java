/*
 * Keeps only eUICC slots, given as UiccSlotInfo, and requires the slot's removability to match the
 * configured flag unless the device reports exactly one active modem.
 */
package com.android.euicc.telephony;

import android.telephony.UiccSlotInfo;

import com.airbnb.lottie.network.NetworkCache;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class UiccSlotsEuiccFilter implements Predicate {
    public final NetworkCache cache;
    /**
     * Compared with isRemovable() only when getActiveModemCount() returns something other than 1.
     */
    public final boolean removable;

    public UiccSlotsEuiccFilter(NetworkCache networkCache, boolean z) {
        this.cache = networkCache;
        this.removable = z;
    }

    /**
     * Each combinator delegates to the Predicate$_CC default helpers.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        UiccSlotInfo uiccSlotInfo = (UiccSlotInfo) obj;
        // A null entry or a non-eUICC slot is rejected before the modem count is queried.
        if (uiccSlotInfo == null || !uiccSlotInfo.getIsEuicc()) {
            return false;
        }
        // With a single active modem any eUICC slot matches.
        if (this.cache.getActiveModemCount() == 1 || this.removable == uiccSlotInfo.isRemovable()) {
            return true;
        }
        return false;
    }
}
