/*
 * An IntPredicate that holds for exactly one SIM state, fixed at construction. SimStateWaiter
 * builds one around the slot's current state and runs it over its target states to see whether any
 * of them match. The and, negate and or defaults hand off to the desugared library helpers.
 */
package com.android.euicc.service;

import j$.util.function.IntPredicate$_CC;

import java.util.function.IntPredicate;

/** Matches a SIM state equal to the given one. */
public final class EuiccServiceImpl$SimStateWaiter$$ExternalSyntheticLambda0 implements IntPredicate {
    public final int simState;

    public EuiccServiceImpl$SimStateWaiter$$ExternalSyntheticLambda0(int simState) {
        this.simState = simState;
    }

    public final IntPredicate and(IntPredicate predicate) {
        return IntPredicate$_CC.$default$and(this, predicate);
    }

    public final IntPredicate negate() {
        return IntPredicate$_CC.$default$negate(this);
    }

    public final IntPredicate or(IntPredicate predicate) {
        return IntPredicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(int state) {
        return state == this.simState;
    }
}
