// Stand-in for Guava's Callables: only the members the app calls.
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;

public final class Callables {

    private Callables() {}

    public static <T> Callable<T> returning(T value) {
        return () -> value;
    }
}
