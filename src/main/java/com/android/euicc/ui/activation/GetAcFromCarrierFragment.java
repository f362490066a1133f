/*
 * Obtains an activation code from the carrier's app, optionally after that app shows its own login
 * screen. onCreate fetches an EID sidecar and an activation-code sidecar and reads CarrierInfo. It
 * then either launches the carrier app's own UI or goes straight to getEidOrActivationCode. When
 * the carrier needs the EID, the EID sidecar runs first and its result is fed into the code
 * sidecar; otherwise the code sidecar runs with null. A finished code goes to
 * handleActivationCode, each failure path shown ends with result 3, and both sidecars report only
 * while the fragment is resumed.
 */
package com.android.euicc.ui.activation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractGetEidSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.GetActivationCodeFromCarrierSidecar;
import com.android.euicc.sidecar.GetEidSidecar;

/** Profile download flow that gets the activation code from the carrier app. */
public final class GetAcFromCarrierFragment extends GetActivationCodeFragment
        implements AbstractSidecar$Listener {
    private CarrierInfo mCarrierInfo;
    private AbstractGetEidSidecar mEidSidecar;
    private GetActivationCodeFromCarrierSidecar mGetActivationCodeSidecar;

    /**
     * Picks the first request: the EID when mCarrierAppNeedsEid is set, so onStateChange can pass
     * it on later; otherwise the code request runs with no EID.
     */
    private final void getEidOrActivationCode() {
        if (this.mCarrierInfo.mCarrierAppNeedsEid) {
            this.mEidSidecar.run();
        } else {
            this.mGetActivationCodeSidecar.run(null);
        }
    }

    /** Start carrier app activity to perform customized user authentication. */
    private final void startCarrierAppUi() {
        // A null intent means, per the log, that no login activity of the carrier package was
        // resolved, and the step fails with result 3.
        Intent intent = AppSearchEnvironmentFactory.getCarrierAppOwnUiIntent(getContext(), this.mCarrierPackageName);
        if (intent == null) {
            EuiccLog.get().e("Cannot resolve login activity for carrier app " + this.mCarrierPackageName);
            handleResult(3, null);
            return;
        }
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            // When the launch throws, the error is only logged and no result is sent from here.
            EuiccLog.get().e(e, "Cannot find specified activity");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        EuiccLog.get().i("onActivityResult: request code = %d, result code = %d.", new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode)});
        // Request code 1 is the one startCarrierAppUi uses; results for any other code are
        // ignored.
        if (requestCode != 1) {
            return;
        }
        // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. A cancel is sent as result 2. Any
        // other non-OK code is sent as result 3 with getFailedOutput of that code; for example, 5
        // gives handleResult(3, getFailedOutput(5)).
        if (-1 != resultCode) {
            if (resultCode != 0) {
                EuiccLog.get().e("Unknown result code %d from carrier app", new Object[]{Integer.valueOf(resultCode)});
                handleResult(3, getFailedOutput(resultCode));
                return;
            } else {
                EuiccLog.get().w("Carrier app login result is canceled, return to carrier list or finish");
                handleResult(2, null);
                return;
            }
        }
        EuiccLog.get().i("Carrier app login result is ok, proceeding with download flow");
        // On OK, the carrier app can ask for the QR scanner through USE_QR_SCANNER. The step then
        // ends with result 0 and "switch_to_qr_scanner" set, and no code is fetched here.
        if (data != null && data.getBooleanExtra("android.telephony.euicc.extra.USE_QR_SCANNER", false)) {
            EuiccLog.get().i("Carrier app requested QR scanner, changing download type");
            Bundle args = new Bundle();
            args.putBoolean("switch_to_qr_scanner", true);
            handleResult(0, args);
            return;
        }
        getEidOrActivationCode();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mGetActivationCodeSidecar = GetActivationCodeFromCarrierSidecar.get(getChildFragmentManager(), this.mCarrierPackageName);
        this.mEidSidecar = GetEidSidecar.get(getChildFragmentManager());
        // The "carrier_info" parcelable is dereferenced right away, so it must be present.
        CarrierInfo carrierInfo = (CarrierInfo) this.mArguments.getParcelable("carrier_info");
        this.mCarrierInfo = carrierInfo;
        // This branch runs on every create, whether or not saved state exists.
        if (carrierInfo.mCarrierAppHasOwnUi) {
            startCarrierAppUi();
        } else {
            getEidOrActivationCode();
        }
    }

    @Override
    public final void onPause() {
        this.mGetActivationCodeSidecar.removeListener(this);
        this.mEidSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.mEidSidecar.addListener(this);
        this.mGetActivationCodeSidecar.addListener(this);
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        if (sidecar == this.mEidSidecar) {
            switch (this.mEidSidecar.getState()) {
                case 2:
                    // An empty or null EID is treated the same as a failed lookup; getEid is still
                    // read after the reset.
                    this.mEidSidecar.reset();
                    String eid = this.mEidSidecar.getEid();
                    if (TextUtils.isEmpty(eid)) {
                        EuiccLog.get().e("Failed to get EID for carrier app");
                        handleResult(3, null);
                        return;
                    } else {
                        // The EID becomes the input of the activation-code request, which chains
                        // the two sidecars.
                        this.mGetActivationCodeSidecar.run(eid);
                        return;
                    }
                case 3:
                    this.mEidSidecar.reset();
                    EuiccLog.get().e("Failed to get EID for carrier app");
                    handleResult(3, null);
                    return;
                default:
                    return;
            }
        } else if (sidecar != this.mGetActivationCodeSidecar) {
            return;
        } else {
            // This branch reads the sidecar's mState and mActivationCode fields directly. State 2
            // hands the code to handleActivationCode, and state 3 ends with result 3.
            switch (this.mGetActivationCodeSidecar.mState) {
                case 2:
                    this.mGetActivationCodeSidecar.reset();
                    handleActivationCode(this.mGetActivationCodeSidecar.mActivationCode);
                    return;
                case 3:
                    this.mGetActivationCodeSidecar.reset();
                    handleResult(3, null);
                    return;
                default:
                    return;
            }
        }
    }
}
