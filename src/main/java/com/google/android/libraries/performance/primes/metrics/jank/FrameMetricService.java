package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.errorprone.annotations.DoNotMock;

import javax.annotation.Nullable;

import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;

/** Monitors frame rendering times. */
@DoNotMock
public abstract class FrameMetricService {

  /**
   * Package-private constructor, so only classes in this package can subclass.
   */
  FrameMetricService() {}

  /** Cancels a jank measurement for the given event. */
  public abstract void cancelMeasurement(String eventName);

  /** Starts timing frames for a jank measurement. */
  public abstract void startMeasurement(String eventName);

  /** Stops timing frames for a jank measurement. */
  public abstract void stopMeasurement(String eventName, boolean foregroundable);

  /** Stops timing frames for a jank measurement. */
  public abstract void stopMeasurement(
      String eventName,
      boolean foregroundable,
      @Nullable ExtensionMetric$MetricExtension extension);
}
