/*
 * Turns PersistableBundles back into onboarding types, such as chained contracts, chained inputs,
 * pending contracts, contract and task metadata, task execution histories and resources, through
 * extension functions on OnboardingConfig's companion, and also builds class metadata from
 * annotations using reflection. Each decoder reads fixed string keys: requireNotNull, require or
 * error turns a missing mandatory key into an exception, while optional keys become null or a
 * default. The chained-contract decoders dispatch on "cc.SUBTYPE", check "cc.TYPE", and all use
 * extractCallbackUserId plus a callback key that falls back to the target node's identity. Nested
 * values are decoded by passing the nested type's companion or creator to getPersistable.
 */
package com.android.onboarding.config

import android.os.PersistableBundle
import android.os.Process
import android.util.Log
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForB` as ApiHelperForB
import com.android.euicc.data.CarrierInfoList
import com.android.euicc.data.`CarrierInfoList$PersistableCreator`
import com.android.onboarding.contracts.OnboardingActivityApiContract
import com.android.onboarding.contracts.`OnboardingActivityApiContract$PreparedResultReturner`
import com.android.onboarding.contracts.ResultRedirectionConfig
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.contracts.annotations.POnboardingNode
import com.android.onboarding.control.annotations.HasTaskAlternative
import com.android.onboarding.control.annotations.PHasTaskAlternative
import com.android.onboarding.control.chained.ChainedContract
import com.android.onboarding.control.chained.ChainedInput
import com.android.onboarding.metadata.OnboardingMetadataStore
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.nodes.UniqueNodeRef
import com.android.onboarding.nodes.getPersistable
import com.android.onboarding.nodes.getPersistableList
import com.android.onboarding.pending.PendingActivityContract
import com.android.onboarding.pending.PendingContract
import com.android.onboarding.pending.PendingTaskContract
import com.android.onboarding.tasks.ContractMetadata
import com.android.onboarding.tasks.BaseOnboardingTaskManager
import com.android.onboarding.tasks.DescriptiveTaskMetadata
import com.android.onboarding.tasks.DiagnosisProviderContract
import com.android.onboarding.tasks.ErasedOnboardingTaskToken
import com.android.onboarding.tasks.PendingContractProviderContract
import com.android.onboarding.tasks.precalculation.annotations.PPrecalculation
import com.android.onboarding.tasks.precalculation.annotations.PUsesPrecalculatedResult
import com.android.onboarding.tasks.precalculation.annotations.PUsesPrecalculatedResult as UsesPrecalculatedResult
import com.android.onboarding.utils.persistable.PersistableBitmap
import com.android.onboarding.utils.persistable.PersistableIntent
import com.android.onboarding.utils.persistable.PersistableListSerializer
import com.android.onboarding.utils.persistable.PersistableMapDeserializer
import com.android.onboarding.utils.persistable.PersistablePersistableBundle
import com.android.onboarding.utils.persistable.PersistableString
import com.android.onboarding.utils.persistable.annotations.IPersistableAnnotation
import com.android.onboarding.utils.persistable.annotations.KClassMetadata
import com.android.onboarding.utils.resources.BitmapResource
import com.android.onboarding.utils.resources.StringResource
import java.time.Duration as JDuration
import java.time.Instant
import kotlin.reflect.KClass
import kotlin.time.Duration

/**
 * Builds a KClassMetadata from the class's runtime annotations: containers are unwrapped into
 * their elements, only allowed annotation classes are kept, and the annotations are grouped by
 * class, with each group stored as a strict list bundle under that class's key.
 */
fun OnboardingConfig.Companion.extractKClassMetadata(
    kl: KClass<*>,
    allowedKClassAnnotations: Array<KClass<*>>,
    annotationPersistables: Map<KClass<*>, (Annotation) -> IPersistableAnnotation>,
    keyToKClass: Map<KClass<*>, String>,
): KClassMetadata {
    // Annotations can be @Repeatable, which means when reading them at runtime with reflection
    // they might actually be wrapped in their container. We must extract these containers like so:
    val annotations = kl.java.annotations.flatMap { annotation ->
        runCatching {
            // Any failed check in this block, including getMethod throwing when there is no value
            // method, is caught by runCatching, and the annotation is then treated as a single
            // non-container annotation.
            val cls = annotation.annotationClass.java
            // The container test also requires exactly this many public methods on the annotation
            // type; anything else falls back to the annotation itself.
            require(cls.methods.size == 5)
            val valueMethod = requireNotNull(cls.getMethod("value"))
            require(valueMethod.returnType.isArray)
            val componentType = valueMethod.returnType.componentType
            require(componentType != null && componentType.isAnnotation)
            // The cast holds because the return type was just checked to be an array of annotation
            // types.
            valueMethod.invoke(annotation) as Array<Annotation>
        }.getOrDefault(arrayOf(annotation)).toList()
    }

    val data = annotations.filter {
        it.annotationClass in allowedKClassAnnotations
    }.groupBy { annotation ->
        annotation.annotationClass
    }.map { (kClass, annotationList) ->
        val key = keyToKClass.getValue(kClass)
        val persistableCreator = annotationPersistables.getValue(kClass)

        // All annotations of one class share a single key, so repeated annotations become one list
        // bundle rather than overwriting each other.
        key to PersistableListSerializer.Strict.toPersistableBundle(annotationList.map { annotation ->
            persistableCreator(annotation)
        })
    }.toMap()

    // requireNotNull fails for classes without a canonical name, such as anonymous or local
    // classes, because Java returns null for them.
    return KClassMetadata(
        requireNotNull(kl.java.name),
        requireNotNull(kl.java.canonicalName),
        data,
    )
}

/**
 * Reads the user ID of the callback, falling back to the current user's ID (with a warning)
 * when the bundle doesn't hold one.
 */
fun OnboardingConfig.Companion.extractCallbackUserId(bundle: PersistableBundle): Int {
    // -69 is only a sentinel for an absent key, so a stored -69 is also treated as unset; the
    // fallback divides the UID by Android's per-user range of 100000, so UID 1010123 gives user
    // 10.
    return bundle.getInt("cc.KEY_CALLBACK_USER_ID", /* defaultValue = */ -69)
        .takeUnless { it == -69 } ?: (Process.myUid() / 100_000).also { userId ->
        Log.w("ChainedContract", "Callback user ID is not set, " +
            "using current user ID: $userId")
    }
}

/**
 * A missing "type" key, or a type that matches no entry, yields InterruptReason.UNKNOWN.
 */
fun OnboardingConfig.Companion.fromPersistableBundleInterruptReason(bundle: PersistableBundle): InterruptReason {
    val interruptReason = InterruptReason.UNKNOWN
    val interruptReasonType = bundle.getInt("type", interruptReason.type)

    return InterruptReason.entries.find {
        it.type == interruptReasonType
    } ?: interruptReason
}

/**
 * Decodes a persistable bundle into a [ChainedContract.ActivityToActivity].
 */
fun OnboardingConfig.Companion.fromPersistableBundleActivityToActivity(bundle: PersistableBundle): ChainedContract.ActivityToActivity {
    // Both checks throw IllegalArgumentException, so a bundle encoded for another contract kind is
    // rejected before any field is read.
    require(bundle.getString("cc.TYPE") == "Activity") { "Invalid type" }
    require(bundle.getString("cc.SUBTYPE") == "ActivityToActivity") { "Invalid subtype" }

    val target = requireNotNull(bundle.getPersistable("cc.TARGET", PendingContract.Activity.Companion))
    val session = requireNotNull(bundle.getPersistableBundle("cc.SESSION"))

    return ChainedContract.ActivityToActivity(
        session,
        target,
        requireNotNull(bundle.getPersistable("cc.KEY_CALLBACK_REF", UniqueNodeRef.CREATOR)),
        requireNotNull(bundle.getPersistable("cc.KEY_CALLBACK_SERVICE_INTENT", PersistableIntent.CREATOR)),
        extractCallbackUserId(bundle),
        bundle.getString("cc.KEY_CALLBACK_KEY") ?: target.asNodeRef().identity(),
    )
}

/**
 * Decodes a persistable bundle into a [ChainedContract.Activity] based on its subtype.
 */
fun OnboardingConfig.Companion.fromPersistableBundleActivityToTask(bundle: PersistableBundle): ChainedContract.Activity {
    // Subtype picks the branch; ActivityToActivity is passed to its own decoder, which checks type
    // and subtype again.
    return when (val subtype = bundle.getString("cc.SUBTYPE")) {
        "ActivityToActivity" ->
            fromPersistableBundleActivityToActivity(bundle)

        "ActivityToTask" -> {
            require(bundle.getString("cc.TYPE") == "Activity") { "Invalid type" }
            require(bundle.getString("cc.SUBTYPE") == "ActivityToTask") { "Invalid subtype" }

            val target = requireNotNull(bundle.getPersistable("cc.TARGET", PendingContract.Activity.Companion))
            val session = requireNotNull(bundle.getPersistableBundle("cc.SESSION"))
            // State is optional and stays null when absent, unlike session, which is mandatory.
            val state = bundle.getPersistableBundle("cc.STATE")
            val callbackRef = requireNotNull(bundle.getPersistable("cc.KEY_CALLBACK_REF", UniqueNodeRef.CREATOR))
            val callbackServiceIntent = requireNotNull(
                bundle.getPersistable("cc.KEY_CALLBACK_SERVICE_INTENT", PersistableIntent.CREATOR)
            )
            val callbackUserId = extractCallbackUserId(bundle)

            ChainedContract.ActivityToTask(
                session,
                target,
                callbackRef,
                callbackServiceIntent,
                bundle.getString("cc.KEY_ESTIMATED_CALLBACK_RUNTIME")?.let { Duration.parseIsoString(it) },
                bundle.getPersistable("cc.KEY_CALLBACK_METADATA_STORE", OnboardingMetadataStore.Companion),
                ApiHelperForB.compatGetBoolean(bundle, "cc.HANDLES_FAILURE", false),
                callbackUserId,
                state,
                bundle.getString("cc.KEY_CALLBACK_KEY") ?: target.asNodeRef().identity(),
            )
        }

        else -> error("Unknown ChainedContract.Activity type ${subtype.toString()}")
    }
}

/**
 * Decodes a persistable bundle into a [ChainedInput] based on its input type.
 */
fun OnboardingConfig.Companion.fromPersistableBundleChainedInput(bundle: PersistableBundle): ChainedInput {
    val type = bundle.getString("ci.TYPE")

    // The whole bundle is passed to each input type unchanged; a missing "ci.TYPE" means a regular
    // input, while an unrecognised value is kept as UnknownInput rather than rejected.
    return when (type) {
        "ActivityCallbackInput" -> ChainedInput.ActivityCallbackInput(bundle)
        "TaskCallbackInput" -> ChainedInput.TaskCallbackInput(bundle)
        null -> ChainedInput.RegularInput(bundle)
        else -> ChainedInput.UnknownInput(bundle)
    }
}

/**
 * Decodes a persistable bundle into a [ChainedContract.Task] based on its subtype.
 */
fun OnboardingConfig.Companion.fromPersistableBundleTaskToTask(bundle: PersistableBundle): ChainedContract.Task {
    return when (val subtype = bundle.getString("cc.SUBTYPE")) {
        "TaskToTask" -> {
            require(bundle.getString("cc.TYPE") == "Task") { "Invalid type" }
            require(bundle.getString("cc.SUBTYPE") == "TaskToTask") { "Invalid subtype" }

            val target = requireNotNull(bundle.getPersistable("cc.TARGET", PendingContract.Task.Companion))
            val session = requireNotNull(bundle.getPersistableBundle("cc.SESSION"))
            val state = bundle.getPersistableBundle("cc.STATE")
            val callbackRef = requireNotNull(bundle.getPersistable("cc.KEY_CALLBACK_REF", UniqueNodeRef.CREATOR))
            val callbackServiceIntent = requireNotNull(
                bundle.getPersistable("cc.KEY_CALLBACK_SERVICE_INTENT", PersistableIntent.CREATOR)
            )
            // When no callback source is stored, the target itself acts as the callback source.
            val callbackSource = bundle.getPersistable("cc.KEY_CALLBACK_SOURCE", NodeRef.PersistableCreator) ?: target
            // The metadata store is optional here and stays null when absent.
            val metadataStore =
                bundle.getPersistable("cc.KEY_CALLBACK_METADATA_STORE", OnboardingMetadataStore.Companion)

            ChainedContract.TaskToTask(
                session,
                target,
                callbackRef,
                callbackServiceIntent,
                callbackSource,
                bundle.getString("cc.KEY_ESTIMATED_CALLBACK_RUNTIME")?.let { Duration.parseIsoString(it) },
                metadataStore,
                ApiHelperForB.compatGetBoolean(bundle, "cc.HANDLES_FAILURE", false),
                extractCallbackUserId(bundle),
                state,
                bundle.getString("cc.KEY_CALLBACK_KEY") ?: target.asNodeRef().identity(),
            )
        }

        "TaskToActivity" -> {
            // TaskToActivity reads no state, runtime, metadata store or failure flag, only the
            // same mandatory session, target and callback fields as ActivityToActivity.
            require(bundle.getString("cc.TYPE") == "Task") { "Invalid type" }
            require(bundle.getString("cc.SUBTYPE") == "TaskToActivity") { "Invalid subtype" }

            val target = requireNotNull(bundle.getPersistable("cc.TARGET", PendingContract.Task.Companion))
            val session = requireNotNull(bundle.getPersistableBundle("cc.SESSION"))

            ChainedContract.TaskToActivity(
                session,
                target,
                requireNotNull(bundle.getPersistable("cc.KEY_CALLBACK_REF", UniqueNodeRef.CREATOR)),
                requireNotNull(bundle.getPersistable("cc.KEY_CALLBACK_SERVICE_INTENT", PersistableIntent.CREATOR)),
                extractCallbackUserId(bundle),
                bundle.getString("cc.KEY_CALLBACK_KEY") ?: target.asNodeRef().identity(),
            )
        }

        else -> error("Unknown ChainedContract.Task type ${subtype.toString()}")
    }
}

/**
 * The whole bundle is decoded as a PersistableIntent; there is no wrapper key.
 */
fun OnboardingConfig.Companion.fromPersistableBundleActivityContract(bundle: PersistableBundle): PendingContract.ErasedActivity {
    return PendingActivityContract(
        PersistableIntent.fromPersistableBundle(bundle)
    )
}

/**
 * Reads the same shape that extractKClassMetadata builds: a name, a canonical name and a map from
 * string keys to bundles, all three mandatory.
 */
fun OnboardingConfig.Companion.fromPersistableBundleKClassMetadata(bundle: PersistableBundle): KClassMetadata {
    return KClassMetadata(
        requireNotNull(bundle.getString("NAME")),
        requireNotNull(bundle.getString("CANONICAL_NAME")),
        requireNotNull(
            bundle.getPersistable(
                "DATA",
                PersistableMapDeserializer(
                    PersistableString::fromPersistableBundle,
                    PersistablePersistableBundle.Companion::fromPersistableBundle,
                )
            )
        ),
    )
}

fun OnboardingConfig.Companion.fromPersistableBundleTaskContract(bundle: PersistableBundle): PendingContract.ErasedTask {
    return PendingTaskContract(bundle)
}

/**
 * The next activity is optional, so a bundle without "next_activity" gives a config holding null.
 */
fun OnboardingConfig.Companion.fromPersistableBundleResultRedirectionConfig(bundle: PersistableBundle): ResultRedirectionConfig {
    return ResultRedirectionConfig(
        bundle.getPersistable("next_activity", ChainedContract.ActivityToActivity.Companion)
    )
}

fun OnboardingConfig.Companion.fromPersistableBundleMetadataStore(bundle: PersistableBundle): OnboardingMetadataStore {
    // An empty bundle stands for a default store, so it is accepted even though it has no "bundle"
    // key.
    if (bundle.isEmpty()) {
        return OnboardingMetadataStore()
    }
    // lastUpdate is in epoch seconds, and a missing value reads as 0, which is the epoch itself.
    val lastUpdate = `j$`.time.Instant.ofEpochSecond(bundle.getLong("lastUpdate"))
    val storedBundle = bundle.getPersistableBundle("bundle")
        ?: error("Missing bundle in OnboardingMetadataStore")
    return OnboardingMetadataStore(lastUpdate, storedBundle)
}

/**
 * Decodes a pending activity or task contract depending on the stored type.
 */
fun OnboardingConfig.Companion.fromPersistableBundlePendingContract(bundle: PersistableBundle) =
    when (val type = bundle.getString("com.android.onboarding.pending.TYPE")) {
        "ACTIVITY" -> PendingContract.Activity.fromPersistableBundle(bundle)
        "TASK" -> PendingContract.Task.fromPersistableBundle(bundle)
        else -> error("Type $type is unrecognised")
    }

fun OnboardingConfig.Companion.fromPersistableBundleContractMetadata(bundle: PersistableBundle): ContractMetadata {
    // Besides the two boolean flags, only the onboarding node is mandatory; the three
    // annotation-derived values stay null when absent.
    val isTask = ApiHelperForB.compatGetBoolean(bundle, "IS_TASK")
    val isActivity = ApiHelperForB.compatGetBoolean(bundle, "IS_ACTIVITY")
    val onboardingNode: POnboardingNode =
        requireNotNull(bundle.getPersistable("ONBOARDING_NODE", OnboardingNode.Companion)) as POnboardingNode
    // -1 is returned when no worker ID is stored.
    val workerId = bundle.getInt("WORKER_ID", -1)
    val usesPrecalculatedResult: PUsesPrecalculatedResult? =
        bundle.getPersistable("USES_PRECALCULATION_RESULT", UsesPrecalculatedResult.Companion)
    val precalculation: PPrecalculation? = bundle.getPersistable("PRECALCULATION", PPrecalculation.Companion)
    val hasTaskAlternative: PHasTaskAlternative? =
        bundle.getPersistable("HAS_TASK_ALTERNATIVE", PHasTaskAlternative.Companion) as PHasTaskAlternative?
    val isCrossProcessSynchronous =
        ApiHelperForB.compatGetBoolean(bundle, "IS_CROSS_PROCESS_SYNCHRONOUS")
    return ContractMetadata(
        isTask,
        isActivity,
        onboardingNode,
        workerId,
        usesPrecalculatedResult,
        precalculation,
        hasTaskAlternative,
        isCrossProcessSynchronous,
    )
}

fun OnboardingConfig.Companion.fromPersistableBundleTaskExecutionHistories(
    bundle: PersistableBundle
): BaseOnboardingTaskManager.PersistableTaskExecutionHistories {
    // A missing list key is an error, while null entries inside the list are silently dropped.
    val histories = bundle.getPersistableList(
        "TaskExecutionHistoryList",
        BaseOnboardingTaskManager.TaskExecutionHistory.Companion
    ) ?: error("Missing persistable task execution histories")
    return BaseOnboardingTaskManager.PersistableTaskExecutionHistories(histories.filterNotNull())
}

fun OnboardingConfig.Companion.fromPersistableBundleTaskExecutionHistory(
    bundle: PersistableBundle
): BaseOnboardingTaskManager.TaskExecutionHistory {
    val contractInputHash = bundle.getInt("contractInputHash")
    val token: ErasedOnboardingTaskToken =
        requireNotNull(bundle.getPersistable("token", ErasedOnboardingTaskToken.CREATOR)) as ErasedOnboardingTaskToken
    // Execution time is stored in epoch milliseconds, unlike the metadata store's lastUpdate in
    // seconds.
    val executionTime = Instant.ofEpochMilli(bundle.getLong("executionTime"))
    return BaseOnboardingTaskManager.TaskExecutionHistory(contractInputHash, token, executionTime)
}

fun OnboardingConfig.Companion.fromPersistableBundleDescriptiveTaskMetadata(bundle: PersistableBundle): DescriptiveTaskMetadata {
    val childMetadata = mutableListOf<DescriptiveTaskMetadata>()
    // Children are stored flat under indexed keys: numOfChildren = 2 reads childMetadata_0 and
    // childMetadata_1, each decoded recursively; a missing index throws NullPointerException via
    // !!.
    val numOfChildren = bundle.getInt("numOfChildren", 0)
    for (index in 0 until numOfChildren) {
        childMetadata.add(bundle.getPersistable("childMetadata_$index", DescriptiveTaskMetadata.Companion)!!)
    }
    // Header, description and icon are each optional and stay null when absent.
    val header: StringResource? = bundle.getPersistable("header", StringResource.Companion)
    val description: StringResource? = bundle.getPersistable("description", StringResource.Companion)
    val icon: BitmapResource? = bundle.getPersistable("icon", BitmapResource.Companion)
    return DescriptiveTaskMetadata(header, description, icon, childMetadata)
}

fun OnboardingConfig.Companion.fromPersistableBundleDiagnosisInput(bundle: PersistableBundle): DiagnosisProviderContract.Input {
    // delayFor uses java.time's ISO-8601 format, for example "PT5M" gives five minutes; when it is
    // absent the input holds null, and malformed text throws DateTimeParseException.
    return DiagnosisProviderContract.Input(bundle.getString("delayFor")?.let { JDuration.parse(it) })
}

fun OnboardingConfig.Companion.fromPersistableBundleDiagnosisOutput(bundle: PersistableBundle): DiagnosisProviderContract.Output {
    return DiagnosisProviderContract.Output(
        `OnboardingActivityApiContract$PreparedResultReturner`.getIntOrThrow(bundle, "ownerIdentityHash")
    )
}

fun OnboardingConfig.Companion.fromPersistableBundleProviderRequest(
    bundle: PersistableBundle
): PendingContractProviderContract.Request {
    // The node reference is decoded from the top-level keys of this same bundle, while the input
    // sits nested under "INPUT" and is mandatory.
    val nodeRef = `CarrierInfoList$PersistableCreator`.nodeRefFromBundle(bundle)
    val input = requireNotNull(bundle.getPersistableBundle("INPUT"))
    return PendingContractProviderContract.Request(nodeRef, input)
}

/**
 * Decodes a bitmap resource stored either as an inline bitmap or as a package resource reference.
 */
fun OnboardingConfig.Companion.fromPersistableBundleBitmapResource(bundle: PersistableBundle): BitmapResource {
    // The presence of the "value" key alone chooses the inline branch, so a "value" that cannot be
    // decoded is an error rather than a fallback to the package reference.
    if (bundle.containsKey("value")) {
        val persistableBitmap = bundle.getPersistable("value", PersistableBitmap.Companion)
            ?: error("Missing bitmap resource value")
        return BitmapResource(PersistableBitmap(persistableBitmap.value), null)
    }
    val packageName = bundle.getString("packageName") ?: error("Missing bitmap package name")
    // The package name is mandatory, but a missing resourceId reads as 0.
    return BitmapResource(packageName, bundle.getInt("resourceId"))
}
