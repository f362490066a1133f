// Stand-in for Guava's Functions.ConstantFunction: a function that always gives the same value
// (null when built with no value, as the app builds it).
package com.google.common.base;

public class Functions$ConstantFunction<E> implements Function<Object, E> {

    private final E value;

    public Functions$ConstantFunction() {
        this(null);
    }

    public Functions$ConstantFunction(E value) {
        this.value = value;
    }

    @Override
    public E apply(Object from) {
        return value;
    }
}
