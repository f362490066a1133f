/*
 * Enables the eSIM slot by running an enable-eSIM sidecar and turning its final state into a
 * result code. onCreate gets the sidecar, passing the fragment's child fragment manager only in UI
 * mode, and starts it only on a fresh create. onResume and onPause attach and detach this
 * listener. onStateChange resets the sidecar, then reports 0 on SUCCESS or 3 on ERROR.
 */
package com.android.euicc.ui.activation

import android.os.Bundle

import com.android.euicc.logging.EuiccLog
import com.android.euicc.sidecar.AbstractEnableEsimSidecar
import com.android.euicc.sidecar.AbstractSidecar
import com.android.euicc.sidecar.`AbstractSidecar$Listener`
import com.android.euicc.sidecar.EnableEsimSidecarLogic

class EnableEsimFragmentLogic(isUsingUi: Boolean) : BaseFragmentLogic(isUsingUi),
    `AbstractSidecar$Listener` {
    private lateinit var enableEsimSidecar: AbstractEnableEsimSidecar

    override fun getUiActionCode(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEsimSidecar = EnableEsimSidecarLogic.get(
            if (isUsingUi) fragment?.getChildFragmentManager() else null,
            carrierPackageName,
            inSetupWizard,
            context
        )
        if (savedInstanceState == null) {
            // A recreated instance with saved state does not call run again.
            enableEsimSidecar.run()
        }
    }

    override fun onPause() {
        enableEsimSidecar.removeListener(this)
    }

    override fun onResume() {
        enableEsimSidecar.addListener(this)
    }

    override fun onStateChange(sidecar: AbstractSidecar) {
        // Notifications from any sidecar other than the one created here are ignored.
        if (sidecar !== enableEsimSidecar) {
            return
        }
        if (sidecar.getState() == AbstractSidecar.State.SUCCESS) {
            EuiccLog.get().i("Enabling eSIM slot is successful")
            // The sidecar returns to INIT before the result is reported.
            enableEsimSidecar.reset()
            handleResult(0, null)
        } else if (sidecar.getState() == AbstractSidecar.State.ERROR) {
            EuiccLog.get().e("Failed to enable eSIM slot")
            enableEsimSidecar.reset()
            handleResult(3, null)
        } else {
            // Other states are only logged.
            EuiccLog.get().d("State: %d", sidecar.getState())
        }
    }
}
