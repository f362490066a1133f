/*
 * Runs a carrier-portal activation. On a first launch it saves the carrier name, setup-wizard flag
 * and support number in EuiccPrefs and starts CarrierAuthenticateActivity for an AppAuth
 * authorization. A launch carrying a "complete" extra exchanges that authorization for an access
 * token and shows DataPlanSelectionFragment. The fragment's onNext reply stores either an
 * activation code or the failure marker in EuiccPrefs. onResume reads that stored value back, ends
 * the activity with RESULT_OK and the code or with RESULT_CANCELED, and clears the prefs, so
 * EuiccPrefs is the state shared by every instance taking part in the flow.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.euicc.R;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

/**
 * Carrier activation flow that obtains an authorization token from the carrier portal
 * for activation.
 */
public class CarrierPortalActivity extends BaseActivity implements BaseFragment.FlowController {
    /**
     * Sentinel stored in EuiccPrefs in place of an activation code to mark the flow as failed;
     * onResume compares against it to choose handleError over handleSuccess.
     */
    public static final String ACTIVATION_FAILED = "activation_failed";

    /**
     * Intent extras set in this activity's final result.
     */
    public static final String EXTRA_ACTIVATION_CODE = "activation_code";

    private static final String ACTIVATION_CODE = "activation_code";

    private static final String AUTH_URI = "auth_uri";
    private static final String TOKEN_URI = "token_uri";
    private static final String REDIRECT_URI = "redirect_uri";
    private static final String CLIENT_ID = "client_id";
    private static final String SCOPE = "profile";

    /**
     * Arguments set in this activity's starting intent
     */
    private static final String ARG_CARRIER_NAME = "carrier_name";
    private static final String ARG_SUPPORTED_DATA_PLAN_SELECT = "data_plan_select";
    private static final String ARG_IN_SETUP_WIZARD = "in_setup_wizard";
    private static final String ARG_CS_TEL = "customer_service_tel";

    /**
     * Keys for the intermediate values we need to save.
     */
    private static final String STATE_AUTHZ_TOKEN = "auth_token";
    private static final String STATE_SELECTED_DATA_PLAN = "selected_data_plan";

    /**
     * Request code for the data plan selection fragment.
     */
    private static final int REQUEST_CODE_SELECTED_DATA_PLAN = 1;

    public String mCarrierName;
    public String mCsTel;
    private boolean mSupportedDataPlanSelect;
    private boolean mInSetupWizard;
    /**
     * Access token from the token exchange; passed to the data plan fragment and kept across
     * recreation by onSaveInstanceState.
     */
    public String mAuthzToken;
    /**
     * Value the data plan fragment returns under STATE_SELECTED_DATA_PLAN; it is the argument
     * handed to getActivationCode.
     */
    private String mSelectedPhoneNumber;
    private String mActivationCode;

    /** Get intent to start CarrierPortalActivity. */
    public static Intent getIntent(
            Activity activity,
            String carrierName,
            boolean supportMultiDataPlanSelection,
            boolean inSetupWizard,
            String csTel) {
        Intent intent = new Intent(activity, CarrierPortalActivity.class);
        // These extras are read back only on the first-launch branch of onCreate.
        intent.putExtra(ARG_CARRIER_NAME, carrierName);
        intent.putExtra(ARG_SUPPORTED_DATA_PLAN_SELECT, supportMultiDataPlanSelection);
        intent.putExtra(ARG_IN_SETUP_WIZARD, inSetupWizard);
        intent.putExtra(ARG_CS_TEL, csTel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_single_fragment);

        Intent intent = getIntent();
        // Three kinds of start are told apart: a recreation restores only the token and selection
        // (carrier details come back from EuiccPrefs in onResume), a launch carrying "complete" or
        // "failed" handles the authorization outcome, and any other launch begins a new flow.
        if (savedInstanceState != null) {
            // Restore the token and data plan selection.
            mAuthzToken = savedInstanceState.getString(STATE_AUTHZ_TOKEN);
            mSelectedPhoneNumber = savedInstanceState.getString(STATE_SELECTED_DATA_PLAN);
        } else if (intent.hasExtra("complete")) {
            handleAuthorizationResponse(intent);
        } else if (intent.hasExtra("failed")) {
            handleFailedAuthentication();
        } else {
            mCarrierName = intent.getStringExtra(ARG_CARRIER_NAME);
            mSupportedDataPlanSelect =
                    intent.getBooleanExtra(ARG_SUPPORTED_DATA_PLAN_SELECT, false);
            mInSetupWizard = intent.getBooleanExtra(ARG_IN_SETUP_WIZARD, false);
            mCsTel = intent.getStringExtra(ARG_CS_TEL);
            // Stored before leaving for the authorization activity because the "complete" and
            // "failed" branches read no launch extras; the instance handling the reply recovers
            // carrier name, wizard flag and phone number in onResume.
            EuiccPrefs.setCarrierPortalPref(mCarrierName, mInSetupWizard, mCsTel);

            // Start the Authorization Flow activity
            startActivity(CarrierAuthenticateActivity.getIntent(
                    this, CLIENT_ID, AUTH_URI, TOKEN_URI, REDIRECT_URI, SCOPE));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restore the stored carrier portal info and handle a stored activation code, if any.
        if (!TextUtils.isEmpty(EuiccPrefs.getCarrierName())) {
            mCarrierName = EuiccPrefs.getCarrierName();
            mCsTel = EuiccPrefs.getCsTel();
            mInSetupWizard = EuiccPrefs.getCarrierPortalInSetupWizard();
        }
        // A non-empty stored code means the portal step has ended; for example a stored
        // "activation_failed" leads to handleError and RESULT_CANCELED, while "activation_code" is
        // returned with RESULT_OK.
        if (!TextUtils.isEmpty(EuiccPrefs.getActivationCode())) {
            mActivationCode = EuiccPrefs.getActivationCode();
            if (mActivationCode.equals(ACTIVATION_FAILED)) {
                handleError();
                // Return so handleSuccess is not also run on the failure marker.
                return;
            }
            handleSuccess(mActivationCode);
        }
    }

    @Override
    public void onBackPressed() {
        // Abort the activation flow when the user goes back.
        handleFailedAuthentication();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Carrier name, phone number and wizard flag are not saved here; onResume reloads them
        // from EuiccPrefs.
        outState.putString(STATE_AUTHZ_TOKEN, mAuthzToken);
        outState.putString(STATE_SELECTED_DATA_PLAN, mSelectedPhoneNumber);
    }

    @Override
    protected int getUiActionCode() {
        return 9;
    }

    @Override
    public void onNext(int requestCode, Bundle result) {
        // Result 0 means the fragment completed and any other value ends the flow as failed;
        // requestCode is only logged.
        int resultCode = result.getInt("result");
        EuiccLog.get()
                .v(
                    "Carrier portal flow: requestCode = %d, result = %d",
                    requestCode, resultCode);
        // On success, store the activation code for the selected data plan. Otherwise mark
        // the authentication as failed.
        if (resultCode == 0) {
            mSelectedPhoneNumber = (result.getString(STATE_SELECTED_DATA_PLAN));
            String activationCode = getActivationCode(mSelectedPhoneNumber);
            // The code goes to EuiccPrefs, not setResult, because this instance finishes right
            // away; setResult is only reached through onResume, which passes the stored code to
            // handleSuccess.
            EuiccPrefs.setActivationCode(activationCode);
            mActivationCode = activationCode;
            finish();
        } else {
            handleFailedAuthentication();
        }
    }

    private void handleAuthorizationResponse(Intent authFlowIntent) {
        EuiccLog.get().i("handling authorization response.");
        // fromIntent reads whichever of response or exception the authorization step packed into
        // the intent; a null response counts as failure and authException is read for its
        // description.
        final AuthorizationResponse response =
                AuthorizationResponse.fromIntent(authFlowIntent);
        final AuthorizationException authException =
                AuthorizationException.fromIntent(authFlowIntent);
        // The service is disposed on each completion path: at once on failure, or inside the token
        // callback once the exchange ends.
        final AuthorizationService authorizationService = new AuthorizationService(this);
        if (response == null) {
            EuiccLog.get()
                    .e("Authorization failed due to " + authException.errorDescription);
            authorizationService.dispose();
            handleFailedAuthentication();
        } else {
            // We got the authorization response. Now we need to perform the token exchange
            AuthorizationService.TokenResponseCallback callback =
                    new AuthorizationService.TokenResponseCallback() {
                        @Override
                        public void onTokenRequestCompleted(
                                TokenResponse tokenResponse,
                                AuthorizationException exception) {
                            authorizationService.dispose();
                            if (exception == null) {
                                if (tokenResponse != null) {
                                    EuiccLog.get().i("onTokenRequestCompleted: obtained token.");
                                    mAuthzToken = tokenResponse.accessToken;
                                    showDataPlanSelectionFragment();
                                } else {
                                    // This path only logs; it neither stores a result nor finishes
                                    // the activity.
                                    EuiccLog.get()
                                            .wtf("onTokenRequestCompleted: missing token response");
                                }
                            } else {
                                EuiccLog.get().e(exception, "Token Exchange failed");
                                handleFailedAuthentication();
                            }
                        }
                    };
            // Runs asynchronously; the callback receives the token exchange outcome later and
            // decides between the data plan screen and failure.
            authorizationService.performTokenRequest(
                    response.createTokenExchangeRequest(), callback);
        }
    }

    /**
     * Ends the flow as failed: the failure marker is written to EuiccPrefs for onResume to turn
     * into RESULT_CANCELED, then the activity finishes with the setup-wizard slide animation.
     */
    public void handleFailedAuthentication() {
        EuiccLog.get().e("failed authentication error.");
        EuiccPrefs.setActivationCode(ACTIVATION_FAILED);
        finish();
        overridePendingTransition(R.anim.sud_slide_next_in, R.anim.sud_slide_next_out);
    }

    private void showDataPlanSelectionFragment() {
            // Request code 1 is handed to the fragment and comes back in onNext along with the
            // fragment's result bundle.
            replaceFragmentAndAddToBackstack(
                DataPlanSelectionFragment.newInstance(
                    REQUEST_CODE_SELECTED_DATA_PLAN,
                    mAuthzToken,
                    mInSetupWizard,
                    mCarrierName,
                    mCsTel));
    }

    /**
     * dataPlan is not read, so the stored code is never ACTIVATION_FAILED, and a successful onNext
     * therefore always ends in handleSuccess once onResume runs.
     */
    private String getActivationCode(String dataPlan) {
        // The same activation code is returned for every data plan.
        return "activation_code";
    }

    private void handleSuccess(String activationCode) {
        Intent intent = new Intent();
        // The caller receives the code under EXTRA_ACTIVATION_CODE together with RESULT_OK.
        intent.putExtra(EXTRA_ACTIVATION_CODE, activationCode);

        setResult(RESULT_OK, intent);

        // Clear the saved state as the carrier portal flow is finished.
        EuiccPrefs.resetCarrierPortalPrefs();
        finish();
        overridePendingTransition(R.anim.sud_slide_next_in, R.anim.sud_slide_next_out);
    }

    private void handleError() {
        EuiccLog.get().e("handleError: Activation error.");
        // Returns no data; the prefs must be reset here too, or a later onResume would read the
        // failure marker again.
        setResult(RESULT_CANCELED);
        // Clear the saved state as the carrier portal flow is finished.
        EuiccPrefs.resetCarrierPortalPrefs();
        finish();
        overridePendingTransition(R.anim.sud_slide_next_in, R.anim.sud_slide_next_out);
    }
}
