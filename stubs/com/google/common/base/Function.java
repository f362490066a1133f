// Stand-in for Guava's Function: only the members the app calls.
package com.google.common.base;

@FunctionalInterface
public interface Function<F, T> extends java.util.function.Function<F, T> {

    @Override
    T apply(F input);
}
