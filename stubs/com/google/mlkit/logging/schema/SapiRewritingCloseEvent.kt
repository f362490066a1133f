// Stand-in for ML Kit's SapiRewritingCloseEvent, under whose name the optimizer put kotlinx.coroutines'
// withContextUndispatched.
package com.google.mlkit.logging.schema

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object SapiRewritingCloseEvent {
    /**
     * Runs block(value) in newContext, whose dispatcher is the caller's, so the switch dispatches
     * nothing; withContext takes that undispatched path itself and installs newContext's thread
     * context elements, which countOrElement counts ahead.
     */
    @JvmStatic
    suspend fun <T, V> withContextUndispatched(
        newContext: CoroutineContext,
        value: V,
        countOrElement: Any,
        block: suspend (V) -> T
    ): T = withContext(newContext) { block(value) }
}
