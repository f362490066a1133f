/*
 * Shows a connect-to-Wi-Fi error screen in the eSIM transfer flow and finishes with
 * RESULT_CANCELED plus an operation code and an error code whenever the user leaves it. onCreate
 * fills those result extras first, then uses convertFromSetting to choose the footer and the body
 * text: a secondary Cancel button with the conversion message, or a primary Close button with the
 * standard message. Both footer buttons and onBackPressed lead to onCloseClick, so every exit
 * returns the same result to the caller.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BuildCompat;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;
import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;

/**
 * Activity asking the user to connect to Wi-Fi during eSIM transfer; closing it reports an error to the caller.
 */
public class WiFiConnectionErrorActivity extends BaseActivity {
    /**
     * Builds the launch DualIntent with the convert_from_setting extra; getIntent wraps this and
     * returns only the plain Intent.
     */
    public static DualIntent getDualIntent(Context context, boolean isConvertFromSetting) {
        DualIntent dualIntent = new DualIntent(context, WiFiConnectionErrorActivity.class);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("convert_from_setting", isConvertFromSetting);
        return dualIntent;
    }

    public static Intent getIntent(Context context, boolean isConvertFromSetting) {
        return getDualIntent(context, isConvertFromSetting).intent;
    }

    /**
     * Result extras built in onCreate and copied into the result on close; the field stays null
     * until onCreate runs.
     */
    private DualIntent errorBundle;

    @Override
    protected final int getUiActionCode() {
        return 55;
    }

    /**
     * Back takes the same path as the footer button, so the caller receives the error extras
     * whichever way the screen is left.
     */
    @Override
    public final void onBackPressed() {
        onCloseClick();
    }

    public final void onCloseClick() {
        EuiccLog.get().i("close.");
        // The result is set before finish, since a result set after the activity finishes would
        // not reach the caller.
        setResultDual(RESULT_CANCELED, DualIntent.copyFromExtras(errorBundle));
        finish();
        BuildCompat.isAtLeastU();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer_esim_error_activity);
        // Filled before any button is created, so any click already sees both codes in the extras.
        errorBundle = new DualIntent();
        errorBundle.putExtra$ar$ds("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE", 9);
        errorBundle.putExtra$ar$ds("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE", 10017);

        TemplateLayout layout = findViewById(R.id.glif_layout);
        if (convertFromSetting) {
            FooterButton$Builder cancelBuilder = new FooterButton$Builder(getApplicationContext());
            cancelBuilder.setText$ar$ds(R.string.cancel_button);
            // Listener code 0 calls onCloseClick on this activity.
            cancelBuilder.onClickListener = new SwitchingOnClickListener(this, 0);
            cancelBuilder.buttonType = 2;
            cancelBuilder.theme = R.style.SudGlifButton_Secondary;
            FooterButton cancel = cancelBuilder.build();
            FooterBarMixin footerBarMixin = layout.getMixin(FooterBarMixin.class);
            footerBarMixin.setSecondaryButton(cancel);
        } else {
            FooterButton$Builder closeBuilder = new FooterButton$Builder(getApplicationContext());
            closeBuilder.setText$ar$ds(R.string.button_text_close);
            // Listener code 2 also calls onCloseClick, so Close behaves exactly like Cancel.
            closeBuilder.onClickListener = new SwitchingOnClickListener(this, 2);
            closeBuilder.buttonType = 5;
            closeBuilder.theme = R.style.SudGlifButton_Primary;
            FooterButton close = closeBuilder.build();
            FooterBarMixin footerBarMixin = layout.getMixin(FooterBarMixin.class);
            footerBarMixin.setPrimaryButton(close);
        }
        GlifLayout header = findViewById(R.id.glif_layout);
        header.setHeaderText(getString(R.string.title_connect_to_wifi));
        if (convertFromSetting) {
            header.setDescriptionText(getString(R.string.body_connect_to_wifi_conversion));
        } else {
            header.setDescriptionText(getString(R.string.body_connect_to_wifi));
        }
    }
}
