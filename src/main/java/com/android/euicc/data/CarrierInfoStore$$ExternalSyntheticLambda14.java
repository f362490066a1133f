package com.android.euicc.data;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/** Keeps a carrier unless it is hidden from the carrier list and hidden carriers are not wanted. */
public final class CarrierInfoStore$$ExternalSyntheticLambda14 implements Predicate {

    private final boolean includeHidden;

    public CarrierInfoStore$$ExternalSyntheticLambda14(boolean includeHidden) {
        this.includeHidden = includeHidden;
    }

    public final Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object o) {
        return includeHidden || !((CarrierInfo) o).hideFromCarrierList;
    }
}
