// Stand-in for Guava's ImmutableSortedMap lambda: orders map entries by key with the given comparator.
package com.google.common.collect;

import java.util.Comparator;
import java.util.Map;

public final class ImmutableSortedMap$$ExternalSyntheticLambda0 implements Comparator<Object> {

    private final Comparator<Object> comparator;

    @SuppressWarnings("unchecked")
    public ImmutableSortedMap$$ExternalSyntheticLambda0(Comparator<?> comparator) {
        this.comparator = (Comparator<Object>) comparator;
    }

    @Override
    public int compare(Object left, Object right) {
        return comparator.compare(((Map.Entry<?, ?>) left).getKey(), ((Map.Entry<?, ?>) right).getKey());
    }
}
