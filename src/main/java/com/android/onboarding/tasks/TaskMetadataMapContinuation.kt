/*
 * Drives the collector's emit when it resumes. invokeSuspend stores the incoming result, sets the
 * sign bit of label, and calls emit again with this continuation, so emit can tell that it is
 * being resumed.
 */
package com.android.onboarding.tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that resumes the metadata map collector's [TaskMetadataMapCollector.emit]. */
class TaskMetadataMapContinuation(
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
