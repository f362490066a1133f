// Stand-in for Guava's AsyncFunction: turns an input into a future of the output.
package com.google.common.util.concurrent;

@FunctionalInterface
public interface AsyncFunction<I, O> {

    ListenableFuture<O> apply(I input) throws Exception;
}
