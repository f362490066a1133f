/*
 * Resumes the collector's emit for state updates. It records the result, sets the sign bit of
 * label, and calls emit again with this continuation so emit can continue where it suspended.
 */
package com.android.onboarding.tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that resumes the state map collector's [TaskMetadataMapCollector.emit]. */
class TaskStateMapContinuation(
  private val collector: TaskMetadataMapCollector<*>,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var label = 0
  var result: Result<Any?>? = null

  override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    result = `$result`
    label = label or Int.MIN_VALUE
    return collector.emit(null as OnboardingTaskMetadata?, this)
  }
}
