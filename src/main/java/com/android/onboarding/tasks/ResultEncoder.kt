/*
 * Wraps one of four operations on target as a single Encoder, picking the operation by the fixed
 * mode. Both encode and getFunctionDelegate switch on mode the same way. Equality and hashing go
 * through the delegate, so two adapters with the same target and mode compare equal.
 */
package com.android.onboarding.tasks

import android.os.PersistableBundle
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.encoding.Encoder
import com.android.onboarding.utils.persistable.PersistableMapDeserializer
import com.android.onboarding.utils.persistable.PersistableMapSerializer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReference

/**
 * [Encoder] bound to [target], where [mode] selects the operation: 0 serializes a map, 1 deserializes
 * a map, 2 extracts an [OrchestratedResult] with the contract's output type, anything else encodes an
 * [OrchestratedResult].
 */
internal class ResultEncoder(
    private val target: Any, private val mode: Int) : Encoder<Any, Any>, FunctionAdapter {

    /**
     * The casts assume that target and input fit the mode; a mismatch throws ClassCastException at
     * the cast, not earlier.
     */
    @Suppress("UNCHECKED_CAST")
    override fun encode(input: Any): Any = when(mode) {
        0 -> (target as PersistableMapSerializer).
                toPersistableBundle(input as Map<String, Any?>)
        1 -> (target as PersistableMapDeserializer<*, *>).
                fromPersistableBundle(input as PersistableBundle)
        // A new Deserializer is built on each call, from the contract's outputType.
        2 ->
            OrchestratedResult.Deserializer((target as OnboardingTaskContract<*, *>).outputType).
            fromPersistableBundle(input as PersistableBundle)
        else -> (input as OrchestratedResult).toPersistableBundle()
    }

    // A new bound reference to the wrapped method on each call.
    override fun getFunctionDelegate(): Function<*> = when(mode) {
        // Each reference has arity 1, is bound to target as receiver and names the method and its
        // JVM signature.
        0 -> FunctionReference(1, target, PersistableMapSerializer.Companion::class.java, "toPersistableBundle",
                "toPersistableBundle(Ljava/util/Map;)Landroid/os/PersistableBundle;", 0)
        1 -> FunctionReference(1, target, PersistableMapDeserializer::class.java, "fromPersistableBundle",
                "fromPersistableBundle(Landroid/os/PersistableBundle;)Ljava/util/Map;", 0)
        2 -> FunctionReference(1, target, OnboardingTaskContract::class.java, "performExtractResult",
                "performExtractResult(Landroid/os/PersistableBundle;)Ljava/lang/Object;", 0)
        else -> FunctionReference(1, target, OnboardingTaskContract::class.java, "performEncodeResult",
                "performEncodeResult(Ljava/lang/Object;)Landroid/os/PersistableBundle;", 0)
    }

    /**
     * Any object that is both an Encoder and a FunctionAdapter can match, not only a
     * ResultEncoder.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Encoder<*, *> && other is FunctionAdapter)
            return getFunctionDelegate() == other.getFunctionDelegate()

        return false
    }

    /**
     * Derived from the same delegate that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
