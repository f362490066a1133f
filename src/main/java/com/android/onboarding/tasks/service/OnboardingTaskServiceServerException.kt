/*
 * Wraps a server-side failure as an OnboardingTaskServiceException tagged "SERVER", keeping the
 * cause.
 */
package com.android.onboarding.tasks.service

import com.android.onboarding.nodes.UniqueNodeRef

/** Contains execution errors from the onboarding task service server. */
public class OnboardingTaskServiceServerException
/**
 * The message is the explicit one if given, else the cause's message, else generic text naming the
 * cause's class.
 */
@JvmOverloads
constructor(ref: UniqueNodeRef, e: Throwable, message: String? = null) :
    OnboardingTaskServiceException(
        ref,
        message ?: e.message
                ?: "Unknown onboarding task service server error ${e::class.simpleName}.",
        e,
        "SERVER",
    )
