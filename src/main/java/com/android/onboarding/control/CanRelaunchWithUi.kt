package com.android.onboarding.control

import android.content.Context
import android.content.Intent
import com.android.onboarding.contracts.OnboardingActivityApiContract
import com.android.onboarding.contracts.createRestartWithUiIntent as restartWithUiIntentOf
import com.android.onboarding.contracts.runWithUiRestartingIfNeeded as runWithUiOrRestart

/**
 * The logic of a node that can run without its UI and, when it comes to need the UI, relaunches
 * its activity with it.
 */
interface CanRelaunchWithUi {
    /** The context the logic runs in. */
    val context: Context

    /** The intent the node was started with. */
    val intent: Intent

    /** Whether the node is running with its UI. */
    val isUsingUi: Boolean

    /** The contract of the node's activity. */
    val activityContract: OnboardingActivityApiContract<Intent, *>

    /** Ends the node with [result]. */
    fun setResult(result: OrchestratedResult)

    /** The intent that starts the node again, this time with its UI. */
    fun createRestartWithUiIntent(): Intent = restartWithUiIntentOf(this)

    /** Runs [runnable] when the UI is up; otherwise ends the node asking for its UI relaunch. */
    fun runWithUiRestartingIfNeeded(runnable: Runnable) = runWithUiOrRestart(this, runnable)
}
