// Stand-in for Guava's Supplier: only the members the app calls.
package com.google.common.base;

@FunctionalInterface
public interface Supplier<T> extends java.util.function.Supplier<T> {

    @Override
    T get();
}
