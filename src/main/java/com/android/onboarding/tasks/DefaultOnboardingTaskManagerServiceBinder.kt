package com.android.onboarding.tasks

import android.content.Context
import android.os.Binder
import android.os.Parcel
import android.os.PersistableBundle
import com.android.onboarding.contracts.OnboardingActivityApiContract
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.contracts.annotations.TaskInterrupt
import com.android.onboarding.metadata.NonSensitiveString
import com.android.onboarding.nodes.ComponentRef
import com.android.onboarding.nodes.UniqueNodeRef
import com.android.onboarding.nodes.`UniqueNodeRef$StableImpl`
import com.android.onboarding.datastore.DefaultOnboardingDataStore
import com.android.onboarding.process.KeepAliveManager
import com.android.onboarding.tasks.service.IPersistableBundleStream
import com.android.onboarding.tasks.service.`IPersistableBundleStream$Stub`
import com.android.onboarding.tasks.service.OnboardingTaskServiceServer
import com.android.onboarding.tasks.service.OnboardingTaskServiceServerException
import com.android.onboarding.utils.TimeSource
import com.android.onboarding.utils.logging.OnboardingLog
import com.android.onboarding.versions.OnboardingChanges
import java.util.function.Supplier
import kotlin.coroutines.CoroutineContext
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The task service's binder: starts the tasks of [tasks] in this process, keeps their states in
 * [taskStateManager] (flushed to [dataStore]) and answers state, metadata and interrupt calls.
 */
class DefaultOnboardingTaskManagerServiceBinder(
  val componentRef: ComponentRef,
  contextProvider: Supplier<*>,
  tasks: Collection<*>,
  val keepAliveManager: KeepAliveManager,
  val coroutineContext: CoroutineContext,
  onboardingChangesSupplier: Supplier<*>,
  val precalculations: Set<*>,
  val preloads: Set<*>,
  taskStateManager: OnboardingTaskStateManager,
  val crossProcessTaskManager: DefaultCrossProcessTaskManager,
  val timeSource: TimeSource,
  val dataStore: DefaultOnboardingDataStore,
  lateValue: ReadWriteProperty<Any?, Any>,
  val server: OnboardingTaskServiceServer,
) : OnboardingTaskManagerServiceBinder(
  contextProvider,
  tasks,
  taskStateManager,
  Supplier { onboardingChangesSupplier.get() as OnboardingChanges },
) {

  private val lateOtm = lateValue

  /** The task manager that this binder and [server] share, once it has been set. */
  var otm: Any
    get() = lateOtm.getValue(this, `$$delegatedProperties`[0])
    set(value) = lateOtm.setValue(this, `$$delegatedProperties`[0], value)

  private val scope = CoroutineScope(coroutineContext + SupervisorJob())

  init {
    otm =
      DefaultOnboardingTaskManager(
        componentRef, coroutineContext, server, this.onboardingChangesSupplier.get(), dataStore,
        crossProcessTaskManager, timeSource,
      ) { state ->
        OnboardingLog.i(TAG, "Task completed: $state")
      }
  }

  /** The context of the serving process. */
  private val context: Context
    get() = (contextProvider.get() as Context).applicationContext

  override fun `startTask$ar$ds`(token: ErasedOnboardingTaskToken, args: PersistableBundle) {
    val request = DefaultOnboardingTaskManagerServiceBinderInterrupt(this, Binder.getCallingUid(), token, args)
    scope.launch { request.startTask() }
  }

  /** Checks that [callingUid] may use the task of [token]. */
  fun enforceCallerPermission(token: UniqueNodeRef?, callingUid: Int) {
    OnboardingActivityApiContract.enforceCallerPermission(context, callingUid)
  }

  /** [bundle] with the defaults of a start request; an absent bundle starts the task on none. */
  fun getFullBundle(bundle: PersistableBundle?): PersistableBundle = PersistableBundle(bundle ?: PersistableBundle())

  /** Creates the task of [erasedToken], records it and runs it on [input] in the background. */
  suspend fun startTaskAsync(erasedToken: ErasedOnboardingTaskToken, input: PersistableBundle) {
    taskStateManager.restoreTaskStatesIfNecessary()
    val factory =
      tasks.filterIsInstance<OnboardingTaskFactory>().firstOrNull { it.asNodeRef() == erasedToken.asNodeRef() }
    if (factory == null) {
      OnboardingLog.w(TAG, "Task contract for node ${erasedToken.identity()} not found!")
      taskStateManager.set(erasedToken, failure(erasedToken, "Task cannot be found."))
      return
    }
    val task = factory.create()
    task.binder = this
    task.token = erasedToken
    task.nodeId = erasedToken.nodeId
    task.lifecycleScope = scope
    task.contextRef = java.lang.ref.WeakReference(context)
    taskStateManager.taskInstances[erasedToken.toStableRef()] = task
    val job =
      scope.launch {
        val state =
          try {
            task.execute(context, input) ?: failure(erasedToken, "Task returned no state.")
          } catch (e: Exception) {
            OnboardingLog.w(TAG, "Task ${erasedToken.identity()} failed", e)
            failure(erasedToken, "Task execution failed with an exception.")
          }
        taskStateManager.set(erasedToken, state)
        taskStateManager.flush()
        taskStateManager.taskExecutions.remove(erasedToken.toStableRef())
      }
    taskStateManager.setTaskExecution(erasedToken, job)
  }

  /** Hands [interruptReason] to the running task of [erasedToken], if its contract accepts it. */
  suspend fun interruptTaskAsync(erasedToken: ErasedOnboardingTaskToken, interruptReason: InterruptReason) {
    val task =
      taskStateManager.taskInstances[erasedToken.toStableRef()] as OnboardingTask?
        ?: throw IllegalStateException("Task ${erasedToken.identity()} cannot be found.")
    if (!task.getContract().canAcceptInterrupt(interruptReason)) {
      throw IllegalArgumentException("Task ${erasedToken.identity()} does not accept $interruptReason.")
    }
    task.onInterrupt(interruptReason)
  }

  suspend fun interruptTaskAsync(erasedToken: ErasedOnboardingTaskToken, interrupt: TaskInterrupt) =
    interruptTaskAsync(erasedToken, interrupt.reason)

  /** The state of the task of [token], restoring stored states first. */
  suspend fun getTaskStateAsync(token: UnresolvedOnboardingTaskToken): OnboardingTaskState {
    taskStateManager.restoreTaskStatesIfNecessary()
    return getTaskStateUnsafe(token)
  }

  /** The state of the task of [token] as it is now known, without checks. */
  fun getTaskStateUnsafe(token: UnresolvedOnboardingTaskToken): OnboardingTaskState = taskStateManager.get(token)

  /** [state], or a failure where it is too large to cross the binder. */
  fun getTaskStateWithLargeDataHandling(state: ErasedOnboardingTaskState): ErasedOnboardingTaskState {
    val parcel = Parcel.obtain()
    val size =
      try {
        parcel.writePersistableBundle(state.bundle)
        parcel.dataSize()
      } finally {
        parcel.recycle()
      }
    if (size <= MAX_STATE_BYTES) return state
    OnboardingLog.w(TAG, "State of ${state.identity()} is $size bytes, too large to return.")
    return OnboardingTaskState.Failure(null, state.asNodeRef(), state.nodeId, null,
      NonSensitiveString("Task result is too large ($size bytes).")).toErased()
  }

  /** The metadata that the task had published when it reached [state]. */
  fun getTaskMetadataFromCompletedState(state: ErasedOnboardingTaskState): PersistableBundle =
    state.getLastMetadata().toPersistableBundle()

  /** [token] as a started task's token, for calls that only read its state. */
  fun resolveWithLimitedAccess(token: ErasedOnboardingTaskToken): OnboardingTaskToken =
    object : OnboardingTaskToken, UnresolvedOnboardingTaskToken by token {}

  /** [exception] as a stream the client reads back as an OnboardingTaskServiceException. */
  fun serialiseException(token: UniqueNodeRef?, exception: Exception): IPersistableBundleStream {
    val ref = token ?: `UniqueNodeRef$StableImpl`(componentRef.nodeComponent, "unknown", -1L)
    return `IPersistableBundleStream$Stub`(OnboardingTaskServiceServerException(ref, exception).toPersistableBundle())
  }

  private fun failure(token: UnresolvedOnboardingTaskToken, message: String): OnboardingTaskState =
    OnboardingTaskState.Failure(null, token.asNodeRef(), token.nodeId, null, NonSensitiveString(message))

  companion object {
    private const val TAG = "OTMServiceBinder"
    /** Binder transactions are limited to 1 MB; states past half of that are not returned. */
    private const val MAX_STATE_BYTES = 512 * 1024
    @JvmField val `DefaultOnboardingTaskManagerServiceBinder$ar$NoOp` = 0
    /** The properties that [otm] reads its delegate with, as Java callers name them. */
    @JvmField val `$$delegatedProperties`: Array<KProperty<*>> = arrayOf(DefaultOnboardingTaskManagerServiceBinder::otm)
  }
}
