package com.android.onboarding.config

import android.os.PersistableBundle
import android.os.Process
import android.util.Log
import com.android.onboarding.nodes.getPersistable as getPersistableValue
import com.android.onboarding.nodes.AndroidNodeIdKt.Companion.getPersistableList
import com.android.euicc.data.CarrierInfoList
import com.android.euicc.data.`CarrierInfoList$PersistableCreator`
import com.android.onboarding.contracts.ResultRedirectionConfig
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.contracts.annotations.POnboardingNode
import com.android.onboarding.contracts.compatGetBoolean
import com.android.onboarding.control.annotations.HasTaskAlternative
import com.android.onboarding.control.annotations.HasTaskAlternativeRef
import com.android.onboarding.control.annotations.PHasTaskAlternative
import com.android.onboarding.control.chained.ChainedContract
import com.android.onboarding.control.chained.ChainedInput
import com.android.onboarding.metadata.OnboardingMetadataStore
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.nodes.UniqueNodeRef
import com.android.onboarding.pending.PendingActivityContract
import com.android.onboarding.pending.PendingContract
import com.android.onboarding.pending.PendingTaskContract
import com.android.onboarding.tasks.ContractMetadata
import com.android.onboarding.tasks.BaseOnboardingTaskManager
import com.android.onboarding.tasks.DescriptiveTaskMetadata
import com.android.onboarding.tasks.DiagnosisProviderContract
import com.android.onboarding.tasks.ErasedOnboardingTaskToken
import com.android.onboarding.tasks.OnboardingTaskContract
import com.android.onboarding.tasks.PendingContractProviderContract
import com.android.onboarding.tasks.TestTaskInterrupt
import com.android.onboarding.tasks.precalculation.annotations.PPrecalculation
import com.android.onboarding.tasks.precalculation.annotations.PUsesPrecalculatedResult
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.PersistableIntent
import com.android.onboarding.utils.persistable.PersistableListSerializer
import com.android.onboarding.utils.persistable.PersistableMapDeserializer
import com.android.onboarding.utils.persistable.PersistablePersistableBundle
import com.android.onboarding.utils.persistable.PersistableString
import com.android.onboarding.utils.persistable.annotations.IPersistableAnnotation
import com.android.onboarding.utils.persistable.annotations.KClassMetadata
import com.android.onboarding.utils.resources.BitmapResource
import com.android.onboarding.utils.resources.StringResource
import java.time.Instant
import kotlin.reflect.KClass
import kotlin.time.Duration

/** Reads the value stored under [key] of [bundle] with [deserializer], or null when missing. */
private fun <T> getPersistable(bundle: PersistableBundle, key: String, deserializer: PersistableDeserializer<T>): T? =
    bundle.getPersistableValue(key, deserializer)

/** Deserializer for several persistable types, selected by [serializerId]. */
class OnboardingConfigDeserializer(private val serializerId: Int) : PersistableDeserializer<Any> {
    /**
     * Ids without a branch here, including 2, 5 and 7, throw NullPointerException, so an instance
     * is only usable with one of the handled ids.
     */
    override fun fromPersistableBundle(bundle: PersistableBundle): Any {
        return when (serializerId) {
            0 -> OnboardingConfig.fromPersistableBundle(bundle)
            1 ->
                ResultRedirectionConfig(
                    getPersistable(bundle, "next_activity", ChainedContract.ActivityToActivity.Companion)
                        as ChainedContract.ActivityToActivity?
                )
            2 -> throw NullPointerException()
            3 -> chainedActivityFromPersistableBundle(bundle)
            4 -> activityToActivityFromPersistableBundle(bundle)
            5 -> throw NullPointerException()
            6 -> chainedTaskFromPersistableBundle(bundle)
            7 -> throw NullPointerException()
            // An empty bundle means a default store; otherwise "bundle" is required, and
            // lastUpdate is read as whole epoch seconds, with 0 when the key is missing.
            8 ->
                if (bundle.isEmpty) OnboardingMetadataStore()
                else {
                    val lastUpdate = `j$`.time.Instant.ofEpochSecond(bundle.getLong("lastUpdate"))
                    val persistableBundle =
                        bundle.getPersistableBundle("bundle")
                            ?: error("Missing bundle in OnboardingMetadataStore")
                    OnboardingMetadataStore(lastUpdate, persistableBundle)
                }
            // A missing type key is also rejected, because null falls into the error branch.
            9 ->
                when (val type = bundle.getString("com.android.onboarding.pending.TYPE")) {
                    "ACTIVITY" -> PendingContract.Activity.Companion.fromPersistableBundle(bundle)
                    "TASK" -> PendingContract.Task.Companion.fromPersistableBundle(bundle)
                    else -> error("Type $type is unrecognised")
                }
            10 -> PendingActivityContract(PersistableIntent.fromPersistableBundle(bundle))
            11 -> PendingTaskContract(bundle)
            12 -> { // ContractMetadata
                // The node is mandatory; the boolean flags default to false, and WORKER_ID to -1
                // when absent.
                val node =
                    requireNotNull(getPersistable(bundle, "ONBOARDING_NODE", OnboardingNode.Companion))
                        as POnboardingNode
                ContractMetadata(
                    bundle.compatGetBoolean("IS_TASK", false),
                    bundle.compatGetBoolean("IS_ACTIVITY", false),
                    node,
                    bundle.getInt("WORKER_ID", -1),
                    getPersistable(bundle, "USES_PRECALCULATION_RESULT", PUsesPrecalculatedResult.Companion)
                        as PUsesPrecalculatedResult?,
                    getPersistable(bundle, "PRECALCULATION", PPrecalculation.Companion) as PPrecalculation?,
                    bundle.getPersistableBundle("HAS_TASK_ALTERNATIVE")?.let {
                        // Older bundles lack "requiredChanges"; default it to an empty list.
                        if (!it.containsKey("requiredChanges")) {
                            // Adding the key to a copy keeps the caller's nested bundle unchanged.
                            PersistableBundle(it).also {
                                it.putPersistableBundle(
                                    "requiredChanges",
                                    PersistableListSerializer.Strict.toPersistableBundle(
                                        emptyList<Persistable>()
                                    ),
                                )
                            }
                        } else {
                            it
                        }
                    }?.let { HasTaskAlternativeRef.fromPersistableBundle(it) },
                    bundle.compatGetBoolean("IS_CROSS_PROCESS_SYNCHRONOUS", false),
                )
            }
            // A missing list fails with IllegalStateException, while null entries inside it are
            // dropped.
            13 -> // PersistableTaskExecutionHistories
                BaseOnboardingTaskManager.PersistableTaskExecutionHistories(
                    checkNotNull(
                        getPersistableList(
                            bundle,
                            "TaskExecutionHistoryList",
                            BaseOnboardingTaskManager.TaskExecutionHistory.Companion,
                        )
                    ) { "Missing persistable task execution histories" }
                        .filterNotNull()
                )
            // executionTime is in epoch milliseconds, unlike the metadata store's lastUpdate in
            // seconds; a missing contractInputHash reads as 0.
            14 -> // TaskExecutionHistory
                BaseOnboardingTaskManager.TaskExecutionHistory(
                    bundle.getInt("contractInputHash"),
                    requireNotNull(getPersistable(bundle, "token", ErasedOnboardingTaskToken.CREATOR))
                        as ErasedOnboardingTaskToken,
                    Instant.ofEpochMilli(bundle.getLong("executionTime")),
                )
            15 -> { // DescriptiveTaskMetadata
                // Children are stored under childMetadata_0 up to childMetadata_(n-1); for
                // numOfChildren 2 the keys childMetadata_0 and childMetadata_1 are read. A missing
                // count means no children, but a missing child key throws NullPointerException.
                val numOfChildren = bundle.getInt("numOfChildren", 0)
                val children = mutableListOf<DescriptiveTaskMetadata>()
                for (i in 0 until numOfChildren) {
                    children.add(
                        getPersistable(bundle, "childMetadata_$i", DescriptiveTaskMetadata.Companion)!!
                            as DescriptiveTaskMetadata
                    )
                }

                val header = getPersistable(bundle, "header", StringResource.Companion) as StringResource?
                val description =
                    getPersistable(bundle, "description", StringResource.Companion) as StringResource?
                val icon = getPersistable(bundle, "icon", BitmapResource.Companion) as BitmapResource?

                DescriptiveTaskMetadata(header, description, icon, children)
            }

            // delayFor is ISO-8601 text parsed by java.time.Duration, for example "PT5S" for five
            // seconds; absence gives null and malformed text throws DateTimeParseException.
            16 -> // Input
                DiagnosisProviderContract.Input(
                    bundle.getString("delayFor")?.let(java.time.Duration::parse)
                )

            17 -> // Output
                with(OnboardingTaskContract.Companion) {
                    // The with block brings the getIntOrThrow extension into scope, so a missing
                    // hash fails rather than reading as 0.
                    DiagnosisProviderContract.Output(bundle.getIntOrThrow("ownerIdentityHash"))
                }

            18 -> // Request
                PendingContractProviderContract.Request(
                    NodeRef.fromPersistableBundle(bundle),
                    requireNotNull(bundle.getPersistableBundle("INPUT")),
                )

            // The value is required; a missing one throws IllegalStateException.
            19 -> // TestTaskInterrupt
                TestTaskInterrupt(
                    checkNotNull(bundle.getString("com.android.onboarding.tasks.TestTaskInterrupt.VALUE"))
                )

            else -> throw NullPointerException()
        }
    }

    companion object {
        /**
         * Shared instances for the ids that callers need by name; each one is stateless apart from
         * its id.
         */
        @JvmField val PENDING_TASK = OnboardingConfigDeserializer(11)
        @JvmField val PENDING_ACTIVITY = OnboardingConfigDeserializer(10)
        @JvmField val PENDING_CONTRACT = OnboardingConfigDeserializer(9)
        @JvmField val CHAINED_TASK = OnboardingConfigDeserializer(6)
        @JvmField val CHAINED_ACTIVITY = OnboardingConfigDeserializer(3)

        @JvmStatic
        fun extract(
            kClass: KClass<*>,
            annotationClasses: Array<KClass<out Annotation>>,
            converters: Map<KClass<out Annotation>, (Annotation) -> IPersistableAnnotation>,
            keys: Map<KClass<out Annotation>, String>,
        ): KClassMetadata {
            // Annotations that fail any check below are kept as they are; only containers are
            // flattened into their elements.
            val annotations =
                kClass.java.annotations.flatMap { annotation ->
                    try {
                        // A repeatable-annotation container has only value() besides the four
                        // methods of Annotation; unwrap it into its elements.
                        val annotationType = annotation.annotationClass.java
                        require(annotationType.methods.size == 5)
                        val valueMethod = requireNotNull(annotationType.getMethod("value"))
                        require(valueMethod.returnType.isArray)
                        val componentType = valueMethod.returnType.componentType
                        require(componentType != null && componentType.isAnnotation)
                        (valueMethod.invoke(annotation)!! as Array<Annotation>).asList()
                    } catch (e: Throwable) {
                        // Any failure, including getMethod finding no value method, means the
                        // annotation is not a container.
                        listOf(annotation)
                    }
                }
            // Grouping by class yields one list per key. keys and converters must hold an entry
            // for every requested class that occurs, or getValue throws NoSuchElementException.
            val data =
                annotations
                    .filter { annotationClasses.contains(it.annotationClass) }
                    .groupBy { it.annotationClass }
                    .map { (annotationClass, group) ->
                        val key = keys.getValue(annotationClass)
                        val converter = converters.getValue(annotationClass)
                        key to PersistableListSerializer.Strict.toPersistableBundle(group.map { converter(it) })
                    }
                    .toMap()
            val name = requireNotNull(kClass.java.name)
            // canonicalName is null for local and anonymous classes, so those fail here with
            // IllegalArgumentException.
            val canonicalName = requireNotNull(kClass.java.canonicalName)
            return KClassMetadata(name, canonicalName, data)
        }

        @JvmStatic
        fun extractCallbackUserId(bundle: PersistableBundle): Int {
            // -69 marks a missing user ID; fall back to the user of the current uid.
            var userId = bundle.getInt("cc.KEY_CALLBACK_USER_ID", -69)
            if (userId == -69) {
                // Android gives each user a block of 100000 uids, so uid 1010123 maps to user 10.
                userId = Process.myUid() / 100000
                Log.w("ChainedContract", "Callback user ID is not set, using current user ID: $userId")
            }
            return userId
        }

        @JvmStatic
        fun interruptReasonFromPersistableBundle(bundle: PersistableBundle): InterruptReason {
            // A missing or unrecognised type maps to UNKNOWN instead of failing.
            val type = bundle.getInt("type", InterruptReason.UNKNOWN.type)
            return InterruptReason.entries.firstOrNull { it.type == type } ?: InterruptReason.UNKNOWN
        }

        @JvmStatic
        fun activityToActivityFromPersistableBundle(
            bundle: PersistableBundle
        ): ChainedContract.ActivityToActivity {
            // Type and subtype are verified before any field is read, so a bundle of another
            // contract kind fails early.
            require(bundle.getString("cc.TYPE") == "Activity") { "Invalid type" }
            require(bundle.getString("cc.SUBTYPE") == "ActivityToActivity") { "Invalid subtype" }
            val target =
                requireNotNull(getPersistable(bundle, "cc.TARGET", PendingContract.Activity.Companion))
                    as PendingContract.ErasedActivity
            val session = requireNotNull(bundle.getPersistableBundle("cc.SESSION"))
            val callbackRef =
                requireNotNull(
                    getPersistable(
                        bundle,
                        "cc.KEY_CALLBACK_REF",
                        `CarrierInfoList$PersistableCreator`.UNIQUE_NODE_REF,
                    )
                ) as UniqueNodeRef
            val callbackServiceIntent =
                requireNotNull(
                    getPersistable(bundle, "cc.KEY_CALLBACK_SERVICE_INTENT", PersistableIntent.CREATOR)
                ) as PersistableIntent
            val callbackUserId = extractCallbackUserId(bundle)
            // Without a stored key, the target node's identity serves as the callback key.
            val callbackKey = bundle.getString("cc.KEY_CALLBACK_KEY") ?: target.asNodeRef().identity()
            return ChainedContract.ActivityToActivity(
                session,
                target,
                callbackRef,
                callbackServiceIntent,
                callbackUserId,
                callbackKey,
            )
        }

        @JvmStatic
        fun chainedActivityFromPersistableBundle(bundle: PersistableBundle): ChainedContract.Activity {
            // A missing or unknown subtype throws IllegalStateException.
            return when (val subtype = bundle.getString("cc.SUBTYPE")) {
                "ActivityToTask" -> {
                    require(bundle.getString("cc.TYPE") == "Activity") { "Invalid type" }
                    require(bundle.getString("cc.SUBTYPE") == "ActivityToTask") { "Invalid subtype" }
                    val target =
                        requireNotNull(getPersistable(bundle, "cc.TARGET", PendingContract.Activity.Companion))
                            as PendingContract.ErasedActivity
                    val session = requireNotNull(bundle.getPersistableBundle("cc.SESSION"))
                    // Unlike the session, state is optional and may be null.
                    val state = bundle.getPersistableBundle("cc.STATE")
                    val callbackRef =
                        requireNotNull(
                            getPersistable(
                                bundle,
                                "cc.KEY_CALLBACK_REF",
                                `CarrierInfoList$PersistableCreator`.UNIQUE_NODE_REF,
                            )
                        ) as UniqueNodeRef
                    val callbackServiceIntent =
                        requireNotNull(
                            getPersistable(bundle, "cc.KEY_CALLBACK_SERVICE_INTENT", PersistableIntent.CREATOR)
                        ) as PersistableIntent
                    val callbackUserId = extractCallbackUserId(bundle)
                    // The runtime is ISO-8601 text parsed as a Kotlin Duration, for example
                    // "PT1M30S" for 90 seconds; absence gives null and malformed text throws
                    // IllegalArgumentException.
                    val estimatedCallbackRuntime =
                        bundle.getString("cc.KEY_ESTIMATED_CALLBACK_RUNTIME")?.let {
                            Duration.parseIsoString(it)
                        }
                    val metadataStore =
                        getPersistable(bundle, "cc.KEY_CALLBACK_METADATA_STORE", OnboardingMetadataStore.Companion)
                            as OnboardingMetadataStore?
                    val handlesFailure = bundle.compatGetBoolean("cc.HANDLES_FAILURE", false)
                    val callbackKey = bundle.getString("cc.KEY_CALLBACK_KEY") ?: target.asNodeRef().identity()
                    ChainedContract.ActivityToTask(
                        session,
                        target,
                        callbackRef,
                        callbackServiceIntent,
                        estimatedCallbackRuntime,
                        metadataStore,
                        handlesFailure,
                        callbackUserId,
                        state,
                        callbackKey,
                    )
                }
                "ActivityToActivity" -> activityToActivityFromPersistableBundle(bundle)
                else -> error("Unknown ChainedContract.Activity type $subtype")
            }
        }

        @JvmStatic
        fun chainedInputFromPersistableBundle(bundle: PersistableBundle): ChainedInput {
            // A missing type means regular input, and an unrecognised type is kept as UnknownInput
            // instead of throwing, unlike the chained contract readers.
            return when (bundle.getString("ci.TYPE")) {
                null -> ChainedInput.RegularInput(bundle)
                "ActivityCallbackInput" -> ChainedInput.ActivityCallbackInput(bundle)
                "TaskCallbackInput" -> ChainedInput.TaskCallbackInput(bundle)
                else -> ChainedInput.UnknownInput(bundle)
            }
        }

        @JvmStatic
        fun chainedTaskFromPersistableBundle(bundle: PersistableBundle): ChainedContract.Task {
            return when (val subtype = bundle.getString("cc.SUBTYPE")) {
                "TaskToTask" -> {
                    require(bundle.getString("cc.TYPE") == "Task") { "Invalid type" }
                    require(bundle.getString("cc.SUBTYPE") == "TaskToTask") { "Invalid subtype" }
                    val target =
                        requireNotNull(getPersistable(bundle, "cc.TARGET", PendingContract.Task.Companion))
                            as PendingContract.ErasedTask
                    val session = requireNotNull(bundle.getPersistableBundle("cc.SESSION"))
                    val state = bundle.getPersistableBundle("cc.STATE")
                    val callbackRef =
                        requireNotNull(
                            getPersistable(
                                bundle,
                                "cc.KEY_CALLBACK_REF",
                                `CarrierInfoList$PersistableCreator`.UNIQUE_NODE_REF,
                            )
                        ) as UniqueNodeRef
                    val callbackServiceIntent =
                        requireNotNull(
                            getPersistable(bundle, "cc.KEY_CALLBACK_SERVICE_INTENT", PersistableIntent.CREATOR)
                        ) as PersistableIntent
                    // Without a stored source, the target itself is used as the callback source.
                    val callbackSource: NodeRef =
                        getPersistable(
                            bundle,
                            "cc.KEY_CALLBACK_SOURCE",
                            `CarrierInfoList$PersistableCreator`.NODE_REF,
                        ) as NodeRef? ?: target
                    val metadataStore =
                        getPersistable(bundle, "cc.KEY_CALLBACK_METADATA_STORE", OnboardingMetadataStore.Companion)
                            as OnboardingMetadataStore?
                    val estimatedCallbackRuntime =
                        bundle.getString("cc.KEY_ESTIMATED_CALLBACK_RUNTIME")?.let {
                            Duration.parseIsoString(it)
                        }
                    val handlesFailure = bundle.compatGetBoolean("cc.HANDLES_FAILURE", false)
                    val callbackUserId = extractCallbackUserId(bundle)
                    val callbackKey = bundle.getString("cc.KEY_CALLBACK_KEY") ?: target.asNodeRef().identity()
                    ChainedContract.TaskToTask(
                        session,
                        target,
                        callbackRef,
                        callbackServiceIntent,
                        callbackSource,
                        estimatedCallbackRuntime,
                        metadataStore,
                        handlesFailure,
                        callbackUserId,
                        state,
                        callbackKey,
                    )
                }
                "TaskToActivity" -> {
                    // This subtype stores no state, source, runtime, metadata store or failure
                    // flag, so only the fields below are read.
                    require(bundle.getString("cc.TYPE") == "Task") { "Invalid type" }
                    require(bundle.getString("cc.SUBTYPE") == "TaskToActivity") { "Invalid subtype" }
                    val target =
                        requireNotNull(getPersistable(bundle, "cc.TARGET", PendingContract.Task.Companion))
                            as PendingContract.ErasedTask
                    val session = requireNotNull(bundle.getPersistableBundle("cc.SESSION"))
                    val callbackRef =
                        requireNotNull(
                            getPersistable(
                                bundle,
                                "cc.KEY_CALLBACK_REF",
                                `CarrierInfoList$PersistableCreator`.UNIQUE_NODE_REF,
                            )
                        ) as UniqueNodeRef
                    val callbackServiceIntent =
                        requireNotNull(
                            getPersistable(bundle, "cc.KEY_CALLBACK_SERVICE_INTENT", PersistableIntent.CREATOR)
                        ) as PersistableIntent
                    val callbackUserId = extractCallbackUserId(bundle)
                    val callbackKey = bundle.getString("cc.KEY_CALLBACK_KEY") ?: target.asNodeRef().identity()
                    ChainedContract.TaskToActivity(
                        session,
                        target,
                        callbackRef,
                        callbackServiceIntent,
                        callbackUserId,
                        callbackKey,
                    )
                }
                else -> error("Unknown ChainedContract.Task type $subtype")
            }
        }

        /**
         * Builds the same value as serializer id 10.
         */
        @JvmStatic
        fun pendingActivityFromPersistableBundle(bundle: PersistableBundle): PendingContract.ErasedActivity =
            PendingActivityContract(PersistableIntent.fromPersistableBundle(bundle))

        @JvmStatic
        fun kClassMetadataFromPersistableBundle(bundle: PersistableBundle): KClassMetadata {
            val name = requireNotNull(bundle.getString("NAME"))
            val canonicalName = requireNotNull(bundle.getString("CANONICAL_NAME"))
            // DATA must be present and is read as a map of string keys to bundles, the shape that
            // extract produces.
            @Suppress("UNCHECKED_CAST")
            val data =
                requireNotNull(
                    getPersistable(
                        bundle,
                        "DATA",
                        PersistableMapDeserializer(
                            PersistableString.Companion::fromPersistableBundle,
                            PersistablePersistableBundle.Companion::fromPersistableBundle,
                        ),
                    )
                ) as Map<String, PersistableBundle>
            return KClassMetadata(name, canonicalName, data)
        }

        /**
         * Builds the same value as serializer id 11.
         */
        @JvmStatic
        fun pendingTaskFromPersistableBundle(bundle: PersistableBundle): PendingContract.ErasedTask =
            PendingTaskContract(bundle)
    }
}
