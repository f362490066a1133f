/*
 * Defines node events that hold a node reference, an id and a timestamp, and turn themselves into
 * log protos. Package and subcomponent come from the component string, ordering uses only the
 * timestamp, and each event checks its node name when built.
 */
package com.android.onboarding.nodes

import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.contracts.annotations.`OnboardingNode$Companion`
import com.android.onboarding.nodes.`OnboardingProtos$LogProto` as LogProto
import java.time.Instant

/** An event of an onboarding node, logged to the graph log and ordered by its timestamp. */
interface OnboardingEvent : UniqueNodeRef, Comparable<OnboardingEvent> {
  /** When the event happened. */
  val timestamp: Instant

  /** The log form of this event. */
  fun serialize(): LogProto

  /**
   * Text before the first slash, so "com.example/.Setup" gives "com.example"; with no slash the
   * whole string is returned.
   */
  override val nodePackage: String
    get() = nodeComponent.substringBefore('/')

  /**
   * Text after the first slash minus one leading dot, so "com.example/.Setup" gives "Setup"; with
   * no slash the whole string is returned.
   */
  override val subcomponent: String
    get() = nodeComponent.substringAfter('/').removePrefix(".")

  override fun asComponentRef(): `ComponentRef$Stable` = `ComponentRef$StableImpl`(this)

  override fun asNodeRef(): `NodeRef$Stable` = `NodeRef$StableImpl`(this)

  override fun asUniqueNodeRef(): `UniqueNodeRef$Stable` = `UniqueNodeRef$StableImpl`(this)

  /** The base64 form of [serialize]. */
  fun serializeToString(): String = com.android.onboarding.nodes.serializeToString(this)

  /**
   * Events with equal timestamps compare as 0 even when their node or id differ.
   */
  fun compareTo(timestamp: Instant): Int = this.timestamp.compareTo(timestamp)

  override fun compareTo(other: OnboardingEvent): Int = compareTo(other.timestamp)


  data class PendingContractPreparedForTask(
      override val nodeRef: `NodeRef$Stable`,
      override val nodeId: Long,
      val argument: Any?,
      override val timestamp: Instant,
  ) : OnboardingActivityEvent() {
    init {
      // Runs on every construction, copy() included, so the name is checked before any serialize
      // call.
      `OnboardingNode$Companion`.validateNodeName(nodeName)
    }

    override fun serialize(): LogProto =
        logProto {
          pendingContractPreparedForTask =
              pendingContractPreparedForTaskProto {
                this.nodeId = this@PendingContractPreparedForTask.nodeId
                this.nodeName = this@PendingContractPreparedForTask.nodeName
                this.nodeComponent = this@PendingContractPreparedForTask.nodeComponent
                // Stored as epoch milliseconds, so sub-millisecond precision is dropped; argument
                // is not written.
                this.timestamp = this@PendingContractPreparedForTask.timestamp.toEpochMilli()
              }
        }
  }

  /** The node [nodeRef] was started as [nodeId] from the node [sourceNodeId], not for a result. */
  data class ActivityNodeExecutedDirectly(
      override val nodeRef: `NodeRef$Stable`,
      val sourceNodeId: Long,
      override val nodeId: Long,
      val argument: Any?,
      override val timestamp: Instant,
  ) : OnboardingActivityEvent() {
    init {
      `OnboardingNode$Companion`.validateNodeName(nodeName)
    }

    override fun serialize(): LogProto =
        logProto {
          // Writes the same fields plus sourceNodeId, using the proto builder instead of the DSL;
          // argument is not logged here either.
          setActivityNodeExecutedDirectly(
              `OnboardingProtos$ActivityNodeExecutedDirectlyProto`.newBuilder()
                  .setSourceNodeId(sourceNodeId)
                  .setNodeId(nodeId)
                  .setNodeName(nodeName)
                  .setNodeComponent(nodeComponent)
                  .setTimestamp(timestamp.toEpochMilli())
                  .build())
        }
  }
}
