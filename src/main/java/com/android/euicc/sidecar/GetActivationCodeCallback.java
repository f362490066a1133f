/*
 * Binder callback that forwards the carrier's activation-code result, either success with the code
 * or failure, to the owning GetActivationCodeFromCarrierSidecar.
 */
package com.android.euicc.sidecar;

import android.service.euicc.IGetActivationCodeCallback;

class GetActivationCodeCallback extends IGetActivationCodeCallback.Stub {

    final GetActivationCodeFromCarrierSidecar sidecar;

    GetActivationCodeCallback(GetActivationCodeFromCarrierSidecar sidecar) {
        this.sidecar = sidecar;
    }

    @Override
    public void onFailure() {
        sidecar.handleGetActivationCodeOnFailure();
    }

    @Override
    public void onSuccess(String activationCode) {
        sidecar.handleGetActivationCodeOnSuccess(activationCode);
    }
}
