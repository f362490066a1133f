/*
 * Marks a task-service failure as a client error by tagging it "CLIENT". Its message is the one
 * given, else the cause's message, else a fallback naming the cause's class.
 */
package com.android.onboarding.tasks.service

import com.android.onboarding.nodes.UniqueNodeRef

class OnboardingTaskServiceClientException (
    ref: UniqueNodeRef,
    e: Throwable,
    message: String?
) : OnboardingTaskServiceException(
    ref = ref,
    cause = e,
    message = message ?: (e.message ?: "Unknown onboarding task service client error ${e::class.simpleName}."),
    type = "CLIENT"
) {
    constructor(ref: UniqueNodeRef, e: Throwable) : this(ref, e, null)
}
