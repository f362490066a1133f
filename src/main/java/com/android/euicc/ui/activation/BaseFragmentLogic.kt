/*
 * Holds the state and lifecycle steps shared by fragment logics that run either inside a UI
 * fragment or standalone in an orchestrated flow. onCreate reads the download type, carrier
 * package, request code and setup-wizard flags from arguments, which must be assigned first, and
 * restores uiUpdated from saved state. onStart and onStop time the visible period and log it under
 * the subclass's getUiActionCode. handleResult sends a result code to the attached FlowController
 * with requestCode, or without UI stores it as an OrchestratedResult.
 */
package com.android.euicc.ui.activation

import android.content.Context
import android.os.Bundle
import android.os.SystemClock

import androidx.lifecycle.`Lifecycle$Event$Companion`

import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0
import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.ServerLog
import com.android.euicc.util.DualIntent
import com.android.euicc.util.EsimMetricsUtil
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.control.emulation.LifecycleLogic
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult

abstract class BaseFragmentLogic(isUsingUi: Boolean) : LifecycleLogic<Any>() {
  @JvmField var downloadType = 0
  var carrierPackageName: String? = null
  @JvmField var inSetupWizard = false
  @JvmField var iosPairedInSuwOrTransferInSetting = false
  lateinit var context: Context
  lateinit var arguments: Bundle
  private var controller: BaseFragment.FlowController? = null
  @JvmField var fragment: BaseFragment? = null
  private var uiUpdated = false
  private var startTime:Long = 0
  private var requestCode = 0
  @JvmField val isUsingUi:Boolean

  abstract fun getUiActionCode():Int

  init {
    EuiccLog.get().v(MethodOutliningHostClass0.`MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0`(
        this, "[Euicc Component Trace]: ", " : init()"))
    this.isUsingUi = isUsingUi
    // -1 stays the request code unless the arguments contain "request_code" or setFlowController
    // supplies one.
    requestCode = -1
  }

  /**
   * The controller is taken from the context only in UI mode; a context that is not a
   * FlowController is logged and leaves the controller null, so handleResult then delivers
   * nothing.
   */
  fun onAttach(context:Context) {
    if (isUsingUi) {
      if (context is BaseFragment.FlowController) {
        controller = context as BaseFragment.FlowController
      } else {
        EuiccLog.get().wtf("BaseFragment must be attached to an activity implementing " +
           "FlowController.");
      }
    }
  }

  /**
   * arguments is lateinit, so calling this before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  open fun onCreate(savedInstanceState:Bundle?) {
    downloadType = arguments.getInt("download_type")
    carrierPackageName = arguments.getString(
        "carrier_package_name")
    requestCode = arguments.getInt("request_code", requestCode)
    arguments.getBoolean("use_partner_overlay", false)
    inSetupWizard = arguments.getBoolean(
        "in_setup_wizard", false)
    iosPairedInSuwOrTransferInSetting = arguments.getBoolean(
        "ios_paired_or_transfer_setting",
        false)
    `Lifecycle$Event$Companion`.`logIfUsedDefaultExtraValue$ar$ds$1fe9b6b5_0`(arguments)
    // uiUpdated is restored only when there is saved state; a fresh create keeps it false.
    if (savedInstanceState != null) {
      uiUpdated = savedInstanceState!!.getBoolean(
          "ui_updated", false)
    }
    EuiccLog.get().v("Starting " + this.javaClass.simpleName + ".")
    EuiccLog.get().v(MethodOutliningHostClass0.`MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0`(
        this, "[Euicc Component Trace]: ", " : onCreate()"))
  }

  fun onStart() {
    startTime = SystemClock.elapsedRealtime()
  }

  fun onStop() {
    val result:Long = EsimMetricsUtil.getDuration(startTime)
    ServerLog.get().logUiAction(getUiActionCode(), this.downloadType, result)
  }

  /**
   * Drops the fragment and controller references so the logic no longer reaches them after
   * destruction.
   */
  open fun onDestroy() {
    fragment = null
    controller = null
  }

  open fun onSaveInstanceState(outState:Bundle) {
    outState!!.putBoolean("ui_updated", uiUpdated)
  }

  fun setFlowController(controller:BaseFragment.FlowController,
                        requestCode:Int) {
    this.controller = controller
    this.requestCode = requestCode
  }

  fun handleResult(resultCode:Int, intent:DualIntent?) {
    // A null intent becomes an empty DualIntent, so the result code is always attached under
    // "result".
    val actualIntent = intent ?: DualIntent()
    actualIntent.`putExtra$ar$ds`("result", resultCode)
    if (isUsingUi!!) {
      // In UI mode the plain intent's extras become the result bundle, and the persistable extras
      // are nested under "extra_persistable_result"; a null controller skips delivery.
      val result = actualIntent.intent.extras ?: Bundle()
      result.putParcelable(
          "extra_persistable_result", actualIntent.persistableIntent.extras)
      controller?.onNext(requestCode, result)
    } else {
      // Without UI, the code and persistable intent are wrapped in a PersistableWizardResult and
      // set as this logic's result.
      setResult(
          OrchestratedResult.Result(
              PersistableWizardResult(resultCode, actualIntent.persistableIntent)))
    }
  }

}
