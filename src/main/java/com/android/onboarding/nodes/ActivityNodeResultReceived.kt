/*
 * Records a parent node receiving its child's result as an immutable log event. Construction runs
 * the check on the inherited node name. serialize turns the event into a LogProto whose
 * activityNodeResultReceived field carries the node id, name, component and timestamp in epoch
 * milliseconds. The result value stays on the object and is not written into the proto.
 */
package com.android.onboarding.nodes

import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.contracts.annotations.`OnboardingNode$Companion`
import com.android.onboarding.nodes.`OnboardingProtos$ActivityNodeResultReceivedProto` as ActivityNodeResultReceivedProto
import com.android.onboarding.nodes.`OnboardingProtos$LogProto` as LogProto
import java.time.Instant

/**
 * An [OnboardingEvent] triggered when an [OnboardingNode] receives a result set by its child
 * [OnboardingNode].
 */
data class ActivityNodeResultReceived(
    override val nodeRef: `NodeRef$Stable`,
    override val nodeId: Long,
    /** The result that has been received from the child node */
    val result: Any?,
    override val timestamp: Instant,
) : OnboardingActivityEvent() {

    init {
        `OnboardingNode$Companion`.validateNodeName(nodeName)
    }

    override fun serialize(): LogProto {
        return LogProto.newBuilder()
            .apply {
                activityNodeResultReceived = ActivityNodeResultReceivedProto.newBuilder()
                    .apply {
                        // The this@ label is needed because inside the builder's apply block the
                        // bare names resolve to the builder's own fields, not to the event's.
                        this.nodeId = this@ActivityNodeResultReceived.nodeId
                        this.nodeName = this@ActivityNodeResultReceived.nodeName
                        this.nodeComponent = this@ActivityNodeResultReceived.nodeComponent
                        this.timestamp = this@ActivityNodeResultReceived.timestamp.toEpochMilli()
                    }
                    .build()
            }
            .build()
    }
}
