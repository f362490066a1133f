package com.android.euicc.appfunctions

data class `CredentialsVerification$Failure`(val response: EsimDeleteResponse) : VerificationResult {
    /**
     * Prints only Failure(response=...) without the enclosing type prefix.
     */
    override fun toString(): String {
        return "Failure(response=$response)"
    }
}
