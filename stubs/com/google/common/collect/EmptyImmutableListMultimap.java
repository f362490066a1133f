// Stand-in for Guava's EmptyImmutableListMultimap: the multimap with no entries.
package com.google.common.collect;

public final class EmptyImmutableListMultimap extends ImmutableListMultimap<Object, Object> {

    public static final EmptyImmutableListMultimap INSTANCE = new EmptyImmutableListMultimap();

    private EmptyImmutableListMultimap() {
        super(ImmutableMap.of(), 0, 0);
    }
}
