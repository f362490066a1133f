/*
 * Represents a failed contract result with a result code, an optional intent and a private reason,
 * converting through the ContractResult default.
 */
package com.android.onboarding.contracts

import android.content.Intent

import androidx.activity.result.ActivityResult

data class Failure(
  override val resultCode: Int,
  override val intent: Intent?,
  private val reason: String?
) : ContractResult {
  override fun toActivityResult(): ActivityResult {
    return super.toActivityResult()
  }
}
