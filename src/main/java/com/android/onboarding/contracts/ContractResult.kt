/*
 * Represents an activity result as a code plus an optional intent, in Success and Failure
 * variants. Either one converts back through the default toActivityResult.
 */
package com.android.onboarding.contracts

import android.content.Intent

import androidx.activity.result.ActivityResult

interface ContractResult {
    val resultCode: Int
    val intent: Intent?

    fun toActivityResult(): ActivityResult = ActivityResult(resultCode, intent)

    data class Success(
        override val resultCode: Int,
        override val intent: Intent?
    ) : ContractResult

    /**
     * reason is private and is left out of toActivityResult, so only the code and intent reach the
     * caller.
     */
    data class Failure(
        override val resultCode: Int,
        override val intent: Intent?,
        private val reason: String
    ) : ContractResult
}
