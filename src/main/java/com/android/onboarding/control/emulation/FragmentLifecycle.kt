/*
 * Emulates fragment lifecycle callbacks on top of the sidecar contract. It keeps a public state
 * and substate and notifies every registered listener on each change. Given a non-null context and
 * no skip flag, the constructor runs onCreate and then onResume immediately; otherwise the caller
 * must call onCreate itself. Listeners added after onCreate get the current state right away, and
 * each listener is handed the sidecar fragment when one is set, otherwise this object.
 * emulateOnFinish pauses and destroys only instances that have no sidecar fragment and are still
 * created.
 */
package com.android.onboarding.control.emulation

import android.content.Context
import android.os.Bundle
import com.android.euicc.logging.EuiccLog
import com.android.euicc.sidecar.AbstractSidecar
import com.android.euicc.sidecar.AbstractSidecar.State
import com.android.euicc.sidecar.`AbstractSidecar$Listener` as Listener
import com.android.euicc.sidecar.SidecarFragment

/*
 * This class emulates the behaviors of Android lifecycle on top of the SideCar of the euicc
 * library.
 */
open class FragmentLifecycle(context: Context?, skipInjection: Boolean)
  : LifecycleLogic<Any>(), AbstractSidecar {

  /**
   * Assigned only when the constructor receives a non-null context; reading it otherwise throws
   * UninitializedPropertyAccessException.
   */
  lateinit var context: Context
  /**
   * The sidecar's fragment if the subproject is using UI.
   *
   * Note that the value is null when no UI is used.
   */
  @JvmField var sideCar: SidecarFragment? = null
  @JvmField var args: Bundle? = null
  private val mListeners: MutableSet<Listener> = mutableSetOf()

  /**
   * A null args yields a fresh empty Bundle that is not stored, so edits to it are lost.
   */
  fun getArgs(): Bundle {
    return args ?: Bundle()
  }
  @JvmField var mState = State.INIT
  private var mCreated = false
  private var mSubstate = AbstractSidecar.SUBSTATE_UNUSED

  init {
    if (context != null) {
      this.context = context
      // Without an explicit skip, the lifecycle is started right away.
      if (!skipInjection) {
        // onCreate marks the instance created and resets the state to INIT before onResume runs.
        onCreate(null)
        onResume()
      }
    }
  }

  final override fun getState(): Int {
    return mState
  }

  fun isUsingUi(): Boolean {
    return sideCar != null
  }

  final override fun addListener(listener: Listener) {
    mListeners.add(listener)
    if (mCreated) {
      notifyListener(listener)
    }
  }

  final override fun removeListener(listener: Listener): Boolean {
    return mListeners.remove(listener)
  }

  open fun run() {}

  override fun reset() {
    setState(State.INIT, AbstractSidecar.SUBSTATE_UNUSED)
  }

  private fun notifyListener(listener: Listener) {
    listener.onStateChange(sideCar ?: this)
  }

  open fun onCreate(bundle: Bundle?) {
    mCreated = true
    setState(State.INIT, AbstractSidecar.SUBSTATE_UNUSED)
  }

  override fun onResume() {}
  override fun onPause() {}
  open fun onDestroy() {
    mCreated = false
  }

  fun emulateOnFinish() {
    // Clearing mCreated in onDestroy makes repeated calls no-ops, so pause and destroy run at most
    // once per onCreate.
    if (this.isUsingUi() || !mCreated) return
    this.onPause()
    this.onDestroy()
  }

  // Tears down an emulated lifecycle that was left running.
  protected fun finalize() {
    emulateOnFinish()
  }

  /** Updates the public state with no substate. */
  fun `setState$ar$ds$bef49fdb_0`(state: Int) = setState(state, AbstractSidecar.SUBSTATE_UNUSED)

  /**
   * Updates the public state.
   *
   * @param state the current state of the task.
   * @param substate an substate with a more detailed meaning.
   */
  fun setState(state: Int, substate: Int) {
    // Both fields are set before notifying so that listeners read the new values.
    mState = state
    mSubstate = substate
    for (listener in mListeners.toList()) {
      notifyListener(listener)
    }

    // Get a better debug message.
    if (EuiccLog.get().isLoggable) {
      val sb = StringBuilder("SidecarFragment.setState(): ")
      sb.append("Sidecar Class: ").append(this.javaClass.canonicalName).append(", State: ")
      when (mState) {
        State.INIT -> sb.append("State.INIT")
        State.RUNNING -> sb.append("State.RUNNING")
        State.SUCCESS -> sb.append("State.SUCCESS")
        State.ERROR -> sb.append("State.ERROR")
        else -> sb.append(mState)
      }
      if (mSubstate == AbstractSidecar.SUBSTATE_UNUSED) {
        sb.append(", Substate.UNUSED")
      } else {
        sb.append(", ").append(mSubstate)
      }
      EuiccLog.get().v(sb.toString())
    }
  }
}
