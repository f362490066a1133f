package com.google.apps.tiktok.tracing

import com.google.common.util.concurrent.AsyncCallable
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.`ExecutionSequencer$2`
import java.util.Random

/** Provides methods for adding trace data to callbacks. */
class TracePropagation {
  companion object {
    @JvmField
    val NO_OP = 0

    init {
      // Called only for its side effect; the result is discarded.
      Random().nextInt()
    }

    @JvmStatic
    fun propagateAsyncCallable(callable: AsyncCallable<*>): AsyncCallable<*> {
      // The trace is captured when the callable is wrapped, not when it later runs.
      val trace = FrameworkTracer.getOrCreateDebug()
      return `ExecutionSequencer$2`(trace, callable, 1)
    }

    /** Like propagateAsyncCallable, keeping the callable's result type. */
    @JvmStatic
    fun <T> propagate(callable: AsyncCallable<T>): AsyncCallable<T> {
      val trace = FrameworkTracer.getOrCreateDebug()
      return `ExecutionSequencer$2`(trace, callable, 1)
    }

    /** Like propagateAsyncFunction, keeping the function's input and result types. */
    @JvmStatic
    fun <I, O> propagate(function: AsyncFunction<I, O>): AsyncFunction<I, O> {
      val trace = FrameworkTracer.getOrCreateDebug()
      return AsyncFunction { input ->
        val state = Tracer.CURRENT.get()
        val previous = Tracer.set(state, trace)
        try {
          function.apply(input)
        } finally {
          Tracer.set(state, previous)
        }
      }
    }

    @JvmStatic
    fun propagateAsyncFunction(function: AsyncFunction<*, *>): AsyncFunction<*, *> {
      // As with callables, the trace is taken at wrap time and handed to the wrapper.
      val trace = FrameworkTracer.getOrCreateDebug()
      return TracePropagatingAsyncFunction(trace, function)
    }
  }
}
