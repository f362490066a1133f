// Stand-in for TikTok tracing's SkipTrace: the marker a thread holds as its trace while tracing is skipped.
package com.google.apps.tiktok.tracing;

public final class SkipTrace {
  public static final SkipTrace INSTANCE = new SkipTrace();

  private SkipTrace() {}
}
