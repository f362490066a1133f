// Stand-in for WorkManager's merged flow class (named as its callers write it): kind 1 combines the
// latest states of the given constraint flows into one state, the first unmet one, else met.
package androidx.work.impl.workers

import androidx.work.impl.constraints.`ConstraintsState$ConstraintsMet`
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class `ConstraintTrackingWorkerKt$awaitConstraintsNotMet$$inlined$filterIsInstance$1`(
    private val flows: Array<out Flow<*>>,
    private val kind: Int,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        require(kind == 1) { "Unknown flow kind $kind" }
        combine(flows.toList()) { states ->
            states.firstOrNull { it != `ConstraintsState$ConstraintsMet`.INSTANCE }
                ?: `ConstraintsState$ConstraintsMet`.INSTANCE
        }.collect(collector)
    }
}
