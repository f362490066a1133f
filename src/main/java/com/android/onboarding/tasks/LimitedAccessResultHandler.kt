/*
 * Supplies a result handler whose encoder can never be obtained, so task results can't be read
 * through it.
 */
package com.android.onboarding.tasks

import android.os.PersistableBundle
import com.android.onboarding.encoding.Encoder
import com.android.onboarding.encoding.ResultHandler

/** Result handler that prevents reading of the task result. */
internal class LimitedAccessResultHandler : ResultHandler {

  /**
   * Every access throws, so callers reaching for the encoder fail instead of reading data.
   */
  override val resultEncoder: Encoder<*, PersistableBundle>
    get() = throw NullPointerException()

  override val resultDecoder: Encoder<*, *> = OnboardingTaskState.Failure()
}
