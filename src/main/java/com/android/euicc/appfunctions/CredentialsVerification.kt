/*
 * Result of a credentials check, either plain success or a failure holding an EsimDeleteResponse.
 */
package com.android.euicc.appfunctions

sealed class CredentialsVerification {
    object Success : CredentialsVerification()
    data class Failure(val response: EsimDeleteResponse) : CredentialsVerification()
}
