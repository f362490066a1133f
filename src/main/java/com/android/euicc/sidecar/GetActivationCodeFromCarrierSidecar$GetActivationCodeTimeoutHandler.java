/*
 * Runs the two timeouts of the carrier activation-code flow on the looper of the thread that
 * created the handler. When a delayed message arrives, it checks whether the sidecar is still
 * RUNNING in the substate that message guards. If so, it moves the sidecar to ERROR and unbinds
 * the carrier service. A message that arrives after the sidecar has moved on does nothing.
 */
package com.android.euicc.sidecar;

import android.os.Handler;
import android.os.Message;

import com.android.euicc.logging.EuiccLog;

public final class GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler
        extends Handler {
    /**
     * Posted by run() just before binding, and removed by onServiceConnected once the service
     * connects.
     */
    static final int MSG_CANCEL_BIND = 1;
    /**
     * Posted by onServiceConnected after the request goes out, and removed if sending the request
     * fails.
     */
    static final int MSG_GET_ACTIVATION_CODE_TIMEOUT = 2;

    final GetActivationCodeFromCarrierSidecar fragment;

    public GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler(
            GetActivationCodeFromCarrierSidecar fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_CANCEL_BIND:
                // Only acts while still waiting for the bind. Once onServiceConnected moves the
                // substate to SUBSTATE_CONNECTING, a late message of this kind is ignored.
                if (fragment.mState == AbstractSidecar.State.RUNNING
                        && fragment.mSubstate
                        == GetActivationCodeFromCarrierSidecar.SUBSTATE_ENABLING_CARRIER) {
                    // The carrier provisioning service was not bound in time.
                    EuiccLog.get().e("Timeout binding carrier provisioning service.");
                    fragment.setState(AbstractSidecar.State.ERROR, 0);
                    fragment.unbindService();
                }
                break;
            case MSG_GET_ACTIVATION_CODE_TIMEOUT:
                // Checked against SUBSTATE_CONNECTING, so a message still queued after the flow
                // ended or restarted in another substate has no effect.
                if (fragment.mState == AbstractSidecar.State.RUNNING
                        && fragment.mSubstate
                        == GetActivationCodeFromCarrierSidecar.SUBSTATE_CONNECTING) {
                    EuiccLog.get().e("Timeout getting activation code.");
                    fragment.setState(AbstractSidecar.State.ERROR, 0);
                    fragment.unbindService();
                }
                break;
        }
    }
}
