// Stand-in for TikTok tracing's trace-propagating AsyncFunction: applies the function with the
// trace of the wrapping time made current.
package com.google.apps.tiktok.tracing;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TracePropagatingAsyncFunction implements AsyncFunction {
  private final Trace trace;
  private final AsyncFunction function;

  public TracePropagatingAsyncFunction(Trace trace, AsyncFunction function) {
    this.trace = trace;
    this.function = function;
  }

  @Override
  public ListenableFuture apply(Object input) throws Exception {
    ThreadState state = Tracer.CURRENT.get();
    Object previous = Tracer.set(state, trace);
    try {
      return function.apply(input);
    } finally {
      Tracer.set(state, previous);
    }
  }
}
