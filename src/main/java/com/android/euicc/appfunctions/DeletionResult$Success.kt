/*
 * Success case of DeletionResult that lists the deleted names and prints as
 * Success(deletedNames=[...]).
 */
package com.android.euicc.appfunctions

data class `DeletionResult$Success`(val deletedNames: List<String>) : DeletionResult() {
    override fun toString(): String {
        return "Success(deletedNames=$deletedNames)"
    }
}
