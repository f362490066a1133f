/*
 * Opens the TS.43 carrier web portal activity from the fragment arguments on first creation, then
 * feeds the portal's result into the activation-code flow inherited from
 * GetActivationCodeFragment. The launch time is recorded once and kept across recreation through
 * saved state, so the logged duration covers the whole portal session. Every result path logs a
 * web-portal event with that duration before calling handleResult or handleActivationCode.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.EuiccLog;

public final class TS43CarrierPortalFragment extends GetActivationCodeFragment {
    /**
     * Taken from SystemClock.elapsedRealtime, which is monotonic, so changes to the wall clock do
     * not distort the measured duration.
     */
    private long webPortalStartTime;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        EuiccLog.get().i("CarrierPortalFragment onActivityResult: %d", resultCode);

        CarrierInfo carrierInfo = this.mArguments.getParcelable("carrier_info", CarrierInfo.class);
        if (carrierInfo != null) {
            carrierInfo.getUrlForDownloadType(carrierInfo.mDownloadType);
        }

        switch (resultCode) {
            // On cancel, error code 6 and missing data both report 2 with no output. Any other
            // code reports 3 with failed output. An absent extra reads as 0, so it reaches the
            // default branch and reports 3 with getFailedOutput(0).
            case Activity.RESULT_CANCELED:
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal(2,
                        GlobalSearchSessionImpl$ApiHelperForT.getDuration(this.webPortalStartTime), 3, 709);
                if (data != null) {
                    int errorCode = data.getIntExtra("error_code", 0);
                    EuiccLog.get().e("Web portal failed with errorCode = %s", errorCode);

                    switch (errorCode) {
                        case 6:
                            handleResult(2, null);
                            return;
                        default:
                            handleResult(3, getFailedOutput(errorCode));
                            return;
                    }
                }
                EuiccLog.get().i("Error code from web portal is empty.");
                handleResult(2, null);
                return;

            case Activity.RESULT_OK:
                // An empty or missing code is logged with outcome 2 and code 715, otherwise with
                // outcome 1 and code 0. Either way the code is passed on to handleActivationCode.
                String activationCode = data.getStringExtra("activation_code");
                boolean isEmpty = TextUtils.isEmpty(activationCode);
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal(2,
                        GlobalSearchSessionImpl$ApiHelperForT.getDuration(this.webPortalStartTime),
                        isEmpty ? 2 : 1,
                        isEmpty ? 715 : 0);
                handleActivationCode(activationCode);
                return;

            // Any other result code is logged as a failure and reports 3 without output.
            default:
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal(2,
                        GlobalSearchSessionImpl$ApiHelperForT.getDuration(this.webPortalStartTime), 2, 714);
                EuiccLog.get().e("Invalid resultCode %d of Web portal.", resultCode);
                handleResult(3, null);
                return;

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The portal is launched only on first creation. On recreation it is not launched again;
        // only the start time is read back.
        if (savedInstanceState == null) {
            this.webPortalStartTime = SystemClock.elapsedRealtime();
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            Bundle arguments = this.mArguments;
            Intent intent = TS43CarrierWebPortalActivity.getIntent(activity,
                    (CarrierInfo) arguments.getParcelable("carrier_info"), inSetupWizard,
                    arguments.getString("portal_url"),
                    arguments.getString("service_url"),
                    arguments.getString("user_data"),
                    arguments.getString("content_type"),
                    true);

            // onActivityResult does not check this request code, so any result delivered to this
            // fragment is handled as the portal's result.
            startActivityForResult(intent, 1);
        } else {
            this.webPortalStartTime = savedInstanceState.getLong("web_portal_start_time");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the key that onCreate reads back on recreation.
        outState.putLong("web_portal_start_time", this.webPortalStartTime);
    }
}
