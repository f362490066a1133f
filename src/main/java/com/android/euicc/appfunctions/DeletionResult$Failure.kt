/*
 * Failure case of DeletionResult that holds an EsimDeleteResponse and prints as
 * Failure(response=...).
 */
package com.android.euicc.appfunctions

data class `DeletionResult$Failure`(val response: EsimDeleteResponse) : DeletionResult() {
    override fun toString(): String {
        return "Failure(response=$response)"
    }
}
