// Stand-in for TikTok tracing's SpanExtras implementation: the shared frozen extras.
package com.google.apps.tiktok.tracing;

import java.util.Collections;
import java.util.HashMap;

public final class SpanExtras$SpanExtrasImpl extends SpanExtras {

  public static final SpanExtras EMPTY_EXTRAS = new SpanExtras$SpanExtrasImpl(false);

  /** Marks a span as not traced. */
  public static final SpanExtras NO_TRACING_EXTRAS = new SpanExtras$SpanExtrasImpl(true);

  private SpanExtras$SpanExtrasImpl(boolean noTracing) {
    super(noTracing
        ? new HashMap<>(Collections.singletonMap(NO_TRACING_KEY$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging, Boolean.TRUE))
        : new HashMap<>(), true);
  }
}
