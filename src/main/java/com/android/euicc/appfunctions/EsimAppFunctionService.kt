/*
 * Runs eSIM app-function requests as coroutines on a service-owned scope. onExecuteFunction
 * launches one coroutine per request and passes the metadata, the request and a lambda to
 * dispatchExecuteAppFunction, which calls executeFunction with the parameter map and reports to
 * the callback. executeFunction picks a handler by the request's function identifier and switches
 * context where a handler needs it. onDestroy cancels the scope, which stops any requests still
 * running.
 */
package com.android.euicc.appfunctions

import android.os.CancellationSignal
import androidx.appfunctions.AppFunctionContext
import androidx.appfunctions.AppFunctionFunctionNotFoundException
import androidx.appfunctions.ExecuteAppFunctionRequest
import androidx.appfunctions.internal.AppFunctionInventory
import androidx.appfunctions.internal.Dispatchers
import androidx.appfunctions.metadata.AppFunctionMetadata
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [EsimAppFunctionService] is a derived class of [BaseEsimAppFunctionService], which provides the
 * implementation for the eSIM-related app functions.
 */
class EsimAppFunctionService : BaseEsimAppFunctionService() {
    /**
     * Lateinit, set only in onCreate, so onExecuteFunction and onDestroy rely on onCreate having
     * run first.
     */
    private lateinit var scope: CoroutineScope

    override fun onCreate() {
        super.onCreate()
        // SupervisorJob keeps one failed request from cancelling the scope or the other requests.
        // Dispatchers.Main means a handler starts on the main thread unless it switches context.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    override fun onDestroy() {
        // Cancels every request coroutine still running; a launch on the cancelled scope gets a
        // job that is already cancelled.
        scope.cancel()
        super.onDestroy()
    }

    override fun onExecuteFunction(
        request: ExecuteAppFunctionRequest,
        functionMetadata: AppFunctionMetadata,
        cancellationSignal: CancellationSignal,
        callback: Consumer<Any?>,
    ) {
        // Returns at once; the result reaches the caller only through callback.
        val job =
            scope.launch {
                dispatchExecuteAppFunction(
                    functionMetadata,
                    request,
                    { parameters -> executeFunction(request, parameters) },
                    callback,
                )
            }
        // Caller cancellation cancels only this request's job, and the supervisor scope keeps the
        // other requests running.
        cancellationSignal.setOnCancelListener { job.cancel() }
    }

    override fun resolveInventory(): AppFunctionInventory =
        `$BaseEsimAppFunctionService_AppFunctionInventory`()

    private suspend fun executeFunction(
        request: ExecuteAppFunctionRequest,
        parameters: Map<String, *>,
    ): Any? {
        // Matching is by exact identifier string, so "…BaseEsimAppFunctionService#foo" throws with
        // the message "…#foo is not available". A missing parameter key reads as null.
        return when (val functionIdentifier = request.functionIdentifier) {
            "com.android.euicc.appfunctions.BaseEsimAppFunctionService#convertSim" ->
                // Off the main thread: the slots manager refuses to read the slots on it.
                withContext(kotlinx.coroutines.Dispatchers.IO) {
                    // The nullable cast passes null through when the key is absent, but a
                    // non-String value throws ClassCastException.
                    esimConvertFunctions.convertSim(
                        this@EsimAppFunctionService,
                        parameters.get("profileDisplayName") as String?,
                    )
                }

            "com.android.euicc.appfunctions.BaseEsimAppFunctionService#setupEsim" ->
                EsimSetupFunctions.setupEsim(AppFunctionContext(this))

            "com.android.euicc.appfunctions.BaseEsimAppFunctionService#transferEsim" ->
                withContext(esimTransferFunctions.`NetworkFetcher$ar$networkCache` as CoroutineContext) {
                    // Runs in the context held in that field of esimTransferFunctions; the cast
                    // throws if the field holds anything else.
                    EsimTransferFunctions.transferEsim(
                        parameters.get("isIosTransfer") as Boolean?,
                        this@EsimAppFunctionService,
                        esimTransferFunctions,
                    )
                }

            "com.android.euicc.appfunctions.BaseEsimAppFunctionService#deleteEsimProfile" ->
                withContext(esimDeleteFunctions.`NetworkFetcher$ar$networkCache` as CoroutineContext) {
                    // The generic cast checks only that the value is a List, not the type of its
                    // elements.
                    deleteEsimProfile(
                        parameters.get("profileDisplayNames") as List<String>?,
                        esimDeleteFunctions,
                        this@EsimAppFunctionService,
                    )
                }

            else ->
                throw AppFunctionFunctionNotFoundException(
                    "$functionIdentifier is not available"
                )
        }
    }
}
