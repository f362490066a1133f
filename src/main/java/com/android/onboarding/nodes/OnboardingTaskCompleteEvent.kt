/*
 * Records the completion of an onboarding task, with its result, and turns it into a log proto.
 * Unlike the activity events, the name and component are passed in directly, and the timestamp is
 * read from the clock when the object is built. Equality and hashing cover all six stored values,
 * so two events built from identical arguments at different instants are unequal.
 */
package com.android.onboarding.nodes

import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.contracts.annotations.`OnboardingNode$Companion`
import com.android.onboarding.nodes.`OnboardingProtos$LogProto` as LogProto
import com.android.onboarding.nodes.`OnboardingProtos$OnboardingTaskCompleteProto` as OnboardingTaskCompleteProto
import com.android.onboarding.tasks.utils.TaskResult

import java.time.Instant

internal class OnboardingTaskCompleteEvent(
  override val nodeName: String,
  override val nodeComponent: String,
  override val nodeId: Long,
  private val result: TaskResult
) : OnboardingEvent {
  /**
   * Always empty here. It appears in toString, equals and hashCode but is not written to the
   * proto.
   */
  private val metadata: List<Pair<String, String>> = emptyList()
  override val timestamp = Instant.now()

  /**
   * Declared after metadata and timestamp, so both are initialized before the name check runs.
   */
  init {
    `OnboardingNode$Companion`.validateNodeName(nodeName)
  }

  override fun toString(): String =
      "OnboardingTaskCompleteEvent(nodeName=$nodeName, nodeComponent=$nodeComponent, " +
          "nodeId=$nodeId, result=$result, metadata=$metadata, " +
          "timestamp=$timestamp)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnboardingTaskCompleteEvent) return false

    if (nodeName != other.nodeName) return false
    if (nodeComponent != other.nodeComponent) return false
    if (nodeId != other.nodeId) return false
    if (result != other.result) return false
    if (metadata != other.metadata) return false
    if (timestamp != other.timestamp) return false

    return true
  }

  override fun hashCode(): Int {
    // Named result1 so the accumulator does not shadow the result property that is mixed in below.
    var result1 = nodeName.hashCode()
    result1 = 31 * result1 + nodeComponent.hashCode()
    result1 = 31 * result1 + nodeId.hashCode()
    result1 = 31 * result1 + result.hashCode()
    result1 = 31 * result1 + metadata.hashCode()
    result1 = 31 * result1 + timestamp.hashCode()
    return result1
  }

  override fun serialize(): LogProto {
    val nodeId = nodeId
    val nodeName = nodeName
    val nodeComponent: String = nodeComponent
    val result = result
    val timestamp = timestamp
    // The result is reduced to a boolean: true only for TaskResult.Success and false for any other
    // TaskResult.
    val onboardingTaskCompleteProto =
        OnboardingTaskCompleteProto.newBuilder()
            .setNodeId(nodeId)
            .setNodeName(nodeName)
            .setNodeComponent(nodeComponent)
            .setResult(result is TaskResult.Success)
            .setTimestamp(timestamp.toEpochMilli())
            .build()

    return LogProto.newBuilder()
        .setOnboardingTaskCompleteProto(onboardingTaskCompleteProto)
        .build()
  }
}
