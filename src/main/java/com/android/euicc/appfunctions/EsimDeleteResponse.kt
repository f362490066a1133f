package com.android.euicc.appfunctions

/**
 * profileNames holds the deleted names on SUCCESS and the candidate names on NEEDS_DISAMBIGUATION.
 */
data class EsimDeleteResponse(val status: String, val profileNames: List<String>)
