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
   * Stops [logic]. We define [forceStop] so that any internal coroutines could call it.
   */
  suspend fun forceStop() {
    // Delegates straight to the logic, so coroutines can stop it without going through stop.
    logic.`forceStop$ar$ds$c40dc5ea_0`()
  }

}
