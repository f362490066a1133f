package com.android.euicc.appfunctions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred

object AppFunctionLauncher {

    data class LaunchResult(
        val status: Int,
        private val data: Intent?
    )

    /**
     * Launches the target Activity and suspends until the user finishes or cancels the action.
     * Launch failures are reported through the returned [LaunchResult]; cancellation is rethrown.
     */
    suspend fun launchActivityForResult(
        context: Context,
        intent: Intent
    ): LaunchResult {
        /**
         * Works on a copy so the caller's Intent keeps its flags.
         */
        val sanitizedIntent = Intent(intent)
        if ((sanitizedIntent.flags and Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            Log.w("AppFunctionLauncher", "Target intent contains FLAG_ACTIVITY_NEW_TASK. Stripping flag " +
                "to protect startActivityForResult result tracking.")
            // Clears only the NEW_TASK bit and keeps all other flags.
            sanitizedIntent.flags = sanitizedIntent.flags and Intent.FLAG_ACTIVITY_NEW_TASK.inv()
        }

        val requestId = UUID.randomUUID().toString()
        val deferred = CompletableDeferred<ActivityResult>()
        /**
         * Registered before the launch so the trampoline can complete it. The finally block
         * removes it on every exit, including cancellation.
         */
        AppFunctionResultRegistry.pendingRequests.put(requestId, deferred)

        val trampolineIntent = Intent(context, AppFunctionTrampolineActivity::class.java).apply {
            // Tells the trampoline activity which intent to launch and which request to complete.
            putExtra("target_intent", sanitizedIntent)
            putExtra("request_id", requestId)

            // Start the trampoline in a new, separate task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        }

        return try {
            // Starting from a non-Activity context needs NEW_TASK, which the trampoline intent
            // carries.
            context.startActivity(trampolineIntent)
            // Suspend until trampolineActivity completes the callback
            val result = deferred.await()
            // RESULT_OK gives 1, RESULT_CANCELED gives 2, 1002 gives 4, and any other code is also
            // treated as 2.
            val status = when (result.resultCode) {
                Activity.RESULT_OK -> 1
                Activity.RESULT_CANCELED -> 2
                1002 -> 4
                else -> 2
            }
            LaunchResult(status, result.data)
        } catch (e: ActivityNotFoundException) {
            Log.e("AppFunctionLauncher",
                "Target Activity not found", e)
            // Status 3 means the target could not be resolved; no data is returned.
            LaunchResult(3, null)
        } catch (e: CancellationException) {
            // Re-throw to propagate structured concurrency cancellation signals.
            throw e
        } catch (e: Exception) {
            Log.e("AppFunctionLauncher",
                "Operational exception while starting target activity", e)
            // Status 4 covers any other launch or wait failure and carries no data.
            LaunchResult(4, null)
        } finally {
            AppFunctionResultRegistry.unregisterRequest(requestId)
        }
    }
}
