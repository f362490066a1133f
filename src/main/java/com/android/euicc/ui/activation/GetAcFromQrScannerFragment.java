/*
 * Gets an activation code by launching QrScannerActivity once on a fresh create, with the
 * setup-wizard flag, the carrier name and "cs_tel" taken from the arguments. The scanner's result
 * is mapped either to handleActivationCode or to a handleResult code.
 */
package com.android.euicc.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.qrscanner.QrScannerActivity;

/** Profile download flow with QR scanner */
public final class GetAcFromQrScannerFragment extends GetActivationCodeFragment {
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        EuiccLog.get().i("onActivityResult: request code = %d, result code = %d.", new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode)});
        if (requestCode != 1) {
            return;
        }
        // On RESULT_OK the code is read from the "activation_code" entry of the returned extras.
        if (-1 == resultCode) {
            handleActivationCode(data.getExtras().getString("activation_code"));
        } else {
            // RESULT_CANCELED with no data is a user cancel, sent as result 2. With data it is a
            // failure carrying "error_code" (0 when absent) through getFailedOutput.
            if (resultCode == 0) {
                if (data == null) {
                    EuiccLog.get().i("User canceled scanning activation code.");
                    handleResult(2, null);
                    return;
                }
                handleResult(3, getFailedOutput(data.getIntExtra("error_code", 0)));
                return;
            }
            // Code 1, which is RESULT_FIRST_USER, is handled as the user skipping setup and sent
            // as result 1; any other code fails with result 3.
            if (resultCode == 1) {
                EuiccLog.get().i("User skipped setup.");
                handleResult(1, null);
                return;
            }
            EuiccLog.get().e("Invalid resultCode %d of QR scanner activity.", Integer.valueOf(resultCode));
            handleResult(3, null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scanner is started only on a fresh create, so restoring state does not launch a
        // second scanner.
        if (savedInstanceState == null) {
            startActivityForResult(QrScannerActivity.getIntent((AppCompatActivity) getActivity(), this.mArguments.getBoolean("in_setup_wizard"), this.mArguments.getString("carrier_name"), this.mArguments.getString("cs_tel")), 1);
        }
    }
}
