/*
 * Captures a pending contract prepared for a task and serializes it into a log proto holding its
 * node id, name, component and timestamp.
 */
package com.android.onboarding.nodes

import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.contracts.annotations.`OnboardingNode$Companion`
import java.time.Instant

data class PendingContractPreparedForTask(
    override val nodeRef: `NodeRef$Stable`,
    override val nodeId: Long,
    private val argument: Any?,
    override val timestamp: Instant,
) : OnboardingActivityEvent() {

    init {
        // Runs for every instance, so construction validates the name before serialize.
        `OnboardingNode$Companion`.validateNodeName(nodeName)
    }

    override fun serialize() =
        `OnboardingProtos$LogProto`.newBuilder().also {
            // The built nested message is stored in this field of the outer log builder.
            it.pendingContractPreparedForTask =
                `OnboardingProtos$PendingContractPreparedForTaskProto`.newBuilder()
                    .also {
                        it.nodeId = this.nodeId
                        it.nodeName = this.nodeName
                        it.nodeComponent = this.nodeComponent
                        it.timestamp = timestamp.toEpochMilli()
                    }
                    .build()
        }.build()
}
