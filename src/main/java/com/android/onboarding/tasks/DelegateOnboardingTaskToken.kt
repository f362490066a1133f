/*
 * Wraps an unresolved task token, forwarding its members and its text form to it; equality and
 * hashing use only the task manager id, node id, node component and node name.
 */
package com.android.onboarding.tasks

import java.util.Objects

class DelegateOnboardingTaskToken(
    private val target: UnresolvedOnboardingTaskToken,
) : UnresolvedOnboardingTaskToken by target {

    override fun equals(other: Any?): Boolean {
        return when {
            // Any token type can match, not only this wrapper.
            other is UnresolvedOnboardingTaskToken &&
                other.nodeComponent == nodeComponent &&
                other.nodeName == nodeName &&
                other.nodeId == nodeId &&
                other.taskManagerId == taskManagerId -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        return Objects.hash(taskManagerId, nodeId, nodeComponent, nodeName)
    }

    override fun toString(): String {
        return target.toString()
    }
}
