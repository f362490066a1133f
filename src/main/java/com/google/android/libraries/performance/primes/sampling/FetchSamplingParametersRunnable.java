/*
 * Loads the sampler's config and then picks its sampling strategy. It calls
 * sampler.fetchConfig$ar$class_merging with the lazy and the flag reader, either directly when the
 * user is unlocked or deferred through DirectBootUtils.runWhenUnlocked with the executor. Only
 * when sampler.enabled is true does it set sampler.samplingStrategy through factory. The
 * parameters come from provider when it exists, from fixed defaults when provider is null, and
 * from fallback parameters when provider.get or factory.create throws.
 */
package com.google.android.libraries.performance.primes.sampling;

import android.content.Context;

import androidx.work.OperationKt$$ExternalSyntheticLambda1;

import com.google.android.libraries.directboot.DirectBootUtils;
import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.phenotype.client.lockdown.FlagExemptionsReader;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.protobuf.GeneratedMessageLite$Builder;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import logs.proto.wireless.performance.mobile.SamplingParameters;

public final class FetchSamplingParametersRunnable implements Runnable {
    public final Context context;
    public final SamplingStrategy$Factory factory;
    public final Executor executor;
    public final Provider provider;
    public final FlagExemptionsReader reader;
    public final Sampler sampler;
    public final Lazy lazy;

    public FetchSamplingParametersRunnable(Sampler sampler, Context context, Lazy lazy, FlagExemptionsReader reader, Executor executor, SamplingStrategy$Factory factory, Provider provider) {
        this.sampler = sampler;
        this.context = context;
        this.lazy = lazy;
        this.reader = reader;
        this.executor = executor;
        this.factory = factory;
        this.provider = provider;
    }

    @Override
    public final void run() {
        Sampler sampler = this.sampler;
        Lazy lazy = this.lazy;
        FlagExemptionsReader reader = this.reader;
        Context context = this.context;
        // In the locked case the strategy step below still runs right away, so it reads
        // sampler.enabled before the deferred fetch has taken place.
        if (DirectBootUtils.isUserUnlocked(context)) {
            sampler.fetchConfig$ar$class_merging(lazy, reader);
        } else {
            DirectBootUtils.runWhenUnlocked(context, new OperationKt$$ExternalSyntheticLambda1(sampler, lazy, reader, this.executor, 5));
        }
        if (this.sampler.enabled) {
            SamplingParameters samplingParameters;
            Provider provider = this.provider;
            SamplingStrategy$Factory factory = this.factory;
            // With no provider, the strategy is built from parameters that set only
            // samplingStrategy_ to 2, and 2 is ORed into bitField0_ to mark that field as present.
            if (provider == null) {
                GeneratedMessageLite$Builder createBuilder = SamplingParameters.DEFAULT_INSTANCE.createBuilder();
                // Protobuf lite builders copy their instance before the first write when it is not
                // mutable, so DEFAULT_INSTANCE itself is never changed.
                if (!createBuilder.instance.isMutable()) {
                    createBuilder.copyOnWriteInternal();
                }
                SamplingParameters samplingParameters2 = (SamplingParameters) createBuilder.instance;
                samplingParameters2.samplingStrategy_ = 2;
                samplingParameters2.bitField0_ |= 2;
                this.sampler.samplingStrategy = factory.create((SamplingParameters) createBuilder.build());
                return;
            }
            // Any Throwable from provider.get or factory.create is caught and logged as a warning,
            // and a second fixed set of parameters is used instead.
            try {
                this.sampler.samplingStrategy = factory.create((SamplingParameters) provider.get());
            } catch (Throwable th) {
                ((GoogleLogger$Api) ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning()).withCause(th)).withInjectedLogSite("com/google/android/libraries/performance/primes/sampling/Sampler", "fetchSamplingParameters", 142, "Sampler.java")).log("Couldn't get sampling strategy");
                GeneratedMessageLite$Builder createBuilder2 = SamplingParameters.DEFAULT_INSTANCE.createBuilder();
                if (!createBuilder2.instance.isMutable()) {
                    createBuilder2.copyOnWriteInternal();
                }
                SamplingParameters samplingParameters3 = (SamplingParameters) createBuilder2.instance;
                // The fallback sets the rate oneof to case 2 with value 1 and samplingStrategy_ to
                // 3. SamplingRate.fromSamplingParameters reads case 2 as numerator 1 over 10^3,
                // which is 1 in 1000.
                samplingParameters3.samplingRateCase_ = 2;
                samplingParameters3.samplingRate_ = 1;
                if (!createBuilder2.instance.isMutable()) {
                    createBuilder2.copyOnWriteInternal();
                }
                samplingParameters = (SamplingParameters) createBuilder2.instance;
                samplingParameters.samplingStrategy_ = 3;
                samplingParameters.bitField0_ |= 2;
                this.sampler.samplingStrategy = factory.create((SamplingParameters) createBuilder2.build());
            }
        }
    }
}
