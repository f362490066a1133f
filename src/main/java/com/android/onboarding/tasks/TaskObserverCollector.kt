/*
 * Adapts a flow to a binder receiver chosen by kind. Kind 1 sends each value to a listener's
 * onTaskMetadataUpdated as a bundle, and any other kind sends it to an observer's onChange as a
 * bundle stream. The collector exposes its target as a function reference, and equality and
 * hashing go through that reference.
 */
package com.android.onboarding.tasks

import android.os.PersistableBundle
import com.android.onboarding.tasks.service.IObserver
import com.android.onboarding.tasks.service.IPersistableBundleStream
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted value to [receiver]: to an [IOnboardingTaskManagerServiceListener] as
 * task metadata when [kind] is 1, otherwise to an [IObserver] as a bundle stream.
 */
private class TaskObserverCollector<T>(private val receiver: Any, private val kind: Int) :
  FlowCollector<T>, FunctionAdapter {
  override suspend fun emit(value: T) {
    // The casts throw ClassCastException if the receiver or the value does not match kind.
    if (kind == 1) {
      (this.receiver as IOnboardingTaskManagerServiceListener)
        .onTaskMetadataUpdated(value as PersistableBundle)
    } else {
      (this.receiver as IObserver).onChange(value as IPersistableBundleStream)
    }
  }

  /**
   * A new reference is built on each call, naming the receiver, the target interface and the
   * method signature.
   */
  override fun getFunctionDelegate(): Function<*> =
      if (kind == 1) {
        AdaptedFunctionReference(
          1,
          receiver,
          IOnboardingTaskManagerServiceListener::class.java,
          "onTaskMetadataUpdated",
          "onTaskMetadataUpdated(Landroid/os/PersistableBundle;)V",
          0,
        )
      } else {
        AdaptedFunctionReference(
          1,
          receiver,
          IObserver::class.java,
          "onChange",
          "onChange(Lcom/android/onboarding/tasks/service/IPersistableBundleStream;)V",
          0,
        )
      }

  /**
   * Two collectors are equal when their delegates are equal, so the same receiver and kind compare
   * equal.
   */
  override fun equals(other: Any?): Boolean =
    other is FlowCollector<*> &&
      other is FunctionAdapter &&
      getFunctionDelegate() == other.getFunctionDelegate()

  /**
   * Kept consistent with equals by hashing the same delegate.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
