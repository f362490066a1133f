package com.google.apps.tiktok.tracing;

/** A trace that carries an exception. */
public interface ErrorTrace extends Trace {

  /** Exception used when a trace is missing. */
  final class MissingTraceException extends Exception {}

  /**
   * Returns the exception this trace carries.
   */
  Exception getException();

  /** Starts a span under this one on the current thread; logImmediately reports it at once. */
  Trace createChildTrace(String name, SpanExtras extras, boolean logImmediately);
}
