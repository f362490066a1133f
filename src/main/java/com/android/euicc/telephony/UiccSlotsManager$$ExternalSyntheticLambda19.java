package com.android.euicc.telephony;

import java.util.function.Predicate;

/**
 * Slot and carrier predicates under the numbering of their Kotlin callers. Kind 7 keeps the
 * transfer data of the operand carrier id, the test of UiccSlotsManager$$ExternalSyntheticLambda21
 * kind 6.
 */
public final class UiccSlotsManager$$ExternalSyntheticLambda19 implements Predicate {
    private final UiccSlotsManager$$ExternalSyntheticLambda21 test;

    public UiccSlotsManager$$ExternalSyntheticLambda19(int operand, int kind) {
        if (kind != 7) {
            throw new IllegalArgumentException("No predicate of kind " + kind);
        }
        this.test = new UiccSlotsManager$$ExternalSyntheticLambda21(operand, 6);
    }

    @Override
    public final boolean test(Object obj) {
        return test.test(obj);
    }
}
