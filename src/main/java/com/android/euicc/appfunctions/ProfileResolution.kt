package com.android.euicc.appfunctions

/**
 * Holds either resolved profiles or a delete response asking for a choice.
 */
sealed class ProfileResolution {
    data class Success(val profiles: List<Any>) : ProfileResolution()
    data class NeedsDisambiguation(val response: EsimDeleteResponse) : ProfileResolution()
}
