/*
 * Runs activation through a carrier app: onCreate either launches the carrier's own login screen
 * or goes straight to requesting an activation code. Two sidecars hold the asynchronous work: the
 * EID sidecar fetches the EID when the carrier needs it, and the activation-code sidecar asks the
 * carrier for a code, which is handed to handleActivationCode. Listeners are attached only between
 * onResume and onPause. Failures finish with result 3, a cancelled login with 2, and a carrier
 * request for the QR scanner with 0 plus a flag.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Fragment to initiate and control communication with a carrier app to log-in users
 * and download profiles. Log-in UI is not showed here, but delegated to carrier app.
 */
public final class CarrierAppLoginFragment extends ActivationFragmentBase implements SidecarCallback {
    private CarrierInfo carrierInfo;
    private CarrierActivationCodeSidecar loginStateManager;
    private EidSidecar stateManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both sidecars are created on the child fragment manager, and the activation-code sidecar
        // is bound to carrierPackageName.
        loginStateManager =
                CarrierActivationCodeSidecar.newInstance(
                        getChildFragmentManager(),
                        carrierPackageName);
        stateManager = EidSidecar.newInstance(getChildFragmentManager());

        // carrier_info must be in the arguments; without it carrierInfo is null and the next line
        // throws.
        carrierInfo = getArguments().getParcelable("carrier_info");

        // appHasOwnUi decides whether the user logs in inside the carrier app first or the
        // download starts immediately.
        if (carrierInfo.appHasOwnUi) {
            launchCarrierLogin();
        } else {
            proceedWithDownload();
        }
    }

    private void launchCarrierLogin() {
        Intent intent = ActivityNavigator.resolveLoginIntent(
                getContext(), carrierPackageName);
        // When no login activity resolves for the package, the flow ends with result 3 and no
        // launch is attempted.
        if (intent == null) {
            Logger.getInstance().error(
                    "Cannot resolve login activity for carrier app "
                            .concat(String.valueOf(carrierPackageName)));
            finishWithResult(3, null);
        } else {
            try {
                // Request code 1 ties the login result to onActivityResult, which ignores every
                // other request code.
                startActivityForResult(intent, /*requestCode=*/ 1);
            } catch (ActivityNotFoundException anfe) {
                Logger.getInstance().exception(anfe, "Cannot find specified activity");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.getInstance()
                .info("onActivityResult: request code = %d, result code = %d.", requestCode, resultCode);
        if (requestCode == 1) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Logger.getInstance().info("Carrier app login result is ok, proceeding with download flow");
                    // A RESULT_OK whose Intent has USE_QR_SCANNER set ends with 0 and
                    // switch_to_qr_scanner so the caller changes download type; a null Intent or a
                    // missing extra goes on to the download.
                    if (data != null
                            && data.getBooleanExtra(
                                            "android.telephony.euicc.extra.USE_QR_SCANNER", /*defaultValue=*/ false)) {
                        Logger.getInstance().info("Carrier app requested QR scanner, changing download type");
                        Bundle result = new Bundle();
                        result.putBoolean("switch_to_qr_scanner", true);
                        finishWithResult(0, result);
                    } else {
                        proceedWithDownload();
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    Logger.getInstance().warn("Carrier app login result is canceled, return to carrier list or finish");
                    finishWithResult(2, null);
                    break;
                default:
                    Logger.getInstance().error(
                            "Unknown result code %d from carrier app", resultCode);
                    // The unexpected result code is passed into buildErrorData so the caller
                    // receives it with the error.
                    finishWithResult(3, buildErrorData(resultCode));
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        stateManager.addListener(this);
        loginStateManager.addListener(this);
    }

    @Override
    public void onPause() {
        loginStateManager.removeListener(this);
        stateManager.removeListener(this);
        super.onPause();
    }

    private void proceedWithDownload() {
        // When the carrier needs the EID it is fetched first and the code is requested from
        // onSidecarChanged; otherwise the code is requested with a null EID.
        if (carrierInfo.appNeedsEid) {
            stateManager.fetchEid();
        } else {
            loginStateManager.requestActivationCode(null);
        }
    }

    @Override
    public void onSidecarChanged(SidecarFragment fragment) {
        // Only states 2 and 3 of either sidecar are acted on, and each handled state calls reset
        // on the sidecar before using its result.
        if (fragment == stateManager) {
            switch (fragment.state) {
                case 2:
                    stateManager.reset();
                    String eid = stateManager.eid;
                    // An empty EID counts as a failure, just like state 3, and ends with result 3.
                    if (TextUtils.isEmpty(eid)) {
                        Logger.getInstance().error("Failed to get EID for carrier app");
                        finishWithResult(3, null);
                    } else {
                        loginStateManager.requestActivationCode(eid);
                    }
                    break;
                case 3:
                    stateManager.reset();
                    Logger.getInstance().error("Failed to get EID for carrier app");
                    finishWithResult(3, null);
                    break;
            }
        } else if (fragment == loginStateManager) {
            switch (fragment.state) {
                case 2:
                    loginStateManager.reset();
                    // The activation code from the carrier goes to the base class handler, which
                    // continues the download flow.
                    handleActivationCode(loginStateManager.activationCode);
                    break;
                case 3:
                    loginStateManager.reset();
                    finishWithResult(3, null);
                    break;
            }
        }
    }
}
