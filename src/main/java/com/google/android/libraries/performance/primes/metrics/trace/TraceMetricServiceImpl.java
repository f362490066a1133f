/*
 * Builds the trace metric service by calling inferenceCommonLogEvent.create twice with the same
 * executor decorator and lazy. The first call runs at once with provider. The second, with
 * provider2, is deferred into a lambda given to EdgeTreatment.memoize. onApplicationStartup does
 * nothing.
 */
package com.google.android.libraries.performance.primes.metrics.trace;

import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.android.material.shape.EdgeTreatment;
import com.google.common.util.concurrent.MoreExecutors$ScheduledListeningDecorator;
import com.google.mlkit.logging.schema.InferenceCommonLogEvent;

import dagger.Lazy;

import javax.inject.Provider;

public final class TraceMetricServiceImpl extends FocusRingDrawable_IA implements MetricService {
    public TraceMetricServiceImpl(InferenceCommonLogEvent inferenceCommonLogEvent, MoreExecutors$ScheduledListeningDecorator moreExecutors$ScheduledListeningDecorator, Lazy lazy, Provider provider, Provider provider2) {
        inferenceCommonLogEvent.create(moreExecutors$ScheduledListeningDecorator, lazy, provider);
        EdgeTreatment.memoize(() -> inferenceCommonLogEvent.create(moreExecutors$ScheduledListeningDecorator, lazy, provider2));
    }

    @Override
    public final void onApplicationStartup() {
    }
}
