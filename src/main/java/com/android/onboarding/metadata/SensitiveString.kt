/*
 * Wraps a string so that equality and hash code depend only on its value.
 */
package com.android.onboarding.metadata

class SensitiveString(override val value: String) : IString {
  override fun toString(): String {
    return "SensitiveString(<redacted>)"
  }

  override fun equals(other: Any?): Boolean {
    return other is SensitiveString && (value == other.value)
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }
}
