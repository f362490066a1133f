package com.android.onboarding.tasks

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.nodes.`NodeRef$Stable`
import com.android.onboarding.utils.logging.OnboardingLog
import com.android.onboarding.versions.OnboardingChanges
import com.google.android.gms.esim.provisioning.internal.`InternalEsimProvisioningClient$$ExternalSyntheticLambda1`
import `j$`.util.concurrent.ConcurrentHashMap
import java.util.function.Supplier
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Binds the task services of other processes: one connection per node, shared by the callers that
 * use it, and dropped when that service disconnects.
 */
class DefaultCrossProcessTaskManager(
  private val contextSupplier: Supplier<*>,
  val onboardingChanges: OnboardingChanges,
) {

  /** The binder of each node's task service, once connected. */
  @JvmField val serviceRegistry: MutableMap<`NodeRef$Stable`, Deferred<IBinder>> = ConcurrentHashMap()

  /** How many callers use each node's connection. */
  @JvmField val serviceUsage: MutableMap<`NodeRef$Stable`, Int> = ConcurrentHashMap()

  private val connections: MutableMap<`NodeRef$Stable`, ServiceConnection> = ConcurrentHashMap()

  private val context: Context
    get() = (contextSupplier.get() as Context).applicationContext

  /**
   * Binds the task service that [serviceIntent] names for [node], once, and returns its binder when
   * it connects.
   */
  fun prepareService(node: NodeRef, serviceIntent: Intent): Deferred<IBinder> {
    val nodeRef = node.asNodeRef()
    serviceUsage.merge(nodeRef, 1, Int::plus)
    val service = CompletableDeferred<IBinder>()
    serviceRegistry.putIfAbsent(nodeRef, service)?.let { return it }
    val connection =
      object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
          service.complete(binder)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
          OnboardingLog.w(TAG, "Task service of ${nodeRef.identity()} disconnected")
          if (connections.remove(nodeRef, this)) context.unbindService(this)
          `InternalEsimProvisioningClient$$ExternalSyntheticLambda1`(this@DefaultCrossProcessTaskManager, nodeRef).onServiceDisconnected()
        }
      }
    if (!context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)) {
      serviceRegistry.remove(nodeRef)
      serviceUsage.remove(nodeRef)
      service.completeExceptionally(IllegalStateException("Cannot bind the task service of ${nodeRef.identity()}"))
      return service
    }
    connections[nodeRef] = connection
    return service
  }

  /** Ends one use of [node]'s connection and unbinds it when no caller uses it any more. */
  fun releaseService(node: NodeRef) {
    val nodeRef = node.asNodeRef()
    val left = serviceUsage.computeIfPresent(nodeRef) { _, count -> if (count > 1) count - 1 else null }
    if (left == null) {
      serviceRegistry.remove(nodeRef)
      connections.remove(nodeRef)?.let { context.unbindService(it) }
    }
  }

  private companion object {
    const val TAG = "CrossProcessTaskManager"
  }
}
