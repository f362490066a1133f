/*
 * Wraps a DescriptiveTaskMetadata as onboarding metadata together with a flag for keeping the
 * in-progress icon on completion. equals, hashCode and the bundle cover both values, and the two
 * toString forms print them, the context form using the wrapped metadata's own context-aware
 * toString.
 */
package com.google.android.wizardmanager.metadata

import android.content.Context
import android.os.PersistableBundle
import com.android.onboarding.nodes.putPersistable
import com.android.onboarding.common.annotations.UniqueKey
import com.android.onboarding.metadata.OnboardingMetadata
import com.android.onboarding.tasks.DescriptiveTaskMetadata

@UniqueKey(key = "IowaLoadingCompletionMetadata")
class IowaLoadingCompletionMetadata(private val metadata: DescriptiveTaskMetadata) :
  OnboardingMetadata {
  /**
   * Fixed at false and not set by the constructor, so every instance carries false and only the
   * wrapped metadata can make two instances differ.
   */
  private val keepInProgressIconOnCompletion: Boolean = false

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is IowaLoadingCompletionMetadata) {
      return false
    }

    return metadata == other.metadata &&
      keepInProgressIconOnCompletion == other.keepInProgressIconOnCompletion
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    // Combines both fields with the usual 31 multiplier, matching equals field for field.
    result = 31 * result + keepInProgressIconOnCompletion.hashCode()
    return result
  }

  override fun toPersistableBundle(): PersistableBundle =
    PersistableBundle().apply {
      putPersistable("descriptiveMetadata", metadata)
      putBoolean("keepInProgressIconOnCompletion", keepInProgressIconOnCompletion)
    }

  override fun toString(): String {
    return "IowaLoadingCompletionMetadata(" +
      "metadata=$metadata, " +
      "keepInProgressIconOnCompletion=$keepInProgressIconOnCompletion)"
  }

  override fun toString(context: Context): String =
    "IowaLoadingCompletionMetadata{" +
      "metadata=${metadata.toString(context)}, " +
      "keepInProgressIconOnCompletion=$keepInProgressIconOnCompletion}"
}
