/*
 * Declares the contract for driving a LifecycleLogic: subclasses implement start and stop, while
 * context, intent and task are assigned by outside code before use.
 */
package com.android.onboarding.control.emulation

import android.content.Context
import android.content.Intent
import com.android.onboarding.tasks.OnboardingTask

/**
 * LifecycleEmulator is the core functionality provider to simulate the lifecycles of
 * components by driving a [LifecycleLogic].
 */
abstract class LifecycleEmulator(
  val logic: LifecycleLogic<*>,
) {

  /** `context`,`intent`,`task` are set from outside. */
  lateinit var context: Context // (propagated externally)
  open var intent: Intent? = null    // (propagated externally)
  open var task: OnboardingTask? = null // (propagated externally)

  abstract fun start()
  abstract fun stop()

  /**
   * Runs [logic] once for [task] and [intent] with the application context: starts it, waits for
   * its result and stops it. A failure while stopping after an error does not hide that error.
   */
  fun run(context: Context, task: OnboardingTask?, intent: Intent?): Any {
    this.context = context.applicationContext
    this.intent = intent
    this.task = task
    val result = try {
      start()
      logic.waitForResult()
    } catch (e: Throwable) {
      try {
        stop()
      } catch (ignored: Throwable) {
      }
      throw e
    }
    stop()
    return result
  }

  /**
   * Stops [logic]. We define [forceStop] so that any internal coroutines could call it.
   */
  suspend fun forceStop() {
    // Delegates straight to the logic, so coroutines can stop it without going through stop.
    logic.`forceStop$ar$ds$c40dc5ea_0`()
  }

}
