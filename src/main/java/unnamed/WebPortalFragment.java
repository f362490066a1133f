/*
 * Launches CarrierPortalActivity with carrier details from the arguments and turns its result into
 * an activation step: RESULT_OK passes the returned activation_code to handleActivationCode,
 * cancel finishes with 2, and any other code finishes with 3. The launch happens only on first
 * creation, so a recreated fragment waits for the pending result instead of opening the portal
 * again.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.euicc.ui.activation.CarrierPortalActivity;

/**
 * Fragment that opens the carrier web portal and forwards the activation code it returns.
 */
public final class WebPortalFragment extends ActivationFragmentBase {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            String carrierName = getArguments().getString("carrier_name");
            // Data plan selection defaults to false when the argument is absent, and
            // in_setup_wizard is copied from the base class.
            boolean dataPlanSelect = getArguments().getBoolean("data_plan_select_supported", false);
            String customerServiceTel = getArguments().getString("customer_service_tel");
            Intent carrierPortalIntent = new Intent(getActivity(), CarrierPortalActivity.class);
            carrierPortalIntent.putExtra("carrier_name", carrierName);
            carrierPortalIntent.putExtra("data_plan_select", dataPlanSelect);
            carrierPortalIntent.putExtra("in_setup_wizard", inSetupWizard);
            carrierPortalIntent.putExtra("customer_service_tel", customerServiceTel);
            startActivityForResult(carrierPortalIntent, /*requestCode= */ 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // A missing activation_code extra reaches handleActivationCode as null.
            handleActivationCode(data.getStringExtra("activation_code"));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            finishWithResult(2, null);
        } else {
            Logger.getInstance().error("Invalid resultCode %d of Web portal.", resultCode);
            finishWithResult(3, null);
        }
    }
}
