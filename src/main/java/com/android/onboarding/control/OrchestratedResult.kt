package com.android.onboarding.control

import android.os.PersistableBundle
import com.android.onboarding.control.chained.ChainedContract
import com.android.onboarding.pending.PendingContract
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer

/**
 * What an orchestrated node hands back: its [Result], or a request that the orchestrator start an
 * activity or a task first (for a result, or instead of this node).
 */
sealed class OrchestratedResult : Persistable {

    /** The node finished with [result]. */
    class Result(val result: Any?) : OrchestratedResult() {
        override fun toPersistableBundle(): PersistableBundle = bundleOf(TYPE_RESULT).apply {
            (result as Persistable?)?.let { putPersistableBundle(KEY_VALUE, it.toPersistableBundle()) }
        }

        override fun equals(other: Any?): Boolean = other is Result && result == other.result

        override fun hashCode(): Int = result.hashCode()

        override fun toString(): String = "Result($result)"
    }

    /** Start [activity] and hand its result back to the node. */
    class StartActivityForResult(val activity: ChainedContract.Activity) : OrchestratedResult() {
        override fun toPersistableBundle(): PersistableBundle = bundleOf(TYPE_START_ACTIVITY_FOR_RESULT).apply {
            putPersistableBundle(KEY_VALUE, activity.toPersistableBundle())
        }

        override fun toString(): String = "StartActivityForResult(activity=$activity)"
    }

    /** Start [task] and hand its result back to the node. */
    class StartTaskForResult(val task: ChainedContract.Task) : OrchestratedResult() {
        override fun toPersistableBundle(): PersistableBundle = bundleOf(TYPE_START_TASK_FOR_RESULT).apply {
            putPersistableBundle(KEY_VALUE, task.toPersistableBundle())
        }

        override fun toString(): String = "StartTaskForResult(task=$task)"
    }

    /** Start [activity] in place of the node, which ends here. */
    class StartActivity(val activity: PendingContract.Activity<*>) : OrchestratedResult() {
        override fun toPersistableBundle(): PersistableBundle = bundleOf(TYPE_START_ACTIVITY).apply {
            putPersistableBundle(KEY_VALUE, activity.erase().toPersistableBundle())
        }

        override fun toString(): String = "StartActivity(activity=$activity)"
    }

    /** Start [task] in place of the node, which ends here, in the task's target user. */
    class StartTask(val task: PendingContract.Task<*>) : OrchestratedResult() {
        override fun toPersistableBundle(): PersistableBundle = bundleOf(TYPE_START_TASK).apply {
            putPersistableBundle(KEY_VALUE, task.erase().toPersistableBundle())
        }

        override fun toString(): String = "StartTask(task=$task)"
    }

    /** Reads an [OrchestratedResult] back; the payload of a [Result] with [resultDeserializer]. */
    class Deserializer(private val resultDeserializer: PersistableDeserializer<*>) :
        PersistableDeserializer<OrchestratedResult> {
        override fun fromPersistableBundle(data: PersistableBundle): OrchestratedResult {
            val value = data.getPersistableBundle(KEY_VALUE)
            return when (val type = data.getString(KEY_TYPE)) {
                TYPE_RESULT -> Result(value?.let { resultDeserializer.fromPersistableBundle(it) })
                TYPE_START_ACTIVITY_FOR_RESULT ->
                    StartActivityForResult(ChainedContract.Activity.fromPersistableBundle(checkNotNull(value)))
                TYPE_START_TASK_FOR_RESULT ->
                    StartTaskForResult(ChainedContract.Task.fromPersistableBundle(checkNotNull(value)))
                TYPE_START_ACTIVITY ->
                    StartActivity(PendingContract.ErasedActivity.fromPersistableBundle(checkNotNull(value)))
                TYPE_START_TASK -> StartTask(PendingContract.ErasedTask.fromPersistableBundle(checkNotNull(value)))
                else -> throw IllegalArgumentException("Unknown OrchestratedResult type $type")
            }
        }
    }

    companion object {
        private const val KEY_TYPE = "or.TYPE"
        private const val KEY_VALUE = "or.VALUE"
        private const val TYPE_RESULT = "Result"
        private const val TYPE_START_ACTIVITY_FOR_RESULT = "StartActivityForResult"
        private const val TYPE_START_TASK_FOR_RESULT = "StartTaskForResult"
        private const val TYPE_START_ACTIVITY = "StartActivity"
        private const val TYPE_START_TASK = "StartTask"

        private fun bundleOf(type: String) = PersistableBundle().apply { putString(KEY_TYPE, type) }

        /** The deserializer of results whose payload [resultDeserializer] reads. */
        @JvmStatic
        fun deserializer(resultDeserializer: PersistableDeserializer<*>): Deserializer =
            Deserializer(resultDeserializer)
    }
}
