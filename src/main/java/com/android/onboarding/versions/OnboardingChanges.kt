package com.android.onboarding.versions

import com.android.onboarding.nodes.ComponentRef

/** Answers which changes of the onboarding framework a component supports. */
interface OnboardingChanges {
    /** Whether the component [ref] supports the change [changeId]. */
    fun componentSupportsChange(ref: ComponentRef, changeId: Long): Boolean

    /** Whether the component named "package/class" [componentName] supports [changeId]. */
    fun componentSupportsChange(componentName: String, changeId: Long): Boolean

    /** Whether the current process supports the change [changeId]. */
    fun currentProcessSupportsChange(changeId: Long): Boolean
}
