/*
 * Shows the eSIM introduction page in a setup-style layout with a Next button, an optional Skip
 * button, tappable legal notices and an illustration. onCreate builds all of this in one pass: the
 * footer buttons, a SpannableString whose three ClickableSpans are placed by offsets found in the
 * formatted notice, and an illustration chosen from the activation flags. Next hands off to
 * onNextButtonClicked, while Skip and Back both set RESULT_CANCELED. onResume logs an impression
 * metric with the screen key made in onCreate, but only inside the setup wizard.
 */
package com.android.euicc.ui.dsds;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.google.android.setupcompat.template.FooterButton$Builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.airbnb.lottie.LottieAnimationView;
import com.android.euicc.ui.activation.GetHelpFragment$$ExternalSyntheticLambda0;
import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.settings.EsimIntroOpenSourceLicensesActivity;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.LinkMovementMethodCompat;
import com.google.android.euicc.R;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.IllustrationVideoView;

public class EsimIntroActivity extends BaseActivity {
    /**
     * Created in onCreate and read by onResume for the impression metric.
     */
    public ScreenKey eSIMIntroScreenKey;
    /**
     * Taken from the LEGACY_TRANSFER_FLOW extra, defaulting to false. Together with the
     * delayed-notification extra, it decides whether Skip is shown.
     */
    public boolean mLegacyTransferFlow;

    /** The intent that opens this page outside setup. */
    public static Intent getIntent$ar$ds(Context context) {
        // Only in_setup_wizard is set, to false. A page opened this way lacks the legacy-transfer
        // extra and so never shows a Skip button.
        return new Intent(context, EsimIntroActivity.class).putExtra("in_setup_wizard", false);
    }

    @Override
    protected int getUiActionCode() {
        return 28;
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_CANCELED before the default handling finishes the activity, which
        // matches what Skip sets.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.esim_intro_activity);
        eSIMIntroScreenKey = ScreenKey.of("EuiccEsimIntro", this);

        GlifLayout layout = findViewById(R.id.glif_layout);
        FooterButton primaryFooterButton =
                new FooterButton$Builder(EsimIntroActivity.this)
                        .setText(R.string.next_button)
                        .setListener(
                                (view) -> {
                                    onNextButtonClicked(view);
                                })
                        .setButtonType(FooterButton.ButtonType.NEXT)
                        .setTheme(R.style.SudGlifButton_Primary)
                        .build();
        FooterBarMixin footerBarMixin = layout.getMixin(FooterBarMixin.class);
        footerBarMixin.setPrimaryButton(primaryFooterButton);

        mLegacyTransferFlow = getIntent().getBooleanExtra("LEGACY_TRANSFER_FLOW", false);
        // Opening from the delayed notification hides Skip even in the legacy transfer flow, since
        // Skip needs the first flag true and this one false.
        boolean triggeredFromDelayedNotification = getIntent().getBooleanExtra("TRIGGERED_FROM_DELAYED_NOTIFICATION", false);

        if (mLegacyTransferFlow && !triggeredFromDelayedNotification) {
            FooterButton secondaryFooterButton =
                    new FooterButton$Builder(EsimIntroActivity.this)
                            .setText(R.string.skip_button)
                            .setListener(
                                    (view) -> {
                                        setResult(Activity.RESULT_CANCELED);
                                        finish();
                                    })
                            .setButtonType(FooterButton.ButtonType.SKIP)
                            .setTheme(R.style.SudGlifButton_Secondary)
                            .build();
            FooterBarMixin footerBarMixin2 = layout.getMixin(FooterBarMixin.class);
            footerBarMixin2.setSecondaryButton(secondaryFooterButton);
        }

        String esimIntroLegalNotice;
        // Add legal notices text
        final String openSourceLicenseStr = getString(R.string.open_source_licenses);
        final String policyStr = getString(R.string.privacy_policy);
        final String termsStr = getString(R.string.terms_of_service);
        // R.string.legal_notices takes the three labels as format arguments. The spans below are
        // placed by finding each label in the resulting text.
        esimIntroLegalNotice =
                getString(
                        R.string.legal_notices,
                        openSourceLicenseStr,
                        policyStr,
                        termsStr);
        // Gaps between the end of the previous link and the start of the next one
        int policyOffset = esimIntroLegalNotice.indexOf(policyStr) - openSourceLicenseStr.length();
        int termsOffset = esimIntroLegalNotice.indexOf(termsStr)
                - (esimIntroLegalNotice.indexOf(policyStr) + policyStr.length());
        SpannableString legalNotice = new SpannableString("" + esimIntroLegalNotice);
        // Both offsets start from openSourceLicenseStr.length() rather than that label's index,
        // and the first span is fixed at 0. The bounds therefore line up only when the licenses
        // label opens the notice.
        legalNotice.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Each span logs its own UI action code before opening its target. This
                        // one builds its intent with the application context and starts it from
                        // this activity.
                        ServerLog.get().logUiAction(39);
                        Context context = getApplicationContext();
                        startActivity(
                                new Intent(context, EsimIntroOpenSourceLicensesActivity.class));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // After the default link styling, the underline is forced on and the
                        // background is made transparent. The other two spans repeat these steps.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                        ds.bgColor = android.graphics.Color.TRANSPARENT;
                    }
                },
                0,
                openSourceLicenseStr.length(),
                0x21);
        legalNotice.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        ServerLog.get().logUiAction(40);
                        // The privacy and terms spans hand their web page to whichever app handles
                        // ACTION_VIEW for it.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.google.com/privacy"));
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                        ds.bgColor = android.graphics.Color.TRANSPARENT;
                    }
                },
                openSourceLicenseStr.length() + policyOffset,
                openSourceLicenseStr.length() + policyOffset + policyStr.length(),
                0x21);
        legalNotice.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        ServerLog.get().logUiAction(41);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.google.com/terms"));
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                        ds.bgColor = android.graphics.Color.TRANSPARENT;
                    }
                },
                openSourceLicenseStr.length() + policyOffset + policyStr.length()
                        + termsOffset,
                openSourceLicenseStr.length() + policyOffset + policyStr.length()
                        + termsOffset
                        + termsStr.length(),
                0x21);
        TextView legalNoticesView = findViewById(R.id.esim_intro_legal_notices);
        legalNoticesView.setText(legalNotice);
        // The text view needs a movement method for taps to reach the ClickableSpans; this one
        // comes from LinkMovementMethodCompat.
        legalNoticesView.setMovementMethod(LinkMovementMethodCompat.getInstance());
        legalNoticesView.setVisibility(View.VISIBLE);
        GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlayInfoStyle(null, legalNoticesView, usePartnerOverlay);

        // An illustration is set up only when this DeviceInfo check is false. Otherwise the layout
        // gets the alternate description string and no illustration code runs.
        if (!DeviceInfo.isEsimPrimaryTmoDevice(getApplicationContext())) {
            // Update illustration
            if (!EuiccApplication.sInstance.getActivationFlags().showEsimIntroStaticImage()) {
                LottieAnimationView illustrationLottie =
                        findViewById(R.id.esim_intro_illustration_lottie);
                int lottieResId =
                        EuiccApplication.sInstance
                                .getActivationFlags()
                                .getEsimIntroIllustrationLottie();
                if (lottieResId != 0) {
                    GenericDocumentToPlatformConverter$ApiHelperForB.displayLottieView(this, illustrationLottie, lottieResId, /* loop= */ true);
                } else {
                    Pair<Integer, String> resInfo =
                            (Pair) EuiccApplication.sInstance
                                    .getActivationFlags()
                                    .getEsimIntroIllustration();
                    if (resInfo != null) { // Show illustration video.
                        // INVISIBLE rather than GONE keeps the Lottie view's space in the layout
                        // while the video view is made visible and given the resource pair.
                        illustrationLottie.setVisibility(View.INVISIBLE);
                        IllustrationVideoView video = findViewById(R.id.esim_illustration);
                        video.setVisibility(View.VISIBLE);
                        video.setVideoResource(resInfo.first, resInfo.second);
                    } else {
                        // The bundled fallback animation plays once, unlike a configured Lottie
                        // id, which loops.
                        GenericDocumentToPlatformConverter$ApiHelperForB.displayLottieView(this, illustrationLottie,
                                R.raw.esim_intro_illustration_lottie, /* loop= */ false);
                    }
                }
            } else {
                // Read the static image id from the activation flags
                // Use the default image if the id is not available
                EuiccLog.get().i("Try to use Esim intro static image.");
                ImageView staticImage = findViewById(R.id.esim_static_image);
                int imageResId =
                        EuiccApplication.sInstance
                                .getActivationFlags()
                                .getEsimIntroImage();
                // An image id of 0 means no image is configured, so the base intro image for the
                // application context is used instead.
                if (imageResId == 0) {
                    imageResId =
                            EuiccApplication.sInstance
                                    .getActivationFlags()
                                    .getBaseEsimIntroImage(getApplicationContext());
                }
                GenericDocumentToPlatformConverter$ApiHelperForB.displayEsimIntroImage(this, staticImage, imageResId);
            }
        } else {
            // If device is TMO eSIM primary device, update description for default eSIM primary
            // device and hide eSIM illustration.
            layout.setDescriptionText(
                    R.string.esim_warning_txt_default_tmo_esim_primary);
            EuiccLog.get().i("Device is TMO eSIM primary. Hiding eSIM illustration.");
        }
    }

    /**
     * Next starts activation with the forwarded original intent, or one that forces
     * provisioning; the legacy transfer flow only returns RESULT_OK.
     */
    private void onNextButtonClicked(View view) {
        // The work is handed to a GetHelpFragment$$ExternalSyntheticLambda0 built with this
        // activity and 14. Its onClick receives the tapped footer view.
        new GetHelpFragment$$ExternalSyntheticLambda0(this, 14).onClick(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // inSetupWizard is inherited. The metric is logged on every resume during setup, so coming
        // back to this page logs it again.
        if (inSetupWizard) {
            EsimSetupFunctions.logImpressionMetric(eSIMIntroScreenKey, "EuiccEsimIntro", getApplicationContext());
        }
    }
}
