package com.google.apps.tiktok.tracing;

/** A trace that carries an exception. */
interface ErrorTrace extends Trace {

  /** Exception used when a trace is missing. */
  final class MissingTraceException extends Exception {}

  /**
   * Returns the exception this trace carries.
   */
  Exception getException();
}
