package com.android.onboarding.metadata

import android.content.Context
import com.android.onboarding.utils.persistable.Persistable

/** Metadata that a task publishes about its progress, for the screens that show it. */
interface OnboardingMetadata : Persistable {
    /** A description for logs, with any resources resolved through [context]. */
    fun toString(context: Context): String = toString()
}
