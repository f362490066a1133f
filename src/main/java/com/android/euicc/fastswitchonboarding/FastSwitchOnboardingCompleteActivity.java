/*
 * Success screen shown after an eSIM download or transfer finishes. onCreate fills a GlifLayout
 * with an animated SIM icon, the success title and description, an optional Lottie animation and a
 * Done primary button, and hides the floating back button when transfer back navigation is off.
 * finish clears the stored transfer or conversion start time. onBackPressed sets result code 2
 * before the screen closes.
 */
package com.android.euicc.fastswitchonboarding;

import android.os.Bundle;
import android.support.v7.widget.ActionBarContextView$1;
import android.view.View;

import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api30Impl;
import androidx.lifecycle.Lifecycle$Event$Companion;

import com.airbnb.lottie.LottieAnimationView;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.util.TransferUtil;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.template.FloatingBackButtonMixin;

public final class FastSwitchOnboardingCompleteActivity extends BaseActivity {
    /**
     * Any call to finish clears the start time stored in EuiccPrefs first, including the early
     * exit in onCreate when the layout is missing.
     */
    @Override // android.app.Activity
    public final void finish() {
        EuiccPrefs.resetStartTransferOrConversionTime();
        super.finish();
    }

    @Override // com.android.euicc.ui.activation.BaseActivity
    protected final int getUiActionCode() {
        // UI action code 57 is reported to BaseActivity for this screen.
        return 57;
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        // Result 2 is set before the superclass handles back, so it is already in place when the
        // activity closes; 2 differs from RESULT_OK (-1) and RESULT_CANCELED (0).
        setResult(2);
        super.onBackPressed();
        BuildCompat.isAtLeastU();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Lifecycle$Event$Companion.getContentViewBasedOnTheme(this, R.layout.transfer_esim_complete_activity, R.style.TransferCompleteScreenStyle, R.style.TransferCompleteScreenStyleExpressive));
        GlifLayout glifLayout = (GlifLayout) findViewById(R.id.glif_layout);
        // Without a GlifLayout the screen logs and finishes without calling setResult, so the
        // caller receives the platform default, RESULT_CANCELED.
        if (glifLayout == null) {
            EuiccLog.get().e("GlifLayout not found in layout");
            finish();
            return;
        }
        // The same string serves as the header and the accessibility pane title, so the visible
        // heading matches what accessibility services announce.
        String title = getString(R.string.confirm_acti_success_title);
        // The static icon is cleared first, and then the animated SIM download icon is applied
        // through the helper.
        glifLayout.setIcon(null);
        ViewCompat$Api30Impl.setGlifAnimatedIcon$ar$ds(this, glifLayout, R.raw.animated_icon_sim_card_download);
        glifLayout.setHeaderText(title);
        glifLayout.setAccessibilityPaneTitle(title);
        glifLayout.setDescriptionText(getString(R.string.transfer_setting_download_complete_description));
        // The Lottie illustration plays only when the resource flag is true and the expressive
        // style applies; in every other case the view is left alone.
        if (getResources().getBoolean(R.bool.show_transfer_complete_lottie_animation) && Lifecycle$Event$Companion.shouldApplyGlifExpressiveStyle(this)) {
            LottieAnimationView lottieAnimationView = (LottieAnimationView) glifLayout.findViewById(R.id.transfer_complete_animation_lottie);
            EuiccApplication.sInstance.getActivationFlags();
            Lifecycle$Event$Companion.controlLottiePlayback(getApplicationContext(), lottieAnimationView, R.raw.transfer_complete_illustration_expressive_lottie, false, false);
        }
        FooterBarMixin footerBarMixin = (FooterBarMixin) glifLayout.getMixin(FooterBarMixin.class);
        // If the layout has no footer mixin, the screen shows no Done button.
        if (footerBarMixin != null) {
            FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
            builder.setText(R.string.transfer_complete_done_button);
            builder.onClickListener = new ActionBarContextView$1(this, 6, null);
            builder.buttonType = 5;
            builder.theme = R.style.TransferCompleteScreenButtonStyle;
            footerBarMixin.setPrimaryButton(builder.build());
        }
        // Hides the floating back button only when transfer back is disabled for this context and
        // Setup Wizard state, and only if the layout has that mixin.
        if (!TransferUtil.isTransferBackButtonEnabled(getApplicationContext(), this.inSetupWizard) && glifLayout.getMixin(FloatingBackButtonMixin.class) != null) {
            ((FloatingBackButtonMixin) glifLayout.getMixin(FloatingBackButtonMixin.class)).setVisibility(View.GONE);
        }
    }
}
