/*
 * Gets an activation code from the carrier's web portal by launching CarrierPortalActivity on a
 * fresh create. The launch passes the carrier name, the plan-selection flag, the setup-wizard flag
 * and the customer service number from the arguments. onActivityResult turns RESULT_OK into
 * handleActivationCode with the returned "activation_code" extra, a cancel into result 2, and any
 * other code into result 3.
 */
package com.android.euicc.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.android.euicc.logging.EuiccLog;

/** Profile download flow with embedded web portal */
public final class GetAcFromCarrierPortalFragment extends GetActivationCodeFragment {
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code takes the same path here; request 1 is the only one this fragment
        // starts.
        if (-1 == resultCode) {
            handleActivationCode(data.getStringExtra("activation_code"));
        } else if (resultCode == 0) {
            handleResult(2, null);
        } else {
            EuiccLog.get().e("Invalid resultCode %d of Web portal.", Integer.valueOf(resultCode));
            handleResult(3, null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when state is being restored, so a recreated fragment does not open a second
        // portal.
        if (savedInstanceState == null) {
            String carrierName = this.mArguments.getString("carrier_name");
            // The "data_plan_select_supported" argument, false when absent, is passed on under the
            // extra name "data_plan_select".
            boolean dataPlanSelectSupported = this.mArguments.getBoolean("data_plan_select_supported", false);
            String customerServiceTel = this.mArguments.getString("customer_service_tel");
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            Intent intent = new Intent(activity, CarrierPortalActivity.class);
            intent.putExtra("carrier_name", carrierName);
            intent.putExtra("data_plan_select", dataPlanSelectSupported);
            intent.putExtra("in_setup_wizard", this.inSetupWizard);
            intent.putExtra("customer_service_tel", customerServiceTel);
            startActivityForResult(intent, 1);
        }
    }
}
