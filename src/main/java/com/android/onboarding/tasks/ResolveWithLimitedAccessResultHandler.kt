/*
 * Supplies a result handler whose decoder reads a PersistableBundle as an
 * OnboardingTaskState.Failure, using one existing decoder instance.
 */
package com.android.onboarding.tasks

import android.os.PersistableBundle
import com.android.onboarding.encoding.Encoder
import com.android.onboarding.encoding.ResultHandler

class ResolveWithLimitedAccessResultHandler : ResultHandler {
    /**
     * The decoder's output type is Failure, so each decoded result is a failed task state.
     */
    override val resultDecoder: Encoder<
            PersistableBundle,
            OnboardingTaskState.Failure
    > = `OnboardingTaskState$Failure$Companion$invoke$1`.`INSTANCE$ar$class_merging$8b96c813_0`
    override val resultEncoder: Encoder<
            *,
            PersistableBundle
    >
        get() = throw NullPointerException()
}
