package com.android.onboarding.nodes

import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.contracts.annotations.`OnboardingNode$Companion`
import com.android.onboarding.nodes.`OnboardingProtos$LogProto` as LogProto
import java.time.Instant

sealed class OnboardingEvent {

  data class PendingContractPreparedForTask(
      override val nodeRef: `NodeRef$Stable`,
      override val nodeId: Long,
      val argument: Any?,
      override val timestamp: Instant,
  ) : OnboardingActivityEvent() {
    init {
      // Validation runs at construction, so an invalid node name fails here rather than when the
      // event is serialized or logged.
      `OnboardingNode$Companion`.validateNodeName(nodeName)
    }

    override fun serialize(): LogProto =
        logProto {
          pendingContractPreparedForTask =
              pendingContractPreparedForTaskProto {
                this.nodeId = this@PendingContractPreparedForTask.nodeId
                this.nodeName = this@PendingContractPreparedForTask.nodeName
                this.nodeComponent = this@PendingContractPreparedForTask.nodeComponent
                // Stored as epoch milliseconds, so any sub-millisecond precision of the timestamp
                // is dropped.
                this.timestamp = this@PendingContractPreparedForTask.timestamp.toEpochMilli()
              }
        }
  }
}
