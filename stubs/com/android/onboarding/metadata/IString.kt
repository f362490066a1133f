// Stand-in for the onboarding library's IString (Kotlin: its Kotlin implementers override the
// value property): a string value that says whether it may be logged (NonSensitiveString) or not
// (SensitiveString).
package com.android.onboarding.metadata

interface IString {
    val value: String
}
