/*
 * Turns a deferred activity launch into an object that can be parcelled and persisted, keeping all
 * of its state in the extras of one wrapped PersistableIntent. The node name, the component, the
 * creator id, the launch id and a nested extras bundle are read back from those extras on each
 * access. The launcher logs a launch event when the intent is prepared, and builds the outgoing
 * intent from a copy that gains a source id and loses the outgoing result id. Resolved gives a
 * typed view by forwarding everything to the raw contract. Persisting adds a TYPE marker that
 * PendingContract.Erased reads to choose this class.
 */
package com.android.onboarding.pending

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.os.PersistableBundle
import android.os.Process
import com.android.onboarding.contracts.annotations.InternalOnboardingApi
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.nodes.OnboardingEvent
import com.android.onboarding.nodes.OnboardingGraphLog
import com.android.onboarding.nodes.activityNodeId
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableIntent
import java.time.Instant

/**
 * An erased pending activity contract backed by a [PersistableIntent].
 *
 * The extras of the wrapped [intent] carry the onboarding metadata of the contract, such as the
 * node name, the component, the creator node id and the launch id.
 */
@InternalOnboardingApi
class PendingActivityContract
    internal constructor(val intent: PersistableIntent) :
    PendingContract.ErasedActivity, Parcelable, Persistable {

    // Wraps a plain Intent so that both constructors end up with the same PersistableIntent
    // storage.
    internal constructor(intent: Intent) : this(PersistableIntent(intent))

    /** The id of the node that created this pending contract, or -1 if unknown. */
    val creatorNodeId: Long
        get() = intent.extras.getLong("com.android.onboarding.pending.CREATOR_ID", -1L)

    /** The component of the node this contract launches. */
    override val nodeComponent: String
        get() = checkNotNull(intent.extras.getString("com.android.onboarding.pending.COMPONENT"))

    // Like nodeComponent, this throws IllegalStateException when the extra is missing, so a
    // contract must be built with both values present.
    override val nodeName: String
        get() = checkNotNull(intent.extras.getString("com.android.onboarding.pending.NODE"))

    /** Additional state of the pending activity, such as the outgoing result id. */
    val extras: PersistableBundle?
        get() = intent.extras.getPersistableBundle("com.android.onboarding.pending.activity.EXTRAS")

    /** A typed view of a [PendingActivityContract] that delegates to the raw contract. */
    class Resolved(val raw: PendingActivityContract) :
        PendingContract.Activity<Any?>, Parcelable, NodeRef by raw {

        override fun erase(): PendingContract.ErasedActivity {
            // Builds a new PendingActivityContract from raw.intent.toIntent() instead of returning
            // raw itself.
            return PendingActivityContract(raw.intent.toIntent())
        }

        override fun launcher(args: Unit): ActivityLauncherForResult<Unit, Any?> {
            // Reuses the raw launcher's log tag and node reference and forwards preparation and
            // intent building, so the logging and the extras handling are exactly those of the raw
            // contract.
            val rawLauncher = raw.launcher(Unit)

            return object : ActivityLauncherForResult<Unit, Any?>(rawLauncher.logTag), NodeRef by rawLauncher {
                override fun onPrepareIntent(isForResult: Boolean, nodeId: Long, sourceNodeId: Long) {
                    rawLauncher.onPrepareIntent(isForResult, nodeId, sourceNodeId)
                }

                // The event argument is the Unit input itself.
                override fun provideEventArgument(input: Unit): Any? = input

                override fun provideIntent(context: Context, input: Unit): Intent =
                    rawLauncher.provideIntent(context, input)
            }
        }

        override fun toPersistableBundle(): PersistableBundle = raw.toPersistableBundle()

        override fun describeContents(): Int = raw.describeContents()

        override fun writeToParcel(dest: Parcel, flags: Int) = raw.writeToParcel(dest, flags)

        override fun equals(other: Any?): Boolean = raw == other

        override fun hashCode(): Int = raw.hashCode()

        override fun toString(): String = raw.toString()

        override fun toEventArgument(): Any? = raw.toEventArgument()

        companion object CREATOR : Parcelable.Creator<Resolved> {
            // Reads a plain contract, matching writeToParcel, which writes only the raw contract's
            // intent.
            override fun createFromParcel(parcel: Parcel): Resolved =
                Resolved(PendingActivityContract.createFromParcel(parcel))

            override fun newArray(size: Int): Array<Resolved?> = arrayOfNulls(size)
        }
    }

    override fun erase(): PendingContract.ErasedActivity = this

    override fun toPersistableBundle(): PersistableBundle {
        val bundle = intent.toPersistableBundle()
        // Erased.fromPersistableBundle switches on this marker, and any other value or a missing
        // one is read as a task, so removing it would break restoring.
        bundle.putString("com.android.onboarding.pending.TYPE", "ACTIVITY")
        return bundle
    }

    override fun launcher(args: Unit): ActivityLauncherForResult<Unit, Any?> {
        return object : ActivityLauncherForResult<Unit, Any?>("PendingActivityApiContract"),
            NodeRef by this@PendingActivityContract {

            /**
             * Stored inside the nested EXTRAS bundle, and it reads -1 whether that bundle or the
             * key is missing.
             */
            override var forResultOutGoingId: Long
                get() = this@PendingActivityContract.extras
                    ?.getLong("com.android.onboarding.pending.OUTGOING_RESULT_ID", -1L) ?: -1L
                set(value) {
                    // When no EXTRAS bundle exists, a new one is created; the bundle is always put
                    // back. For example, setting 42 on a fresh contract stores EXTRAS =
                    // {OUTGOING_RESULT_ID=42}.
                    val bundle = this@PendingActivityContract.extras ?: PersistableBundle()
                    bundle.putLong("com.android.onboarding.pending.OUTGOING_RESULT_ID", value)
                    this@PendingActivityContract.intent.extras.putPersistableBundle(
                        "com.android.onboarding.pending.activity.EXTRAS", bundle)
                }

            override fun onPrepareIntent(isForResult: Boolean, nodeId: Long, sourceNodeId: Long) {
                val contract = this@PendingActivityContract
                // Reads -1 when the contract was built without a launch id.
                val launchId = contract.intent.extras.getLong("com.android.onboarding.pending.LAUNCH_ID", -1L)
                // The event links the launching node, this contract's node, the new node id, the
                // node that created the contract and the launch id.
                OnboardingGraphLog.log(
                    OnboardingEvent.PendingContractLaunchedForActivity(
                        sourceNodeId,
                        asNodeRef(),
                        nodeId,
                        contract.creatorNodeId,
                        launchId,
                        Instant.now()))
            }

            override fun provideIntent(context: Context, input: Unit): Intent {
                // Works on a copy so the stored contract keeps its outgoing result id.
                val contract = PendingActivityContract(this@PendingActivityContract.intent.toIntent())
                // Records the node id of the activity that is doing the launch.
                contract.intent.extras.putLong("com.android.onboarding.pending.SOURCE_ID", activityNodeId(context))
                // Does nothing when the copy has no EXTRAS bundle.
                contract.extras?.remove("com.android.onboarding.pending.OUTGOING_RESULT_ID")
                return contract.intent.toIntent()
            }
        }
    }

    override fun describeContents(): Int = intent.describeContents()

    override fun writeToParcel(dest: Parcel, flags: Int) = intent.writeToParcel(dest, flags)

    // Equality and hashCode depend only on the wrapped intent.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingActivityContract) return false
        return intent == other.intent
    }

    override fun hashCode(): Int = intent.hashCode()

    // The default target user is derived from the uid with Android's per-user range of 100000; for
    // example, uid 1010123 gives user 10.
    override fun toString(): String =
        "PendingContract.Activity(" +
            "contract=${identity()}," +
            "action=${intent.action}," +
            "package=${intent.`package`}," +
            "targetUserId=${intent.extras.getInt("com.android.onboarding.pending.TARGET_USER_ID", Process.myUid() / 100_000)}" +
            ")"

    // A fixed placeholder is returned, so events never carry the contract's contents.
    override fun toEventArgument(): Any? = "<ERASED>"

    companion object CREATOR : Parcelable.Creator<PendingActivityContract> {
        /**
         * The counterpart of writeToParcel: the parcel holds only the PersistableIntent.
         */
        override fun createFromParcel(parcel: Parcel): PendingActivityContract =
            PendingActivityContract(PersistableIntent.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<PendingActivityContract?> = arrayOfNulls(size)
    }
}
