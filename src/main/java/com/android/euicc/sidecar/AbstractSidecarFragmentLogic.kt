package com.android.euicc.sidecar

import android.content.Context
import android.os.Bundle

import com.android.euicc.logging.EuiccLog
import com.android.onboarding.control.emulation.LifecycleLogic

import java.util.LinkedHashSet

/**
 * An abstract logic class that contains all the relevant Sidecar callbacks.
 *
 * It also includes methods that emulate SidecarFragment for the time being. For
 * more information, look to documentation in SidecarFragment.
 *
 * When creating a class that extends AbstractSidecarFragment, there are 3
 * relevant callbacks: onCreate, run, and onDestroy. The default behavior is
 * already contained, but the callbacks must be overridden if older features of
 * a Sidecar are used, and their relevant methods should be called as such.
 *
 * AbstractSidecarFragmentLogic is intended to be employed in one of two ways:
 *   (1). Attached to an activity/fragment. It will use a SidecarFragment to
 *   host itself
 *   (2). Unattached and manually controlled like a Logic class. If this is the
 *   case, the OrchestratedTask using it must be able to handle the lifecycle of
 *   this class, and this class should be able to handle manually aborting the
 *   sidecar upon completion. The context here is mandatory, but only needs to
 *   be an ApplicationContext.
 * Type of attach is determined by whether or not a SidecarFragment is
 * hosting this class.
 */
open class AbstractSidecarFragmentLogic constructor(context: Context? = null, skipLifecycle: Boolean = false) :
    LifecycleLogic<Any>(), AbstractSidecar {
    /**
     * Arguments passed from a hosting activity when AbstractSidecarLogic is
     * used without a hosting SidecarFragment. No use if a SidecarFragment
     * exists.
     */
    @JvmField
    var args: Bundle? = null

    /**
     * Whether onCreate() has been called and onDestroy() has not been called since.
     */
    private var mCreated = false

    @JvmField
    var mState = AbstractSidecar.State.INIT
    private var mSubstate = AbstractSidecar.SUBSTATE_UNUSED

    /**
     * List of all listeners watching for state changes.
     */
    private val mListeners: MutableSet<`AbstractSidecar$Listener`> =
        LinkedHashSet()

    lateinit var context: Context

    /**
     * The SidecarFragment using this class.
     */
    @JvmField
    var sideCar: SidecarFragment? = null

    /**
     * A given context means standalone use. Unless skipLifecycle is set, onCreate and onResume run
     * here, so listeners added afterwards are notified at once. Without a context, the context
     * property stays unset and reading it throws until it is assigned.
     */
    init {
        if (context != null) {
            // TODO check to make sure this won't leak
            this.context = context!!
            if (!skipLifecycle) {
                this.onCreate(null)
                this.onResume()
            }
        }
    }

    open fun run() {
    }

    /**
     * {@inheritDoc}
     *
     *
     * When running as a fragment, listener will be notified upon
     * registration of the current state.
     * @param listener
     */
    final override fun addListener(listener: `AbstractSidecar$Listener`) {
        // The set keeps each listener only once and notifies in registration order. Before
        // onCreate, or after onDestroy, a new listener gets no immediate callback.
        mListeners.add(listener)
        if (mCreated) {
            notifyListener(listener)
        }
    }

    /**
     * Emulates the phase in a SidecarFragment where onFinish will actually pause and destroy the sidecar.
     *
     *
     * If the context is not given, then do not attempt to call the lifecycle of the sidecar, since it would be a
     * remotely hosted one. Instead, allow the OrchestratedTask to handle callbacks.
     * @hide
     */
    fun emulateOnFinish() {
        // Only a sidecar with no hosting SidecarFragment that is still created is paused and
        // destroyed here; a hosted one follows its fragment. Repeated calls do nothing, because
        // onDestroy clears mCreated.
        if (!this.isUsingUi && mCreated) {
            this.onPause()
            this.onDestroy()
        }
    }

    /**
     * Runs only when the garbage collector reclaims this object, so its timing is not predictable.
     */
    protected fun finalize() {
        this.emulateOnFinish()
    }

    /**
     * Emulation of SidecarFragment.getArgs().
     */
    fun getArgs(): Bundle {
        // Never returns null. Without args, each call returns a new empty Bundle, so writes to it
        // are lost.
        return if (this.args != null) this.args!! else Bundle()
    }

    /**
     * {@inheritDoc}
     */
    final override fun getState(): Int {
        return mState
    }

    /**
     * Checks if a SidecarFragment is hosting this class.
     */
    val isUsingUi: Boolean
        get() = this.sideCar != null

    /**
     * Emulation of SidecarFragment.onCreate(Bundle state).
     *
     *
     * Note: If using the sidecar class as a field, this method MUST be
     * called in the context of onCreate().
     * @param state The state bundle for the sidecar. Can be the saved state or null.
     */
    open fun onCreate(state: Bundle?) {
        // Creating always resets to INIT and notifies every registered listener, including on
        // re-creation after onDestroy.
        mCreated = true
        this.setState(AbstractSidecar.State.INIT, AbstractSidecar.SUBSTATE_UNUSED)
    }

    /**
     * Emulation of SidecarFragment.onDestroy().
     *
     * Note: If using the sidecar class as a field, this method MUST be
     * called in the context of onDestroy().
     */
    open fun onDestroy() {
        // Listeners stay registered and are still notified by setState, but addListener no longer
        // reports the current state.
        mCreated = false
    }

    /**
     * {@inheritDoc}
     */
    final override fun removeListener(listener: `AbstractSidecar$Listener`): Boolean {
        return mListeners.remove(listener)
    }

    /**
     * {@inheritDoc}
     */
    override fun reset() {
        this.setState(AbstractSidecar.State.INIT, AbstractSidecar.SUBSTATE_UNUSED)
    }

    /**
     * Every listener is notified synchronously, before logging, even when the state has not
     * changed.
     */
    fun setState(
        state: Int,
        substate: Int
    ) {
        mState = state
        mSubstate = substate
        for (listener in mListeners.toList()) {
            notifyListener(listener)
        }
        if (EuiccLog.get().isLoggable()) {
            val s = StringBuilder()
            s.append("SidecarFragment.setState(): ")
            s.append("Sidecar Class: ").append(javaClass.canonicalName).append(", ")
            s.append("State: ")
            when (mState) {
                AbstractSidecar.State.INIT -> s.append("State.INIT")
                AbstractSidecar.State.RUNNING -> s.append("State.RUNNING")
                AbstractSidecar.State.SUCCESS -> s.append("State.SUCCESS")
                AbstractSidecar.State.ERROR -> s.append("State.ERROR")
                else -> s.append(mState)
            }
            if (mSubstate == AbstractSidecar.SUBSTATE_UNUSED) {
                s.append(", Substate.UNUSED")
            } else {
                s.append(", ").append(mSubstate)
            }
            EuiccLog.get().v(s.toString())
        }
    }

    /**
     * Notifies a listener of the state if this sidecar is currently in a
     * SIdecarFragment, or alternatively, notifes itself if this sidecar is
     * running standalone.
     */
    private fun notifyListener(listener: `AbstractSidecar$Listener`) {
        // Listeners receive the hosting SidecarFragment when there is one, not this object. A
        // listener comparing the sidecar by identity must hold whichever of the two is reported.
        val target: AbstractSidecar = if (this.sideCar == null) {
            this
        } else {
            this.sideCar!!
        }
        listener.onStateChange(target)
    }
}
