package com.android.onboarding.tasks.utils

import com.android.onboarding.metadata.IString
import com.android.onboarding.metadata.NonSensitiveString

/**
 * Union type that wraps the output of a task. It can contain either a successful result of the
 * task execution or a failure result.
 */
sealed class TaskResult {
    data class Success(val result: Any?) : TaskResult()

    /**
     * Both fields have defaults, so Failure() reports a null throwable and the reason "undefined".
     */
    data class Failure(val throwable: Throwable? = null, val failureReason: IString = NonSensitiveString("undefined")) : TaskResult()
}
