/*
 * Opens the web portal activity once and turns the result it sends back into this fragment's
 * result. onCreate starts WebPortalActivity with the carrier info, profiles and setup-wizard flag
 * from the arguments. It does so only when there is no saved state, so a recreated fragment waits
 * for the pending result instead of opening the portal again. onActivityResult handles request 1.
 * An OK result yields either a restored profile or an activation code, a canceled result yields an
 * error-code output, and any other result code gives result 3 with no output.
 */
package com.android.euicc.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.service.euicc.EuiccProfileInfo;
import android.support.v7.app.AppCompatActivity;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.EuiccLog;

import java.util.ArrayList;

/**
 * Fragment to get activation code from web portal.
 */
public final class GetAcFromWebPortalFragment extends GetActivationCodeFragment {
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                EuiccLog.get()
                        .i("handleWebPortalResult: result code = %d.", resultCode);
                // -1 is Activity.RESULT_OK. When the portal returns a restored profile, that
                // profile wins and any activation code in the same intent is not looked at.
                if (resultCode == -1) {
                    EuiccProfileInfo restoredInfo = (EuiccProfileInfo)
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(
                                    data,
                                    "restored_euicc_profile",
                                    EuiccProfileInfo.class);
                    if (restoredInfo != null) {
                        Bundle output = new Bundle();
                        output.putParcelable(
                                "restored_euicc_profile", restoredInfo);
                        handleResult(0, output);
                    } else {
                        // The code goes through handleActivationCode, so a missing or empty
                        // activation_code becomes result 3 instead of result 0 with an empty
                        // string.
                        String activationCode =
                                data.getExtras().getString("activation_code");
                        handleActivationCode(activationCode);
                    }
                } else if (resultCode == 0) {
                    // 0 is Activity.RESULT_CANCELED. errorCode stays 0 when no data came back, so
                    // the failure output then carries error_code 0.
                    int errorCode = 0;
                    if (data == null) {
                        EuiccLog.get().e(
                                "Error code from web portal is empty.");
                    } else {
                        errorCode = data.getIntExtra("error_code", 0);
                        String serverErrorCode =
                                data.getStringExtra("server_error_code");
                        EuiccLog.get()
                                .e("Web portal failed with errorCode = %s, serverCode = %s",
                                        errorCode, serverErrorCode);
                        // Error code 6 is the only case reported as result 2 with no output. Every
                        // other code, including 0, goes to result 3 with the code wrapped by
                        // getFailedOutput.
                        if (errorCode == 6) {
                            handleResult(2, null);
                            return;
                        }
                    }
                    handleResult(3, getFailedOutput(errorCode));
                } else {
                    EuiccLog.get().e("Invalid resultCode %d of Web portal.", resultCode);
                    handleResult(3, null);
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            CarrierInfo carrierInfo =
                    (CarrierInfo) getArguments().getParcelable("carrier_info");
            ArrayList<EuiccProfileInfo> profiles =
                    getArguments().getParcelableArrayList("profiles");
            boolean inSetupWizard = getArguments().getBoolean("in_setup_wizard");
            Intent intent = WebPortalActivity.getIntent(
                    (AppCompatActivity) getActivity(), carrierInfo, profiles, null,
                    inSetupWizard);
            // Request code 1 must match the case in onActivityResult; a result under any other
            // request code falls through the switch and is ignored.
            startActivityForResult(intent,
                    1);
        }
    }
}
