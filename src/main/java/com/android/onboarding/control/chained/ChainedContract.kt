/*
 * Turns chained contracts into persistable bundles. Each concrete variant builds its field bundle
 * with commonBundle. ActivityToTask and TaskToTask then add their extra fields with
 * putCallbackFields. The Activity and Task interfaces wrap that result in toPersistableBundle and
 * add the "cc.TYPE" marker. Reading a bundle back is left to OnboardingConfigDeserializer through
 * companion deserializers. Among the four variants, only ActivityToActivity has a companion of its
 * own, so the others are read back through Activity or Task.
 */
package com.android.onboarding.control.chained

import android.os.PersistableBundle
import com.android.onboarding.config.OnboardingConfigDeserializer
import com.android.onboarding.metadata.OnboardingMetadataStore
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.nodes.UniqueNodeRef
import com.android.onboarding.pending.PendingContract
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.PersistableIntent
import kotlin.time.Duration

/**
 * A pending contract chained to a callback: once [target] has run, its result is handed to the
 * node [callbackRef] through the service that [callbackServiceIntent] binds, for user
 * [callbackUserId]. [session] is carried along unchanged. The bundle keys are those that
 * [OnboardingConfigDeserializer] reads back.
 */
sealed interface ChainedContract : Persistable {
    val session: PersistableBundle
    val callbackRef: UniqueNodeRef
    val callbackServiceIntent: PersistableIntent
    val callbackUserId: Int
    /**
     * Each variant defaults this to the identity of the target's node ref. Two contracts with the
     * same target therefore share a key unless one is passed explicitly.
     */
    val callbackKey: String

    /** The contract's fields as a bundle, without the "cc.TYPE" marker. */
    fun fieldsToPersistableBundle(): PersistableBundle

    /** A chained contract whose target is an activity. */
    sealed interface Activity : ChainedContract {
        val target: PendingContract.ErasedActivity

        /**
         * The type marker is added after the fields, so a bundle carries both levels of type. For
         * example, an ActivityToTask yields "cc.TYPE" = "Activity" and "cc.SUBTYPE" =
         * "ActivityToTask".
         */
        override fun toPersistableBundle(): PersistableBundle =
            fieldsToPersistableBundle().apply { putString("cc.TYPE", "Activity") }

        /**
         * Lets callers write Activity.fromPersistableBundle(data) without knowing which variant
         * the bundle holds.
         */
        companion object : PersistableDeserializer<Activity> {
            override fun fromPersistableBundle(data: PersistableBundle): Activity =
                OnboardingConfigDeserializer.chainedActivityFromPersistableBundle(data)
        }
    }

    /** A chained contract whose target is a task. */
    sealed interface Task : ChainedContract {
        val target: PendingContract.ErasedTask

        override fun toPersistableBundle(): PersistableBundle =
            fieldsToPersistableBundle().apply { putString("cc.TYPE", "Task") }

        companion object : PersistableDeserializer<Task> {
            override fun fromPersistableBundle(data: PersistableBundle): Task =
                OnboardingConfigDeserializer.chainedTaskFromPersistableBundle(data)
        }
    }

    /**
     * Writes only the common keys and adds nothing beyond commonBundle.
     */
    class ActivityToActivity(
        override val session: PersistableBundle,
        override val target: PendingContract.ErasedActivity,
        override val callbackRef: UniqueNodeRef,
        override val callbackServiceIntent: PersistableIntent,
        override val callbackUserId: Int,
        override val callbackKey: String = target.asNodeRef().identity(),
    ) : Activity {
        override fun fieldsToPersistableBundle(): PersistableBundle =
            commonBundle("ActivityToActivity", session, target, callbackRef, callbackServiceIntent,
                callbackUserId, callbackKey)

        companion object : PersistableDeserializer<ActivityToActivity> {
            override fun fromPersistableBundle(data: PersistableBundle): ActivityToActivity =
                OnboardingConfigDeserializer.activityToActivityFromPersistableBundle(data)
        }
    }

    /**
     * Adds the callback runtime, metadata store, failure flag and state to the common fields. The
     * nullable ones among these are left out of the bundle when null, so a missing key means null.
     */
    class ActivityToTask(
        override val session: PersistableBundle,
        override val target: PendingContract.ErasedActivity,
        override val callbackRef: UniqueNodeRef,
        override val callbackServiceIntent: PersistableIntent,
        val estimatedCallbackRuntime: Duration?,
        val metadataStore: OnboardingMetadataStore?,
        val handlesFailure: Boolean,
        override val callbackUserId: Int,
        val state: PersistableBundle?,
        override val callbackKey: String = target.asNodeRef().identity(),
    ) : Activity {
        override fun fieldsToPersistableBundle(): PersistableBundle =
            commonBundle("ActivityToTask", session, target, callbackRef, callbackServiceIntent,
                callbackUserId, callbackKey).apply {
                // Runs on the bundle from commonBundle, so these keys sit beside the common ones
                // in one flat bundle.
                putCallbackFields(estimatedCallbackRuntime, metadataStore, handlesFailure, state)
            }
    }

    class TaskToTask(
        override val session: PersistableBundle,
        override val target: PendingContract.ErasedTask,
        override val callbackRef: UniqueNodeRef,
        override val callbackServiceIntent: PersistableIntent,
        val callbackSource: NodeRef,
        val estimatedCallbackRuntime: Duration?,
        val metadataStore: OnboardingMetadataStore?,
        val handlesFailure: Boolean,
        override val callbackUserId: Int,
        val state: PersistableBundle?,
        override val callbackKey: String = target.asNodeRef().identity(),
    ) : Task {
        override fun fieldsToPersistableBundle(): PersistableBundle =
            commonBundle("TaskToTask", session, target, callbackRef, callbackServiceIntent,
                callbackUserId, callbackKey).apply {
                // The callback source is stored as a plain node ref bundle, while callbackRef is
                // converted with asUniqueNodeRef in commonBundle.
                putPersistableBundle("cc.KEY_CALLBACK_SOURCE", callbackSource.asNodeRef().toPersistableBundle())
                putCallbackFields(estimatedCallbackRuntime, metadataStore, handlesFailure, state)
            }
    }

    class TaskToActivity(
        override val session: PersistableBundle,
        override val target: PendingContract.ErasedTask,
        override val callbackRef: UniqueNodeRef,
        override val callbackServiceIntent: PersistableIntent,
        override val callbackUserId: Int,
        override val callbackKey: String = target.asNodeRef().identity(),
    ) : Task {
        override fun fieldsToPersistableBundle(): PersistableBundle =
            commonBundle("TaskToActivity", session, target, callbackRef, callbackServiceIntent,
                callbackUserId, callbackKey)
    }

    /**
     * Private helpers shared by the four variants, which keep the key names in one place.
     */
    private companion object {
        /**
         * Takes target as a plain Persistable, so activity and task targets go through the same
         * code. Each nested value is stored as its own bundle under a "cc." key.
         */
        fun commonBundle(
            subtype: String,
            session: PersistableBundle,
            target: Persistable,
            callbackRef: UniqueNodeRef,
            callbackServiceIntent: PersistableIntent,
            callbackUserId: Int,
            callbackKey: String,
        ): PersistableBundle = PersistableBundle().apply {
            putString("cc.SUBTYPE", subtype)
            putPersistableBundle("cc.TARGET", target.toPersistableBundle())
            putPersistableBundle("cc.SESSION", session)
            putPersistableBundle("cc.KEY_CALLBACK_REF", callbackRef.asUniqueNodeRef().toPersistableBundle())
            putPersistableBundle("cc.KEY_CALLBACK_SERVICE_INTENT", callbackServiceIntent.toPersistableBundle())
            // The user id is stored as an int. Every other common field except the key strings
            // goes in as a nested bundle.
            putInt("cc.KEY_CALLBACK_USER_ID", callbackUserId)
            putString("cc.KEY_CALLBACK_KEY", callbackKey)
        }

        fun PersistableBundle.putCallbackFields(
            estimatedCallbackRuntime: Duration?,
            metadataStore: OnboardingMetadataStore?,
            handlesFailure: Boolean,
            state: PersistableBundle?,
        ) {
            // The runtime is written as an ISO-8601 string. For example, 90 seconds becomes
            // "PT1M30S".
            estimatedCallbackRuntime?.let { putString("cc.KEY_ESTIMATED_CALLBACK_RUNTIME", it.toIsoString()) }
            metadataStore?.let { putPersistableBundle("cc.KEY_CALLBACK_METADATA_STORE", it.toPersistableBundle()) }
            // Unlike the nullable fields, the failure flag is always written, even when false.
            putBoolean("cc.HANDLES_FAILURE", handlesFailure)
            state?.let { putPersistableBundle("cc.STATE", it) }
        }
    }
}
