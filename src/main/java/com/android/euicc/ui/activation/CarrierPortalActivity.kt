/*
 * Runs a carrier sign-in and turns its outcome into an activity result for the caller. On a fresh
 * start, onCreate stores the carrier name, customer-service number and setup-wizard flag in shared
 * prefs, then opens CarrierAuthenticateActivity. The login outcome returns as a new launch with a
 * "complete" or "failed" extra; onCreate then rebuilds the AppAuth response and starts a token
 * exchange, or it records failure. Success in onNext and every failure write a value into the
 * activation-code pref, and onResume turns that value into RESULT_OK with the code or
 * RESULT_CANCELED, resets the prefs and finishes. The prefs link these separate launches, since
 * each launch sees only its own intent extras.
 */
package com.android.euicc.ui.activation

import android.content.Intent
import android.os.Bundle

import com.android.euicc.logging.EuiccLog
import com.android.euicc.storage.EuiccPrefs as CarrierPortalPrefs
import com.google.android.euicc.R

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.JsonUtil
import net.openid.appauth.Preconditions
import androidx.core.view.`ViewCompat$Api30Impl` as TextUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * CarrierPortalActivity runs the carrier portal flow. It starts CarrierAuthenticateActivity for the
 * carrier login, exchanges the returned authorization code for a token, and hands the resulting
 * activation code back to the caller as the activity result.
 */
class CarrierPortalActivity : BaseActivity(), BaseFragment.FlowController {
    /**
     * This class assigns it only from the saved state in onCreate, and onSaveInstanceState writes
     * it back.
     */
    var mAuthzToken: String? = null
    var mCarrierName: String? = null
    var mCsTel: String? = null

    /**
     * Filled from prefs in onResume or on success in onNext; it is not part of the saved instance
     * state, because the prefs already hold it.
     */
    private var mActivationCode: String? = null
    private var mSelectedPhoneNumber: String? = null

    override fun getUiActionCode(): Int {
        return 9
    }

    protected override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        setContentView(R.layout.activity_single_fragment)
        val intent = intent

        // Restore authToken if in recreate mode.
        if (savedState != null) {
            // On recreation the method returns here, so neither the Custom Tabs result nor a new
            // login is handled a second time; onResume still reads the prefs afterwards.
            mAuthzToken = savedState.getString(STATE_AUTHZ_TOKEN)
            mSelectedPhoneNumber = savedState.getString(STATE_SELECTED_DATA_PLAN)
            return
        }

        // Handle result from Custom Tabs session.
        if (intent.hasExtra(EXTRA_COMPLETE)) {
            // This launch comes from the completion PendingIntent built by
            // CarrierAuthenticateActivity, with AppAuth's response or exception added as a JSON
            // string under its own extra name.
            EuiccLog.get().i("handling authorization response.")
            Preconditions.checkNotNull(intent, "dataIntent must not be null")
            // The response JSON must hold the original request under "request", otherwise this
            // throws, and a JSON parse error is rethrown as IllegalArgumentException, so a
            // malformed extra ends onCreate with an exception.
            val authResponse: AuthorizationResponse? = if (!intent.hasExtra(EXTRA_RESPONSE)) {
                null
            } else {
                try {
                    val jsonStr = intent.getStringExtra(EXTRA_RESPONSE)
                    val json = JSONObject(jsonStr)
                    if (!json.has(KEY_REQUEST)) {
                        throw IllegalArgumentException(
                            "authorization request not provided and not found in JSON")
                    }
                    val request = AuthorizationRequest.jsonDeserialize(json.getJSONObject(KEY_REQUEST))
                    val state = JsonUtil.getStringIfDefined(json, KEY_STATE)
                    val tokenType = JsonUtil.getStringIfDefined(json, KEY_TOKEN_TYPE)
                    val authorizationCode = JsonUtil.getStringIfDefined(json, KEY_CODE)
                    val accessToken = JsonUtil.getStringIfDefined(json, KEY_ACCESS_TOKEN)
                    val accessTokenExpirationTime = JsonUtil.getLongIfDefined(json)
                    val idToken = JsonUtil.getStringIfDefined(json, KEY_ID_TOKEN)
                    val scope = JsonUtil.getStringIfDefined(json, KEY_SCOPE)
                    val additional = JsonUtil.getStringMap(json, KEY_ADDITIONAL_PARAMETERS)
                    AuthorizationResponse(
                        request,
                        state,
                        tokenType,
                        authorizationCode,
                        accessToken,
                        accessTokenExpirationTime,
                        idToken,
                        scope,
                        additional)
                } catch (jsonException: JSONException) {
                    throw IllegalArgumentException("Intent contains malformed auth response", jsonException)
                }
            }
            Preconditions.checkNotNull(intent)
            // The exception JSON needs integer "type" and "code" entries, since getInt throws
            // JSONException and that is rethrown below; the error text fields and URI are
            // optional, and no cause is carried over.
            val ex: AuthorizationException? = if (!intent.hasExtra(EXTRA_EXCEPTION)) {
                null
            } else {
                val jsonStr = intent.getStringExtra(EXTRA_EXCEPTION)
                Preconditions.checkNotEmpty(jsonStr, "jsonStr cannot be null or empty")
                try {
                    val json = JSONObject(jsonStr)
                    val type = json.getInt(KEY_TYPE)
                    val code = json.getInt(KEY_CODE)
                    val error = JsonUtil.getStringIfDefined(json, KEY_ERROR)
                    val errorDescription = JsonUtil.getStringIfDefined(json, KEY_ERROR_DESCRIPTION)
                    val errorUri = JsonUtil.getUriIfDefined(json, KEY_ERROR_URI)
                    AuthorizationException(
                        type, code, error, errorDescription, errorUri, null /*cause*/)
                } catch (jsonException: JSONException) {
                    throw IllegalArgumentException(
                        "Intent contains malformed exception data", jsonException)
                }
            }
            // A separate AuthorizationService is made here for the token exchange and handed to
            // TokenExchangeCallback together with this activity.
            val authService = AuthorizationService(this)
            if (authResponse != null) {
                // createTokenExchangeRequest turns the authorization code in the rebuilt response
                // into an authorization_code grant for the token endpoint of the request's
                // configuration.
                authService.performTokenRequest(
                    authResponse.createTokenExchangeRequest(),
                    TokenExchangeCallback(this, authService))
            } else {
                // Reached when the response extra is absent, leaving only the exception to report.
                EuiccLog.get().e("Authorization failed due to ${ex!!.errorDescription}")
                handleFailedAuthentication()
            }
            // Returning here skips storing carrier details and starting another login for this
            // launch.
            return
        }
        // Comes from the cancel PendingIntent of CarrierAuthenticateActivity.
        if (intent.hasExtra(EXTRA_FAILED)) {
            handleFailedAuthentication()
            return
        }

        // Remember the carrier details for when the flow returns to this activity.
        mCarrierName = intent.getStringExtra(EXTRA_CARRIER_NAME)
        intent.getBooleanExtra(EXTRA_DATA_PLAN_SELECT, false)
        mCsTel = intent.getStringExtra(EXTRA_CUSTOMER_SERVICE_TEL)
        // The launches made by CarrierAuthenticateActivity's PendingIntents carry only the
        // complete or failed extra, so onResume restores these three values from prefs instead.
        CarrierPortalPrefs.open().edit()
            .putString(PREF_CARRIER_NAME, mCarrierName)
            .putBoolean(PREF_IN_SETUP_WIZARD, inSetupWizard)
            .putString(PREF_CUSTOMER_SERVICE_TEL, mCsTel)
            .apply()

        // launch authentication flow.
        val intent1 = CarrierAuthenticateActivity.getIntent(
            this, "client_id", "auth_uri", "token_uri", "redirect_uri", "profile")
        // Started without a result callback; the outcome comes back as a fresh intent to this
        // class.
        startActivity(intent1)
    }

    /**
     * Writes the failure marker as the activation code instead of setting a result. When this runs
     * inside onCreate, Android skips onResume for this instance because finish was called there,
     * so the marker is turned into RESULT_CANCELED by onResume of an instance that resumes later.
     */
    fun handleFailedAuthentication() {
        EuiccLog.get().e("failed authentication error.")
        CarrierPortalPrefs.setActivationCode(EXTRA_ACTIVATION_FAILED)
        finish()
        setForwardSlideTransition()
    }

    /**
     * Back is treated as a failed sign-in, so the caller gets RESULT_CANCELED through the pref
     * marker rather than the default back behaviour.
     */
    override fun onBackPressed() {
        handleFailedAuthentication()
    }

    override fun onNext(requestCode: Int, result: Bundle) {
        // A result of 0 is the only success value; the selected plan is kept in
        // mSelectedPhoneNumber, which onSaveInstanceState preserves.
        val resultCode = result.getInt("result")
        EuiccLog.get().v(
            "Carrier portal flow: requestCode = %d, result = %d", requestCode, resultCode)
        if (resultCode == 0) {
            // Store the selected data plan and the activation code.
            mSelectedPhoneNumber = result.getString(EXTRA_SELECTED_DATA_PLAN)
            mActivationCode = EXTRA_ACTIVATION_CODE
            // No result is set before finishing; onResume is where the stored code is read back
            // and returned to the caller.
            CarrierPortalPrefs.setActivationCode(EXTRA_ACTIVATION_CODE)
            finish()
            return
        }

        // Any other result is handled as a failure. No result code is set, since the result code
        // would have no meaning outside this activity.
        handleFailedAuthentication()
    }

    override fun onResume() {
        super.onResume()
        // Carrier details are refreshed only when a carrier name is stored, so with empty prefs
        // the values set in onCreate remain.
        if (TextUtil.notEmpty(CarrierPortalPrefs.getCarrierName())) {
            mCarrierName = CarrierPortalPrefs.getCarrierName()
            mCsTel = CarrierPortalPrefs.open().getString(PREF_CUSTOMER_SERVICE_TEL, null)
            inSetupWizard = CarrierPortalPrefs.open().getBoolean(PREF_IN_SETUP_WIZARD, false)
        }
        // An empty activation code means the flow has not ended and the activity stays open. After
        // success the pref holds the success value and the caller gets RESULT_OK with it under
        // "activation_code"; after a failure it holds "activation_failed" and the caller gets
        // RESULT_CANCELED.
        if (TextUtil.notEmpty(CarrierPortalPrefs.getActivationCode())) {
            mActivationCode = CarrierPortalPrefs.getActivationCode()
            if (mActivationCode.equals(EXTRA_ACTIVATION_FAILED)) {
                EuiccLog.get().e("handleError: Activation error.")
                setResult(RESULT_CANCELED)
                CarrierPortalPrefs.resetCarrierPortalPrefs()
                finish()
                setForwardSlideTransition()
                return
            }

            // Return the activation code and then finish this activity.
            val activationResult = Intent()
            activationResult.putExtra(EXTRA_ACTIVATION_CODE, mActivationCode)
            setResult(RESULT_OK, activationResult)
            CarrierPortalPrefs.resetCarrierPortalPrefs()
            finish()
            setForwardSlideTransition()
        }
    }

    /**
     * Only the token and the selected plan go into the Bundle; carrier details and the activation
     * code are read back from prefs in onResume.
     */
    public override fun onSaveInstanceState(savedState: Bundle) {
        savedState.putString(STATE_AUTHZ_TOKEN, mAuthzToken)
        savedState.putString(STATE_SELECTED_DATA_PLAN, mSelectedPhoneNumber)
    }

    companion object {
        /**
         * These must equal the "complete" and "failed" extras put by CarrierAuthenticateActivity's
         * PendingIntents; onCreate checks only that they are present, not their values.
         */
        const val EXTRA_COMPLETE = "complete"
        const val EXTRA_FAILED = "failed"
        const val EXTRA_CARRIER_NAME = "carrier_name"
        const val EXTRA_DATA_PLAN_SELECT = "data_plan_select"
        const val EXTRA_CUSTOMER_SERVICE_TEL = "customer_service_tel"
        const val EXTRA_SELECTED_DATA_PLAN = "selected_data_plan"
        const val EXTRA_ACTIVATION_CODE = "activation_code"
        /**
         * Used as a marker value in the activation-code pref, and compared against it in onResume.
         */
        const val EXTRA_ACTIVATION_FAILED = "activation_failed"

        // Shared preference keys for the carrier portal state.
        private const val PREF_CARRIER_NAME = "cp_carrier_name"
        private const val PREF_IN_SETUP_WIZARD = "cp_in_setup_wizard"
        private const val PREF_CUSTOMER_SERVICE_TEL = "cp_customer_service_tel"

        // AppAuth intent extras and JSON keys.
        protected const val EXTRA_RESPONSE = "net.openid.appauth.AuthorizationResponse"
        /**
         * Extra names under which AppAuth puts the serialized response and exception into the
         * intent that the PendingIntent delivers.
         */
        protected const val EXTRA_EXCEPTION = "net.openid.appauth.AuthorizationException"
        protected const val KEY_TYPE = "type"
        protected const val KEY_CODE = "code"
        protected const val KEY_ERROR = "error"
        protected const val KEY_ERROR_DESCRIPTION = "errorDescription"
        protected const val KEY_ERROR_URI = "errorUri"
        protected const val KEY_REQUEST = "request"
        protected const val KEY_STATE = "state"
        protected const val KEY_TOKEN_TYPE = "token_type"
        protected const val KEY_ACCESS_TOKEN = "access_token"
        protected const val KEY_ID_TOKEN = "id_token"
        protected const val KEY_SCOPE = "scope"
        protected const val KEY_ADDITIONAL_PARAMETERS = "additional_parameters"

        // Authorization state storage IDs for activity recreation.
        protected const val STATE_AUTHZ_TOKEN = "auth_token"
        /**
         * These are keys in the saved-instance Bundle only, so sharing a string with
         * EXTRA_SELECTED_DATA_PLAN, an intent-extra key, does not clash.
         */
        protected const val STATE_SELECTED_DATA_PLAN = "selected_data_plan"
    }
}
