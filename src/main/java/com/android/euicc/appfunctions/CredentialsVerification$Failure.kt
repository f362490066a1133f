/*
 * Failure case of CredentialsVerification that carries an EsimDeleteResponse and prints as
 * Failure(response=...).
 */
package com.android.euicc.appfunctions

data class `CredentialsVerification$Failure`(val response: EsimDeleteResponse) : CredentialsVerification() {
    override fun toString(): String {
        return "Failure(response=$response)"
    }
}
