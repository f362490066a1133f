/*
 * Reads the open source license text from EuiccApplication line by line into a text view and shows
 * an error string if reading fails. Up navigation is made to act as back.
 */
package com.android.euicc.ui.settings;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;


import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;

import java.io.BufferedReader;
import java.io.IOException;

public class OpenSourceLicensesActivity extends AppCompatActivity {
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        GenericDocumentToPlatformConverter$ApiHelperForB.setupEdgeToEdge(this);
        super.onCreate(savedInstanceState);
        // The light theme is applied only outside night mode, and before setContentView so the
        // inflated layout picks it up.
        if (!GenericDocumentToPlatformConverter$ApiHelperForB.useNightMode(this)) {
            setTheme(R.style.EsimSettingsLight);
        }
        setContentView(R.layout.open_source_licenses);
        TextView licenseText = findViewById(R.id.text);
        try {
            BufferedReader licensesReader = EuiccApplication.sInstance.getOpenSourceLicensesReader();
            String licenseString;
            // A null reader leaves the text empty rather than showing the error string.
            if (licensesReader == null) {
                licenseString = null;
            } else {
                // Join all lines, each followed by a newline.
                StringBuilder builder = new StringBuilder();
                // readLine drops line terminators, so each line gets one newline back. For
                // example, lines a and b become a, newline, b, newline.
                for (String line = licensesReader.readLine(); line != null;
                        line = licensesReader.readLine()) {
                    builder.append(line);
                    builder.append("\n");
                }
                licenseString = builder.toString();
            }
            licenseText.setText(licenseString);
        } catch (IOException e) {
            EuiccLog.get().e(e, "Cannot get open source licenses");
            licenseText.setText(getString(R.string.no_licenses_found_error));
        }
    }

    @Override
    public final boolean onNavigateUp() {
        // After delegating to back navigation, returning true marks Up as handled.
        onBackPressed();
        return true;
    }
}
