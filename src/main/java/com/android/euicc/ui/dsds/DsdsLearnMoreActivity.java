package com.android.euicc.ui.dsds;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.android.euicc.logging.EuiccLog;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/**
 * Opened from the learn-more link of the dual-SIM notice: it shows the 5G and dual-SIM help page
 * that the flags name in the browser, and closes.
 */
public final class DsdsLearnMoreActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(EsimActivation.dsds5gLearnMoreLink()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            EuiccLog.get().w("No activity to show the DSDS learn more page: %s", e.toString());
        }
        finish();
    }
}
