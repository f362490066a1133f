/*
 * Holds per-worker foreground priorities and carries them through two encodings. writeToParcel is
 * read back by CREATOR, and toPersistableBundle is read back by the companion's
 * fromPersistableBundle. Both encodings keep the list order, so getPriority returns the same
 * answer before and after a round trip.
 */
package com.android.onboarding.config.workerforegroundpriority

import android.os.Parcelable
import android.os.PersistableBundle

import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.getPersistableList
import com.android.onboarding.utils.persistable.putPersistableList

import android.os.Parcel

data class WorkerForegroundPriorityConfig(
    val priorities: List<WorkerForegroundPriority>
) : Parcelable, Persistable {

    /** @suppress */
    override fun describeContents(): Int {
        return 0
    }

    /** The priorities go out in list order, and [CREATOR] reads them back in the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(priorities)
    }

    /**
     * Returns the priority of the first entry whose workerId matches, so the earliest entry wins
     * when ids repeat: with [(1,5),(1,9)], getPriority(1) gives 5. Returns null when nothing
     * matches or the list is empty.
     */
    fun getPriority(workerId: Int): Int? {
        return priorities.firstOrNull { it.workerId == workerId }?.priority
    }

    /**
     * Transform this object into a [PersistableBundle].
     */
    override fun toPersistableBundle(): PersistableBundle {
        return PersistableBundle().apply {
            // KEY_PRIORITIES is the same key fromPersistableBundle reads, so the two must stay in
            // step.
            putPersistableList(KEY_PRIORITIES, priorities)
        }
    }

    companion object : PersistableDeserializer<WorkerForegroundPriorityConfig> {
        const val KEY_PRIORITIES = "priorities"

        @JvmField
        val CREATOR: Parcelable.Creator<WorkerForegroundPriorityConfig> =
            object : Parcelable.Creator<WorkerForegroundPriorityConfig> {
                override fun createFromParcel(parcel: Parcel): WorkerForegroundPriorityConfig =
                    WorkerForegroundPriorityConfig(
                        parcel.createTypedArrayList(WorkerForegroundPriority.CREATOR) ?: emptyList()
                    )

                override fun newArray(size: Int): Array<WorkerForegroundPriorityConfig?> =
                    arrayOfNulls(size)
            }

        /**
         * Transform a [PersistableBundle] into an object.
         */
        override fun fromPersistableBundle(persistableBundle: PersistableBundle):
                WorkerForegroundPriorityConfig {
            // A bundle without the key yields an empty list, and null elements are dropped, so
            // priorities never holds nulls.
            return WorkerForegroundPriorityConfig(
                priorities = persistableBundle.getPersistableList(
                    KEY_PRIORITIES,
                    WorkerForegroundPriority
                )?.filterNotNull() ?: emptyList()
            )
        }
    }
}
