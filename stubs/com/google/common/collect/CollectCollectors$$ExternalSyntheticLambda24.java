// Stand-in for Guava's CollectCollectors accumulator lambda: adds one element to the collector's builder.
// 0: a set builder, 1: a list builder, 2: a range-set builder.
package com.google.common.collect;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import java.util.function.BiConsumer;

public final class CollectCollectors$$ExternalSyntheticLambda24 implements BiConsumer {

    private final int switchingField;

    public CollectCollectors$$ExternalSyntheticLambda24(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public void accept(Object builder, Object element) {
        switch (switchingField) {
            case 0:
                ((ImmutableSet$Builder) builder).add$ar$ds$9466a68b_0(element);
                return;
            case 1:
                ((ImmutableSet$Builder) builder).add$ar$ds$4f674a09_0(element);
                return;
            default:
                ((MessagingClientEventExtension) builder).add((Range) element);
        }
    }
}
