/*
 * Shows a help screen listing other ways to add a network when a QR code can't be scanned. The
 * options are entering a code manually, inserting a physical SIM, and contacting the carrier
 * through the device info screen. Each row is filled by setItemWithClickableText, and updateUi
 * rebuilds all rows in onCreate and again on every resume. A manual code comes back to the caller
 * as RESULT_OK with "activation_code". A SIM insertion or skip comes back as result code 1. An EID
 * sidecar is started when the screen is created, and while in the setup wizard each resume logs an
 * impression under the screen key.
 */
package com.android.euicc.ui.qrscanner;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractGetEidSidecar;
import com.android.euicc.sidecar.GetEidSidecar;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.settings.ActivationCodeActivity;
import com.android.euicc.ui.settings.DeviceInfoActivity;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.google.android.euicc.R;
import com.google.android.setupcompat.logging.ScreenKey;

/**
 * Help screen offering other ways to add a network when the QR code can't be scanned.
 */
public class HelpAddNetworkActivity extends BaseActivity {

    /**
     * Built once in onCreate and reused for each impression logged in onResume.
     */
    public ScreenKey helpAddNetworkScreenKey;
    /**
     * Fetched from the fragment manager and started in onCreate.
     */
    private AbstractGetEidSidecar mEidSidecar;

    @Override
    protected int getUiActionCode() {
        return 25;
    }

    /**
     * Fills one row layout with an icon, a title, a sub-summary shown as link-styled text, and an
     * optional grey summary. A summaryId of -1 leaves the summary view untouched.
     */
    private void setItemWithClickableText(
            int viewId,
            int iconId,
            int titleId,
            int subSummaryId,
            int summaryId,
            OnClickListener listener) {
        View view = findViewById(viewId);
        ((ImageView) view.findViewById(R.id.sud_items_icon)).setImageDrawable(getDrawable(iconId));
        ((TextView) view.findViewById(R.id.sud_items_title)).setText(titleId);
        TextView subSummaryTextView = view.findViewById(R.id.sud_items_sub_summary);
        String subSummary = getString(subSummaryId);
        SpannableString ss = new SpannableString(subSummary);
        ClickableSpan clickableSpan =
                new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        // The text view's own click listener answers the tap; calling the listener
                        // here as well would start the screen twice.
                    }

                    // Drops the underline and tints the link with the theme's primary color.
                    @Override
                    public void updateDrawState(TextPaint drawState) {
                        super.updateDrawState(drawState);
                        drawState.setUnderlineText(false);
                        TypedValue typedValue = new TypedValue();
                        getTheme()
                                .resolveAttribute(R.attr.colorPrimary, typedValue, /* resolveRefs=*/ true);
                        drawState.setColor(typedValue.data);
                    }
                };
        // The span covers the whole string; a 12-character sub-summary gets a span from 0 to 12.
        ss.setSpan(clickableSpan, 0, subSummary.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        subSummaryTextView.setText(ss);
        // The row's action comes from this click listener, not from the span, whose onClick is
        // empty.
        subSummaryTextView.setOnClickListener(listener);
        // LinkMovementMethod lets the text view deliver touches to the clickable span.
        subSummaryTextView.setMovementMethod(LinkMovementMethod.getInstance());
        subSummaryTextView.setVisibility(View.VISIBLE);

        // -1 is the value the shorter overload passes to mean "no summary".
        if (summaryId != -1) {
            TextView summaryTextView = view.findViewById(R.id.sud_items_summary);
            summaryTextView.setText(summaryId);
            summaryTextView.setTextColor(getColor(R.color.euicc_grey_tint));
            summaryTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Overload for rows without a summary line.
     */
    private void setItemWithClickableText(
            int viewId, int iconId, int titleId, int subSummaryId, OnClickListener listener) {
        setItemWithClickableText(
                viewId, iconId, titleId, subSummaryId, /* summaryId= */ -1, listener);
    }

    /**
     * Runs in both onCreate and onResume, so the SIM row's visibility is checked again each time
     * the screen returns. Only the contact-carrier row gets a summary: "see device info" as the
     * link and the carrier message below it.
     */
    private void updateUi() {
        // Use a new carrier eSIM
        setItemWithClickableText(
                R.id.enter_manual, R.drawable.ic_password_24dp,
                R.string.fix_qr_enter_manual_title, R.string.fix_qr_enter_manual_msg,
                view -> onUseNewEsimProfilePressed());

        // Use a physical SIM card
        View view = findViewById(R.id.use_a_sim_card);
        // On eSIM-only devices the physical SIM row is hidden and never wired up.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.isEsimOnlyDevice(getApplicationContext())) {
            view.setVisibility(View.GONE);
        } else {
          setItemWithClickableText(
                R.id.use_a_sim_card, R.drawable.ic_sim_card_24dp,
                R.string.fix_qr_use_a_sim_card_title, R.string.fix_qr_use_a_sim_card_msg,
                view1 -> onUsePhysicalSimCardPressed());
        }

        // Contact your carrier
        setItemWithClickableText(
                R.id.contact_carrier,
                R.drawable.ic_headset_mic_24dp,
                R.string.fix_qr_conact_carrier_title,
                R.string.see_device_info,
                R.string.fix_qr_contact_carrier_msg,
                view12 -> onContactCarrierPressed());
    }

    /**
     * Request code 1 is handled in onActivityResult, which forwards the returned activation code.
     */
    private void onUseNewEsimProfilePressed() {
        startActivityForResult(
                ActivationCodeActivity.getIntent(this, inSetupWizard),
                1);
    }

    private void onUsePhysicalSimCardPressed() {
        // Request code 2 is handled in onActivityResult, which maps the insert-SIM outcome to this
        // screen's result.
        startActivityForResult(InsertSimActivity.getIntent(this, inSetupWizard, false), 2);
    }

    private void onContactCarrierPressed() {
        // The device info screen shows the EID to give the carrier.
        startActivity(DeviceInfoActivity.getIntent(this, inSetupWizard));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EuiccLog.get().e("onActivityResult requestCode : %d, resultCode: %d", requestCode, resultCode);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The activation code is copied unchanged into a new result intent under the
                    // same key.
                    String code = data.getExtras().getString("activation_code");
                    Intent intent = new Intent();
                    intent.putExtra("activation_code", code);
                    setResult(RESULT_OK, intent);
                    finish();
                    setForwardFadeTransition();
                } else if (resultCode == RESULT_CANCELED && data != null && data.hasExtra("back_to_qr_scanner")) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                break;
            case 2:
                // Result codes 1 and 2 from the SIM screen both become result 1 for the caller;
                // any other code leaves the help screen showing.
                if (resultCode == 1 || resultCode == 2) {
                    EuiccLog.get().i("User inserted SIM or skipped");
                    setResult(1);
                    finish();
                } else {
                    EuiccLog.get().i("Back at help screen");
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sidecar is started as soon as the screen is created.
        mEidSidecar = GetEidSidecar.get(getSupportFragmentManager());
        mEidSidecar.run();
        helpAddNetworkScreenKey = ScreenKey.of("EuiccHelpAddNetwork", this);

        // The layout must be set before updateUi, which looks up the row views in it.
        this.setContentView(R.layout.fix_qr_problem);
        ((TextView) findViewById(R.id.trouble_scanning)).setVisibility(View.VISIBLE);
        updateUi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The impression is logged only in the setup wizard, once per resume.
        if (inSetupWizard) {
            EsimSetupFunctions.logImpressionMetric(
                    helpAddNetworkScreenKey,
                    "EuiccHelpAddNetwork",
                    this.getApplicationContext());
        }
        // Rebuilds the rows so state such as the SIM row's visibility reflects the device on each
        // return.
        updateUi();
    }
}
