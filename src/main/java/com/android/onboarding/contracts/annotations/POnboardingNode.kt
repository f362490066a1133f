/*
 * Turns an OnboardingNode annotation into a plain data value and writes it to, and reads it from,
 * a PersistableBundle under four fixed keys. The companion serializer writes through this data
 * class and reads each key back, filling defaults where an entry is missing.
 */
package com.android.onboarding.contracts.annotations

import android.os.PersistableBundle
import com.android.onboarding.utils.persistable.annotations.IPersistableAnnotation
import com.android.onboarding.utils.persistable.annotations.PersistableAnnotationCompanion

/** The persistable form of an [OnboardingNode] annotation: the node's name, component and limits. */
data class POnboardingNode(
    val name: String,
    val component: String,
    val timeoutInSeconds: Long,
    val isTerminalNode: Boolean,
) : IPersistableAnnotation {

    /**
     * Copies the four annotation members unchanged, so annotations with equal members give equal
     * values.
     */
    constructor(node: OnboardingNode) :
        this(node.name, node.component, node.timeoutInSeconds, node.isTerminalNode)

    override fun toPersistableBundle(): PersistableBundle = PersistableBundle().apply {
        putString(KEY_NAME, name)
        putString(KEY_COMPONENT, component)
        putLong(KEY_TIMEOUT, timeoutInSeconds)
        putBoolean(KEY_TERMINAL, isTerminalNode)
    }

    companion object {
        private const val KEY_NAME = "name"
        private const val KEY_COMPONENT = "component"
        private const val KEY_TIMEOUT = "timeoutInSeconds"
        private const val KEY_TERMINAL = "isTerminalNode"

        /** Writes an [OnboardingNode] annotation and reads it back as a [POnboardingNode]. */
        @JvmField
        val `Companion$ar$class_merging$19e6c766_0`: PersistableAnnotationCompanion =
            object : PersistableAnnotationCompanion {
                // Null, or any value that is not an OnboardingNode, fails the cast.
                override fun toPersistableBundle(value: Any?): PersistableBundle =
                    POnboardingNode(value as OnboardingNode).toPersistableBundle()

                // A missing name or component throws IllegalArgumentException. A missing timeout
                // reads as 300 and a missing terminal flag as false, so a bundle with only name
                // "a" and component "b" gives POnboardingNode("a", "b", 300, false).
                override fun fromPersistableBundle(data: PersistableBundle): Any =
                    POnboardingNode(
                        requireNotNull(data.getString(KEY_NAME)),
                        requireNotNull(data.getString(KEY_COMPONENT)),
                        data.getLong(KEY_TIMEOUT, 300L),
                        data.getBoolean(KEY_TERMINAL),
                    )
            }
    }
}
