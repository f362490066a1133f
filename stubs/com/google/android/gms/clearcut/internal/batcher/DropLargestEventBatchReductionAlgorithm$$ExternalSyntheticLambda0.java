// Stand-in for Play services' DropLargestEventBatchReductionAlgorithm$$ExternalSyntheticLambda0: only the members the app calls.
package com.google.android.gms.clearcut.internal.batcher;

public class DropLargestEventBatchReductionAlgorithm$$ExternalSyntheticLambda0 implements java.util.function.Function {
    private int switchingField;

    public DropLargestEventBatchReductionAlgorithm$$ExternalSyntheticLambda0(int switchingField) { this.switchingField = switchingField; }

    /** 10 and 11 finish Guava's list and set collectors (CollectCollectors); other cases are not joined yet. */
    @Override
    public Object apply(Object obj) {
        switch (switchingField) {
            case 10:
                return ((com.google.common.collect.ImmutableSet$Builder) obj).build_2();
            case 11:
                return ((com.google.common.collect.ImmutableSet$Builder) obj).build();
            default:
                throw new IllegalStateException("DropLargestEventBatchReductionAlgorithm lambda " + switchingField + " is not joined");
        }
    }
    protected DropLargestEventBatchReductionAlgorithm$$ExternalSyntheticLambda0() { }
}
