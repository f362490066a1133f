package com.android.onboarding.versions.annotations

/**
 * Describes one change of the onboarding framework that a process may or may not support: who
 * owns it, how far it reaches, what it depends on, and when it became available and released
 * ("NOT_AVAILABLE" and "NOT_RELEASED" stand in for a date).
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ChangeId(
    val bugId: Long,
    val owner: String,
    val breaking: Array<String> = [],
    val changeRadius: ChangeRadius = ChangeRadius.SINGLE_COMPONENT,
    val dependsOn: Long = -1L,
    val expedited: ExpeditedReason = ExpeditedReason.NOT_EXPEDITED,
    val available: String,
    val released: String,
    val tags: Array<String> = [],
)
