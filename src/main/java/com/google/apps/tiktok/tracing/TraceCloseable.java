package com.google.apps.tiktok.tracing;

import com.google.errorprone.annotations.DoNotMock;

import java.io.Closeable;

/** A closeable that does not throw checked exceptions. */
@DoNotMock
public interface TraceCloseable extends Closeable {
  /**
   * Narrows Closeable.close so callers need not handle IOException.
   */
  @Override
  void close();
}
