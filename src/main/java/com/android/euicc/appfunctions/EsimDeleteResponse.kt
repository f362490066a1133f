/*
 * Carries the status string and profile names returned by deleteEsimProfile and its steps.
 */
package com.android.euicc.appfunctions

data class EsimDeleteResponse(@JvmField val status: String, @JvmField val profileNames: List<String>)
