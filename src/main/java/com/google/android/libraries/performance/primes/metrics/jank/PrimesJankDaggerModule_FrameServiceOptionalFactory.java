/*
 * Dagger factory for the Optional<FrameMetricService> supplied by PrimesJankDaggerModule. get()
 * resolves Shutdown and JankConfigurations immediately but passes the frame service provider on
 * unresolved. As a result, the FrameMetricService is created only when the module's shutdown,
 * enabled and SDK checks let it through.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimesJankDaggerModule_FrameServiceOptionalFactory implements Factory<Optional<FrameMetricService>> {
  private final Provider<FrameMetricService> frameMetricServiceProvider;

  private final Provider<Shutdown> shutdownProvider;

  private final Provider<JankConfigurations> jankConfigsProvider;

  public PrimesJankDaggerModule_FrameServiceOptionalFactory(
      Provider<FrameMetricService> frameMetricServiceProvider,
      Provider<Shutdown> shutdownProvider,
      Provider<JankConfigurations> jankConfigsProvider) {
    this.frameMetricServiceProvider = frameMetricServiceProvider;
    this.shutdownProvider = shutdownProvider;
    this.jankConfigsProvider = jankConfigsProvider;
  }

  @Override
  public Optional<FrameMetricService> get() {
    // Shutdown and configurations are requested from their providers on every call, then handed to
    // the static helper.
    return frameServiceOptional(frameMetricServiceProvider, shutdownProvider.get(), jankConfigsProvider.get());
  }

  public static PrimesJankDaggerModule_FrameServiceOptionalFactory create(
      Provider<FrameMetricService> frameMetricServiceProvider,
      Provider<Shutdown> shutdownProvider,
      Provider<JankConfigurations> jankConfigsProvider) {
    return new PrimesJankDaggerModule_FrameServiceOptionalFactory(frameMetricServiceProvider, shutdownProvider, jankConfigsProvider);
  }

  public static Optional<FrameMetricService> frameServiceOptional(
      Provider<FrameMetricService> frameMetricService, Shutdown shutdown,
      JankConfigurations jankConfigs) {
    // When the service is off, the module gives Optional.absent() rather than null, and that value
    // passes this check. Only a null result from the module would throw, with this message.
    return Preconditions.checkNotNull(PrimesJankDaggerModule.frameServiceOptional(frameMetricService, shutdown, jankConfigs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
