package com.google.android.libraries.performance.primes.metrics.jank;

import logs.proto.wireless.performance.mobile.SystemHealthProto$JankMetric;

/** Measures the frame times for a jank measurement. */
interface FrameTimeMeasurement {
  /** Add a frame time measurement. */
  void addFrame(int frameTimeMs, int jankiness);

  /** Get the jank metric result. */
  SystemHealthProto$JankMetric getMetric();

  /** Returns true if all of the required metric data has been recorded. */
  boolean isMetricReadyToBeSent();
}
