@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.onboarding.tasks

import com.android.onboarding.metadata.OnboardingMetadataStore
import com.android.onboarding.tasks.service.IPersistableBundleStream
import com.android.onboarding.tasks.service.`IPersistableBundleStream$Stub`
import com.android.onboarding.utils.persistable.Persistable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Collector whose behaviour is selected by [mode]; [downstream] is either a [FlowCollector]
 * or, for the modes that keep a single value, a [Ref.ObjectRef].
 */
class MetadataMapCollector(
    private val downstream: Any,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * Casts are unchecked, so a downstream or value of the wrong type for the mode fails with
     * ClassCastException only when a value arrives.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Modes 0 and 2 behave the same here; mode 5 and any unknown mode filter nulls.
        when (mode) {
            // Wraps each persistable in a bundle stream.
            0, 2 -> (downstream as FlowCollector<Any?>).emit(`IPersistableBundleStream$Stub`(value as Persistable))
            // Mode 1 converts each metadata store to a bundle before passing it on.
            1 -> (downstream as FlowCollector<Any?>).emit((value as OnboardingMetadataStore).toPersistableBundle())
            // Keeps the value and stops the upstream.
            3, 4 -> {
                (downstream as Ref.ObjectRef<Any?>).element = value
                // Throwing aborts the upstream after its first value, so the ref holds the first
                // element; the owner of this collector catches the exception.
                throw AbortFlowException(this)
            }
            // Drops null values.
            else -> if (value != null) (downstream as FlowCollector<Any?>).emit(value)
        }
    }
}
