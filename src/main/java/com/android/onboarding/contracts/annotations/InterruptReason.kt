package com.android.onboarding.contracts.annotations

import com.android.onboarding.nodes.`NodeRef$Stable`
import android.os.PersistableBundle
import androidx.core.view.`WindowInsetsCompat$TypeImpl34` as TypeImpl34
import com.android.onboarding.contracts.DefaultActivityLauncherKt
import com.android.onboarding.contracts.ResultRedirectionConfig
import com.android.onboarding.control.annotations.HasTaskAlternative
import com.android.onboarding.control.annotations.HasTaskAlternativeRef
import com.android.onboarding.control.chained.ChainedContract
import com.android.onboarding.control.chained.ChainedInput
import com.android.onboarding.metadata.OnboardingMetadataStore
import com.android.onboarding.nodes.AndroidNodeIdKt
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.nodes.UniqueNodeRef
import com.android.onboarding.pending.PendingActivityContract
import com.android.onboarding.pending.PendingContract
import com.android.onboarding.pending.PendingTaskContract
import com.android.onboarding.tasks.BaseOnboardingTaskManager
import com.android.onboarding.tasks.ContractMetadata
import com.android.onboarding.tasks.ErasedOnboardingTaskToken
import com.android.onboarding.tasks.PendingContractProviderContract
import com.android.onboarding.tasks.precalculation.annotations.PPrecalculation
import com.android.onboarding.tasks.precalculation.annotations.PUsesPrecalculatedResult
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.PersistableIntent
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableListSerializer
import com.android.onboarding.utils.persistable.PersistableMapDeserializer
import com.android.onboarding.utils.persistable.PersistablePersistableBundle
import com.android.onboarding.utils.persistable.PersistableString
import com.android.onboarding.utils.persistable.annotations.IPersistableAnnotation
import com.android.onboarding.utils.persistable.annotations.KClassMetadata
import com.google.android.libraries.onboarding.wizardmanager.PersistableWizardResult
import java.time.Instant
import kotlin.reflect.KClass
import kotlin.time.Duration

/** Reason why an onboarding step was interrupted. */
enum class InterruptReason(val type: Int) : Persistable {
  /** Interrupted because the user explicitly cancelled it */
  USER_CANCELLED(1),
  /** Interrupted because the result is no longer needed */
  RESULT_NO_LONGER_NEEDED(1 shl 1),
  /** Interrupted by a test, through a [com.android.onboarding.tasks.TestTaskInterrupt]. */
  TEST(1 shl 2),
  /**
   * Fallback for a missing or unrecognised stored type. The other values are distinct bits (1 and
   * 2), and -1 matches neither.
   */
  UNKNOWN(-1);

  /**
   * Only the int code is stored, not the entry name. Renaming an entry keeps old bundles readable;
   * changing a code does not.
   */
  override fun toPersistableBundle(): PersistableBundle {
    return PersistableBundle().apply { putInt("type", type) }
  }

  companion object : PersistableDeserializer<InterruptReason> {
    override fun fromPersistableBundle(bundle: PersistableBundle): InterruptReason {
      // A missing "type" key reads as -1, so it resolves to UNKNOWN, the same as any code that no
      // entry claims.
      val type = bundle.getInt("type", UNKNOWN.type)
      return InterruptReason.entries.firstOrNull { it.type == type } ?: UNKNOWN
    }

    /**
     * Collects the annotations of [kClass] whose classes are in [annotationClasses], unwrapping
     * repeatable-annotation containers, and stores them per annotation class under [keys].
     */
    fun extract(
      kClass: KClass<*>,
      annotationClasses: Array<KClass<out Annotation>>,
      converters: Map<KClass<out Annotation>, (Annotation) -> IPersistableAnnotation>,
      keys: Map<KClass<out Annotation>, String>,
    ): KClassMetadata {
      // Repeatable annotations arrive wrapped in one container annotation. Each container is
      // replaced by its elements, and any other annotation is kept as is.
      val annotations =
        kClass.java.annotations.flatMap { annotation ->
          try {
            // Every check below throws for a non-container, and the catch turns that into "keep
            // the annotation itself". A failed check is therefore the normal path, not an error.
            val containerClass = annotation.annotationClass.java
            // A container has value() besides the four members every annotation has
            require(containerClass.methods.size == 5)
            val valueMethod = requireNotNull(containerClass.getMethod("value"))
            require(valueMethod.returnType.isArray)
            val componentType = valueMethod.returnType.componentType
            require(componentType != null && componentType.isAnnotation)
            (valueMethod.invoke(annotation) as Array<Annotation>).asList()
          } catch (e: Throwable) {
            listOf(annotation)
          }
        }

      // Annotations whose class is not in annotationClasses are dropped. Every class that remains
      // must have an entry in both keys and converters, or getValue throws NoSuchElementException.
      val annotationBundles =
        annotations
          .filter { annotationClasses.contains(it.annotationClass) }
          .groupBy { it.annotationClass }
          .map { (annotationClass, classAnnotations) ->
            val key = keys.getValue(annotationClass)
            val converter = converters.getValue(annotationClass)
            key to
              PersistableListSerializer.Strict.toPersistableBundle(
                classAnnotations.map { converter(it) }
              )
          }
          .toMap()

      // Anonymous and local classes have no qualified name, so they are rejected here with
      // IllegalArgumentException.
      val qualifiedName = requireNotNull(kClass.qualifiedName)
      return KClassMetadata(qualifiedName, annotationBundles)
    }

    fun kClassMetadataFromPersistableBundle(bundle: PersistableBundle): KClassMetadata {
      // QUALIFIED_NAME is read from the top-level bundle and the key-to-bundle map from its DATA
      // entry, as KClassMetadata writes them.
      val qualifiedName = requireNotNull(bundle.getString("QUALIFIED_NAME"))
      val annotationBundles =
        PersistableMapDeserializer(PersistableString.Companion, PersistablePersistableBundle.Companion)
          .fromPersistableBundle(bundle.getPersistableBundle("DATA") ?: PersistableBundle())
          .mapKeys { it.key.value }
          .mapValues { it.value.persistableBundle }
      return KClassMetadata(qualifiedName, annotationBundles)
    }

    fun chainedInputFromPersistableBundle(bundle: PersistableBundle): ChainedInput {
      // An absent "ci.TYPE" means a plain input. An unrecognised value becomes UnknownInput rather
      // than throwing, so newer input kinds still load.
      return when (bundle.getString("ci.TYPE")) {
        null -> ChainedInput.RegularInput(bundle)
        "ActivityCallbackInput" -> ChainedInput.ActivityCallbackInput(bundle)
        "TaskCallbackInput" -> ChainedInput.TaskCallbackInput(bundle)
        else -> ChainedInput.UnknownInput(bundle)
      }
    }

    /**
     * Thin wrapper so the parser can be passed where a PersistableDeserializer is expected.
     * parseTaskContract stays callable directly.
     */
    val TASK_CONTRACT_DESERIALIZER: PersistableDeserializer<PendingContract.ErasedTask> =
      object : PersistableDeserializer<PendingContract.ErasedTask> {
        override fun fromPersistableBundle(bundle: PersistableBundle): PendingContract.ErasedTask {
          return parseTaskContract(bundle)
        }
      }

    fun parseTaskContract(bundle: PersistableBundle): PendingContract.ErasedTask {
      return PendingTaskContract(bundle)
    }

    val PENDING_ACTIVITY_DESERIALIZER: PersistableDeserializer<PendingContract.ErasedActivity> =
      object : PersistableDeserializer<PendingContract.ErasedActivity> {
        override fun fromPersistableBundle(
          bundle: PersistableBundle
        ): PendingContract.ErasedActivity {
          return parseActivityContract(bundle)
        }
      }

    fun parseActivityContract(bundle: PersistableBundle): PendingContract.ErasedActivity {
      return PendingActivityContract(PersistableIntent.fromPersistableBundle(bundle))
    }

    fun parseActivityToActivity(
      bundle: PersistableBundle
    ): ChainedContract.ActivityToActivity {
      // Both "cc.TYPE" and "cc.SUBTYPE" must match exactly, or no field is read.
      if (bundle.getString("cc.TYPE") != "Activity") {
        throw IllegalArgumentException("Invalid type")
      }

      if (bundle.getString("cc.SUBTYPE") != "ActivityToActivity") {
        throw IllegalArgumentException("Invalid subtype")
      }

      val currentSession =
        requireNotNull(bundle.getPersistableBundle("cc.SESSION")) { "Required value was null." }
      val currentTarget =
        requireNotNull(
          TypeImpl34.getPersistable(bundle, "cc.TARGET", PendingContract.Activity.Companion)
        )

      val callbackRef =
        requireNotNull(
          TypeImpl34.getPersistable(bundle, "cc.KEY_CALLBACK_REF", UniqueNodeRef.Companion)
        )
      val callbackServiceIntent =
        requireNotNull(
          TypeImpl34.getPersistable(
            bundle,
            "cc.KEY_CALLBACK_SERVICE_INTENT",
            PersistableIntent.CREATOR,
          )
        )
      // getInt yields 0 when the key is missing, so an absent user id is not an error.
      val callbackUserId = bundle.getInt("cc.KEY_CALLBACK_USER_ID")

      return ChainedContract.ActivityToActivity(
        currentSession,
        currentTarget,
        callbackRef,
        callbackServiceIntent,
        callbackUserId,
      )
    }

    val ACTIVITY_TO_ACTIVITY_DESERIALIZER: PersistableDeserializer<ChainedContract.ActivityToActivity> =
      object : PersistableDeserializer<ChainedContract.ActivityToActivity> {
        override fun fromPersistableBundle(
          bundle: PersistableBundle
        ): ChainedContract.ActivityToActivity {
          return parseActivityToActivity(bundle)
        }
      }

    val RESULT_REDIRECTION_CONFIG_DESERIALIZER: PersistableDeserializer<ResultRedirectionConfig> =
      object : PersistableDeserializer<ResultRedirectionConfig> {
        override fun fromPersistableBundle(bundle: PersistableBundle): ResultRedirectionConfig {
          // "next_activity" is optional, and its absence yields a config with a null next
          // activity.
          val nextActivity =
            TypeImpl34.getPersistable(
              bundle,
              "next_activity",
              ChainedContract.ActivityToActivity.Companion,
            )
          return ResultRedirectionConfig(nextActivity)
        }
      }

    val ACTIVITY_CONTRACT_DESERIALIZER: PersistableDeserializer<Any> =
      object : PersistableDeserializer<Any> {
        override fun fromPersistableBundle(bundle: PersistableBundle): Any {
          // Dispatch is on "cc.SUBTYPE" only. Any subtype other than the two handled throws
          // IllegalStateException. "cc.TYPE" is then checked inside each branch.
          val subtype = bundle.getString("cc.SUBTYPE")

          return when (subtype) {
            "ActivityToTask" -> {
              if (bundle.getString("cc.TYPE") != "Activity") {
                throw IllegalArgumentException("Invalid type")
              }

              if (bundle.getString("cc.SUBTYPE") != "ActivityToTask") {
                throw IllegalArgumentException("Invalid subtype")
              }

              val currentSession = requireNotNull(bundle.getPersistableBundle("cc.SESSION"))
              // Unlike the session, "cc.STATE" is optional and may be passed on as null.
              val currentState = bundle.getPersistableBundle("cc.STATE")
              val currentTarget =
                requireNotNull(
                  TypeImpl34.getPersistable(bundle, "cc.TARGET", PendingContract.Activity.Companion)
                )
              val callbackRef =
                requireNotNull(
                  TypeImpl34.getPersistable(bundle, "cc.KEY_CALLBACK_REF", UniqueNodeRef.Companion)
                )
              val callbackServiceIntent =
                requireNotNull(
                  TypeImpl34.getPersistable(
                    bundle,
                    "cc.KEY_CALLBACK_SERVICE_INTENT",
                    PersistableIntent.CREATOR,
                  )
                )
              val callbackUserId = bundle.getInt("cc.KEY_CALLBACK_USER_ID")
              // Stored as an ISO-8601 duration string, for example "PT1M30S" for 90 seconds. An
              // absent key gives null, and a malformed string makes parseIsoString throw
              // IllegalArgumentException.
              val estimatedCallbackRuntime =
                bundle.getString("cc.KEY_ESTIMATED_CALLBACK_RUNTIME")?.let {
                  Duration.parseIsoString(it)
                }
              val callbackMetadataStore =
                TypeImpl34.getPersistable(
                  bundle,
                  "cc.KEY_CALLBACK_METADATA_STORE",
                  OnboardingMetadataStore.Companion,
                )
              val handlesFailure =
                DefaultActivityLauncherKt.compatGetBoolean(bundle, "cc.HANDLES_FAILURE")

              ChainedContract.ActivityToTask(
                currentSession,
                currentTarget,
                callbackRef,
                callbackServiceIntent,
                estimatedCallbackRuntime,
                callbackMetadataStore,
                handlesFailure,
                callbackUserId,
                currentState,
              )
            }
            "ActivityToActivity" -> parseActivityToActivity(bundle)
            else -> throw IllegalStateException("Unknown ChainedContract.Activity type $subtype")
          }
        }
      }

    val PENDING_CONTRACT_DESERIALIZER: PersistableDeserializer<Any> =
      object : PersistableDeserializer<Any> {
        override fun fromPersistableBundle(bundle: PersistableBundle): Any {
          // This discriminator uses its own fully qualified key rather than the "cc." prefix. Any
          // value other than ACTIVITY or TASK, including a missing one, throws
          // IllegalStateException.
          val type = bundle.getString("com.android.onboarding.pending.TYPE")
          return when (type) {
            "ACTIVITY" -> {
              return PendingContract.Activity.fromPersistableBundle(bundle)
            }
            "TASK" -> {
              return PendingContract.Task.fromPersistableBundle(bundle)
            }
            else -> throw IllegalStateException("Type $type is unrecognised")
          }
        }
      }

    val TASK_TO_TASK_DESERIALIZER: PersistableDeserializer<Any> =
      object : PersistableDeserializer<Any> {
        override fun fromPersistableBundle(bundle: PersistableBundle): Any {
          // Only TaskToTask and TaskToActivity are accepted. Any other subtype throws
          // IllegalStateException before "cc.TYPE" is even checked.
          val subtype = bundle.getString("cc.SUBTYPE")

          if (subtype == "TaskToTask") {
            if (bundle.getString("cc.TYPE") != "Task") {
              throw IllegalArgumentException("Invalid type")
            }

            if (bundle.getString("cc.SUBTYPE") != "TaskToTask") {
              throw IllegalArgumentException("Invalid subtype")
            }

            // For TaskToTask, "cc.TARGET" holds the pending task contract. It is required because
            // it is also the fallback callback source.
            val allRequiredChainedTasks =
              requireNotNull(
                TypeImpl34.getPersistable(bundle, "cc.TARGET", PendingContract.Task.Companion)
              )
            val currentSession =
              requireNotNull(bundle.getPersistableBundle("cc.SESSION")) { "Required value was null." }

            val callbackRef =
              requireNotNull(
                TypeImpl34.getPersistable(bundle, "cc.KEY_CALLBACK_REF", UniqueNodeRef.Companion)
              )
            val callbackServiceIntent =
              requireNotNull(
                TypeImpl34.getPersistable(
                  bundle,
                  "cc.KEY_CALLBACK_SERVICE_INTENT",
                  PersistableIntent.CREATOR,
                )
              )
            // When no explicit callback source was stored, the target task contract stands in as
            // the source.
            val callbackSource: NodeRef =
              TypeImpl34.getPersistable(bundle, "cc.KEY_CALLBACK_SOURCE", NodeRef.Companion)
                ?: allRequiredChainedTasks

            val callbackMetadataStore =
              TypeImpl34.getPersistable(
                bundle,
                "cc.KEY_CALLBACK_METADATA_STORE",
                OnboardingMetadataStore.Companion,
              )
            val estimatedCallbackRuntime =
              bundle.getString("cc.KEY_ESTIMATED_CALLBACK_RUNTIME")?.let { Duration.parseIsoString(it) }

            val handlesFailure =
              DefaultActivityLauncherKt.compatGetBoolean(bundle, "cc.HANDLES_FAILURE")

            val callbackUserId = bundle.getInt("cc.KEY_CALLBACK_USER_ID")

            // Read from the optional "cc.STATE" key and passed as the final constructor argument,
            // in the same position as the state in ActivityToTask.
            val currentTarget = bundle.getPersistableBundle("cc.STATE")

            return ChainedContract.TaskToTask(
              currentSession,
              allRequiredChainedTasks,
              callbackRef,
              callbackServiceIntent,
              callbackSource,
              estimatedCallbackRuntime,
              callbackMetadataStore,
              handlesFailure,
              callbackUserId,
              currentTarget,
            )
          }
          if (subtype != "TaskToActivity") {
            throw IllegalStateException("Unknown ChainedContract.Task type $subtype")
          }

          if (bundle.getString("cc.TYPE") != "Task") {
            throw IllegalArgumentException("Invalid type")
          }

          if (bundle.getString("cc.SUBTYPE") != "TaskToActivity") {
            throw IllegalArgumentException("Invalid subtype")
          }

          val currentSession = requireNotNull(bundle.getPersistableBundle("cc.SESSION"))
          val currentTarget =
            requireNotNull(
              TypeImpl34.getPersistable(bundle, "cc.TARGET", PendingContract.Task.Companion)
            )
          val callbackRef =
            requireNotNull(
              TypeImpl34.getPersistable(bundle, "cc.KEY_CALLBACK_REF", UniqueNodeRef.Companion)
            )
          val callbackServiceIntent =
            requireNotNull(
              TypeImpl34.getPersistable(
                bundle,
                "cc.KEY_CALLBACK_SERVICE_INTENT",
                PersistableIntent.CREATOR,
              )
            )
          val callbackUserId = bundle.getInt("cc.KEY_CALLBACK_USER_ID")

          return ChainedContract.TaskToActivity(
            currentSession,
            currentTarget,
            callbackRef,
            callbackServiceIntent,
            callbackUserId,
          )
        }
      }

    val METADATA_STORE_DESERIALIZER: PersistableDeserializer<OnboardingMetadataStore> =
      object : PersistableDeserializer<OnboardingMetadataStore> {
        override fun fromPersistableBundle(bundle: PersistableBundle): OnboardingMetadataStore {
          // An empty bundle stands for a default store. This lets an empty store round-trip
          // without requiring "lastUpdate" or "bundle".
          if (bundle.isEmpty) {
            return OnboardingMetadataStore()
          }
          // Read as epoch seconds, so a missing key gives the epoch itself. Task execution times
          // below use milliseconds, so the two units must not be swapped.
          val lastUpdate = `j$`.time.Instant.ofEpochSecond(bundle.getLong("lastUpdate"))
          // A non-empty store must carry its inner bundle. Only the fully empty case is tolerated.
          val storeBundle =
            bundle.getPersistableBundle("bundle")
              ?: throw IllegalStateException("Missing bundle in OnboardingMetadataStore")
          return OnboardingMetadataStore(lastUpdate, storeBundle)
        }
      }

    val TASK_EXECUTION_HISTORIES_DESERIALIZER:
      PersistableDeserializer<BaseOnboardingTaskManager.PersistableTaskExecutionHistories> =
      object : PersistableDeserializer<BaseOnboardingTaskManager.PersistableTaskExecutionHistories> {
        override fun fromPersistableBundle(
          bundle: PersistableBundle
        ): BaseOnboardingTaskManager.PersistableTaskExecutionHistories {
          // The list key itself is required. Individual entries that deserialize to null are
          // dropped silently by filterNotNull.
          val histories =
            AndroidNodeIdKt.getPersistableList(
              bundle,
              "TaskExecutionHistoryList",
              BaseOnboardingTaskManager.TaskExecutionHistory.Companion,
            ) ?: throw IllegalStateException("Missing persistable task execution histories")
          return BaseOnboardingTaskManager.PersistableTaskExecutionHistories(histories.filterNotNull())
        }
      }

    val TASK_EXECUTION_HISTORY_DESERIALIZER:
      PersistableDeserializer<BaseOnboardingTaskManager.TaskExecutionHistory> =
      object : PersistableDeserializer<BaseOnboardingTaskManager.TaskExecutionHistory> {
        override fun fromPersistableBundle(
          bundle: PersistableBundle
        ): BaseOnboardingTaskManager.TaskExecutionHistory {
          // A missing hash reads as 0, which is indistinguishable from a real hash of 0.
          val contractInputHash = bundle.getInt("contractInputHash")
          val token =
            requireNotNull(
              TypeImpl34.getPersistable(bundle, "token", ErasedOnboardingTaskToken.CREATOR)
            ) as ErasedOnboardingTaskToken
          // Epoch milliseconds: a stored 1500 means 1.5 seconds after the epoch.
          val executionTime = Instant.ofEpochMilli(bundle.getLong("executionTime"))
          return BaseOnboardingTaskManager.TaskExecutionHistory(
            contractInputHash,
            token,
            executionTime,
          )
        }
      }

    val CONTRACT_METADATA_DESERIALIZER: PersistableDeserializer<ContractMetadata> =
      object : PersistableDeserializer<ContractMetadata> {
        override fun fromPersistableBundle(bundle: PersistableBundle): ContractMetadata {
          // Only the node is required. The precalculation and task-alternative entries are
          // optional and may be null.
          val node =
            requireNotNull(
              TypeImpl34.getPersistable(bundle, "ONBOARDING_NODE", OnboardingNode.Companion)
            )
          val usesPrecalculatedResult =
            TypeImpl34.getPersistable(
              bundle,
              "USES_PRECALCULATION_RESULT",
              PUsesPrecalculatedResult.Companion,
            )
          val precalculation =
            TypeImpl34.getPersistable(bundle, "PRECALCULATION", PPrecalculation.Companion)
          val hasTaskAlternative =
            TypeImpl34.getPersistable(bundle, "HAS_TASK_ALTERNATIVE", HasTaskAlternativeRef.Companion)
          return ContractMetadata(
            onboardingNode = node as POnboardingNode,
            usesPrecalculatedResult = usesPrecalculatedResult,
            precalculation = precalculation,
            hasTaskAlternative = hasTaskAlternative,
          )
        }
      }

    val PENDING_CONTRACT_REQUEST_DESERIALIZER:
      PersistableDeserializer<PendingContractProviderContract.Request> =
      object : PersistableDeserializer<PendingContractProviderContract.Request> {
        override fun fromPersistableBundle(
          bundle: PersistableBundle
        ): PendingContractProviderContract.Request {
          // The stable node ref is read from the same top-level bundle that also holds "INPUT".
          // The request's keys and the node ref's keys therefore share one namespace.
          val nodeRef = NodeRef.fromPersistableBundle(bundle)
          val input = requireNotNull(bundle.getPersistableBundle("INPUT"))
          return PendingContractProviderContract.Request(nodeRef, input)
        }
      }

    val WIZARD_RESULT_DESERIALIZER: PersistableDeserializer<PersistableWizardResult> =
      object : PersistableDeserializer<PersistableWizardResult> {
        override fun fromPersistableBundle(bundle: PersistableBundle): PersistableWizardResult {
          // A missing result code reads as 0, and the intent may be absent (null).
          val resultCode = bundle.getInt("result_code")
          val intent = TypeImpl34.getPersistable(bundle, "intent", PersistableIntent.CREATOR)
          return PersistableWizardResult(resultCode, intent)
        }
      }
  }
}
