/*
 * Data-free success case of CredentialsVerification, shared as a single instance.
 */
package com.android.euicc.appfunctions

object `CredentialsVerification$Success` : CredentialsVerification()
