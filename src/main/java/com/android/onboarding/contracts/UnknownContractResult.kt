/*
 * Carries a result code and optional intent as a ContractResult separate from the Success and
 * Failure variants.
 */
package com.android.onboarding.contracts

import android.content.Intent

import com.android.onboarding.contracts.annotations.InternalOnboardingApi

@InternalOnboardingApi
data class UnknownContractResult(
    override val resultCode: Int,
    override val intent: Intent?
) : ContractResult
