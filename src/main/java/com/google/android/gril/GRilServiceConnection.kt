/*
 * One ServiceConnection class serves three owners, with connectionKind choosing the type that
 * outer is cast to and what each callback does with it. For the ServiceConnectionManager kind,
 * both callbacks log and post their work through safePost. For the KeepAliveManager kind, a
 * connection sends a registration Message over the new binder unless no tokens remain, and a
 * disconnection only logs. For the GRilManager kind, a connection stores a proxy for the binder,
 * may register mListener and wakes mLock waiters on failure, while a disconnection clears mService
 * and wakes those waiters.
 */
package com.google.android.gril

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.Process
import android.os.RemoteException
import android.util.Log
import com.android.onboarding.process.KeepAliveManager
import com.android.onboarding.utils.logging.OnboardingLog
import com.android.onboarding.utils.safeUnbindService
import com.google.android.aidl.BaseProxy
import com.google.android.aidl.Codecs
import com.google.android.grilservice.IGRilInterface
import com.google.android.play.core.serviceconnection.ServiceConnectionManager
import com.google.android.play.core.serviceconnection.`ServiceConnectionManager$ServiceConnectionImpl$1`
import com.google.android.play.core.serviceconnection.`ServiceConnectionManager$ServiceConnectionImpl$2`

// connectionKind selects the owner: 0 = GRilManager, 1 = KeepAliveManager, otherwise ServiceConnectionManager
class GRilServiceConnection(val outer : Any, private val connectionKind : Int) : ServiceConnection {
    /**
     * The branches trust connectionKind. If it does not match outer's real type, the cast throws
     * ClassCastException.
     */
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        if (connectionKind != 0) {
            if (connectionKind != 1) {
                val manager = outer as ServiceConnectionManager
                manager.logger.i("ServiceConnectionImpl.onServiceConnected(%s)", name)
                manager.safePost(`ServiceConnectionManager$ServiceConnectionImpl$1`(this, binder))
                return
            }
            val manager = outer as KeepAliveManager
            // An empty currentTokens means an unbind was requested before this callback arrived,
            // so the connection is dropped instead of registered.
            if (KeepAliveManager.currentTokens.isEmpty()) {
                OnboardingLog.w(
                    "KeepAliveManager",
                    "[KeepAlive] Race condition: ${manager.applicationContext.packageName} is connected to: $name after requesting unbind. Unbinding."
                )
                safeUnbindService(manager.applicationContext)
                return
            }
            OnboardingLog.d(
                "KeepAliveManager",
                "[KeepAlive] Client ${manager.applicationContext.packageName} is connected to: $name."
            )
            // The Messenger is stored on the manager before the send below, which goes through
            // that field. The message's Bundle carries the package name, serviceClassName and this
            // process's UID.
            manager.messenger = Messenger(binder)
            val message = Message.obtain(null, 1)
            val bundle = Bundle()
            bundle.putString("package", manager.applicationContext.packageName)
            bundle.putString("component", manager.serviceClassName)
            bundle.putInt("android.intent.extra.UID", Process.myUid())
            message.data = bundle
            OnboardingLog.d(
                "KeepAliveManager",
                "[KeepAlive] Client ${manager.applicationContext.packageName} with UID ${Process.myUid()} requesting bind from controller."
            )
            manager.messenger.send(message)
            return
        }
        var proxy : IGRilInterface.Stub.Proxy? = null
        if (binder != null) {
            // A Proxy returned by queryLocalInterface is reused, and anything else gets a new
            // Proxy around the binder. A null binder leaves proxy null, which leads into the
            // failure branch.
            val iface = binder.queryLocalInterface("com.google.android.grilservice.IGRilInterface")
            proxy = (if (iface is IGRilInterface.Stub.Proxy) iface else IGRilInterface.Stub.Proxy(binder))
        }
        val manager = outer as GRilManager
        manager.mService = proxy
        if (manager.mService == null) {
            Log.e("GRIL-L", "GRilService binding failed")
            // notifyAll wakes any thread waiting on mLock even on failure. Such a thread then
            // finds mService null.
            synchronized(manager.mLock) {
                manager.mLock.notifyAll()
            }
            return
        }
        GRilManager.log("GRilService binding successful")
        GRilManager.log("Confirmed deviceHasRadio: ${manager.deviceHasRadio()}")
        // Registration happens only when mListenerMask is nonzero. It writes the interface token,
        // mListener's binder and the int 1, sends transaction 2, and reads a boolean reply that is
        // then discarded.
        if (manager.mListenerMask != 0) {
            val serv : BaseProxy? = manager.mService
            if (serv != null) {
                try {
                    val data = serv!!.obtainAndWriteInterfaceToken()
                    Codecs.writeStrongBinder(data, manager.mListener)
                    data.writeInt(1)
                    val reply = serv!!.transactAndReadException(2, data)
                    Codecs.createBoolean(reply)
                    reply.recycle()
                } catch (e : RemoteException) {
                    Log.e("GRIL-L", e.toString())
                } catch (e : NullPointerException) {
                    Log.e("GRIL-L", e.toString())
                }
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        if (connectionKind != 0) {
            if (connectionKind != 1) {
                val manager = outer as ServiceConnectionManager
                manager.logger.i("ServiceConnectionImpl.onServiceDisconnected(%s)", name)
                manager.safePost(`ServiceConnectionManager$ServiceConnectionImpl$2`(this))
                return
            }
            // Only a warning is logged, and the messenger stored on connect is left unchanged.
            OnboardingLog.w(
                "KeepAliveManager",
                "[KeepAlive] Client ${(outer as KeepAliveManager).applicationContext.packageName} is unexpectedly disconnected from: $name"
            )
            return
        }
        GRilManager.log("The binder connection to GRilService got disconnected")
        val manager = outer as GRilManager
        // mService is cleared before notifyAll, so threads woken on mLock see the disconnected
        // state.
        manager.mService = null
        synchronized(manager.mLock) {
            manager.mLock.notifyAll()
        }
    }
}
