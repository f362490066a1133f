/*
 * Shows a connect-to-Wi-Fi error screen during a carrier app transfer and moves on by itself once
 * Wi-Fi is connected. onResume either proceeds at once if Wi-Fi is already up or registers a Wi-Fi
 * network callback, and onPause unregisters it. Proceeding logs a UI action, starts
 * ConnectInTheCarrierAppActivity with the carrier details from the launch intent and finishes this
 * screen. The close button and back both finish with RESULT_CANCELED.
 */
package com.android.euicc.ui.transfer;

import com.google.android.setupcompat.template.FooterButton$Builder;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.core.os.BuildCompat;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;

public class CarrierAppTransferWiFiConnectionErrorActivity extends BaseActivity {
    /**
     * Both carrier fields are set in onCreate from the CARRIER_NAME and CARRIER_APP_PACKAGE
     * extras. A missing extra leaves its field null, and that null is passed on as is to
     * ConnectInTheCarrierAppActivity.
     */
    private String carrierName;
    private String carrierAppPackage;

    @Override
    protected int getUiActionCode() {
        return 96;
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    public void onCloseClick() {
        // A back press also comes here, so both ways out report RESULT_CANCELED with an empty
        // intent rather than a null one.
        setResult(RESULT_CANCELED, new Intent());
        finish();
        BuildCompat.isAtLeastU();
    }

    private ConnectivityManager connectivityManager;
    /**
     * Created once in onCreate and reused for every register and unregister pair, so onPause
     * removes the same object that onResume registered.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectivityManager = getSystemService(ConnectivityManager.class);
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // onAvailable fires for any network that matches the Wi-Fi request, so the
                // connection is checked again before leaving the screen.
                if (AppSearchEnvironmentFactory.isWiFiConnected(
                        CarrierAppTransferWiFiConnectionErrorActivity.this)) {
                    startCarrierAppActivityAndFinish();
                }
            }
        };
        setContentView(R.layout.transfer_esim_error_activity);

        carrierName = getIntent().getStringExtra("CARRIER_NAME");
        carrierAppPackage = getIntent().getStringExtra("CARRIER_APP_PACKAGE");

        GlifLayout layout = findViewById(R.id.glif_layout);
        FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
        builder.setText$ar$ds(R.string.button_text_close);
        builder.onClickListener = v -> onCloseClick();
        builder.buttonType = 5;
        builder.theme = R.style.SudGlifButton_Primary;
        FooterButton doneButton = builder.build();
        FooterBarMixin mixin = layout.getMixin(FooterBarMixin.class);
        mixin.setPrimaryButton(doneButton);
        GlifLayout layout2 = findViewById(R.id.glif_layout);
        layout2.setHeaderText(getString(R.string.title_connect_to_wifi));
        layout2.setDescriptionText(getString(R.string.body_connect_to_wifi));
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // If onResume took the already-connected branch, the callback was never registered and
            // ConnectivityManager throws IllegalArgumentException here; the catch turns that into
            // a log line.
            connectivityManager.unregisterNetworkCallback(networkCallback);
            EuiccLog.get().i("Network callback unregistered");
        } catch (RuntimeException e) {
            EuiccLog.get().e(e, "Failed to unregister network callback");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!AppSearchEnvironmentFactory.isWiFiConnected(this)) {
            try {
                connectivityManager.registerNetworkCallback(
                        new NetworkRequest.Builder()
                                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(),
                        networkCallback);
                EuiccLog.get().i("Network callback registered");
            } catch (RuntimeException e) {
                EuiccLog.get().e(e, "Failed to register network callback");
            }
        } else {
            startCarrierAppActivityAndFinish();
        }
    }

    public void startCarrierAppActivityAndFinish() {
        ServerLog.get().logUiAction(97);
        Intent intent = ConnectInTheCarrierAppActivity.getIntent(this, carrierName,
                carrierAppPackage);
        startActivity(intent);
        finish();
        BuildCompat.isAtLeastU();
    }
}
