package com.android.onboarding.config.workerforegroundpriority

import android.os.Parcelable
import android.os.PersistableBundle

import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.getPersistableList
import com.android.onboarding.utils.persistable.putPersistableList

import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkerForegroundPriorityConfig(
    val priorities: List<WorkerForegroundPriority>
) : Parcelable, Persistable {

    /** @suppress */
    override fun describeContents(): Int {
        return 0
    }

    fun getPriority(workerId: Int): Int? {
        return priorities.firstOrNull { it.workerId == workerId }?.priority
    }

    /**
     * Transform this object into a [PersistableBundle].
     */
    override fun toPersistableBundle(): PersistableBundle {
        return PersistableBundle().apply {
            putPersistableList(KEY_PRIORITIES, priorities)
        }
    }

    companion object : PersistableDeserializer<WorkerForegroundPriorityConfig> {
        const val KEY_PRIORITIES = "priorities"

        /**
         * Transform a [PersistableBundle] into an object.
         */
        override fun fromPersistableBundle(persistableBundle: PersistableBundle):
                WorkerForegroundPriorityConfig {
            return WorkerForegroundPriorityConfig(
                priorities = persistableBundle.getPersistableList(
                    KEY_PRIORITIES,
                    WorkerForegroundPriority
                )?.filterNotNull() ?: emptyList()
            )
        }
    }
}
