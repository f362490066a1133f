/*
 * Records an onResume of an onboarding activity node as a log event. Construction runs the shared
 * node-name check, and serialize wraps the id, name, component and timestamp in an
 * ActivityNodeResumedProto set on a new LogProto.
 */
package com.android.onboarding.nodes

import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.contracts.annotations.`OnboardingNode$Companion`
import com.android.onboarding.nodes.`OnboardingProtos$ActivityNodeResumedProto` as ActivityNodeResumedProto
import com.android.onboarding.nodes.`OnboardingProtos$LogProto` as LogProto
import java.time.Instant

/**
 * An [OnboardingEvent] triggered when an [OnboardingNode] is resumed i.e. [Activity.onResume()] is
 * called for this node.
 */
data class ActivityNodeResumed(
    override val nodeRef: `NodeRef$Stable`,
    override val nodeId: Long,
    override val timestamp: Instant,
) : OnboardingActivityEvent() {

    init {
        // nodeName is inherited from OnboardingActivityEvent rather than passed in, so the check
        // runs on whatever that supertype exposes once the constructor properties are set.
        `OnboardingNode$Companion`.validateNodeName(nodeName)
    }

    override fun serialize(): LogProto {
        return LogProto.newBuilder()
            .apply {
                activityNodeResumed = ActivityNodeResumedProto.newBuilder()
                    .apply {
                        this.nodeId = this@ActivityNodeResumed.nodeId
                        this.nodeName = this@ActivityNodeResumed.nodeName
                        this.nodeComponent = this@ActivityNodeResumed.nodeComponent
                        this.timestamp = this@ActivityNodeResumed.timestamp.toEpochMilli()
                    }
                    .build()
            }
            .build()
    }
}
