package com.android.onboarding.tasks;

/**
 * Marks an {@link OnboardingTask} whose execution runs synchronously; OnboardingTaskFactory checks
 * a factory's declared task class and each created task against it.
 */
public interface OnboardingTaskWithSynchronousExecution {}
