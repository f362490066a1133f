/*
 * Defines the sealed family of deferred contracts and the deserializers that rebuild them from a
 * PersistableBundle. Typed Activity and Task contracts can be erased to variants without a result
 * type, and only the erased forms are restored from storage. Erased dispatches on the TYPE string,
 * while the Task and Activity companions delegate to their erased counterparts. The Activity
 * companion also acts as a launcher that takes an erased activity as its input.
 */
package com.android.onboarding.pending

import android.os.Parcelable
import android.os.PersistableBundle
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.PersistableIntent

/**
 * A contract whose launch has been deferred and which can be persisted or parcelled.
 *
 * [Activity] and [Task] describe pending activities and background tasks producing a result of
 * type [R]; the [Erased] variants carry no result type.
 */
sealed interface PendingContract<out R> : Parcelable, NodeRef, Persistable {
    /** Returns the argument recorded for this contract in onboarding events. */
    fun toEventArgument(): Any?

    /** A pending contract without its result type. */
    interface Erased : Persistable, Parcelable, NodeRef {
        companion object : PersistableDeserializer<Erased> {
            /**
             * Only the exact value "ACTIVITY" selects an activity; a missing or unknown TYPE is
             * handed to PendingTaskContract.
             */
            override fun fromPersistableBundle(bundle: PersistableBundle): Erased =
                when (bundle.getString("com.android.onboarding.pending.TYPE")) {
                    "ACTIVITY" -> ErasedActivity.fromPersistableBundle(bundle)
                    else -> ErasedTask.fromPersistableBundle(bundle)
                }
        }
    }

    interface ErasedTask : Task<Any?>, Erased {
        companion object : PersistableDeserializer<ErasedTask> {
            override fun fromPersistableBundle(bundle: PersistableBundle): ErasedTask =
                PendingTaskContract(bundle)
        }

        fun getTargetUserId(): Int
    }

    interface ErasedActivity : Activity<Any?>, Erased {
        companion object : PersistableDeserializer<ErasedActivity> {
            override fun fromPersistableBundle(bundle: PersistableBundle): ErasedActivity =
                PendingActivityContract(PersistableIntent.fromPersistableBundle(bundle))
        }
    }

    interface Task<R> : PendingContract<R>, BackgroundLaunchableForResult<Unit, R> {
        fun erase(): ErasedTask

        /**
         * Lets code restore a task through PendingContract.Task directly; the result is always the
         * erased form.
         */
        companion object : PersistableDeserializer<ErasedTask> by ErasedTask
    }

    interface Activity<R> : PendingContract<R>, LaunchableActivityForResult<Unit, R> {
        fun erase(): ErasedActivity

        /** Launches any erased pending activity, taking the contract itself as the input. */
        companion object :
            LaunchableActivityForResult<ErasedActivity, Any?>,
            PersistableDeserializer<ErasedActivity> by ErasedActivity {

            /**
             * Each call builds the launcher from args itself. mapInput receives toEventArgument
             * and a lambda that ignores its input and returns Unit, the only input that an erased
             * activity's launcher accepts.
             */
            override fun launcher(args: ErasedActivity): ActivityLauncherForResult<ErasedActivity, Any?> =
                args.launcherForResult(Unit).mapInput(ErasedActivity::toEventArgument) { Unit }
        }
    }
}
