/*
 * Runs onboarding tasks in the services that host them, through calls made in order. runTask
 * builds a token bundle, binds the node's service via crossProcessTaskManager and starts the task
 * there. waitForCompleted polls that service until the state completes or the timeout passes.
 * interrupt forwards a reason to the same service. The services map, which ties each started token
 * to its service, is the shared state: only startTask adds entries, and awaitCompleted removes
 * them. A token can therefore be awaited only once.
 */
package com.android.onboarding.tasks

import android.os.IBinder
import android.os.PersistableBundle
import android.os.Process
import com.android.onboarding.contracts.DefaultActivityLauncherKt
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.datastore.OnboardingDataStore
import com.android.onboarding.encoding.Encoder
import com.android.onboarding.metadata.NonSensitiveString
import com.android.onboarding.pending.BackgroundLaunchableForResult
import com.android.onboarding.tasks.service.OnboardingTaskServiceServer
import com.android.onboarding.utils.logging.OnboardingLog
import com.android.onboarding.versions.OnboardingChanges
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Runs onboarding tasks in the services that host them: it binds a task's service through
 * [crossProcessTaskManager], starts the task there under a new token and polls the service for the
 * task's state until it completes. [handleTaskCompletion] is told of every completed state.
 */
abstract class DefaultUnprivilegedOnboardingTaskManager(
  val coroutineContext: CoroutineContext,
  val server: OnboardingTaskServiceServer,
  val onboardingChanges: OnboardingChanges,
  val taskMetadataStore: OnboardingDataStore,
  val crossProcessTaskManager: DefaultCrossProcessTaskManager,
  val handleTaskCompletion: Function1<Any?, Any?>,
) : BaseOnboardingTaskManager(), OnboardingTaskManager {

  /**
   * Identity hash of this instance, stamped into every token it creates. Identity hashes can
   * repeat between objects, so this is not a guaranteed unique id.
   */
  private val taskManagerId = System.identityHashCode(this).toLong()

  /** The service that runs each started task, by token. */
  private val services = ConcurrentHashMap<OnboardingTaskToken, IOnboardingTaskManagerService>()

  override suspend fun runTask(launchable: BackgroundLaunchableForResult<*, *>, input: Any?): OnboardingTaskToken =
    startTask(launchable, input)

  override suspend fun waitForCompleted(token: OnboardingTaskToken): UnresolvedOnboardingTaskState =
    awaitCompleted(token)

  override suspend fun interrupt(token: OnboardingTaskToken, reason: InterruptReason) =
    interruptTask(token, reason)

  override fun close() {
    services.clear()
  }

  private suspend fun startTask(launchable: BackgroundLaunchableForResult<*, *>, input: Any?): OnboardingTaskToken =
    withContext(coroutineContext) {
      val bundle =
        PersistableBundle().apply {
          putString("com.android.onboarding.task.COMPONENT", launchable.nodeComponent)
          putString("com.android.onboarding.task.NODE", launchable.nodeName)
          putLong("com.android.onboarding.ONBOARDING_NODE_ID", DefaultActivityLauncherKt.newOutgoingId())
          putString("com.android.onboarding.task.TARGET_PACKAGE_NAME", launchable.nodePackage)
          // Gives the Android user id from the uid: each user owns a range of 100000 uids, so uid
          // 1010123 gives user 10.
          putInt("com.android.onboarding.task.TARGET_USER", Process.myUid() / 100000)
          putLong("com.android.onboarding.task.TASK_MANAGER_ID", taskManagerId)
          putLong("com.android.onboarding.task.TIMEOUT_MILLIS", launchable.timeout.toMillis())
        }
      val token = ErasedOnboardingTaskToken(bundle)
      @Suppress("UNCHECKED_CAST")
      val args = (launchable.inputEncoder as Encoder<Any?, PersistableBundle>).encode(input)
      // The token handed back to callers and used as the services key. Delegation does not cover
      // equals, so later lookups match only this exact object.
      val started = object : OnboardingTaskToken, UnresolvedOnboardingTaskToken by token {}
      // Suspends until the service connects. If the bind fails, the deferred completes
      // exceptionally and await throws before the try, because prepareService has already dropped
      // its usage count.
      val binder = crossProcessTaskManager.prepareService(launchable, launchable.taskServiceIntent.toIntent()).await()
      try {
        val service = asTaskService(binder)
        service.`startTask$ar$ds`(token, args)
        services[started] = service
      } catch (e: Throwable) {
        crossProcessTaskManager.releaseService(started)
        throw e
      }
      started
    }

  private suspend fun awaitCompleted(token: OnboardingTaskToken): UnresolvedOnboardingTaskState =
    withContext(coroutineContext) {
      val service = services[token] ?: throw IllegalStateException("Task $token was not started here.")
      val erased = ErasedOnboardingTaskToken(token.toPersistableBundle())
      // Uses the token's own timeout, otherwise 15 minutes.
      val timeoutMillis = erased.timeout?.toMillis() ?: DEFAULT_TIMEOUT_MILLIS
      var waited = 0L
      val completed: UnresolvedOnboardingTaskState =
        try {
          var state = service.getTaskState(erased)
          // Polls every 100 ms. waited counts only the sleeps, so time spent inside getTaskState
          // comes on top; for example, a 1000 ms timeout allows at most 10 delays and 11 calls.
          while (!state.isCompleted() && waited < timeoutMillis) {
            delay(POLL_MILLIS)
            waited += POLL_MILLIS
            state = service.getTaskState(erased)
          }
          if (state.isCompleted()) {
            state
          } else {
            // A task that runs out of time is returned as a Failure for this token rather than
            // thrown.
            OnboardingTaskState.Failure(token, NonSensitiveString("Task did not complete within $timeoutMillis ms."))
          }
        } finally {
          // The finally runs on success, on timeout and on exceptions alike, so the map entry and
          // one usage of the connection are always released.
          services.remove(token)
          crossProcessTaskManager.releaseService(token)
        }
      // Reached only when a state was obtained; an exception thrown while polling skips the
      // callback.
      handleTaskCompletion(completed)
      completed
    }

  private suspend fun interruptTask(token: OnboardingTaskToken, reason: InterruptReason) {
    val service = services[token] ?: throw IllegalStateException("Task $token was not started here.")
    // Interrupts reach only a service that is a DefaultOnboardingTaskManagerServiceBinder in this
    // process; the map entry is kept.
    val binder =
      service as? DefaultOnboardingTaskManagerServiceBinder
        ?: throw UnsupportedOperationException("Task service of $token takes no interrupts.")
    binder.interruptTaskAsync(ErasedOnboardingTaskToken(token.toPersistableBundle()), reason)
  }

  /** The task service behind [binder]; only services of this process are reachable. */
  private fun asTaskService(binder: IBinder): IOnboardingTaskManagerService =
    binder.queryLocalInterface(DESCRIPTOR) as? IOnboardingTaskManagerService
      ?: (binder as? IOnboardingTaskManagerService)
      ?: throw IllegalStateException("No onboarding task service behind $binder").also {
        // Runs before the throw, because also acts on the exception object first.
        OnboardingLog.w(TAG, "Binder ${binder.interfaceDescriptor} is not a task service of this process")
      }

  private companion object {
    const val TAG = "OnboardingTaskManager"
    const val DESCRIPTOR = "com.android.onboarding.tasks.IOnboardingTaskManagerService"
    const val POLL_MILLIS = 100L
    const val DEFAULT_TIMEOUT_MILLIS = 15 * 60 * 1000L
  }
}
