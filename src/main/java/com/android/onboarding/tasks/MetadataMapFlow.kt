package com.android.onboarding.tasks

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.`FlowKt__ErrorsKt$catchImpl$2`
import kotlinx.coroutines.flow.retryWhen

/**
 * Flow over [upstream] whose behaviour is selected by [mode].
 */
class MetadataMapFlow(
    private val upstream: Flow<Any?>,
    private val mode: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // Modes 0 to 2 map each value through the collector with the same mode.
            0, 1, 2 -> upstream.collect(MetadataMapCollector(collector, mode))
            // Re-collects the upstream after a failure while the predicate allows it.
            3 -> upstream.retryWhen { _, _ -> true }.collect(collector)
            // Any mode above 4 uses the null-dropping collector.
            4 -> upstream.collect(`FlowKt__ErrorsKt$catchImpl$2`(Ref.IntRef(), collector, 2))
            else -> upstream.collect(MetadataMapCollector(collector, 5))
        }
    }
}
