/*
 * Wraps a binder proxy to a remote radio service and sends raw transactions through it to query
 * and change radio configuration. The proxy in mService is set and cleared by the paired
 * GRilManagerServiceConnection, which also notifies waiters on mLock. Every method here checks
 * mService first and falls back when it is null. deviceHasRadio caches its first successful
 * answer, and both write methods require it to be true before they transact. Transaction failures
 * are logged and turned into the fallback value 6 or false rather than thrown.
 */
package com.google.android.gril

import android.content.Context
import android.content.ServiceConnection
import android.os.Build
import android.os.RemoteException
import android.util.Log
import com.google.android.aidl.Codecs
import com.google.android.euicc.xos.`IEuiccCleanupService$Stub`
import com.google.android.grilservice.IGRilInterface

/**
 * Interface to GRil Remote service
 */
class GRilManager(@JvmField val mContext: Context) {

    /**
     * Holds the proxy set on connect and cleared on disconnect; null means no usable binding.
     */
    @JvmField
    var mService: IGRilInterface.Stub.Proxy? = null
    /**
     * The connection calls notifyAll on this monitor both when binding fails and when the service
     * disconnects.
     */
    @JvmField
    val mLock = java.lang.Object()

    /**
     * When this is nonzero at connect time, the connection registers mListener with the service.
     */
    @JvmField
    var mListenerMask = 0

    /** Stores whether the device has a radio or not.  */
    private var mDeviceHasRadio: Boolean? = null

    /**
     * Listener that receives the callback
     */
    @JvmField
    val mListener: `IEuiccCleanupService$Stub` = `IEuiccCleanupService$Stub`(this, 18)

    @JvmField
    val mGRilServiceConnection: ServiceConnection = GRilManagerServiceConnection(this, 0)

    /**
     * Returns the service's integer reply. It returns 6 when the service is unbound, when the
     * device has no radio, or when the transaction fails. The first call may also run the
     * deviceHasRadio transaction.
     */
    fun applyRadioConfigChanges(): Int {
        if (mService != null && deviceHasRadio()) {
            // Kept as the result if the transaction throws before the reply is read.
            var response = 6
            try {
                // Binder transaction 10 with arguments (2, -1).
                val service = mService!!
                val parcel = service.obtainAndWriteInterfaceToken()
                parcel.writeInt(2)
                parcel.writeInt(-1)
                val reply = service.transactAndReadException(10, parcel)
                response = reply.readInt()
                reply.recycle()
                GRilManager.log(
                    "applyRadioConfigChanges, slot=" + -1
                            + ", response = " + response)
            } catch (ex: RemoteException) {
                Log.e("GRIL-L", "applyRadioConfigChanges exception ", ex)
            } catch (e: NullPointerException) {
                Log.e("GRIL-L", "applyRadioConfigChanges exception ", e)
            }
            return response
        }
        Log.e("GRIL-L", "GRil service is not ready")
        return 6
    }

    /**
     * Lazily queries the service and caches the answer. Only a successful reply is cached, so an
     * exception (which returns false) or an unbound service (which returns true) leaves the cache
     * empty, and a later call asks again.
     */
    fun deviceHasRadio(): Boolean {
        if (mDeviceHasRadio == null) {
            val service = mService
            if (service != null) {
                try {
                    // Binder transaction 47 returns whether the device has a radio.
                    val reply = service.transactAndReadException(47, service.obtainAndWriteInterfaceToken())
                    val hasRadio = Codecs.createBoolean(reply)
                    reply.recycle()
                    mDeviceHasRadio = hasRadio
                    return hasRadio
                } catch (ex: RemoteException) {
                    Log.e("GRIL-L", "deviceHasRadio exception ", ex)
                    return false
                } catch (e: NullPointerException) {
                    Log.e("GRIL-L", "deviceHasRadio exception ", e)
                    return false
                }
            }
        } else {
            return mDeviceHasRadio!!
        }
        // Reached only when nothing is cached and no service is bound; this optimistic true is not
        // stored.
        return true
    }

    /**
     * Not cached, unlike deviceHasRadio, so each call makes a fresh transaction. An unbound
     * service or any failure yields false.
     */
    fun isRadioAvailable(): Boolean {
        try {
            val service = mService
            if (service != null) {
                // Binder transaction 1 returns whether the radio is available.
                val reply = service.transactAndReadException(1, service.obtainAndWriteInterfaceToken())
                val available = Codecs.createBoolean(reply)
                reply.recycle()
                if (available) {
                    return true
                }
            }
            return false
        } catch (ex: RemoteException) {
            Log.e("GRIL-L", "isRadioAvailable exception ", ex)
            return false
        } catch (e: NullPointerException) {
            Log.e("GRIL-L", "isRadioAvailable exception ", e)
            return false
        }
    }

    /**
     * Sends config as a parcelable and returns the service's integer reply. It uses the same
     * gating and the same fallback 6 as applyRadioConfigChanges.
     */
    fun writeRadioConfig(config: RadioConfig): Int {
        if (mService != null && deviceHasRadio()) {
            var response = 6
            try {
                // Binder transaction 9 with the config as argument.
                val service = mService!!
                val parcel = service.obtainAndWriteInterfaceToken()
                Codecs.writeParcelable(parcel, config)
                val reply = service.transactAndReadException(9, parcel)
                response = reply.readInt()
                reply.recycle()
                GRilManager.log("writeRadioConfig response = $response")
            } catch (ex: RemoteException) {
                Log.e("GRIL-L", "writeRadioConfig exception ", ex)
            } catch (e: NullPointerException) {
                Log.e("GRIL-L", "writeRadioConfig exception ", e)
            }
            return response
        }
        Log.e("GRIL-L", "GRil service is not ready")
        return 6
    }

    companion object {
        /**
         * Debug logging is on for every build type except "user".
         */
        private val BUILD_IS_DEBUGGABLE = "user" != Build.TYPE

        @JvmStatic
        fun log(message: String) {
            if (BUILD_IS_DEBUGGABLE) Log.d("GRIL-L", message)
        }
    }
}
