/*
 * Records a node setting its result as a log event. Data-class equality covers result as well as
 * ref, id and timestamp. serialize writes only the id, name, component and epoch-millisecond
 * timestamp into an ActivityNodeSetResultProto within a LogProto.
 */
package com.android.onboarding.nodes

import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.contracts.annotations.`OnboardingNode$Companion`
import com.android.onboarding.nodes.`OnboardingProtos$ActivityNodeSetResultProto` as ActivityNodeSetResultProto
import com.android.onboarding.nodes.`OnboardingProtos$LogProto` as LogProto
import java.time.Instant

/**
 * An [OnboardingEvent] triggered when an [OnboardingNode] sets a result.
 */
data class ActivityNodeSetResult(
    override val nodeRef: `NodeRef$Stable`,
    override val nodeId: Long,
    /** The result that has been set by the node */
    val result: Any?,
    override val timestamp: Instant,
) : OnboardingActivityEvent() {

    init {
        // This runs in the init block after the constructor properties are assigned, so if
        // validateNodeName throws, no event object is created and none can be serialized.
        `OnboardingNode$Companion`.validateNodeName(nodeName)
    }

    override fun serialize(): LogProto {
        return LogProto.newBuilder()
            .apply {
                activityNodeSetResult = ActivityNodeSetResultProto.newBuilder()
                    .apply {
                        this.nodeId = this@ActivityNodeSetResult.nodeId
                        this.nodeName = this@ActivityNodeSetResult.nodeName
                        this.nodeComponent = this@ActivityNodeSetResult.nodeComponent
                        this.timestamp = this@ActivityNodeSetResult.timestamp.toEpochMilli()
                    }
                    .build()
            }
            .build()
    }
}
