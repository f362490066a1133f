/*
 * Packs six int tests into one IntPredicate. The switching_field passed to the constructor picks
 * which test runs, and each test compares its argument with one fixed constant. The and, negate
 * and or methods ignore switching_field and hand off to the IntPredicate$_CC defaults, so the
 * predicates they build call back into test on this same object.
 */
package com.android.euicc.telephony;

import j$.util.function.IntPredicate$_CC;

import java.util.function.IntPredicate;

public final /* synthetic */ class UiccSlotsManager$$ExternalSyntheticLambda14 implements IntPredicate {
    /**
     * Picks the branch of test. Values 0 to 4 each have their own case, and any other value,
     * negative ones included, takes the default branch.
     */
    private final /* synthetic */ int switching_field;

    public /* synthetic */ UiccSlotsManager$$ExternalSyntheticLambda14(int i) {
        this.switching_field = i;
    }

    public final /* synthetic */ IntPredicate and(IntPredicate other) {
        // Every case returns the same IntPredicate$_CC combination, so switching_field has no
        // effect on and, negate or or.
        switch (this.switching_field) {
            case 0:
                return IntPredicate$_CC.$default$and(this, other);
            default:
                return IntPredicate$_CC.$default$and(this, other);
        }
    }

    public final /* synthetic */ IntPredicate negate() {
        switch (this.switching_field) {
            case 0:
                return IntPredicate$_CC.$default$negate(this);
            default:
                return IntPredicate$_CC.$default$negate(this);
        }
    }

    public final /* synthetic */ IntPredicate or(IntPredicate other) {
        switch (this.switching_field) {
            case 0:
                return IntPredicate$_CC.$default$or(this, other);
            default:
                return IntPredicate$_CC.$default$or(this, other);
        }
    }

    public final /* synthetic */ boolean test(int value) {
        // Cases 1 and 2 give the same test, and so do case 4 and the default. For example,
        // switching_field 3 returns true only for 48, and switching_field 0 returns true only for
        // -1.
        switch (this.switching_field) {
            case 0:
                return value == -1;
            case 1:
                return value == 2;
            case 2:
                return value == 2;
            case 3:
                return value == 48;
            case 4:
                return value == 1;
            default:
                return value == 1;
        }
    }
}
