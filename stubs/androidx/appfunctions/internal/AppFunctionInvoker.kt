// Stand-in for androidx.appfunctions' AppFunctionInvoker: the generated caller of an app's functions.
package androidx.appfunctions.internal

import androidx.appfunctions.AppFunctionContext

interface AppFunctionInvoker {
    val supportedFunctionIds: Set<String>

    suspend fun unsafeInvoke(
        appFunctionContext: AppFunctionContext,
        functionId: String,
        parameters: Map<String, Any>,
    ): Any?
}
