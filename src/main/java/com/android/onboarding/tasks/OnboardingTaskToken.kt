package com.android.onboarding.tasks

/**
 * The token of a task that has been started: it names the task's node and its node id, and the
 * package and user that run it, so that its state can be looked up and awaited later.
 */
interface OnboardingTaskToken : UnresolvedOnboardingTaskToken
