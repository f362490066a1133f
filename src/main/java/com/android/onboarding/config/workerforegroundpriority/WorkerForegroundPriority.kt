/*
 * Holds a worker id and its foreground priority as two ints that can be sent through a Parcel or
 * saved as a PersistableBundle. The parcel path and the bundle path each read back exactly what
 * the other half writes. writeToParcel and CREATOR must keep the same field order, and
 * toPersistableBundle and fromPersistableBundle must use the same key constants.
 */
package com.android.onboarding.config.workerforegroundpriority

import android.os.Parcel
import android.os.Parcelable
import android.os.PersistableBundle
import com.android.onboarding.tasks.getIntOrThrow
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer

/**
 * Worker foreground priority configuration data class.
 *
 * @param workerId the targeting id of the worker object
 * @param priority the foreground priority for the worker
 */
public data class WorkerForegroundPriority internal constructor(
    val workerId : Int,
    val priority : Int
) : Parcelable, Persistable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads workerId first and then priority, so swapping these writes would
        // silently swap the two values.
        parcel.writeInt(workerId)
        parcel.writeInt(priority)
    }

    override fun toPersistableBundle(): PersistableBundle {
        val bundle = PersistableBundle()
        bundle.putInt(KEY_WORKER_ID, workerId)
        bundle.putInt(KEY_PRIORITY, priority)
        return bundle
    }

    public companion object : PersistableDeserializer<WorkerForegroundPriority?> {
        // Keys used in serialization/deserialization of class
        public const val KEY_WORKER_ID = "workerId"
        /**
         * fromPersistableBundle looks values up by these exact strings, so renaming one breaks
         * reading bundles saved before.
         */
        public const val KEY_PRIORITY = "priority"

        @JvmField
        public val CREATOR : Parcelable.Creator<WorkerForegroundPriority> =
            object : Parcelable.Creator<WorkerForegroundPriority> {
                override fun createFromParcel(parcel: Parcel): WorkerForegroundPriority {
                    return WorkerForegroundPriority(workerId = parcel.readInt(), priority = parcel.readInt())
                }

                override fun newArray(size: Int): Array<WorkerForegroundPriority?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Missing keys are handled by getIntOrThrow.
         */
        override fun fromPersistableBundle(bundle: PersistableBundle): WorkerForegroundPriority {
            return WorkerForegroundPriority(
                workerId = bundle.getIntOrThrow(KEY_WORKER_ID),
                priority = bundle.getIntOrThrow(KEY_PRIORITY)
            )
        }
    }
}
