/*
 * Runs a BaseActivityLogic without a real Activity by copying the emulator's context, intent,
 * launcher and task into the logic and then calling its lifecycle callbacks in activity order.
 * runDual runs a fresh step: start calls onCreate and onResume, the caller blocks on
 * waitForResult, and stop calls onPause, logs the duration and calls onDestroy.
 * onSubActivityResult resumes a step after a sub-task it launched has returned. In that case the
 * step either passes the sub-result straight through without onCreate, or recreates itself and
 * receives onActivityResult. The overloads that take a CoroutineScope set the logic's scope and
 * then delegate.
 */
package com.android.euicc.ui.suw

import android.content.Context
import android.os.SystemClock

import androidx.appsearch.platformstorage.`GlobalSearchSessionImpl$ApiHelperForT`

import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.ServerLog
import com.android.euicc.util.DualIntent
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.control.OrchestratedTask
import com.android.onboarding.control.`OrchestratedTask$OrchestratedLauncher`
import com.android.onboarding.control.emulation.LifecycleEmulator
import com.android.onboarding.tasks.OnboardingTask
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult

import kotlinx.coroutines.CoroutineScope

open class BaseActivityEmulator(
    logic: BaseActivityLogic<*>
) : LifecycleEmulator(logic) {

    lateinit var dualIntent: DualIntent
    @JvmField var activityLauncher: `OrchestratedTask$OrchestratedLauncher`? = null

    /**
     * The fields are copied before onCreate because onCreate reads context and dualIntent.
     * mStartTime is taken after onCreate, so the duration that stop logs counts from just before
     * onResume.
     */
    override fun start() {
        (logic as BaseActivityLogic<*>).apply {
            context = this@BaseActivityEmulator.context.applicationContext
            dualIntent = this@BaseActivityEmulator.dualIntent
            activityLauncher = this@BaseActivityEmulator.activityLauncher
            task = this@BaseActivityEmulator.task
            onCreate(null)
            mStartTime = SystemClock.elapsedRealtime()
            onResume()
        }
    }

    /**
     * Returns true only when onCreate ran, and onSubActivityResult uses that to decide whether
     * stop (onPause/onDestroy) is due. The emulator's own fields are set first because the logic
     * copies dualIntent from them.
     */
    protected open fun startOnSubActivityResult(context: Context, task: OrchestratedTask, intent: DualIntent, result: PersistableWizardResult): Boolean {
        this.context = context.applicationContext
        this.dualIntent = intent
        this.task = task
        (logic as BaseActivityLogic<*>).apply {
            this.context = context.applicationContext
            this.dualIntent = this@BaseActivityEmulator.dualIntent
            this.activityLauncher = this@BaseActivityEmulator.activityLauncher
            // This is the extra that startActivityDual puts on the intent it launches with. Its
            // presence means this step only relays the sub-result as its own result.
            if (intent.hasExtra("flag_activity_forward_result")) {
                EuiccLog.get().i("startOnSubActivityResult: Original sub intent was started with FLAG_ACTIVITY_FORWARD_RESULT, skip calling onCreate.")
                intent.removeExtra("flag_activity_forward_result")
                result.intent?.let {
                    (logic as BaseActivityLogic<*>).setResult(result.resultCode, DualIntent(it.toIntent(), it))
                } ?: (logic as BaseActivityLogic<*>).setResult(result.resultCode)
                // onCreate never ran on this path and mStartTime was not set, so false tells the
                // caller to skip stop.
                return false
            } else {
                // startActivityForResultDual stores this key. The value falls back to -1 when it
                // is absent, for example after a plain startActivityDual launch.
                val requestCode = intent.getIntExtra("request_code", -1)
                // onCreate runs first so the flags it reads from the intent are set before
                // onActivityResult handles the result.
                onCreate(null)
                EuiccLog.get().i("Received result for task ${logic} (requestCode = $requestCode, result = $result.")
                val intent = result.intent?.let { DualIntent(it.toIntent(), it) }
                onActivityResult(requestCode, result.resultCode, intent)
            }
            return true
        }
    }

    /**
     * If startOnSubActivityResult throws before it returns, started stays false and stop is not
     * attempted. If waitForResult throws after a started run, stop still tears the logic down
     * before the error is rethrown.
     */
    fun onSubActivityResult(context: Context, task: OrchestratedTask, intent: DualIntent, result: PersistableWizardResult): OrchestratedResult {
        var started = false
        val subResult = try {
            started = startOnSubActivityResult(context, task, intent, result)
            (logic as BaseActivityLogic<*>).waitForResult() as OrchestratedResult
        } catch (e: Throwable) {
            // A failing stop() must not hide the original error.
            if (started) {
                try {
                    stop()
                } catch (ignored: Throwable) {
                }
            }
            throw e
        }
        if (started) {
            stop()
        }
        return subResult
    }

    /**
     * This is final so every emulated run tears down in the same order. The logged duration is
     * measured from mStartTime, which start sets.
     */
    final override fun stop() {
        (logic as BaseActivityLogic<*>).apply {
            onPause()
            ServerLog.get().logUiAction(uiActionCode, 0, `GlobalSearchSessionImpl$ApiHelperForT`.getDuration(mStartTime))
            onDestroy()
        }
    }

    /** Hands the task's scope to the logic, which runs its headless sub-steps in it. */
    fun onSubActivityResult(context: Context, task: OrchestratedTask, scope: CoroutineScope, result: DualIntent, data: PersistableWizardResult): OrchestratedResult {
        (logic as BaseActivityLogic<*>).scope = scope
        return onSubActivityResult(context, task, result, data)
    }

    /** Hands the task's scope to the logic, which runs its headless sub-steps in it. */
    fun runDual(context: Context, task: OnboardingTask, scope: CoroutineScope, dualIntent: DualIntent): OrchestratedResult {
        (logic as BaseActivityLogic<*>).scope = scope
        return runDual(context, task, dualIntent)
    }

    /**
     * The emulator's own context, intent and task are set before start because start copies them
     * from here into the logic. stop runs on both the success and failure paths.
     */
    fun runDual(context: Context, task: OnboardingTask, dualIntent: DualIntent): OrchestratedResult {
        this.context = context.applicationContext
        this.dualIntent = dualIntent
        this.task = task
        val result = try {
            start()
            (logic as BaseActivityLogic<*>).waitForResult() as OrchestratedResult
        } catch (e: Throwable) {
            // A failing stop() must not hide the original error.
            try {
                stop()
            } catch (ignored: Throwable) {
            }
            throw e
        }
        stop()
        return result
    }
}
