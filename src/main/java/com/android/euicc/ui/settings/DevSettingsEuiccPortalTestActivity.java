/*
 * Lets a developer launch the carrier web portal for one of four test scenarios and read back what
 * the portal returns. Each button click opens a dialog listing the VERSIONS labels and hands it an
 * AlertDialogActivity$1 built with a request code. That code encodes the scenario and whether the
 * expressive style applied. The ...ButtonClickAction methods take a chosen option index (0 for the
 * P entry), read their URL field, build a CarrierInfo from a JSON template and start either the P
 * or the Q+ portal for a result. onActivityResult turns the returned result code and extras into
 * text in the result view.
 */
package com.android.euicc.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.service.carrier.CarrierIdentifier;
import android.service.euicc.EuiccProfileInfo;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.ui.activation.WebPortalActivity;
import com.android.euicc.ui.dialog.AlertDialogActivity$1;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;
import com.android.euicc.util.WebUtils$Settings;
import com.google.android.euicc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Developer settings for triggering the web portal. */
public class DevSettingsEuiccPortalTestActivity extends AppCompatActivity
        implements View.OnClickListener {

    /**
     * Labels for the version choice dialog. Index 0 is the P entry and matches case 0 in each
     * ...ButtonClickAction method.
     */
    private static final CharSequence VERSIONS[] =
            new CharSequence[] {"Android P", "Android Q+"};

    /**
     * Both start methods use this one code, so onActivityResult treats results from either portal
     * variant alike. Results with any other request code are not shown here.
     */
    private static final int WEB_PORTAL_REQUEST_CODE = 1;

    // Even codes are used with the expressive style, the following odd code without it
    private static final int ALERT_DIALOG_LIVE_CODE = 2;
    /**
     * Codes step by 2 so a scenario's odd code (code + 1) never collides with the next scenario's
     * even code. For example, live uses 2 and 3, and local uses 4 and 5.
     */
    private static final int ALERT_DIALOG_LOCAL_CODE = 4;
    private static final int ALERT_DIALOG_TIMEOUT_CODE = 6;
    private static final int ALERT_DIALOG_HTTP_ERROR_CODE = 8;

    /**
     * The URL fields are read only when a scenario's action method runs, so the text present at
     * that moment is what gets used.
     */
    EditText mEditTextUrlLive;
    EditText mEditTextUrlLocal;
    EditText mEditTextUrlTimeout;
    EditText mEditTextUrlHttpError;
    private Button mButtonLive;
    private Button mButtonLocal;
    private Button mButtonTimeout;
    private Button mButtonHttpError;
    /**
     * Written only by onActivityResult, so it keeps the most recent portal result until the next
     * one replaces it.
     */
    private TextView mTextViewResult;

    /**
     * Maps the standard Activity result constants to their names. Any other value, such as 2 (one
     * above RESULT_FIRST_USER), becomes RESULT_UNKNOWN.
     */
    private static final String getResultCodeString(int resultCode) {
        switch (resultCode) {
            case RESULT_OK:
                return "RESULT_OK";
            case RESULT_CANCELED:
                return "RESULT_CANCELED";
            case RESULT_FIRST_USER:
                return "RESULT_FIRST_USER";
            default:
                return "RESULT_UNKNOWN";
        }
    }

    /**
     * Used by the live, timeout and HTTP error scenarios. The urls map has one entry keyed "4",
     * matching the type field. The URL is spliced in verbatim with no escaping, so it must not
     * contain characters such as a double quote that would break the JSON string.
     */
    static final CarrierInfo createFakeCarrierInfoFromUrl(String url) {
        // Dummy JSON string with a customized placeholder for URL
        final String JSON_CARRIER =
                "{\n"
                        + "   \"name\":\"Google Fi\",\n"
                        + "   \"spn\":\"Fi Network\",\n"
                        + "   \"type\":\"4\",\n"
                        + "   \"urls\":{\"4\":\""
                        + "web.portal.url"
                        + "\"},\n"
                        + "   \"multi\":\"true\"\n"
                        + "}";

        // replace() substitutes every occurrence, and the template holds the placeholder exactly
        // once, in the urls map.
        return CarrierInfo.createCarrierFromJson(
                JSON_CARRIER.replace("web.portal.url", url));
    }

    /**
     * P path: the settings may be null, as the live and HTTP error scenarios pass. The trailing
     * true is passed to getIntent as is.
     */
    final void startWebPortalForP(CarrierInfo carrierInfo, WebUtils$Settings settings) {
        Intent intent = SuwCarrierWebPortalActivity.getIntent(this, carrierInfo, settings, true);

        startActivityForResult(intent, WEB_PORTAL_REQUEST_CODE);
    }

    /**
     * Q+ path: unlike the P path, it also forwards a list of active profiles, which may be null.
     * Only the local scenario builds one; the others pass null.
     */
    final void startWebPortalForQ(
            CarrierInfo carrierInfo, ArrayList<EuiccProfileInfo> activeProfiles, WebUtils$Settings settings) {
        Intent intent =
                WebPortalActivity.getIntent(this, carrierInfo, activeProfiles, settings, true);

        startActivityForResult(intent, WEB_PORTAL_REQUEST_CODE);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() only schedules the close; the rest of this method still runs in this call.
        if (!EuiccApplication.sInstance.enableDebugFeatures()) {
            finish();
        }

        setContentView(R.layout.activity_dev_settings_euicc_portal_test);
        GenericDocumentToPlatformConverter$ApiHelperForB.setupEdgeToEdge(this);

        // The action bar may be absent, so it is checked before enabling up navigation and setting
        // the title.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.dev_settings_euicc_portal_title);
        }

        mEditTextUrlLive = findViewById(R.id.dev_settings_edittext_euicc_portal_url_live);
        mEditTextUrlLocal = findViewById(R.id.dev_settings_edittext_euicc_portal_url_local);
        mEditTextUrlTimeout = findViewById(R.id.dev_settings_edittext_euicc_portal_url_timeout);
        mEditTextUrlHttpError =
                findViewById(R.id.dev_settings_edittext_euicc_portal_url_http_error);

        // Every button must be wired here before any click, because onClick compares the clicked
        // view to these fields by reference.
        mButtonLive = findViewById(R.id.dev_settings_button_euicc_portal_live);
        mButtonLive.setOnClickListener(this);
        mButtonLocal = findViewById(R.id.dev_settings_button_euicc_portal_local);
        mButtonLocal.setOnClickListener(this);
        mButtonTimeout = findViewById(R.id.dev_settings_button_euicc_portal_timeout);
        mButtonTimeout.setOnClickListener(this);
        mButtonHttpError = findViewById(R.id.dev_settings_button_euicc_portal_http_error);
        mButtonHttpError.setOnClickListener(this);

        mTextViewResult = findViewById(R.id.dev_settings_textview_euicc_portal_result);
        GenericDocumentToPlatformConverter$ApiHelperForB.applyThemeHelper(this);
    }

    @Override
    public final void onClick(View view) {
        // A fixed-size list view backed by VERSIONS, built again on every click.
        List<CharSequence> versions = Arrays.asList(VERSIONS);

        // A view that matches none of the four buttons does nothing.
        if (view == mButtonLive) {
            // Every branch makes the same style check. When it holds, the even code goes with the
            // AppSearchEnvironmentFactory dialog; otherwise code + 1 goes with the
            // GlobalSearchSessionImpl$ApiHelperForT dialog. For example, the live button gives 2
            // or 3.
            if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
                AppSearchEnvironmentFactory.showSetItemDialog$ar$ds(
                        this, versions, new AlertDialogActivity$1(this, ALERT_DIALOG_LIVE_CODE));
            } else {
                GlobalSearchSessionImpl$ApiHelperForT.showSetItemDialog$ar$ds$9a656cab_0(
                        this, versions, new AlertDialogActivity$1(this, ALERT_DIALOG_LIVE_CODE + 1));
            }
        } else if (view == mButtonLocal) {
            if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
                AppSearchEnvironmentFactory.showSetItemDialog$ar$ds(
                        this, versions, new AlertDialogActivity$1(this, ALERT_DIALOG_LOCAL_CODE));
            } else {
                GlobalSearchSessionImpl$ApiHelperForT.showSetItemDialog$ar$ds$9a656cab_0(
                        this,
                        versions,
                        new AlertDialogActivity$1(this, ALERT_DIALOG_LOCAL_CODE + 1));
            }
        } else if (view == mButtonTimeout) {
            if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
                AppSearchEnvironmentFactory.showSetItemDialog$ar$ds(
                        this, versions, new AlertDialogActivity$1(this, ALERT_DIALOG_TIMEOUT_CODE));
            } else {
                GlobalSearchSessionImpl$ApiHelperForT.showSetItemDialog$ar$ds$9a656cab_0(
                        this,
                        versions,
                        new AlertDialogActivity$1(this, ALERT_DIALOG_TIMEOUT_CODE + 1));
            }
        } else if (view == mButtonHttpError) {
            if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
                AppSearchEnvironmentFactory.showSetItemDialog$ar$ds(
                        this, versions, new AlertDialogActivity$1(this, ALERT_DIALOG_HTTP_ERROR_CODE));
            } else {
                GlobalSearchSessionImpl$ApiHelperForT.showSetItemDialog$ar$ds$9a656cab_0(
                        this,
                        versions,
                        new AlertDialogActivity$1(this, ALERT_DIALOG_HTTP_ERROR_CODE + 1));
            }
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // For a portal result the text is rebuilt from scratch, replacing any earlier result.
        if (requestCode == WEB_PORTAL_REQUEST_CODE) {
            String resultString;
            // With no returned intent, only the result code name is shown, without the numeric
            // code the other branch adds, and the intent part prints as null.
            if (intent == null) {
                resultString =
                        "resultCode="
                                + getResultCodeString(resultCode)
                                + "\n"
                                + "intent="
                                + intent;
            } else {
                // A missing error_code extra defaults to 0 and shows as ERROR_NONE, so an absent
                // extra and an explicit 0 look the same.
                int errorCode = intent.getIntExtra("error_code", 0);
                String errorCodeString = "ERROR_UNKNOWN";
                // Only 0 to 15 have names. Any other value, including a negative one, keeps
                // ERROR_UNKNOWN, while the raw number is still printed in brackets.
                switch (errorCode) {
                    case 0:
                        errorCodeString = "ERROR_NONE";
                        break;
                    case 1:
                        errorCodeString = "ERROR_INVALID_URL";
                        break;
                    case 2:
                        errorCodeString = "ERROR_TIMEOUT";
                        break;
                    case 3:
                        errorCodeString = "ERROR_SERVER";
                        break;
                    case 4:
                        errorCodeString = "ERROR_SECURITY_NOT_HTTPS";
                        break;
                    case 5:
                        errorCodeString = "ERROR_SECURITY_DOMAIN_NOT_WHITELISTED";
                        break;
                    case 6:
                        errorCodeString = "ERROR_USER_ABORT";
                        break;
                    case 7:
                        errorCodeString = "ERROR_EUICC";
                        break;
                    case 8:
                        errorCodeString = "ERROR_DEVICE_OR_API_NOT_SUPPORTED";
                        break;
                    case 9:
                        errorCodeString = "ERROR_INVALID_SMDP_OR_ACTIVATION_CODE";
                        break;
                    case 10:
                        errorCodeString = "ERROR_SWITCH_TO_EMBEDDED_SLOT";
                        break;
                    case 11:
                        errorCodeString = "ERROR_MULTIPLE_PROFILES_NOT_SUPPORTED";
                        break;
                    case 12:
                        errorCodeString = "ERROR_JSON_REQUEST";
                        break;
                    case 13:
                        errorCodeString = "ERROR_ICCID_NOT_FOUND";
                        break;
                    case 14:
                        errorCodeString = "ERROR_GET_SUBSCRIPTION_INFO_LIST";
                        break;
                    case 15:
                        errorCodeString = "ERROR_SWITCH_TO_SUBSCRIPTION";
                        break;
                }
                // Each field goes on its own line, and missing string extras print as null. For
                // example, RESULT_OK with error 2 shows resultCode=RESULT_OK(-1) and
                // errorCode=ERROR_TIMEOUT(2).
                resultString =
                        "resultCode="
                                + getResultCodeString(resultCode)
                                + "("
                                + resultCode
                                + ")\n"
                                + "errorCode="
                                + errorCodeString
                                + "("
                                + errorCode
                                + ")\n"
                                + "serverErrorCode="
                                + intent.getStringExtra("server_error_code")
                                + "\n"
                                + "defaultSmdp="
                                + intent.getStringExtra("default_smdp")
                                + "\n"
                                + "activationCode="
                                + intent.getStringExtra("activation_code")
                                + "\n"
                                + "restoredEuiccProfile="
                                + SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(
                                intent,
                                "restored_euicc_profile",
                                EuiccProfileInfo.class)
                                + "\n";
            }

            mTextViewResult.setText(resultString);
        }
    }

    /**
     * Proceeds only when notEmpty accepts the field text; otherwise nothing starts and no message
     * appears. Live passes null settings on both paths and no active profiles.
     */
    public final void liveButtonClickAction(int alertDialogCode) {
        String urlLive = mEditTextUrlLive.getText().toString();

        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(urlLive)) {
            CarrierInfo carrierInfo = createFakeCarrierInfoFromUrl(urlLive);

            // Only 0 selects P. Any other value, not just 1, takes the Q+ path, and the other
            // three action methods follow the same rule.
            switch (alertDialogCode) {
                case 0: // 0 is the "Android P" option
                    startWebPortalForP(carrierInfo, /*settings=*/ null);
                    break;
                default: // 1 is the "Android Q+" option
                    startWebPortalForQ(carrierInfo, null, null);
                    break;
            }
        }
    }

    /**
     * The local scenario builds its own carrier JSON with a different name and spn instead of
     * calling createFakeCarrierInfoFromUrl. It is the only scenario that passes a whitelist and an
     * active profile.
     */
    public final void localButtonClickAction(int alertDialogCode) {
        String urlLocal = mEditTextUrlLocal.getText().toString();

        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(urlLocal)) {
            CarrierInfo carrierInfo = CarrierInfo.createCarrierFromJson(
                    ("{\n"
                    + "   \"name\":\"Test Profile\",\n"
                    + "   \"spn\":\"Carrier A\",\n"
                    + "   \"type\":\"4\",\n"
                    + "   \"urls\":{\"4\":\"" + "web.portal.url" + "\"},\n"
                    + "   \"multi\":\"true\"\n"
                    + "}").replace("web.portal.url", urlLocal));

            // Both paths get this same two-entry whitelist and the same timeout value, since 10 *
            // 1000L and 10_000L are both 10000.
            List<String> whitelist = new ArrayList();
            whitelist.add("google.com");
            whitelist.add("android.com");

            switch (alertDialogCode) {
                case 0: // 0 is the "Android P" option
                    startWebPortalForP(carrierInfo, new WebUtils$Settings(10 * 1000L, whitelist));
                    break;
                default: // 1 is the "Android Q+" option
                    WebUtils$Settings settings = new WebUtils$Settings(10_000L, whitelist);

                    ArrayList<EuiccProfileInfo> activeProfiles = new ArrayList<EuiccProfileInfo>();
                    // A single sample profile whose builder argument and ICCID are the same
                    // string. Its service provider name matches the "Carrier A" spn in the JSON
                    // above.
                    activeProfiles.add((new EuiccProfileInfo.Builder("89010002175550800834"))
                        .setServiceProviderName("Carrier A")
                        .setIccid("89010002175550800834")
                        .setCarrierIdentifier(new CarrierIdentifier(
                                new byte[] {0x23, 0x45, 0x67}, "123", "45")).build());

                    startWebPortalForQ(carrierInfo, activeProfiles, settings);
                    break;
            }
        }
    }

    /**
     * The timeout scenario passes a timeout of 5 * 1000L, half the local value, on both paths. It
     * passes a null whitelist and no active profiles.
     */
    public final void timeoutButtonClickAction(int alertDialogCode) {
        String urlTimeout = mEditTextUrlTimeout.getText().toString();

        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(urlTimeout)) {
            CarrierInfo carrierInfo = createFakeCarrierInfoFromUrl(urlTimeout);

            switch (alertDialogCode) {
                case 0: // 0 is the "Android P" option
                    startWebPortalForP(carrierInfo, new WebUtils$Settings(5 * 1000L, /*whitelist=*/ null));
                    break;
                default: // 1 is the "Android Q+" option
                    startWebPortalForQ(carrierInfo, null, new WebUtils$Settings(5 * 1000L, null));
                    break;
            }
        }
    }

    /**
     * Identical to the live scenario apart from which URL field it reads, so any difference in
     * outcome comes from the entered URL.
     */
    public final void httpErrorButtonClickAction(int alertDialogCode) {
        String urlHttpError = mEditTextUrlHttpError.getText().toString();

        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(urlHttpError)) {
            CarrierInfo carrierInfo = createFakeCarrierInfoFromUrl(urlHttpError);

            switch (alertDialogCode) {
                case 0: // 0 is the "Android P" option
                    startWebPortalForP(carrierInfo, /*settings=*/ null);
                    break;
                default: // 1 is the "Android Q+" option
                    startWebPortalForQ(carrierInfo, null, null);
                    break;
            }
        }
    }
}
