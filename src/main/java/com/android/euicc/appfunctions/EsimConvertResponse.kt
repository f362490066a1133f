package com.android.euicc.appfunctions

/**
 * Result of a convert call: a status string plus the profile names it concerns.
 */
data class EsimConvertResponse(val status: String, val profileNames: List<String>)
