/*
 * Returns a new FrameTimeHistogram for every measurement request and ignores the event name it is
 * given.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import javax.inject.Inject;

final class FrameTimeHistogramFactory implements FrameTimeMeasurementFactory {

  @Inject
  FrameTimeHistogramFactory() {}

  @Override
  public FrameTimeMeasurement newMeasurement(String eventName) {
    return new FrameTimeHistogram();
  }
}
