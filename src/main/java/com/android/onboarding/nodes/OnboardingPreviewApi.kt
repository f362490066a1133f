package com.android.onboarding.nodes

/** Marks onboarding graph APIs that are still in preview: a caller has to opt in to use them. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class OnboardingPreviewApi
