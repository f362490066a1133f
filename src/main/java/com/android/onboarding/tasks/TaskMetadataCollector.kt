/*
 * Adapts a coroutine flow to a binder callback. Each emitted value is cast and handed to one of
 * two listener types, chosen by cid.
 */
package com.android.onboarding.tasks

import android.os.PersistableBundle
import com.android.onboarding.tasks.service.IObserver
import com.android.onboarding.tasks.service.IPersistableBundleStream
import kotlinx.coroutines.flow.FlowCollector

/** A [FlowCollector] which forwards emitted values onto a binder callback. */
private class TaskMetadataCollector(private val target: Any, private val cid: Int) :
    FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    // A cid of 1 means target takes raw bundles; any other cid treats target as an IObserver. A
    // cast that doesn't match throws ClassCastException.
    when (cid) {
      1 -> (target as IOnboardingTaskManagerServiceListener).onTaskMetadataUpdated(value as PersistableBundle)
      else ->
          (target as IObserver)
              .onChange(value as IPersistableBundleStream)
    }
  }
}
