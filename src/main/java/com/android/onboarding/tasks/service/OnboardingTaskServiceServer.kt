package com.android.onboarding.tasks.service

import android.content.Context
import android.os.Binder
import com.android.onboarding.contracts.OnboardingActivityApiContract
import com.android.onboarding.nodes.ComponentRef
import com.android.onboarding.process.KeepAliveManager
import com.android.onboarding.tasks.OnboardingTaskState
import com.android.onboarding.tasks.OnboardingTaskStateManager
import com.android.onboarding.tasks.OnboardingTaskToken
import com.android.onboarding.versions.OnboardingChanges
import java.util.function.Supplier
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The in-process side of the task service: reads and awaits the states that [taskStateManager]
 * keeps for the tasks of [tasks].
 */
class OnboardingTaskServiceServer(
  val componentRef: ComponentRef,
  private val contextProvider: Supplier<*>,
  val tasks: Collection<*>,
  val keepAliveManager: KeepAliveManager,
  val coroutineScope: CoroutineScope,
  private val onboardingChangesSupplier: Supplier<*>,
  val taskStateManager: OnboardingTaskStateManager,
  val precalculations: Set<*>,
  val preloads: Set<*>,
  lateValue: ReadWriteProperty<Any?, Any>,
) {

  /** The task manager that this server and the binder share, once it has been set. */
  var otm: Any by lateValue

  val applicationContext: Context
    get() = (contextProvider.get() as Context).applicationContext

  val onboardingChanges: OnboardingChanges
    get() = onboardingChangesSupplier.get() as OnboardingChanges

  /** The states of the task of [token] until it completes. */
  fun observeTaskState(token: OnboardingTaskToken): Flow<OnboardingTaskState> = flow {
    observeTaskState(this@OnboardingTaskServiceServer, token)
  }

  /** Waits for the task of [token] to complete and returns its completed state. */
  suspend fun awaitTaskCompletion(token: OnboardingTaskToken): OnboardingTaskState =
    observeTaskState(token).first { it.isCompleted() }
}

/** Checks that the app calling over binder may use the task service. */
internal fun enforceCallerPermission(context: Context) {
  OnboardingActivityApiContract.enforceCallerPermission(context, Binder.getCallingUid())
}
