/*
 * Keeps the controller service in the setup wizard package bound while keep-alive requests from
 * this process are outstanding. keepAlive records a token in a process-wide set and binds only
 * when that set grows from empty to one entry; if binding fails, it undoes that registration.
 * unbindController later sends the controller a message naming this package and UID, then unbinds.
 * It does nothing unless messenger has already been set.
 */
package com.android.onboarding.process

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Message
import android.os.Messenger
import android.os.Process
import android.os.RemoteException
import androidx.tracing.PropagationUnsupportedToken
import com.android.onboarding.utils.safeUnbindService
import com.android.onboarding.utils.logging.OnboardingLog
import com.android.onboarding.versions.OnboardingChanges
import com.google.android.gril.RetrievableServiceConnection
import java.util.function.Supplier

private const val LOG_TAG = "KeepAliveManager"

/**
 * Manages binding and unbinding to the controller service using ref counting,
 * counting keep alive requests in the current process.
 */
class KeepAliveManager(
    onboardingChangesSupplier: Supplier<*>,
    val serviceClassName: String,
) {
    /**
     * This set is shared by every manager instance in the process, and its size decides when
     * binding happens.
     */
    companion object {
        // in-memory registry of all the outstanding tokens in the current process
        @JvmField
        val currentTokens = mutableSetOf<KeepAliveToken>()
    }

    private val controllerPackageName = "com.google.android.setupwizard"

    /**
     * Both lazy properties call the same supplier and cast its result, so the first access throws
     * ClassCastException if that result lacks the needed type.
     */
    private val onboardingChanges by lazy { onboardingChangesSupplier.get() as OnboardingChanges }
    val applicationContext: Context by lazy {
        onboardingChangesSupplier.get() as Context
    }

    private val connection: RetrievableServiceConnection =
        RetrievableServiceConnection(this, 1)

    /**
     * Not assigned in this class; unbindController checks isInitialized before using it.
     */
    lateinit var messenger: Messenger

    /**
     * Fails construction with IllegalArgumentException when serviceClassName is empty.
     */
    init {
        require(
            controllerPackageName.isNotEmpty() && serviceClassName.isNotEmpty()
        ) { "Empty controller package name or service class name." }
    }

    fun keepAlive(): AutoCloseable {
        // When the change is not enabled for this process, no token is recorded and nothing is
        // bound.
        if (!onboardingChanges.currentProcessSupportsChange(354143470L)) {
            OnboardingLog.d(LOG_TAG, "[KeepAlive] Feature is disabled.")
            return PropagationUnsupportedToken(2)
        }

        // The controller app itself may not ask to be kept alive; such a call throws
        // IllegalArgumentException.
        require(applicationContext.packageName != controllerPackageName) {
            "Invalid keep alive request from the controller app itself."
        }
        // The token is registered before binding so that the size check below can tell whether
        // this is the first outstanding request.
        val token = KeepAliveToken(this)
        currentTokens.add(token)
        OnboardingLog.i(
            LOG_TAG,
            "[KeepAlive] KeepAlive request from " +
                applicationContext.packageName +
                ". Request count: " +
                currentTokens.size
        )

        // Only the first request binds: a second call sees size 2 and just returns its token on
        // top of the existing binding.
        if (currentTokens.size == 1) {
            val bindIntent =
                Intent("com.android.onboarding.process.onboardinghost.ACTION_BIND_ONBOARDING_CONTROLLER")
                    .setComponent(
                        ComponentName(
                            controllerPackageName,
                            "com.android.onboarding.process.onboardinghost.KeepAliveControllerService"
                        )
                    )
            // An exception from bindService is logged and treated the same as a false return.
            val bound =
                try {
                    applicationContext.bindService(
                        bindIntent,
                        connection,
                        Context.BIND_AUTO_CREATE
                    )
                } catch (e: Exception) {
                    OnboardingLog.w(
                        "ServiceConnection",
                        applicationContext.packageName +
                            " with UID " +
                            Process.myUid() +
                            " failed to bind service " +
                            bindIntent,
                        e
                    )
                    false
                }
            if (!bound) {
                // The connection is unbound even after a failed bind, because the platform can
                // keep a registration that must be released.
                try {
                    applicationContext.unbindService(connection)
                } catch (e: Exception) {
                    OnboardingLog.w(
                        "ServiceConnection",
                        applicationContext.packageName +
                            " with UID " +
                            Process.myUid() +
                            " failed to unbind service as a part of clean up: " +
                            bindIntent,
                        e
                    )
                }
                // Dropping the token lets the next call see size 1 again and retry the bind.
                currentTokens.remove(token)
                return PropagationUnsupportedToken(3)
            }
            OnboardingLog.i(
                LOG_TAG,
                "[KeepAlive] Client " +
                    applicationContext.packageName +
                    " with UID " +
                    Process.myUid() +
                    " is bound to " +
                    bindIntent.component
            )
        }

        return token
    }

    @Throws(RemoteException::class)
    fun unbindController() {
        OnboardingLog.d(
            LOG_TAG,
            "[KeepAlive] Client " +
                applicationContext.packageName +
                " with UID " +
                Process.myUid() +
                " requesting unbind from controller."
        )
        // If the controller never delivered a messenger, there is nothing to notify and the
        // connection is left as it is.
        if (!::messenger.isInitialized) {
            OnboardingLog.w(
                LOG_TAG,
                "[KeepAlive] Race condition: messenger is not initialized " +
                    "when requested to unbind."
            )
            return
        }

        // The message has what = 2 and carries this package name and UID so the controller can
        // tell which client is leaving.
        val msg = Message.obtain(null, 2)
        val data = Bundle()
        data.putString("package", applicationContext.packageName)
        data.putInt(Intent.EXTRA_UID, Process.myUid())
        msg.setData(data)
        try {
            messenger.send(msg)
            // Unbinding happens only after send succeeds; a DeadObjectException skips it, while
            // any other RemoteException propagates to the caller.
            connection.safeUnbindService(applicationContext)
        } catch (e: DeadObjectException) {
            OnboardingLog.w(
                LOG_TAG,
                "[KeepAlive] Connection with controller died. No need to unbind anymore."
            )
        }
    }
}
