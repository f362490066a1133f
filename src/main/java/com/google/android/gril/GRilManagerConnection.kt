/*
 * Routes binder connect and disconnect callbacks to one of three owners chosen by cid, casting
 * owner to GRilManager, KeepAliveManager or ServiceConnectionManager. In the GRil case it stores
 * an IGRilInterface proxy in the manager, wakes threads waiting on mLock when binding fails or
 * drops, and re-registers the manager's listener when mListenerMask is nonzero. The keep-alive
 * case wraps the binder in a Messenger and sends a bind request, or unbinds if no tokens remain.
 * Any other id logs the event and hands it to safePost. The owner's type must match cid, or the
 * casts throw ClassCastException.
 */
package com.google.android.gril

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.Parcel
import android.os.Process
import android.os.RemoteException
import android.util.Log
import com.android.onboarding.nodes.safeUnbindService
import com.android.onboarding.process.KeepAliveManager
import com.android.onboarding.utils.logging.OnboardingLog
import com.google.android.aidl.Codecs
import com.google.android.grilservice.IGRilInterface
import com.google.android.play.core.serviceconnection.ServiceConnectionManager
import com.google.android.play.core.serviceconnection.`ServiceConnectionManager$ServiceConnectionImpl$1`
import com.google.android.play.core.serviceconnection.`ServiceConnectionManager$ServiceConnectionImpl$2`

/**
 * Service connection for a GRilManager (id 0), a KeepAliveManager (id 1) or a
 * ServiceConnectionManager (any other id).
 */
class GRilManagerConnection : ServiceConnection {

  private val owner: Any
  /**
   * Fixed at construction, so one instance always serves the same owner kind.
   */
  private val cid: Int

  constructor(owner: Any, cid: Int) {
    this.owner = owner
    this.cid = cid
  }

  override fun onServiceConnected(name: ComponentName?, binderService: IBinder?) {
    when (this.cid) {
      0 -> {
        val proxy = if (binderService != null) {
          val binder = binderService.queryLocalInterface("com.google.android.grilservice.IGRilInterface")
          // A local IGRilInterface.Stub.Proxy returned by queryLocalInterface is reused; otherwise
          // the raw binder is wrapped in a new proxy.
          binder as? IGRilInterface.Stub.Proxy ?: IGRilInterface.Stub.Proxy(binderService)
        } else {
          null
        }
        val grilManager = owner as GRilManager
        grilManager.mService = proxy
        if (grilManager.mService == null) {
          Log.e("GRIL-L", "GRilService binding failed")
          // Wakes threads blocked on mLock, so a waiter sees the null service instead of waiting
          // on.
          synchronized(grilManager.mLock) {
            grilManager.mLock.notifyAll()
          }
        } else {
          GRilManager.log("GRilService binding successful")
          val manager = owner as GRilManager
          GRilManager.log("Confirmed deviceHasRadio: " + manager.deviceHasRadio())
          // With a zero mask, no listener is registered and the connection is left as is.
          if (manager.mListenerMask == 0) {
            return
          }
          val service = manager.mService
          if (service == null) {
            return
          }
          try {
            val listener = manager.mListener
            // Hand-built transaction code 2 carrying the listener binder and the int 1; the
            // boolean reply is read and discarded, then the parcel is recycled.
            val data: Parcel = service.obtainAndWriteInterfaceToken()
            Codecs.writeStrongBinder(data, listener)
            data.writeInt(1)
            val reply: Parcel = service.transactAndReadException(2, data)
            Codecs.createBoolean(reply)
            reply.recycle()
          } catch (e: RemoteException) {
            Log.e("GRIL-L", e.toString())
          } catch (e: NullPointerException) {
            Log.e("GRIL-L", e.toString())
          }
        }
      }

      1 -> {
        onKeepAliveServiceConnected(name, binderService)
      }

      else -> {
        onServiceConnectionManagerConnected(name, binderService)
      }
    }
  }

  override fun onServiceDisconnected(name: ComponentName?) {
    when (this.cid) {
      0 -> {
        GRilManager.log("The binder connection to GRilService got disconnected")
        val grilManager = owner as GRilManager
        // Clearing mService before notifying means woken threads see the dropped connection.
        grilManager.mService = null
        synchronized(grilManager.mLock) { grilManager.mLock.notifyAll()
        }
      }

      1 -> {
        OnboardingLog.w("KeepAliveManager", "[KeepAlive] Client " + (owner as KeepAliveManager).applicationContext.packageName + " is unexpectedly disconnected from: " + name)
      }

      else -> {
        val logArgs = arrayOf<Any?>(name)
        val serviceConnectionManager = owner as ServiceConnectionManager
        serviceConnectionManager.logger.i("ServiceConnectionImpl.onServiceDisconnected(%s)", *logArgs)
        // Disconnect handling is deferred to the manager via safePost, with this connection passed
        // along.
        serviceConnectionManager.safePost(`ServiceConnectionManager$ServiceConnectionImpl$2`(this))
      }
    }
  }

  private fun onServiceConnectionManagerConnected(name: ComponentName?, binder: IBinder?) {
    val logArgs = arrayOf<Any?>(name)
    val serviceConnectionManager = owner as ServiceConnectionManager
    serviceConnectionManager.logger.i("ServiceConnectionImpl.onServiceConnected(%s)", *logArgs)
    // The binder is passed to the posted task together with this connection.
    serviceConnectionManager.safePost(`ServiceConnectionManager$ServiceConnectionImpl$1`(this, binder))
  }

  private fun onKeepAliveServiceConnected(name: ComponentName?, binderService: IBinder?) {
    val owner = owner as KeepAliveManager
    // Empty tokens mean unbind was already requested, so this late connection is released at once.
    if (KeepAliveManager.currentTokens.isEmpty()) {
      OnboardingLog.w(
        "KeepAliveManager",
        ("[KeepAlive] Race condition: " + owner.applicationContext.packageName
          + " is connected to: " + name + " after requesting unbind. Unbinding.")
      )
      safeUnbindService(this, owner.applicationContext)
    } else {
      OnboardingLog.d("KeepAliveManager", "[KeepAlive] Client " + owner.applicationContext.packageName + " is connected to: " + name + ".")
      owner.messenger = Messenger(binderService)
      val msg = Message.obtain(null, 1)
      val msgBundle = Bundle()
      msgBundle.putString("package", owner.applicationContext.packageName)
      msgBundle.putString("component", owner.serviceClassName)
      // The UID of this process identifies the client to the controller alongside its package and
      // component.
      msgBundle.putInt("android.intent.extra.UID", Process.myUid())
      msg.data = msgBundle
      OnboardingLog.d(
        "KeepAliveManager",
        ("[KeepAlive] Client " + owner.applicationContext.packageName
          + " with UID " + Process.myUid() + " requesting bind from controller.")
      )
      // The Messenger is kept on the owner, so later messages reuse this same binder.
      owner.messenger.send(msg)
    }
  }
}
