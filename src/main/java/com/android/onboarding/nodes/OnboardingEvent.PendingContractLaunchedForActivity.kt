/*
 * Captures a pending contract launched for an activity node, with source, creator and launch ids,
 * and serializes it into a log proto holding one nested message built from these values.
 */
package com.android.onboarding.nodes

import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.contracts.annotations.`OnboardingNode$Companion`
import java.time.Instant

data class PendingContractLaunchedForActivity(
    override val nodeId: Long,
    override val nodeRef: `NodeRef$Stable`,
    private val sourceNodeId: Long,
    private val creatorNodeId: Long,
    private val launchId: Long,
    override val timestamp: Instant,
) : OnboardingActivityEvent() {

    init {
        // Runs at construction, so the node name is checked before any serialize call.
        `OnboardingNode$Companion`.validateNodeName(nodeName)
    }

    override fun serialize() =
        `OnboardingProtos$LogProto`.newBuilder().also {
            it.pendingContractLaunchedForActivity =
                `OnboardingProtos$PendingContractLaunchedForActivityProto`.newBuilder()
                    .also {
                        // The inner it is the nested builder, while this still means the event,
                        // since also does not rebind this.
                        it.nodeId = this.nodeId
                        it.nodeName = this.nodeName
                        it.nodeComponent = this.nodeComponent
                        it.sourceNodeId = this.sourceNodeId
                        it.creatorNodeId = this.creatorNodeId
                        it.launchId = this.launchId
                        it.timestamp = timestamp.toEpochMilli()
                    }
                    .build()
        }.build()
}
