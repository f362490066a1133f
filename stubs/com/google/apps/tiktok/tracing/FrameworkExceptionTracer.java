// Stand-in for TikTok's FrameworkExceptionTracer: finds the trace that an uncaught exception was
// raised under. Nothing in this app records exceptions against traces, so no exception has one.
package com.google.apps.tiktok.tracing;

import com.airbnb.lottie.network.NetworkFetcher;

public final class FrameworkExceptionTracer {
  private FrameworkExceptionTracer() {}

  /** The traced form of the exception (its trace info), or null when it was raised under none. */
  public static NetworkFetcher getTracedException$ar$class_merging$ar$class_merging$ar$class_merging(
      Throwable throwable) {
    return null;
  }
}
