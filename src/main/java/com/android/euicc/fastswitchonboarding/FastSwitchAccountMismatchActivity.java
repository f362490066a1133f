/*
 * Screen that either exits at once or shows an account mismatch message with two footer buttons.
 * In onCreate, a disabled onboarding feature or a Setup Wizard context both lead to
 * RESULT_CANCELED and finish before any layout is inflated. Otherwise the layout gets a close
 * button as primary and a manage-accounts button as secondary, each wired through an
 * ActionBarContextView$1 listener. onManageAccountsClicked opens system settings and then also
 * cancels and finishes, so the screen never returns a success result.
 */
package com.android.euicc.fastswitchonboarding;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.ActionBarContextView$1;

import androidx.lifecycle.Lifecycle$Event$Companion;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;

public final class FastSwitchAccountMismatchActivity extends BaseActivity {
    private FooterButton closeButton;
    private FooterButton manageAccountsButton;

    @Override // com.android.euicc.ui.activation.BaseActivity
    protected final int getUiActionCode() {
        // Returns the same action code, 55, as ProfileProvisioningErrorActivity, so BaseActivity
        // receives one code for both screens.
        return 55;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The feature gate is checked before anything is rendered, so a disabled feature never
        // inflates the layout and the caller only sees RESULT_CANCELED.
        if (!FastSwitchOnboardingLpaHelper.isFastSwitchCompanionOnboardingEnabled()) {
            EuiccLog.get().i("Fast Switch Companion Onboarding is disabled; finishing");
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else {
            // inSetupWizard comes from BaseActivity; the mismatch UI is built only outside Setup
            // Wizard.
            if (!this.inSetupWizard) {
                EuiccLog.get().i("rendering account mismatch UI");
                // The layout id goes in with both the regular and the expressive style ids, and
                // the helper's returned view becomes the content.
                setContentView(Lifecycle$Event$Companion.getContentViewBasedOnTheme(this, R.layout.fast_switch_account_mismatch_activity, R.style.EsimOnboardingScreenStyle, R.style.EsimOnboardingScreenStyleExpressive));
                GlifLayout glifLayout = (GlifLayout) findViewById(R.id.glif_layout);
                glifLayout.getScrollView().setFocusable(false);
                FooterBarMixin footerBarMixin = (FooterBarMixin) glifLayout.getMixin(FooterBarMixin.class);
                FooterButton$Builder builder = new FooterButton$Builder(this);
                builder.setText(R.string.companion_account_mismatch_close_button);
                // The integer 4 tells this listener apart from the manage-accounts listener below,
                // which is built with 5 over the same activity.
                builder.onClickListener = new ActionBarContextView$1(this, 4, null);
                builder.buttonType = 2;
                builder.theme = R.style.EsimOnboardingScreenPrimaryButtonStyle;
                FooterButton primaryButton = builder.build();
                this.closeButton = primaryButton;
                footerBarMixin.setPrimaryButton(primaryButton);
                FooterButton$Builder builder2 = new FooterButton$Builder(this);
                builder2.setText(R.string.companion_account_mismatch_manage_accounts_button);
                builder2.onClickListener = new ActionBarContextView$1(this, 5, null);
                builder2.buttonType = 0;
                builder2.theme = R.style.EsimOnboardingScreenSecondaryButtonStyle;
                FooterButton secondaryButton = builder2.build();
                this.manageAccountsButton = secondaryButton;
                footerBarMixin.setSecondaryButton(secondaryButton, false);
                // Returning here skips the Setup Wizard exit path below, so a rendered screen
                // stays open.
                return;
            }
            // Reached only when the feature is enabled but the activity runs inside Setup Wizard.
            EuiccLog.get().i("account mismatch screen is not shown in Setup Wizard; finishing");
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Tries the sync settings screen first and, if no activity handles that action, falls back to
     * the general settings screen; if that also fails, the error is only logged. Every path then
     * cancels and finishes.
     */
    public final void onManageAccountsClicked() {
        EuiccLog.get().i("manage accounts clicked; launching ACTION_SYNC_SETTINGS");
        Intent intent = new Intent("android.settings.SYNC_SETTINGS");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            EuiccLog.get().w("ACTION_SYNC_SETTINGS not found, attempting ACTION_SETTINGS fallback", e);
            try {
                startActivity(new Intent("android.settings.SETTINGS"));
            } catch (ActivityNotFoundException e2) {
                EuiccLog.get().e("failed to launch settings activity", e2);
            }
        }
        // Runs whether or not either settings screen opened, so this screen always closes with
        // RESULT_CANCELED after the click.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
