/*
 * Bound service that hands out the eSIM onboarding task binder. The companion object holds one set
 * of task suppliers, one dispatcher on a cached thread pool and one coroutine scope, shared by
 * every bind in the process. onBind asks the LazyBuilder, configured with that scope and task set,
 * for the binder.
 */
package com.android.euicc.ui.suw

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.android.onboarding.utils.LazyBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors
import java.util.function.Supplier

/**
 * Surfaces the onboarding tasks the eSIM service owns through the default
 * onboarding task manager binder.
 */
class EsimOnboardingTaskManagerService : Service() {
  override fun onBind(intent: Intent?): IBinder {
    return binder.get(this)
  }

  companion object {
    /**
     * Each supplier builds a new task instance whenever it is invoked.
     */
    val tasks = setOf(
      Supplier { CurrentSuwInitTask() },
      Supplier { SuwFlowControllerTask() },
      Supplier { SetupCompleteTask() },
      Supplier { ProvisionFinalizationTask() }
    )
    /**
     * A cached pool starts threads as tasks need them and reuses idle ones.
     */
    private val tasksDispatcher = Executors.newCachedThreadPool().asCoroutineDispatcher()
    val coroutineScope = CoroutineScope(tasksDispatcher)
    val binder: LazyBuilder = LazyBuilder {
      setOnboardingTaskCoroutineScope(coroutineScope)
      setOnboardingTasks(tasks)
    }
  }
}
