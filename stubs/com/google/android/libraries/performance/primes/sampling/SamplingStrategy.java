// Stand-in for Primes' SamplingStrategy: decides per metric whether it is recorded.
package com.google.android.libraries.performance.primes.sampling;

import com.google.protobuf.GeneratedMessageLite$Builder;
import java.util.Random;
import logs.proto.wireless.performance.mobile.SamplingParameters;

/**
 * The rate comes from the metric (per mille) when it gives one, else from the strategy's
 * parameters. The result carries the strategy and the rate as a per-mille integer; a rate of -1
 * means "not recorded".
 */
public final class SamplingStrategy {
  private final Random random;
  private final SamplingParameters parameters;
  private final SamplingRate rate;

  SamplingStrategy(Random random, SamplingParameters parameters) {
    this.random = random;
    this.parameters = parameters;
    this.rate = parameters.samplingRateCase_ == 0 ? SamplingRate.MAX : SamplingRate.fromSamplingParameters(parameters);
  }

  public SamplingParameters getSamplingParametersIfShouldRecord(Long sampleRatePermille) {
    SamplingRate effective = sampleRatePermille != null
        ? new SamplingRate((int) Math.max(-1, Math.min(1000, sampleRatePermille)), 3)
        : rate;
    boolean record = !effective.isSamplingOff() && effective.flip(random);
    int permille = record ? (int) ((long) effective.numerator * 1000 / effective.denominator()) : -1;
    return build(parameters.samplingStrategy_, permille);
  }

  public SamplingParameters getSamplingOffParameters() {
    return build(2, 1000);
  }

  private static SamplingParameters build(int strategy, int permille) {
    GeneratedMessageLite$Builder builder = SamplingParameters.DEFAULT_INSTANCE.createBuilder();
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    SamplingParameters result = (SamplingParameters) builder.instance;
    result.samplingStrategy_ = strategy;
    result.bitField0_ |= 2;
    result.samplingRateCase_ = 2;
    result.samplingRate_ = permille;
    return (SamplingParameters) builder.build();
  }
}
