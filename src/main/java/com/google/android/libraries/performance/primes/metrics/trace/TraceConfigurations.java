/*
 * Holds trace metric settings: a dynamic sampler object passed to the constructor, an enablement
 * code fixed at 2 and a rate limit fixed at 10 per second. equals, hashCode and toString all
 * combine these three values. The two boolean flags shown by toString are always false, and
 * hashCode folds them in as the constant 1237 twice. isEnabled returns false whatever the
 * enablement code is.
 */
package com.google.android.libraries.performance.primes.metrics.trace;

import _COROUTINE._BOUNDARY;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.android.libraries.performance.primes.metrics.MetricEnablement;

public final class TraceConfigurations implements MetricConfigurations {
    private final Object dynamicSampler;

    public TraceConfigurations(Object dynamicSampler) {
        this.dynamicSampler = dynamicSampler;
    }

    public static TraceConfigurations$Builder newBuilder() {
        return new TraceConfigurations$Builder();
    }

    public TraceConfigurations() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TraceConfigurations)) {
            return false;
        }
        TraceConfigurations traceConfigurations = (TraceConfigurations) obj;
        if (this.enablement == 0) {
            throw null;
        }
        // The sampler comparison calls dynamicSampler.equals, so it needs the instance to have
        // been built with a non-null sampler.
        return this.enablement == traceConfigurations.enablement && this.rateLimitPerSecond == traceConfigurations.rateLimitPerSecond && this.dynamicSampler.equals(traceConfigurations.dynamicSampler);
    }

    @Override
    public final void getGeneralConfigurationsMetricExtension$ar$ds() {
    }

    @Override
    public final int getRateLimitPerSecond() {
        return this.rateLimitPerSecond;
    }

    @Override
    public final int hashCode() {
        _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_5$ar$ds(this.enablement);
        // Each value is XORed in and then multiplied by 1000003. For example, enablement 2 gives
        // (2 ^ 1000003) * 1000003 first, then rate limit 10 is XORed into that product.
        return (((this.rateLimitPerSecond ^ ((this.enablement ^ 1000003) * 1000003)) * 1000003 ^ this.dynamicSampler.hashCode()) * 1000003 ^ 1237) * 1000003 ^ 1237;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.dynamicSampler);
        // MetricEnablement.toStringGenerated282cd02a285bcce0 turns the enablement code into text,
        // and the two trailing flags are written as literal false.
        return "TraceConfigurations{enablement=" + MetricEnablement.toStringGenerated282cd02a285bcce0(this.enablement) + ", rateLimitPerSecond=" + this.rateLimitPerSecond + ", dynamicSampler=" + valueOf + ", recordTimerDuration=false, sendEmptyTraces=false}";
    }

    private final int enablement = 2;
    private final int rateLimitPerSecond = 10;
}
