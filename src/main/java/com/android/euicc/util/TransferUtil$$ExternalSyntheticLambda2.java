package com.android.euicc.util;

import java.util.Collection;
import java.util.function.Predicate;

/**
 * Transfer predicates over a captured collection. Kind 1 keeps the transfer data whose carrier is
 * one of the operand's carrier infos; kind 3 keeps the carrier ids that a lock carrier identifier
 * of the operand has as its carrier id.
 */
public final class TransferUtil$$ExternalSyntheticLambda2 implements Predicate {
    private final Object operand;
    private final int kind;

    public TransferUtil$$ExternalSyntheticLambda2(Object operand, int kind) {
        this.operand = operand;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 1:
                // TransferUtil$$ExternalSyntheticLambda10 kind 9 matches a carrier info to the data.
                return ((Collection) operand).stream().anyMatch(new TransferUtil$$ExternalSyntheticLambda10(obj, 9));
            case 3:
                return new TransferUtil$$ExternalSyntheticLambda10(operand, 0).test(obj);
            default:
                throw new IllegalStateException("No predicate of kind " + kind);
        }
    }
}
