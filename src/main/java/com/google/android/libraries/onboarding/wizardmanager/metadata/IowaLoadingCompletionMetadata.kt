/*
 * Records, when a loading screen finishes, which descriptive task metadata applied and whether the
 * in-progress icon should stay. It exposes both as a comparable value, a persistable bundle and
 * two debug strings. Both fields feed every one of these, so they stay consistent.
 */
package com.google.android.libraries.onboarding.wizardmanager.metadata

import android.content.Context
import android.os.PersistableBundle

import com.android.onboarding.common.annotations.UniqueKey
import com.android.onboarding.metadata.OnboardingMetadata
import com.android.onboarding.nodes.putPersistable
import com.android.onboarding.tasks.DescriptiveTaskMetadata

/** Metadata that is emitted on loading screen completion. */
@UniqueKey(key = "IowaLoadingCompletionMetadata")
public class IowaLoadingCompletionMetadata(
  private val metadata: DescriptiveTaskMetadata,
  private val keepInProgressIconOnCompletion: Boolean
) : OnboardingMetadata {

  /**
   * Two instances are equal only when both the wrapped metadata and the flag match, which keeps
   * equals in step with hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IowaLoadingCompletionMetadata) return false

    if (metadata != other.metadata) return false
    if (keepInProgressIconOnCompletion != other.keepInProgressIconOnCompletion) return false

    return true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + keepInProgressIconOnCompletion.hashCode()
    return result
  }

  /**
   * The bundle keys are the literal strings here, so renaming one changes the persisted layout
   * that readers depend on.
   */
  override fun toPersistableBundle(): PersistableBundle {
    return PersistableBundle().also {
      it.putPersistable("descriptiveMetadata", metadata)
      it.putBoolean("keepInProgressIconOnCompletion", keepInProgressIconOnCompletion)
    }
  }

  override fun toString(): String {
    return ("IowaLoadingCompletionMetadata(metadata=$metadata, " +
      "keepInProgressIconOnCompletion=$keepInProgressIconOnCompletion)")
  }

  override fun toString(context: Context): String {
    return ("IowaLoadingCompletionMetadata{metadata=${metadata.toString(context)}, " +
      "keepInProgressIconOnCompletion=$keepInProgressIconOnCompletion}")
  }
}
