/*
 * Makes the trailing help link in the scanner description clickable. A click records an opt-in
 * metric, opens HelpAddNetworkActivity with the support number and setup-wizard flag, and logs a
 * UI action. Drawing underlines the link over the window background colour.
 */
package com.android.euicc.ui.qrscanner;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;

import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.ServerLog;

final class QrScannerActivity$1 extends ClickableSpan {
    final QrScannerActivity activity;

    public QrScannerActivity$1(QrScannerActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        EsimSetupFunctions.logOptinMetric(
                this.activity.qrScannerScreenKey,
                "QRScannerScreenNeedHelp",
                this.activity.getApplicationContext(),
                true);
        Intent intent = new Intent(this.activity, HelpAddNetworkActivity.class);
        intent.putExtra("customer_service_tel", this.activity.mCsTel);
        intent.putExtra("in_setup_wizard", this.activity.inSetupWizard);
        // Request code 1 returns to QrScannerActivity.onActivityResult, where RESULT_OK supplies
        // an activation code and result 1 is passed on before finishing.
        this.activity.startActivityForResult(intent, 1);
        ServerLog.get().logUiAction(31);
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        TypedValue value = new TypedValue();
        // Only a colour-typed value is used, since a drawable background leaves non-colour data in
        // value.data; otherwise bgColor is left unchanged.
        if (this.activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            ds.bgColor = value.data;
        }
    }
}
