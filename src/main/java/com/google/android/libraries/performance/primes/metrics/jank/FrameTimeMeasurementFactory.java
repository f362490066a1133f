package com.google.android.libraries.performance.primes.metrics.jank;

/** Factory for creating FrameTimeMeasurement instances. */
interface FrameTimeMeasurementFactory {
  /**
   * Called with the activity name so each measurement is tied to the screen it was taken on.
   */
  FrameTimeMeasurement newMeasurement(String activityName);
}
