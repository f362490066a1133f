package com.android.onboarding.tasks

/** Defines the possible reasons why a `Failed` task result would be generated. */
public enum class FailureReason(public val code: Int) {
  /** The reason for the task failing is not specified. */
  UNSPECIFIED(0x0),
  /** The time allocated for the task to complete has elapsed. */
  TIMEOUT(0x1),
  /** The process hosting this task has died. */
  PROCESS_DIED(0x2),
  /** Unable to locate the contract associated with this task. */
  CONTRACT_NOT_FOUND(0x3),
  /** An error due to communication over binder. */
  BINDER_ERROR(0x4),
  /** An exception occurred during task execution. */
  TASK_EXCEPTION(0x5),
}
