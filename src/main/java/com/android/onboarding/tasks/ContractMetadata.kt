/*
 * Holds what a node's contract declares about itself as one flat record and round-trips it through
 * a PersistableBundle: toPersistableBundle writes each field under a fixed key and the companion
 * rebuilds the record from those same keys. The node annotation is the one required entry. The
 * three optional annotations are written only when set, so their absence reads back as null. Both
 * sides must use the same key strings, since a key that one side renames reads back on the other
 * as its default.
 */
package com.android.onboarding.tasks

import android.os.PersistableBundle
import com.android.onboarding.contracts.annotations.POnboardingNode
import com.android.onboarding.control.annotations.HasTaskAlternativeRef
import com.android.onboarding.tasks.precalculation.annotations.PPrecalculation
import com.android.onboarding.tasks.precalculation.annotations.PUsesPrecalculatedResult
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer

/**
 * What a node's contract declares about itself, as a metadata provider reports it: whether it is
 * a task or an activity, its [onboardingNode] annotation and the annotations that say how it uses
 * precalculated results and which task can stand in for it.
 */
data class ContractMetadata(
    val isTask: Boolean = false,
    val isActivity: Boolean = false,
    val onboardingNode: POnboardingNode,
    val workerId: Int = -1,
    val usesPrecalculatedResult: PUsesPrecalculatedResult? = null,
    val precalculation: PPrecalculation? = null,
    val hasTaskAlternative: Persistable? = null,
    val isCrossProcessSynchronous: Boolean = false,
) : Persistable {

    /**
     * The booleans and the worker id are always written, so a bundle made here restores them
     * exactly rather than falling back to defaults.
     */
    override fun toPersistableBundle(): PersistableBundle = PersistableBundle().apply {
        putBoolean("IS_TASK", isTask)
        putBoolean("IS_ACTIVITY", isActivity)
        putPersistableBundle("ONBOARDING_NODE", onboardingNode.toPersistableBundle())
        putInt("WORKER_ID", workerId)
        // A null annotation gets no key at all, so the deserializer's getPersistableBundle returns
        // null and the field comes back as null.
        usesPrecalculatedResult?.let {
            putPersistableBundle("USES_PRECALCULATION_RESULT", it.toPersistableBundle())
        }
        precalculation?.let { putPersistableBundle("PRECALCULATION", it.toPersistableBundle()) }
        hasTaskAlternative?.let { putPersistableBundle("HAS_TASK_ALTERNATIVE", it.toPersistableBundle()) }
        putBoolean("IS_CROSS_PROCESS_SYNCHRONOUS", isCrossProcessSynchronous)
    }

    companion object : PersistableDeserializer<ContractMetadata> {
        /**
         * A bundle without ONBOARDING_NODE fails requireNotNull with IllegalArgumentException. An
         * absent boolean reads false and an absent WORKER_ID reads -1, the same as the constructor
         * defaults. HAS_TASK_ALTERNATIVE is always read back as a HasTaskAlternativeRef, whatever
         * Persistable was written.
         */
        override fun fromPersistableBundle(data: PersistableBundle): ContractMetadata =
            ContractMetadata(
                data.getBoolean("IS_TASK"),
                data.getBoolean("IS_ACTIVITY"),
                POnboardingNode.`Companion$ar$class_merging$19e6c766_0`
                    .fromPersistableBundle(requireNotNull(data.getPersistableBundle("ONBOARDING_NODE")))
                    as POnboardingNode,
                data.getInt("WORKER_ID", -1),
                data.getPersistableBundle("USES_PRECALCULATION_RESULT")
                    ?.let { PUsesPrecalculatedResult.fromPersistableBundle(it) },
                data.getPersistableBundle("PRECALCULATION")?.let { PPrecalculation.fromPersistableBundle(it) },
                data.getPersistableBundle("HAS_TASK_ALTERNATIVE")
                    ?.let { HasTaskAlternativeRef.fromPersistableBundle(it) },
                data.getBoolean("IS_CROSS_PROCESS_SYNCHRONOUS"),
            )
    }
}
