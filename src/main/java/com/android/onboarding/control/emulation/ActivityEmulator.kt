/*
 * Emulates an activity's creation by copying the emulator's application context, intent and task
 * into the logic, then calling onCreate with no saved state.
 */
package com.android.onboarding.control.emulation

import com.android.euicc.ui.suw.BaseActivityLogic

/** Emulates the Android Activity lifecycle for an [ActivityLogic]. */
class ActivityEmulator(logic: ActivityLogic) : LifecycleEmulator(logic) {
  override fun start() {
    (logic as BaseActivityLogic<*>).apply {
      context = this@ActivityEmulator.context.applicationContext
      // Throws IllegalStateException if no intent was set before start.
      intent = checkNotNull(this@ActivityEmulator.intent)
      task = this@ActivityEmulator.task
      onCreate(null)
    }
  }

  override fun stop() {
    (logic as ActivityLogic).apply {}
  }
}
