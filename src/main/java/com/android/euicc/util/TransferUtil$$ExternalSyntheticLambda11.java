package com.android.euicc.util;

import java.util.function.Predicate;

/**
 * The transfer predicates under the numbering of their Kotlin callers. Each type runs the test of
 * TransferUtil$$ExternalSyntheticLambda10 that it stands for: 0 keeps the transfer data of the
 * operand ICCID, 1 keeps carrier ids that a lock carrier identifier of the operand has as its
 * carrier id, 6 keeps strings that the operand pattern matches, and 7 keeps carrier ids that a lock
 * carrier identifier of the operand lists among its carrier ids.
 */
public final class TransferUtil$$ExternalSyntheticLambda11 implements Predicate {
    private final TransferUtil$$ExternalSyntheticLambda10 test;

    public TransferUtil$$ExternalSyntheticLambda11(Object operand, int type) {
        int lambda10Type;
        switch (type) {
            case 0:
                lambda10Type = 2;
                break;
            case 1:
                lambda10Type = 0;
                break;
            case 6:
                lambda10Type = 8;
                break;
            case 7:
                lambda10Type = 10;
                break;
            default:
                throw new IllegalArgumentException("No transfer predicate of type " + type);
        }
        this.test = new TransferUtil$$ExternalSyntheticLambda10(operand, lambda10Type);
    }

    @Override
    public final boolean test(Object obj) {
        return test.test(obj);
    }
}
