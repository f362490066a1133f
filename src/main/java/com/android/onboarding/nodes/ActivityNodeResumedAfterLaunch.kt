/*
 * Records a node resuming after it launched another onboarding node, keeping sourceNodeId
 * alongside the resumed node's id. Construction runs the node-name check. serialize copies both
 * ids, the name, the component and the timestamp into an ActivityNodeResumedAfterLaunchProto
 * inside a LogProto.
 */
package com.android.onboarding.nodes

import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.contracts.annotations.`OnboardingNode$Companion`
import com.android.onboarding.nodes.`OnboardingProtos$ActivityNodeResumedAfterLaunchProto` as ActivityNodeResumedAfterLaunchProto
import com.android.onboarding.nodes.`OnboardingProtos$LogProto` as LogProto
import java.time.Instant

/**
 * An [OnboardingEvent] triggered when an [OnboardingNode] is resumed i.e. [Activity.onResume()] is
 * called, and the activity is resumed due to launching some other onboarding node.
 */
data class ActivityNodeResumedAfterLaunch(
    override val nodeRef: `NodeRef$Stable`,
    val sourceNodeId: Long,
    override val nodeId: Long,
    override val timestamp: Instant,
) : OnboardingActivityEvent() {

    init {
        `OnboardingNode$Companion`.validateNodeName(nodeName)
    }

    override fun serialize(): LogProto {
        return LogProto.newBuilder()
            .apply {
                activityNodeResumedAfterLaunch = ActivityNodeResumedAfterLaunchProto.newBuilder()
                    .apply {
                        this.sourceNodeId = this@ActivityNodeResumedAfterLaunch.sourceNodeId
                        this.nodeId = this@ActivityNodeResumedAfterLaunch.nodeId
                        this.nodeName = this@ActivityNodeResumedAfterLaunch.nodeName
                        this.nodeComponent = this@ActivityNodeResumedAfterLaunch.nodeComponent
                        // toEpochMilli drops sub-millisecond precision, so an Instant 1.0009 s
                        // after the epoch is logged as 1000. An Instant too far from the epoch for
                        // a long count of milliseconds makes it throw ArithmeticException.
                        this.timestamp = this@ActivityNodeResumedAfterLaunch.timestamp.toEpochMilli()
                    }
                    .build()
            }
            .build()
    }
}
