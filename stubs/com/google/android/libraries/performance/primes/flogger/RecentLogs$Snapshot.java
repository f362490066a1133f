// Stand-in for Primes' RecentLogs.Snapshot: the recent debug logs attached to a metric, frozen at the
// time the metric is recorded.
package com.google.android.libraries.performance.primes.flogger;

import logs.proto.wireless.performance.mobile.SystemHealthProto$DebugLogs;

public final class RecentLogs$Snapshot {
  public final SystemHealthProto$DebugLogs debugLogs;

  public RecentLogs$Snapshot(SystemHealthProto$DebugLogs debugLogs) {
    this.debugLogs = debugLogs;
  }
}
