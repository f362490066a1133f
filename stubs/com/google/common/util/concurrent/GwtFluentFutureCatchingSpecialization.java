// Stand-in for Guava's GwtFluentFutureCatchingSpecialization, base of FluentFuture; holds
// FluentFuture.from under the optimizer's name.
package com.google.common.util.concurrent;

public abstract class GwtFluentFutureCatchingSpecialization<V> extends AbstractFuture<V> {

    GwtFluentFutureCatchingSpecialization() {}

    /** FluentFuture.from: the future itself when it is fluent, else a fluent future that follows it. */
    public static <V> FluentFuture<V> from$ar$class_merging(ListenableFuture<V> future) {
        return FluentFuture.from(future);
    }
}
