/*
 * Records that an activity node is validating an incoming intent and turns the event into a log
 * proto. The node name and component come from nodeRef through the parent class, and the name goes
 * through validateNodeName during construction. Equality and hashing use nodeRef, nodeId, intent
 * and timestamp, while the proto carries the id, name, component and a millisecond timestamp, with
 * no intent data.
 */
package com.android.onboarding.nodes

import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.contracts.annotations.`OnboardingNode$Companion`
import com.android.onboarding.nodes.`OnboardingProtos$ActivityNodeValidatingProto` as ActivityNodeValidatingProto
import com.android.onboarding.nodes.`OnboardingProtos$LogProto` as LogProto

import java.time.Instant

internal class ActivityNodeValidating(
    protected override val nodeRef: `NodeRef$Stable`,
    override val nodeId: Long,
    private val intent: IntentData,
    override val timestamp: Instant,
) : OnboardingActivityEvent() {
  /**
   * Runs after nodeRef is assigned, which the inherited nodeName getter depends on.
   */
  init {
    `OnboardingNode$Companion`.validateNodeName(nodeName)
  }

  override fun toString(): String =
      "ActivityNodeValidating(nodeRef=$nodeRef, nodeId=$nodeId, intent=$intent, " +
          "timestamp=$timestamp)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActivityNodeValidating) return false

    if (nodeRef != other.nodeRef) return false
    if (nodeId != other.nodeId) return false
    if (intent != other.intent) return false
    if (timestamp != other.timestamp) return false

    return true
  }

  override fun hashCode(): Int {
    var result = nodeRef.hashCode()
    result = 31 * result + nodeId.hashCode()
    // Uses IntentData's own hashCode, which combines its action and extras.
    result = 31 * result + intent.hashCode()
    result = 31 * result + timestamp.hashCode()
    return result
  }

  override fun serialize(): LogProto {
    val nodeId = nodeId
    val nodeName = nodeName
    val nodeComponent: String = nodeComponent
    val timestamp = timestamp
    // The timestamp is cut to whole milliseconds by toEpochMilli.
    val activityNodeValidatingProto =
        ActivityNodeValidatingProto.newBuilder()
            .setNodeId(nodeId)
            .setNodeName(nodeName)
            .setNodeComponent(nodeComponent)
            .setTimestamp(timestamp.toEpochMilli())
            .build()

    return LogProto.newBuilder()
        .setActivityNodeValidating(activityNodeValidatingProto)
        .build()
  }
}
