/*
 * Filters CarrierInfo values in streams. With filtering turned on in the constructor, it keeps
 * only carriers whose download-type list includes 9; with filtering off, every carrier passes. The
 * and, negate and or methods hand off to the library's default Predicate helpers.
 */
package com.android.euicc.data;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class CarrierInfoDownloadFilter implements Predicate {
    public final boolean filterByDownloadType;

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

    public CarrierInfoDownloadFilter(boolean filterByDownloadType) {
        this.filterByDownloadType = filterByDownloadType;
    }

    @Override
    public final boolean test(Object obj) {
        // Any argument that is not a CarrierInfo fails here with ClassCastException.
        CarrierInfo info = (CarrierInfo) obj;
        // Without filtering every carrier passes; otherwise it must offer download type 9.
        return !this.filterByDownloadType || info.mDownloadTypes.contains(9);
    }
}
