/*
 * Maps one argument to a result picked by an integer selector fixed at construction, so one class
 * serves many single-argument functions: wrapping values in persistable forms, building bundle
 * strings, taking a first character, formatting enum result codes, null tests and dispatcher
 * casts.
 */
package com.android.onboarding.tasks.precalculation.annotations

import androidx.activity.result.ActivityResultRegistry
import androidx.core.view.ViewCompat
import androidx.core.view.`ViewCompat$Api23Impl`

import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.contracts.annotations.POnboardingNode
import com.android.onboarding.nodes.AndroidNodeIdKt
import com.google.android.libraries.onboarding.wizardmanager.actions.`RestrictsResultCodes$ResultCodeProvider`

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/** Shared implementation of several single-argument lambdas, selected by [classId]. */
class PPrecalculatedResultExternalSyntheticLambda1(private val classId: Int) : (Any?) -> Any? {
    /**
     * Cases 2, 13 and 16 ignore value; the hard casts in cases 0, 1, 12 and 15 throw
     * ClassCastException on a mismatched argument, while case 19 and the else branch yield null
     * instead.
     */
    override fun invoke(value: Any?): Any? =
        when (classId) {
            0 -> PPrecalculation(value as Precalculation)
            1 -> POnboardingNode(value as OnboardingNode)
            2 -> `ViewCompat$Api23Impl`.createMutable()
            3, 4, 5, 6, 7, 8, 9, 10, 11 -> AndroidNodeIdKt.`transformToBundleString$ar$ds`(value)
            // "abc" gives "a"; an empty string throws NoSuchElementException.
            12 -> (value as String).first().toString()
            13 -> null
            14 -> throw IllegalStateException("Missing persistable list value at index $value")
            15 -> {
                val entry = value as Enum<*>
                // An entry named OK whose resultCode is 0 is rendered as "OK(0)".
                entry.name + "(" + (entry as `RestrictsResultCodes$ResultCodeProvider`).resultCode + ")"
            }
            16 -> ActivityResultRegistry.`generateRandomNumber$lambda$0`()
            17 -> value == null
            18 -> value
            19 -> value as? CoroutineDispatcher
            else -> value as? ExecutorCoroutineDispatcher
        }
}
