/*
 * Routes a function id from the AppFunctions runtime to the matching call on EsimSetupFunctions
 * and returns its EsimSetupResponse. Only setupEsim is handled, and any other id throws
 * AppFunctionFunctionNotFoundException.
 */
package com.android.euicc.appfunctions

import android.util.Log
import androidx.appfunctions.AppFunctionConfiguration.Provider
import androidx.appfunctions.AppFunctionContext
import androidx.appfunctions.AppFunctionFunctionNotFoundException
import androidx.appfunctions.internal.AppFunctionInvoker

/** This class provides a way to invoke the [EsimSetupFunctions] functions. */
class `$EsimSetupFunctions_AppFunctionInvoker` : AppFunctionInvoker {

  /**
   * Must match the string in the when branch, or an advertised id would throw not found.
   */
  override val supportedFunctionIds: Set<String> =
    setOf("com.android.euicc.appfunctions.EsimSetupFunctions#setupEsim")

  override suspend fun unsafeInvoke(
    appFunctionContext: AppFunctionContext,
    functionId: String,
    parameters: Map<String, Any>,
  ): EsimSetupResponse {
    when (functionId) {
      "com.android.euicc.appfunctions.EsimSetupFunctions#setupEsim" -> {
        // Null when the application context does not implement Provider; either way only the log
        // message differs and the same call is made.
        val configuration =
          (appFunctionContext.context.applicationContext as? Provider)?.appFunctionConfiguration

        if (configuration != null) {
          // Custom factory objects are not supported.
          Log.d("AppFunctions", "Using the default object for [${EsimSetupFunctions::class.java}]")
        } else {
          Log.d("AppFunctions", "Unable to find custom factory for [${EsimSetupFunctions::class.java}]")
        }
        return EsimSetupFunctions.setupEsim(appFunctionContext)
      }
      else -> {
        throw AppFunctionFunctionNotFoundException("Unable to find $functionId")
      }
    }
  }
}
