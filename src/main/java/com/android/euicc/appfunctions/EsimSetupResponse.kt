package com.android.euicc.appfunctions

import androidx.appfunctions.AppFunctionSerializable

/**
 * The response for the eSIM setup function.
 *
 * @property status The status of the eSIM setup.
 */
@AppFunctionSerializable(isDescribedByKdoc = true)
data class EsimSetupResponse(@JvmField val status: String)
