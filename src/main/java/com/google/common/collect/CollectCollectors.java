/*
 * Builds shared Collector instances once, when the class is initialized, each from four function
 * objects passed to Collector.of. The constructor ints pick the variant of each function object.
 * The two public methods return the stored instances, so every caller shares one Collector.
 */
package com.google.common.collect;

import com.android.euicc.service.EuiccServiceImpl$$ExternalSyntheticLambda1;
import com.google.android.gms.clearcut.internal.batcher.DropLargestEventBatchReductionAlgorithm$$ExternalSyntheticLambda0;

import j$.util.stream.Collector;

public final class CollectCollectors {

    /**
     * Its combiner uses selector 0, the bulk addAll merge.
     */
    public static final Collector TO_IMMUTABLE_LIST = Collector.of(new EuiccServiceImpl$$ExternalSyntheticLambda1(9), new CollectCollectors$$ExternalSyntheticLambda24(1), new CollectCollectors$$ExternalSyntheticLambda21(0), new DropLargestEventBatchReductionAlgorithm$$ExternalSyntheticLambda0(10));

    public static final Collector TO_IMMUTABLE_SET;

    static {
        // Its combiner uses selector 2, which merges builders through combine.
        TO_IMMUTABLE_SET = Collector.of(new EuiccServiceImpl$$ExternalSyntheticLambda1(10), new CollectCollectors$$ExternalSyntheticLambda24(0), new CollectCollectors$$ExternalSyntheticLambda21(2), new DropLargestEventBatchReductionAlgorithm$$ExternalSyntheticLambda0(11));
        // Its combiner uses selector 1, which adds Range elements one by one.
        Collector.of(new EuiccServiceImpl$$ExternalSyntheticLambda1(11), new CollectCollectors$$ExternalSyntheticLambda24(2), new CollectCollectors$$ExternalSyntheticLambda21(1), new DropLargestEventBatchReductionAlgorithm$$ExternalSyntheticLambda0(9));
    }

    /**
     * The unchecked cast changes only the static type; the same instance is returned on every
     * call.
     */
    @SuppressWarnings("unchecked")
    public static <E> Collector<E, ?, ImmutableList<E>> toImmutableList() {
        return TO_IMMUTABLE_LIST;
    }

    @SuppressWarnings("unchecked")
    public static <E> Collector<E, ?, ImmutableSet<E>> toImmutableSet() {
        return TO_IMMUTABLE_SET;
    }
}
