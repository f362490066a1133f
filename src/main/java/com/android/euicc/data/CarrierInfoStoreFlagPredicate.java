/*
 * Lets callers filter CarrierInfo records on their download types behind one constructor flag;
 * only test has logic, while and, negate and or hand off to the j$ Predicate$_CC defaults.
 */
package com.android.euicc.data;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class CarrierInfoStoreFlagPredicate implements Predicate {
    // When set, only carriers offering download type 9 pass.
    public final boolean filterByDownloadType;

    public CarrierInfoStoreFlagPredicate(boolean filterByDownloadType) {
        this.filterByDownloadType = filterByDownloadType;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object candidate) {
        boolean filterByType = this.filterByDownloadType;
        CarrierInfo carrierInfo = (CarrierInfo) candidate;
        // The cast above runs first, so an argument that is not a CarrierInfo throws
        // ClassCastException even when the flag is off, and with the flag off mDownloadTypes is
        // never read.
        return !filterByType || carrierInfo.mDownloadTypes.contains(9);
    }
}
