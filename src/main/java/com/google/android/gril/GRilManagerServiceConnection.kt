/*
 * One ServiceConnection class serves three owners and picks its behaviour from kind: 0 drives
 * GRilManager, 1 drives KeepAliveManager, and any other value forwards to
 * ServiceConnectionManager. For kind 0 it turns the binder into an IGRilInterface proxy, stores it
 * in the manager, primes the deviceHasRadio cache and may register a listener. Disconnect clears
 * the proxy and wakes threads waiting on mLock. For kind 1 it wraps the binder in a Messenger and
 * sends a bind request with the package, component and UID, unless the tokens are already gone.
 * The owner must match the kind, because each branch casts it without a check.
 */
package com.google.android.gril

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import com.android.onboarding.process.KeepAliveManager
import com.android.onboarding.utils.logging.OnboardingLog
import com.android.onboarding.utils.safeUnbindService
import com.google.android.aidl.Codecs
import com.google.android.grilservice.IGRilInterface
import com.google.android.play.core.serviceconnection.ServiceConnectionManager
import com.google.android.play.core.serviceconnection.`ServiceConnectionManager$ServiceConnectionImpl$1`
import com.google.android.play.core.serviceconnection.`ServiceConnectionManager$ServiceConnectionImpl$2`

/**
 * Service connection shared by [GRilManager] (kind 0), [KeepAliveManager] (kind 1) and
 * [ServiceConnectionManager] (any other kind); [owner] is the instance of that kind.
 */
class GRilManagerServiceConnection(@JvmField val owner: Any, private val kind: Int) :
    ServiceConnection {
    /**
     * Dispatches on kind; an owner of the wrong type makes the cast in its branch throw
     * ClassCastException.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        when (kind) {
            0 -> {
                var proxy: IGRilInterface.Stub.Proxy? = null
                // A null binder leaves proxy null, and the check below treats that as a failed
                // binding.
                if (service != null) {
                    val local = service.queryLocalInterface("com.google.android.grilservice.IGRilInterface")
                    // Reuses the local object when queryLocalInterface returns a proxy, and
                    // otherwise wraps the remote binder.
                    proxy = local as? IGRilInterface.Stub.Proxy ?: IGRilInterface.Stub.Proxy(service)
                }
                val manager = owner as GRilManager
                manager.mService = proxy
                if (manager.mService == null) {
                    Log.e("GRIL-L", "GRilService binding failed")
                    // Wakes threads waiting on mLock so they stop blocking after the failure.
                    synchronized(manager.mLock) { manager.mLock.notifyAll() }
                    return
                }
                GRilManager.log("GRilService binding successful")
                // Calling deviceHasRadio here can fill its cache as soon as the service is bound.
                GRilManager.log("Confirmed deviceHasRadio: " + manager.deviceHasRadio())
                // Registration is skipped while no mask bit is set. The mask itself is not sent;
                // the call writes the listener and a fixed 1.
                if (manager.mListenerMask != 0) {
                    val mService = manager.mService
                    if (mService != null) {
                        try {
                            // Binder transaction 2 registers the listener.
                            val parcel = mService.obtainAndWriteInterfaceToken()
                            Codecs.writeStrongBinder(parcel, manager.mListener)
                            parcel.writeInt(1)
                            val reply = mService.transactAndReadException(2, parcel)
                            // The boolean reply is read and then discarded.
                            Codecs.createBoolean(reply)
                            reply.recycle()
                        } catch (ex: RemoteException) {
                            Log.e("GRIL-L", ex.toString())
                        } catch (e: NullPointerException) {
                            Log.e("GRIL-L", e.toString())
                        }
                    }
                }
            }
            1 -> {
                // These non-null assertions throw NullPointerException if the system passes a null
                // name or binder.
                name!!
                service!!
                val manager = owner as KeepAliveManager
                val packageName = manager.applicationContext.packageName
                // An empty token set means unbind was already requested, so this late connection
                // is dropped instead of being kept alive.
                if (KeepAliveManager.currentTokens.isEmpty()) {
                    OnboardingLog.w(
                        "KeepAliveManager",
                        "[KeepAlive] Race condition: " + packageName + " is connected to: " + name +
                            " after requesting unbind. Unbinding."
                    )
                    safeUnbindService(manager.applicationContext)
                    return
                }
                OnboardingLog.d(
                    "KeepAliveManager",
                    "[KeepAlive] Client " + packageName + " is connected to: " + name + "."
                )
                // Stored on the manager so that later messages go to the same service.
                manager.messenger = Messenger(service)
                // A message with code 1 carries the package, component and UID bundle built below.
                val message = Message.obtain(null, 1)
                val bundle = Bundle()
                bundle.putString("package", manager.applicationContext.packageName)
                bundle.putString("component", manager.serviceClassName)
                bundle.putInt("android.intent.extra.UID", android.os.Process.myUid())
                message.data = bundle
                OnboardingLog.d(
                    "KeepAliveManager",
                    "[KeepAlive] Client " + manager.applicationContext.packageName + " with UID " +
                        android.os.Process.myUid() + " requesting bind from controller."
                )
                manager.messenger.send(message)
            }
            else -> {
                val manager = owner as ServiceConnectionManager
                manager.logger.i("ServiceConnectionImpl.onServiceConnected(%s)", name)
                // The work is posted through safePost instead of running inline in this callback.
                manager.safePost(`ServiceConnectionManager$ServiceConnectionImpl$1`(this, service))
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        when (kind) {
            0 -> {
                GRilManager.log("The binder connection to GRilService got disconnected")
                val manager = owner as GRilManager
                // Clearing the proxy makes every GRilManager call fall back until a reconnect sets
                // it again.
                manager.mService = null
                synchronized(manager.mLock) { manager.mLock.notifyAll() }
            }
            1 -> {
                // This branch only logs; unlike kind 0, it leaves the messenger in place.
                name!!
                OnboardingLog.w(
                    "KeepAliveManager",
                    "[KeepAlive] Client " +
                        (owner as KeepAliveManager).applicationContext.packageName +
                        " is unexpectedly disconnected from: " + name
                )
            }
            else -> {
                val manager = owner as ServiceConnectionManager
                manager.logger.i("ServiceConnectionImpl.onServiceDisconnected(%s)", name)
                // Disconnect handling is posted through safePost in the same way as connect.
                manager.safePost(`ServiceConnectionManager$ServiceConnectionImpl$2`(this))
            }
        }
    }
}
