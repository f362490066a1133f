package com.android.onboarding.tasks

import android.os.PersistableBundle
import com.android.onboarding.nodes.putPersistableList
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer
import java.time.Instant

/**
 * The base of the onboarding task managers: it keeps, per contract, the history of the task runs
 * it started, so that a run of the same contract with the same input can be found again.
 */
abstract class BaseOnboardingTaskManager {

    /** One run: the hash of the contract's input, the token of the task and when it started. */
    data class TaskExecutionHistory(
        val contractInputHash: Int,
        val token: ErasedOnboardingTaskToken,
        val executionTime: Instant,
    ) : Persistable {
        override fun toPersistableBundle(): PersistableBundle = PersistableBundle().apply {
            putInt("contractInputHash", contractInputHash)
            putPersistableBundle("token", token.toPersistableBundle())
            // Epoch milliseconds, as the deserializer reads it back.
            putLong("executionTime", executionTime.toEpochMilli())
        }

        companion object : PersistableDeserializer<TaskExecutionHistory> {
            override fun fromPersistableBundle(data: PersistableBundle): TaskExecutionHistory =
                com.android.onboarding.contracts.annotations.InterruptReason
                    .TASK_EXECUTION_HISTORY_DESERIALIZER.fromPersistableBundle(data)
        }
    }

    /** The runs of one contract, stored as one list. */
    data class PersistableTaskExecutionHistories(val histories: List<TaskExecutionHistory>) : Persistable {
        override fun toPersistableBundle(): PersistableBundle = PersistableBundle().apply {
            putPersistableList("TaskExecutionHistoryList", histories)
        }
    }
}
