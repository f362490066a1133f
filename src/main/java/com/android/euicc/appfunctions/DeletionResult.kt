/*
 * Result of a deletion, either the list of deleted names or a failure holding an
 * EsimDeleteResponse.
 */
package com.android.euicc.appfunctions

sealed class DeletionResult {
    data class Success(val deletedNames: List<String>) : DeletionResult()
    data class Failure(val response: EsimDeleteResponse) : DeletionResult()
}
