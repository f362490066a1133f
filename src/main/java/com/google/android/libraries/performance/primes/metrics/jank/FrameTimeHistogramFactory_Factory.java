/*
 * Dagger factory that returns a new FrameTimeHistogramFactory on every get(), while the factory
 * object itself is a single instance created lazily through InstanceHolder.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import dagger.internal.Factory;

public final class FrameTimeHistogramFactory_Factory implements Factory<FrameTimeHistogramFactory> {
  @Override
  public FrameTimeHistogramFactory get() {
    // Nothing is cached here, so two calls give two distinct FrameTimeHistogramFactory objects.
    return newInstance();
  }

  public static FrameTimeHistogramFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrameTimeHistogramFactory newInstance() {
    return new FrameTimeHistogramFactory();
  }

  private static final class InstanceHolder {
    private static final FrameTimeHistogramFactory_Factory INSTANCE =
        new FrameTimeHistogramFactory_Factory();
  }
}
