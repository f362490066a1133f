@file:JvmName("OnboardingTaskContractDeclarations")

package com.android.onboarding.tasks

import android.content.ComponentName
import android.os.PersistableBundle
import android.os.Process
import com.android.onboarding.contracts.`OnboardingActivityApiContract$PreparedResultReturner`
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.encoding.Encoder
import com.android.onboarding.nodes.OnboardingEvent
import com.android.onboarding.nodes.OnboardingGraphLog
import com.android.onboarding.pending.PendingContract
import com.android.onboarding.pending.PendingTaskContract
import com.android.onboarding.pending.`PendingTaskContract$Resolved`
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.PersistableIntent
import java.time.Duration
import java.time.Instant

/**
 * Defines an onboarding task: a unit of work that is handled by a task service.
 *
 * Callers should call [prepare] to generate an opaque [PendingContract.Task].
 */
abstract class OnboardingTaskContract<I, O> : BaseOnboardingTaskContract<I, O>() {
  /**
   * Used only by resultDecoder to rebuild outputs.
   */
  abstract val outputType: PersistableDeserializer<O>

  /**
   * The [OnboardingNode] annotation declared on this contract's class.
   */
  val metadata: OnboardingNode by lazy {
    // getAnnotation returns null when the class lacks @OnboardingNode, so the first read of
    // metadata, nodeName, nodeComponent, timeout or the interrupt list throws
    // IllegalArgumentException.
    requireNotNull(this::class.java.getAnnotation(OnboardingNode::class.java))
  }

  /**
   * The intent of the service handling this task.
   *
   * It bridges the caller to the worker and is constructed from the [nodeComponent] and the
   * [nodeName].
   */
  final override val taskServiceIntent: PersistableIntent by lazy {
    // The action is the component and name joined by a literal '$': component "a.b" and name
    // "Task" give "a.b$Task".
    PersistableIntent(action = "$nodeComponent\$$nodeName", component = ComponentName(nodeComponent, nodeComponent))
  }

  /**
   * Deserializes un-opinionated inputs, which travel as [PersistableIntent]s.
   */
  @Suppress("UNCHECKED_CAST")
  private val inputDecoder: Encoder<PersistableBundle, I> = Encoder { PersistableIntent.fromPersistableBundle(it) as I }
  override fun getInputDecoder(): Encoder<PersistableBundle, I> = inputDecoder

  /**
   * Serializes un-opinionated inputs.
   */
  private val inputEncoder: Encoder<I, PersistableBundle> = Encoder { performEncodeArgs(it) }
  override fun getInputEncoder(): Encoder<I, PersistableBundle> = inputEncoder

  /**
   * Serializes un-opinionated outputs.
   */
  private val resultEncoder: Encoder<O, PersistableBundle> = Encoder { performEncodeArgs(it) }
  override fun getResultEncoder(): Encoder<O, PersistableBundle> = resultEncoder

  /**
   * Deserializes the task's [com.android.onboarding.control.OrchestratedResult], reading its
   * output with [outputType].
   */
  @Suppress("UNCHECKED_CAST")
  private val resultDecoder: Encoder<PersistableBundle, O> = ResultEncoder(this, 2) as Encoder<PersistableBundle, O>
  override fun getResultDecoder(): Encoder<PersistableBundle, O> = resultDecoder

  /** Returns the name associated with this class. */
  final override val nodeName: String by lazy(metadata::name)

  /** Returns the component associated with this class. */
  final override val nodeComponent: String by lazy(metadata::component)

  /**
   * Enumerates the specific [InterruptReason]s that this task is capable of handling.
   */
  private val acceptsInterrupts: Array<InterruptReason> by lazy {
    // Filtering the enum entries keeps declaration order and drops duplicates repeated in the
    // annotation.
    InterruptReason.entries.filter { it in metadata.background.acceptsInterrupts }.toTypedArray()
  }

  /**
   * Any reason not listed in the annotation is rejected.
   */
  final override fun canAcceptInterrupt(reason: InterruptReason): Boolean = reason in acceptsInterrupts

  /**
   * The maximum allotted execution duration for the task.
   */
  final override val timeout: Duration by lazy { Duration.ofSeconds(metadata.timeoutInSeconds) }

  /**
   * Prepares the contract for execution by encoding the input into a [PersistableBundle].
   */
  fun <T : Any?> prepare(args: T): PendingContract.Task<O> =
    `PendingTaskContract$Resolved`<O>(
      PendingTaskContract(
        performEncodeArgs(args),
        this,
        taskServiceIntent,
        Process.myUid() / 100000,
        nodeComponent,
        `j$`.time.Duration.ofMillis(timeout.toMillis()),
      ),
      this,
    )
      .also {
        // Falls back to -1 when the bundle carries no creator id, so the log entry still gets
        // written.
        val contractId = it.raw.bundle.getLong(BUNDLE_CREATOR_ID_KEY, -1L)
        OnboardingGraphLog.log(
          OnboardingEvent.PendingContractPreparedForTask(
            nodeRef = asNodeRef(),
            nodeId = contractId,
            argument = args,
            timestamp = Instant.now(),
          )
        )
      }

  companion object {
    /** The int stored under [key]; a missing key is an error rather than 0. */
    fun android.os.BaseBundle.getIntOrThrow(key: String): Int =
      `OnboardingActivityApiContract$PreparedResultReturner`.getIntOrThrow(this, key)

    /**
     * Performs the actual encoding logic for a given task input.
     *
     * This function packages the provided input, which must be [Persistable], into a
     * [PersistableBundle].
     *
     * @param I The type of the input to be encoded.
     * @return The encoded [PersistableBundle] used for task execution.
     */
    /** Copies the values of [bundle] that a PersistableBundle can hold into [into], or a new one. */
    @JvmStatic
    fun toPersistableBundle(bundle: android.os.Bundle, into: PersistableBundle?): PersistableBundle =
      com.android.onboarding.nodes.AndroidNodeIdKt.toPersistableBundle(bundle, into)

    @PublishedApi
    @JvmStatic
    internal fun <I> performEncodeArgs(arg: I): PersistableBundle {
      // Fails with a cast exception if arg is null or not Persistable. Callers of prepare and
      // resultEncoder get no compile-time check for this.
      return (arg as Persistable).toPersistableBundle()
    }
  }

  final override fun toString() = "OnboardingTaskContract(${identity()})"
}

/**
 * The key used to store and retrieve the unique creator identifier in a bundle.
 */
@PublishedApi
internal const val BUNDLE_CREATOR_ID_KEY =
  "com.android.onboarding.pending.CREATOR_ID"

/** The int stored under [key]; a missing key is an error rather than 0. */
fun android.os.BaseBundle.getIntOrThrow(key: String): Int =
  `OnboardingActivityApiContract$PreparedResultReturner`.getIntOrThrow(this, key)
