/*
 * Pings an SM-DP+ server given by a domain and an optional port, showing progress and the outcome
 * in a result text view. A click checks the inputs, replaces any earlier
 * DevSettingsPingSmdpSidecar fragment with a new one, listens to it and runs it. onStateChange
 * then turns RUNNING, ERROR and SUCCESS into text and a background colour. The listener is removed
 * in onPause, added back in onResume, and also dropped once ERROR or SUCCESS arrives.
 */
package com.android.euicc.ui.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.EuiccApplication;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.DevSettingsPingSmdpSidecar;
import com.google.android.euicc.R;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

/** Developer settings for pinging an SM-DP+ server. */
public class DevSettingsPingSmdpActivity extends AppCompatActivity
        implements View.OnClickListener, AbstractSidecar$Listener {
    private EditText mEditTextSmdpDomain;
    private EditText mEditTextSmdpPort;
    private Button mButtonPing;
    private TextView mTextViewResult;
    /**
     * Null until the first valid click, and replaced by a new sidecar on each later one.
     */
    DevSettingsPingSmdpSidecar mPingSmdpSidecar;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!EuiccApplication.sInstance.enableDebugFeatures()) {
            finish();
        }

        setContentView(R.layout.activity_dev_settings_ping_smdp);
        GenericDocumentToPlatformConverter$ApiHelperForB.setupEdgeToEdge(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.dev_settings_ping_smdp_title);
        }

        mEditTextSmdpDomain = (EditText) findViewById(R.id.dev_settings_edittext_smdp_domain);
        mEditTextSmdpPort = (EditText) findViewById(R.id.dev_settings_edittext_smdp_port);
        mTextViewResult = (TextView) findViewById(R.id.dev_settings_textview_result);
        mButtonPing = (Button) findViewById(R.id.dev_settings_button_ping);
        mButtonPing.setOnClickListener(this);
    }

    @Override
    protected final void onPause() {
        // While paused, state changes do not reach onStateChange. onResume adds the listener back.
        if (mPingSmdpSidecar != null) {
            mPingSmdpSidecar.removeListener(this);
        }
        super.onPause();
    }

    @Override
    protected final void onResume() {
        super.onResume();

        if (mPingSmdpSidecar != null) {
            mPingSmdpSidecar.addListener(this);
        }
    }

    @Override
    public final void onClick(View v) {
        if (v == mButtonPing) {
            final String smdpDomain = mEditTextSmdpDomain.getText().toString();
            final String smdpPortStr = mEditTextSmdpPort.getText().toString();
            // Stays 0 when the port field is empty, so an empty port reaches the target as 0.
            int smdpPort = 0;

            // An empty domain is rejected before the port is looked at.
            if (TextUtils.isEmpty(smdpDomain)) {
                setResultText(getString(R.string.dev_settings_ping_smdp_invalid_empty_domain));
                return;
            }

            // Text that is not a number, or is outside int range, fails parseInt and stops here.
            // Negative numbers parse and pass through unchanged.
            if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(smdpPortStr)) {
                try {
                    smdpPort = Integer.parseInt(smdpPortStr);
                } catch (NumberFormatException e) {
                    setResultText(getString(R.string.dev_settings_ping_smdp_invalid_port));
                    return;
                }
            }

            // The old sidecar is unhooked and its fragment removed first, so its later states
            // cannot overwrite the new ping's output.
            if (mPingSmdpSidecar != null) {
                mPingSmdpSidecar.removeListener(this);
                getSupportFragmentManager().beginTransaction()
                        .remove(mPingSmdpSidecar)
                        .commit();
            }

            // Domain and port of the server to ping
            final Version$ECBlocks target = new Version$ECBlocks((Object) smdpDomain, smdpPort);

            // The listener is attached before run is called, so any state change that run causes
            // is seen by onStateChange.
            mPingSmdpSidecar = new DevSettingsPingSmdpSidecar();
            getSupportFragmentManager().beginTransaction()
                    .add(mPingSmdpSidecar, "DevSettingsPingSmdpSidecar")
                    .commit();
            mPingSmdpSidecar.addListener(this);
            mPingSmdpSidecar.run(target);
        }
    }

    /**
     * Transparent clears any red or green left by an earlier outcome.
     */
    private void setResultText(String text) {
        setResultText(text, Color.TRANSPARENT);
    }

    private void setResultText(String text, int bg) {
        mTextViewResult.setText(text);
        mTextViewResult.setBackgroundColor(bg);
    }

    /**
     * ERROR shows the current sidecar's stored exception text on red, and SUCCESS shows the
     * platform OK string on green. Both stop listening. Any other state leaves the text as it is.
     */
    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        switch (sidecar.getState()) {
            case AbstractSidecar.State.RUNNING: {
                setResultText(getString(R.string.dev_settings_ping_smdp_contacting_server));
                break;
            }
            case AbstractSidecar.State.ERROR: {
                setResultText(mPingSmdpSidecar.mException.toString(), Color.RED);
                mPingSmdpSidecar.removeListener(this);
                break;
            }
            case AbstractSidecar.State.SUCCESS: {
                setResultText(getString(android.R.string.ok), Color.GREEN);
                mPingSmdpSidecar.removeListener(this);
                break;
            }
        }
    }
}
