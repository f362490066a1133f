/*
 * Lets a developer start an eSIM download from a typed activation code and announce it for
 * deferred notification. onCreate wires the carrier name field, the activation code field and the
 * download button. onClick checks both inputs, asks EuiccManager to download the activation-code
 * subscription, and then broadcasts the code-to-carrier mapping to receivers in this app's own
 * package.
 */
package com.android.euicc.ui.settings;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.google.android.euicc.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity is its own click listener, so onClick has to tell the download button apart from
 * other views.
 */
public class DevSettingsTestDeferredNotificationActivity extends AppCompatActivity
        implements View.OnClickListener {

    private EditText mCarrierNameField;
    private EditText mActivationCodeField;
    private Button mDownloadButton;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_settings_deferred_notification);
        GenericDocumentToPlatformConverter$ApiHelperForB.setupEdgeToEdge(this);
        // Whether the action bar exists depends on the theme, so it is checked before Up
        // navigation is enabled and the title is set.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.dev_settings_test_deferred_notification_title);
        }

        mCarrierNameField = findViewById(R.id.dev_settings_edittext_deferred_carrier_name);
        mActivationCodeField = findViewById(R.id.dev_settings_edittext_deferred_activation_code);

        mDownloadButton = findViewById(R.id.dev_settings_button_download);
        mDownloadButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Only the download button is handled here; clicks from any other view do nothing.
        if (v == mDownloadButton) {
            String carrierName = mCarrierNameField.getText().toString();
            String activationCode = mActivationCodeField.getText().toString();
            // Both fields are required. If either one is empty, a short toast is shown and the
            // method returns before anything is downloaded or broadcast.
            if (TextUtils.isEmpty(carrierName) || TextUtils.isEmpty(activationCode)) {
                Toast.makeText(this, "Invalid arguments", Toast.LENGTH_SHORT).show();
                return;
            }
            EuiccManager euiccManager =
                    (EuiccManager) getSystemService(Context.EUICC_SERVICE);

            // Every tap uses the same request code and an equal empty intent, so
            // FLAG_UPDATE_CURRENT hands back the same PendingIntent each time rather than a new
            // one.
            PendingIntent resultCallbackIntent =
                    PendingIntent.getBroadcast(
                            this,
                            1,
                            new Intent(),
                            PendingIntent.FLAG_IMMUTABLE |
                                    PendingIntent.FLAG_UPDATE_CURRENT);

            // The true argument asks the system to switch to the profile once it has been
            // downloaded.
            euiccManager.downloadSubscription(
                    DownloadableSubscription.forActivationCode(activationCode),
                    true, resultCallbackIntent);

            // The map holds a single entry: the activation code is the key and the carrier name is
            // the value.
            Map<String, String> activationCodeCarrierMap = new HashMap<>();
            activationCodeCarrierMap.put(activationCode, carrierName);

            Intent intent = new Intent("android.telephony.euicc.action.EUICC_ACTIVATION_STARTED");
            // putExtra takes the map as a Serializable, which HashMap is and the Map interface is
            // not; hence the cast.
            intent.putExtra(
                    "activation_code_map",
                    (HashMap) activationCodeCarrierMap);
            // Setting the package means the broadcast is delivered only to receivers in this app.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        }
    }
}
