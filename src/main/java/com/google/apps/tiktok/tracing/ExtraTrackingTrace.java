package com.google.apps.tiktok.tracing;

import com.google.common.base.Preconditions;

import java.util.UUID;

/**
 * Extras must already be frozen when the trace is built, so they cannot change once attached to a
 * span.
 */
abstract class ExtraTrackingTrace<T extends Trace> extends AbstractTrace<T> {
  /** Trace extras associated with this span. */
  private final SpanExtras extras;

  /** Make a root trace. */
  ExtraTrackingTrace(String name, UUID traceId, SpanExtras extras) {
    super(name, traceId);
    // Rejects extras that are not yet frozen with an IllegalArgumentException.
    Preconditions.checkArgument(extras.isFrozen());
    this.extras = extras;
  }

  /** Make a child trace. */
  ExtraTrackingTrace(String name, T parent, SpanExtras extras) {
    super(name, parent);
    Preconditions.checkArgument(extras.isFrozen());
    this.extras = extras;
  }

  /** Make a child trace begun on a thread with the given state. */
  ExtraTrackingTrace(String name, T parent, SpanExtras extras, ThreadState threadState) {
    this(name, parent, extras);
  }

  /** Make a span named spanName under a new root trace named rootName. */
  @SuppressWarnings("unchecked")
  ExtraTrackingTrace(String rootName, UUID traceId, String spanName, SpanExtras extras, ThreadState threadState) {
    this(spanName, (T) NoopTrace.newRootTrace(rootName, traceId, extras), extras);
  }

  @Override
  public <V> SpanExtra<V> getExtra(SpanExtraKey<V> key) {
    // Looks up the extra for the key in this span's frozen extras.
    return SpanExtras.getSpanExtra(
        key, extras, TracingRestricted.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS);
  }

  final SpanExtras getExtras() {
    return extras;
  }
}
