/*
 * Handles the two timeouts of the activation-code request: binding the carrier provisioning
 * service and waiting for the code. Each one moves the sidecar to ERROR and unbinds the service,
 * but only while the sidecar is still RUNNING in the substate that timeout guards; otherwise the
 * message is ignored.
 */
package com.android.euicc.sidecar;

import android.os.Handler;
import android.os.Message;

import com.android.euicc.logging.EuiccLog;

class GetActivationCodeTimeoutHandler extends Handler {
    final GetActivationCodeFromCarrierSidecar sidecar;

    GetActivationCodeTimeoutHandler(GetActivationCodeFromCarrierSidecar sidecar) {
        this.sidecar = sidecar;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler.MSG_CANCEL_BIND: // Bind timeout
                // A bind timeout that fires after the sidecar has left this substate must not
                // overwrite its newer state.
                if (sidecar.getState() != AbstractSidecar.State.RUNNING
                        || sidecar.mSubstate != GetActivationCodeFromCarrierSidecar.SUBSTATE_ENABLING_CARRIER) {
                    break;
                }
                EuiccLog.get().e("Timeout binding carrier provisioning service.");
                sidecar.setState(AbstractSidecar.State.ERROR, 0);
                sidecar.unbindService();
                break;
            case GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler.MSG_GET_ACTIVATION_CODE_TIMEOUT: // Activation code timeout
                // Same guard for the activation-code wait, keyed to the connecting substate.
                if (sidecar.getState() != AbstractSidecar.State.RUNNING
                        || sidecar.mSubstate != GetActivationCodeFromCarrierSidecar.SUBSTATE_CONNECTING) {
                    break;
                }
                EuiccLog.get().e("Timeout getting activation code.");
                sidecar.setState(AbstractSidecar.State.ERROR, 0);
                sidecar.unbindService();
                break;
            default:
                break;
        }
    }
}
