// Stand-in for TikTok tracing's TraceErrorListener: told when work runs with no trace.
package com.google.apps.tiktok.tracing;

public interface TraceErrorListener {
  void onMissingTrace$ar$ds();
}
