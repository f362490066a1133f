/*
 * Confirms converting an active physical SIM subscription, chosen by the "subId" extra, into an
 * eSIM profile from settings. onCreate exits early on unsupported devices, a null intent, an
 * absent or embedded subscription, or no Wi-Fi, and otherwise builds a ProfileTransferRequest
 * labelled with the carrier name. If phenotype flags are not yet available it shows a loading page
 * and starts PhenotypeSyncSidecar, and onStateChange calls renderLayout once the sync ends.
 * renderLayout shows the confirm page with convert and cancel buttons, or hands off to
 * ProfileTransferErrorActivity through convertFailed when the feature flag is off or no biometric
 * or PIN check can run.
 */
package com.android.euicc.ui.transfer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.PhenotypeSyncSidecar;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.util.DeviceInfo;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifLoadingLayout;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimPhenotype;

/** Conversion confirmation page. */
public class ConvertConfirmActivity extends BaseActivity
        implements AbstractSidecar$Listener {
    /**
     * Built in onCreate and shared with the error page and PinLockVerificationActivity; it stays
     * null when onCreate returns before that point.
     */
    public ProfileTransferRequest request;
    private SubscriptionInfo subInfo;
    /**
     * Looked up by the tag "CONVERTCONFIRM_ACTIVITY" in the fragment manager; this activity
     * listens to it only while a sync is pending.
     */
    private PhenotypeSyncSidecar phenotypeSyncSidecar;
    /**
     * Confirm-page root, looked up only while this field is still null.
     */
    private GlifLayout layout;

    @Override
    protected final int getUiActionCode() {
        return 81;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only this exit sets RESULT_CANCELED; the other early exits finish without setting a
        // result.
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("This won't be displayed on the device");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            EuiccLog.get().e("The passed intent is null.");
            finish();
            return;
        }
        // Fetched only after the device and intent checks pass, so on those two exits it stays
        // null, which onDestroy allows for.
        phenotypeSyncSidecar =
                PhenotypeSyncSidecar.get(getSupportFragmentManager(), "CONVERTCONFIRM_ACTIVITY");
        int SubId = intent.getIntExtra("subId", -1);
        EuiccLog.get().i("subId=%d", SubId);
        // Initialize data before rendering UI
        subInfo = GenericDocumentToPlatformConverter$ApiHelperForB.getActiveSubscriptionInfo(this, SubId);
        // An embedded subscription is already an eSIM, so there is nothing to convert.
        if (subInfo == null || subInfo.isEmbedded()) {
            EuiccLog.get().i("No active subscriptionInfo or eSIM");
            finish();
            BuildCompat.isAtLeastU();
            return;
        }

        // Do not launch conversion page without Wi-Fi connection
        if (!AppSearchEnvironmentFactory.isWiFiConnected(this)) {
            // The Wi-Fi error page is started in place of this one, which then finishes.
            Intent startIntent = WiFiConnectionErrorActivity.getIntent(this, true);
            startActivity(startIntent);
            finish();
            BuildCompat.isAtLeastU();
            return;
        }
        // Reads "subId" again with the same -1 default, so it matches the value logged above.
        request = new ProfileTransferRequest(getIntent().getIntExtra("subId", -1));
        request.convertFromSetting = true;
        // The display name is preferred; for example, an empty display name makes the title use
        // the subscription's carrier name instead.
        if (!TextUtils.isEmpty(subInfo.getDisplayName())) {
            request.convertCarrierName = subInfo.getDisplayName().toString();
        } else {
            EuiccLog.get().i("display name is empty. set the carrier name");
            request.convertCarrierName = subInfo.getCarrierName().toString();
        }
        // With flags already available the real page renders at once; otherwise rendering waits
        // for onStateChange.
        if (EsimPhenotype.isAvailable()) {
            renderLayout();
        } else {
            // The listener is added before run so that a state change raised by the sync reaches
            // this activity.
            phenotypeSyncSidecar.addListener(this);
            phenotypeSyncSidecar.run();
            // Render the placeholder page and wait for the phenotype sync completed
            setContentView(R.layout.bc_loading_fragment);
            // This local shadows the field, so the field stays null and renderLayout later looks
            // up glif_layout in the confirm layout.
            GlifLoadingLayout layout = findViewById(R.id.bc_loading_layout);
            layout.setIllustrationType("default");
            layout.setIcon(getDrawable(R.drawable.ic_placeholder));
            layout.setHeaderText(R.string.get_default_sub_title);
        }
    }

    private void renderLayout() {
        // Runs after any pending sync, so the flag is read once the phenotype sync has finished.
        if (!EsimActivation.enablePsimConversion()) {
            EuiccLog.get().i("pSIM conversion feature is not enabled");
            convertFailed(/* authenticationFailed= */ false);
            return;
        }

        // Check if any PIN authentication can be performed.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.isBiometricAvailable(this)
                || (GenericDocumentToPlatformConverter$ApiHelperForB.getIntentForPinLaunch(this, null) != null)) {
            // The confirm page is shown only when a biometric prompt or a PIN launch intent is
            // available.
            setContentView(R.layout.convert_confirm_activity);
            if (layout == null) {
                layout = findViewById(R.id.glif_layout);
            }
            Drawable dr = getDrawable(R.drawable.ic_download);
            layout.setIcon(dr);
            RecyclerView$Api35Impl.setGlifAnimatedIcon$ar$ds(this, layout, R.raw.animated_icon_sim_card_download);
            String title = getString(R.string.convert_profile_title, request.convertCarrierName);
            layout.setHeaderText(title);
            layout.setDescriptionText(getString(R.string.convert_profile_description));
            // The Lottie illustration is only loaded under the expressive Glif style; its resource
            // comes from the application's activation flags.
            if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
                LottieAnimationView illustration = layout.findViewById(R.id.conversion_animation_lottie);
                int resId = EuiccApplication.sInstance
                        .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                        .getPsimToEsimIllustrationLottie(this);
                GenericDocumentToPlatformConverter$ApiHelperForB.displayLottieView(getApplicationContext(),
                        illustration, resId, false);
            }
            if (layout == null) {
                layout = findViewById(R.id.bc_loading_layout);
            }
            // The convert button goes in the primary footer slot and cancel in the secondary slot.
            FooterButton continueButton = createFooterButton(5);
            layout.getMixin(FooterBarMixin.class).setPrimaryButton(continueButton);
            FooterButton cancelButton = createFooterButton(2);
            layout.getMixin(FooterBarMixin.class).setSecondaryButton(cancelButton);
        } else {
            EuiccLog.get().i("pin lock is not set");
            convertFailed(/* authenticationFailed= */ true);
        }
    }

    /**
     * Builds the error page, passing true when no device authentication is available and false
     * when the conversion flag is off.
     */
    private void convertFailed(boolean authenticationFailed) {
        try {
            // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's pending result to the error page,
            // so the caller gets its result from there.
            Intent intent = ProfileTransferErrorActivity.getIntent(this, inSetupWizard,
                    false, null, request,
                    transferFromSetting, isExtraForProvProfile)
                    .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            intent.putExtra("convert_from_setting", true);
            intent.putExtra("device_authentication_failed", authenticationFailed);
            startActivity(intent);
        } finally {
            // In finally, so this page finishes even if building or starting the error intent
            // throws.
            finish();
            BuildCompat.isAtLeastU();
        }
    }

    /**
     * Creates the convert (type 5) or cancel (type 2) footer button.
     *
     * @param type the footer button type
     * @return FooterButton
     */
    private FooterButton createFooterButton(int type) {
        FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
        builder.buttonType = type;
        if (type == 5) {
            builder.setText$ar$ds(R.string.convert_button);
            builder.theme = R.style.SudGlifButton_Primary;
            // Starts PIN verification with the shared request but does not finish, so returning
            // from verification comes back here.
            builder.onClickListener = v -> {
                Intent intent = PinLockVerificationActivity.getIntent(this, request,
                        inSetupWizard, transferFromSetting, isExtraForProvProfile);
                startActivity(intent);
            };
        } else if (type == 2) {
            builder.setText$ar$ds(R.string.cancel_button);
            builder.theme = R.style.SudGlifButton_Secondary;
            builder.onClickListener = v -> {
                // Cancel ends the flow with RESULT_CANCELED and no further page.
                setResult(RESULT_CANCELED);
                finish();
                BuildCompat.isAtLeastU();
            };
        }
        return builder.build();
    }

    @Override
    public final void onBackPressed() {
        // Back behaves exactly like the cancel button.
        setResult(RESULT_CANCELED);
        finish();
        BuildCompat.isAtLeastU();
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate exited before the sidecar was fetched.
        if (phenotypeSyncSidecar != null) {
            phenotypeSyncSidecar.removeListener(this);
        }
        super.onDestroy();
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        // Events from any other sidecar are ignored.
        if (sidecar == phenotypeSyncSidecar) {
            final int state = sidecar.getState();
            // States 2 and 3 mean the sync has finished.
            if (state == 2 || state == 3) {
                EuiccLog.get().i("Phenotype flag sync is completed");
                // Listener removal and reset come before renderLayout so the same finished sync
                // does not trigger a second render.
                phenotypeSyncSidecar.removeListener(this);
                phenotypeSyncSidecar.reset();
                renderLayout();
            }
        }
    }
}
