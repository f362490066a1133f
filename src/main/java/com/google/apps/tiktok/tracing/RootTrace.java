package com.google.apps.tiktok.tracing;

import com.google.errorprone.annotations.DoNotMock;

/** A closeable root trace. */
@DoNotMock
public interface RootTrace extends TraceCloseable {}
