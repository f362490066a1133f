/*
 * A clickable span that draws its link text underlined over the theme's window background color,
 * and on a tap logs the help metric and opens HelpAddNetworkActivity from the owning
 * QrScannerActivity, passing on its customer service number and setup wizard flag.
 */
package com.android.euicc.ui.qrscanner;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;

import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.ServerLog;

/** Help link in the QR scanner description that opens the help screen. */
final class HelpLinkSpan extends ClickableSpan {
    final QrScannerActivity activity;

    public HelpLinkSpan(QrScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        TypedValue value = new TypedValue();
        // The background is replaced only when windowBackground resolves to a color integer; a
        // drawable or unresolved background leaves bgColor as the superclass set it.
        if (activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            ds.bgColor = value.data;
        }
    }

    @Override
    public final void onClick(View widget) {
        QrScannerActivity qrScannerActivity = this.activity;
        EuiccNtnProfileClassOverrideMapping.logOptinMetric(qrScannerActivity.qrScannerScreenKey, "QRScannerScreenNeedHelp", qrScannerActivity.getApplicationContext(), true);
        // Both values are read from the activity at click time, so the help screen gets their
        // current state.
        String csTel = this.activity.mCsTel;
        boolean inSetupWizard = this.activity.inSetupWizard;
        Intent intent = new Intent(this.activity, HelpAddNetworkActivity.class);
        intent.putExtra("customer_service_tel", csTel);
        intent.putExtra("in_setup_wizard", inSetupWizard);
        // The result comes back to the activity under request code 1.
        this.activity.startActivityForResult(intent, 1);
        ServerLog.get().logUiAction(31);
    }
}
