/*
 * Captures a pending contract prepared for an activity node and serializes it into a log proto
 * carrying the node id, name, component and timestamp.
 */
package com.android.onboarding.nodes

import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.contracts.annotations.`OnboardingNode$Companion`
import java.time.Instant

data class PendingContractPreparedForActivity(
    override val nodeRef: `NodeRef$Stable`,
    override val nodeId: Long,
    private val argument: Any?,
    override val timestamp: Instant,
) : OnboardingActivityEvent() {

    init {
        // Checked in init, so the name is validated on construction, before serialization.
        `OnboardingNode$Companion`.validateNodeName(nodeName)
    }

    override fun serialize() =
        `OnboardingProtos$LogProto`.newBuilder().also {
            it.pendingContractPreparedForActivity =
                `OnboardingProtos$PendingContractPreparedForActivityProto`.newBuilder()
                    .also {
                        it.nodeId = this.nodeId
                        it.nodeName = this.nodeName
                        it.nodeComponent = this.nodeComponent
                        // toEpochMilli drops sub-millisecond detail: an instant 1.5 ms past the
                        // epoch logs as 1.
                        it.timestamp = timestamp.toEpochMilli()
                    }
                    .build()
        }.build()
}
