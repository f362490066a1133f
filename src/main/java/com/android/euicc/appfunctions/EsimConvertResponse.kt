/*
 * Holds the status string and profile names returned for an eSIM convert request.
 */
package com.android.euicc.appfunctions

data class EsimConvertResponse(@JvmField val status: String, @JvmField val profileNames: List<String>)
