/*
 * Holds an intent's action and extras as a value type whose equality and hash come from both
 * fields, with extras compared as maps; a null action hashes as 0 through Kotlin's nullable
 * hashCode.
 */
package com.android.onboarding.nodes

internal class IntentData(
  val action: String?,
  val extras: Map<String?, *>
) {
  override fun toString(): String = "IntentData(action=$action, extras=$extras)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IntentData) return false

    if (action != other.action) return false
    if (extras != other.extras) return false

    return true
  }

  override fun hashCode(): Int {
    var result = action.hashCode()
    result = 31 * result + extras.hashCode()
    return result
  }
}
