/*
 * Records, as an immutable value, that one activity node began executing synchronously on behalf
 * of another, and turns that record into a log proto. The node name and component come from
 * nodeRef through the parent class, and the name goes through validateNodeName once construction
 * has assigned the fields. Equality and hashing cover all five constructor values, while serialize
 * writes only the two ids, the name, the component and a millisecond timestamp.
 */
package com.android.onboarding.nodes

import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.contracts.annotations.`OnboardingNode$Companion`
import com.android.onboarding.nodes.`OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto` as ActivityNodeStartExecuteSynchronouslyProto
import com.android.onboarding.nodes.`OnboardingProtos$LogProto` as LogProto

import java.time.Instant

internal class ActivityNodeStartExecuteSynchronously(
  protected override val nodeRef: `NodeRef$Stable`,
  private val sourceNodeId: Long,
  override val nodeId: Long,
  private val argument: Any?,
  override val timestamp: Instant
) : OnboardingSynchronousActivityEvent() {
  /**
   * Runs after the constructor properties are assigned, so nodeName, which is read through
   * nodeRef, is already available here.
   */
  init {
    `OnboardingNode$Companion`.validateNodeName(nodeName)
  }

  override fun toString(): String =
      "ActivityNodeStartExecuteSynchronously(nodeRef=$nodeRef, sourceNodeId=$sourceNodeId, " +
          "nodeId=$nodeId, argument=$argument, timestamp=$timestamp)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActivityNodeStartExecuteSynchronously) return false

    if (nodeRef != other.nodeRef) return false
    if (sourceNodeId != other.sourceNodeId) return false
    if (nodeId != other.nodeId) return false
    if (argument != other.argument) return false
    if (timestamp != other.timestamp) return false

    return true
  }

  override fun hashCode(): Int {
    var result = nodeRef.hashCode()
    result = 31 * result + sourceNodeId.hashCode()
    result = 31 * result + nodeId.hashCode()
    // A null argument contributes 0, so two events whose arguments are both null still hash alike.
    result = 31 * result + (argument?.hashCode() ?: 0)
    result = 31 * result + timestamp.hashCode()
    return result
  }

  override fun serialize(): LogProto {
    val sourceNodeId = sourceNodeId
    val nodeId = nodeId
    val nodeName = nodeName
    val nodeComponent: String = nodeComponent
    val timestamp = timestamp
    // toEpochMilli drops sub-millisecond precision: an Instant at 1.0009 s becomes 1000, so two
    // events that log identically can still differ under equals.
    val activityNodeStartExecuteSynchronouslyProto =
        ActivityNodeStartExecuteSynchronouslyProto.newBuilder()
            .setSourceNodeId(sourceNodeId)
            .setNodeId(nodeId)
            .setNodeName(nodeName)
            .setNodeComponent(nodeComponent)
            .setTimestamp(timestamp.toEpochMilli())
            .build()

    return LogProto.newBuilder()
        .setActivityNodeStartExecuteSynchronously(activityNodeStartExecuteSynchronouslyProto)
        .build()
  }
}
