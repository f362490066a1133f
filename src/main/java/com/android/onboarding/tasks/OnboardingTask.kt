package com.android.onboarding.tasks

import com.android.onboarding.nodes.`UniqueNodeRef$Stable`
import com.android.onboarding.nodes.`UniqueNodeRef$StableImpl`
import com.android.onboarding.nodes.`NodeRef$Stable`
import com.android.onboarding.nodes.`NodeRef$StableImpl`
import com.android.onboarding.nodes.`ComponentRef$Stable`
import com.android.onboarding.nodes.`ComponentRef$StableImpl`
import android.content.Context
import android.os.PersistableBundle
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.metadata.IString
import com.android.onboarding.metadata.OnboardingMetadataStore
import com.android.onboarding.metadata.SensitiveString
import com.android.onboarding.nodes.UniqueNodeRef
import java.lang.ref.WeakReference
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.time.withTimeout
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class OnboardingTask : UniqueNodeRef {

  var binder: OnboardingTaskManagerServiceBinder? = null

  /*
  * Internal tracking of all async operations managed by this task.
  */
  private val asyncCoroutines: MutableList<Deferred<*>> = mutableListOf()

  /**
   * Tracks a coroutine so that it is cancelled on any exit condition of the task.
   */
  fun recordTaskBlockingJob(deferred: Deferred<*>) {
    asyncCoroutines.add(deferred)
  }

  lateinit var lifecycleScope: CoroutineScope
  var token: UnresolvedOnboardingTaskToken? = null
  val metadataStore = OnboardingMetadataStore()
  @Volatile var contextRef: WeakReference<Any>? = null

  /**
   * Stores the exception thrown by an async operation of this task.
   */
  val thrownException: AtomicReference<Throwable?> = AtomicReference(null)

  /**
   * Stays -1 until assigned, so a failure built before then carries -1.
   */
  override var nodeId: Long = -1

  // Runs the block on the task's lifecycle scope and tracks the resulting job.
  fun <T> async(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
  ): Deferred<T> = lifecycleScope
    .async(context) {
      try {
        block()
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        // The cause is kept here before rethrowing, because the wrapped exception only reaches
        // whoever awaits the Deferred.
        thrownException.set(e)
        throw IllegalStateException("Failed async due to exception", e)
      }
    }.also {
      recordTaskBlockingJob(it)
    }

  private fun maybeCloseMetadataChannel() {
    // Without a binder or a token there is nothing to close, so this returns silently.
    val currentBinder = binder ?: return
    val currentToken = token ?: return

    // Only bother closing if our peer supports it.
    if (!currentBinder.onboardingChangesSupplier.get()!!.currentProcessSupportsChange(365752799L)) {
      return
    }

    currentBinder.taskStateManager.closeMetadataChannel(currentToken)
  }

  // Cancels and forgets all tracked coroutines.
  fun cleanUpCoroutines() {
    asyncCoroutines.forEach {
      it.cancel()
    }
    // Clearing after cancelling keeps the list from growing across runs.
    asyncCoroutines.clear()
  }

  abstract fun getContract(): OnboardingTaskContract<*, *>

  protected abstract suspend fun runTask(context: Context, input: Any?): OnboardingTaskState?

  protected open suspend fun executeTask(
    context: Context,
    bundle: PersistableBundle,
    timeout: Duration
  ): Any? {
    throw NullPointerException()
  }

  protected suspend fun startExecution(timeout: Duration = getContract().timeout, nodeTaskBlock: suspend () -> OnboardingTaskState?): OnboardingTaskState? {
    try {
      // Reset before each run so that an exception or job left over from an earlier run is neither
      // reported nor kept alive during this one.
      thrownException.set(null)
      cleanUpCoroutines()
      return withTimeout(timeout) { nodeTaskBlock() }
    } catch (_: NodeFailureError) {
      throw NullPointerException()
    } catch (e: TimeoutCancellationException) {
      return failure(SensitiveString("Task timed out: ${e.message}"))
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      return failure(SensitiveString("Task failed: ${e.message} (${e.stackTraceToString()})"))
    } finally {
      cleanUpCoroutines()
      maybeCloseMetadataChannel()
    }
  }

  /** Runs the task on [input], decoded by its contract, within the contract's timeout. */
  suspend fun execute(context: Context, input: PersistableBundle): OnboardingTaskState? =
    startExecution { runTask(context, getContract().inputDecoder.encode(input)) }

  /** Called when the task is interrupted for [reason]; by default the task keeps running. */
  open suspend fun onInterrupt(reason: InterruptReason) {}

  override fun asUniqueNodeRef(): `UniqueNodeRef$Stable` = `UniqueNodeRef$StableImpl`(this)

  /** The stable form of this task's node, as a chained contract names its callback. */
  fun toStableRef(): UniqueNodeRef = asUniqueNodeRef()

  override fun asNodeRef(): `NodeRef$Stable` = `NodeRef$StableImpl`(this)

  override fun asComponentRef(): `ComponentRef$Stable` = `ComponentRef$StableImpl`(this)

  override val nodePackage: String
    get() = getContract().nodePackage

  override val subcomponent: String
    get() = getContract().subcomponent

  override val nodeName: String
    get() = getContract().nodeName

  override val nodeComponent: String
    get() = getContract().nodeComponent

  override fun toString(): String = "OnboardingTask(${identity()})"

  // Error used to exit a node on failure.
  class NodeFailureError : Error() {
    override val message: String?
      get() = throw NullPointerException()
  }

  protected fun failure(errorMessage: IString): OnboardingTaskState {
    val stateFailure =
      OnboardingTaskState.Failure(
        getContract().resultDecoder,
        getContract(),
        nodeId,
        null,
        errorMessage
      )

    return stateFailure
  }

  companion object {
    /**
     * [async] for Java callers: bit 0 of [mask] leaves [context] out, so the block runs with no
     * extra context.
     */
    @JvmStatic
    fun `async$default$ar$ds`(
      task: OnboardingTask,
      context: CoroutineContext?,
      block: suspend CoroutineScope.() -> Any?,
      mask: Int,
    ): Deferred<Any?> =
      task.async(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block)
  }
}
