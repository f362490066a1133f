// Stand-in for TikTok tracing's MissingRootTrace: the exception shared by spans begun with no trace.
package com.google.apps.tiktok.tracing;

public final class MissingRootTrace {
  public static final ErrorTrace.MissingTraceException DISABLED_EXCEPTION = new ErrorTrace.MissingTraceException();

  private MissingRootTrace() {}
}
