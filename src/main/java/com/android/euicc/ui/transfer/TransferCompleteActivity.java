/*
 * Shows the final screen of an eSIM transfer or download and reports the user's choice to the
 * caller as an activity result. The static builders pack profile, carrier and flow flags into a
 * DualIntent. onCreate reads those flags back and picks, in a fixed order, one header, icon and
 * description branch, and separately one primary-button label and click action. Results come from
 * three paths: the primary button, the close button or finishActivity, and onConfirm for the
 * data-consent dialog with tag 1.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.text.TextUtils;
import android.view.View;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.BootstrapLog;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.DisableProvProfileService;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.template.FloatingBackButtonMixin;
import com.google.common.base.StringUtil;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/** Screen for successfully completing the eSIM Transfer. */
public class TransferCompleteActivity extends BaseActivity implements
        ConfirmDialogFragment$OnConfirmListener {

    /**
     * Read from the is_switch_after_download extra; it changes the settings description and,
     * together with transferFromSetting, the button label.
     */
    private boolean isSwitchAfterDownload;
    /**
     * Read from the xos_transfer_in_suw extra, which neither getDualIntent overload writes, so
     * intents built only by them leave it false.
     */
    private boolean isXosTransferInSuw;

    /**
     * Starts at 2 and becomes 1 only on the settings path with switch-after-download, when
     * onCreate builds the footer.
     */
    public int sourceType = 2;

    /**
     * Passed to BootstrapLog together with the user's data-consent answer in onConfirm.
     */
    public long startTime;

    /**
     * Each key written here is read back in onCreate except for_prov_profile, which this class
     * does not read directly; PROFILE_ICCID is also handed back in the default RESULT_OK intent.
     */
    public static DualIntent getDualIntent(Context context, String iccid, String carrierName,
            String nickname, boolean transferFromSetting, boolean isSwitchAfterDownload,
            boolean isForProvProfile) {
        DualIntent intent = new DualIntent(context, TransferCompleteActivity.class);
        intent.putExtra$ar$ds$bf7be7a4_0("PROFILE_ICCID", iccid);
        intent.putExtra$ar$ds$bf7be7a4_0("CARRIER_NAME", carrierName);
        intent.putExtra$ar$ds$bf7be7a4_0("NICK_NAME", nickname);
        intent.putExtra$ar$ds$6f1f1d18_0("transfer_from_setting", transferFromSetting);
        intent.putExtra$ar$ds$6f1f1d18_0("is_switch_after_download", isSwitchAfterDownload);
        intent.putExtra$ar$ds$6f1f1d18_0("for_prov_profile", isForProvProfile);
        return intent;
    }

    /** Also carries the source device's state and model, and whether the profile was a pSIM. */
    public static DualIntent getDualIntent(Context context, String iccid, String carrierName,
            String nickname, boolean transferFromSetting, boolean isSwitchAfterDownload,
            boolean isForProvProfile, boolean isSourceOffline, boolean isPsim, String deviceModel) {
        // Builds the base intent first, then adds three extras that onCreate does not read.
        DualIntent intent = getDualIntent(context, iccid, carrierName, nickname,
                transferFromSetting, isSwitchAfterDownload, isForProvProfile);
        intent.putExtra$ar$ds$6f1f1d18_0("is_source_offline", isSourceOffline);
        intent.putExtra$ar$ds$6f1f1d18_0("is_psim", isPsim);
        intent.putExtra$ar$ds$bf7be7a4_0("device_model", deviceModel);
        return intent;
    }

    private final CharSequence getMainMessage(String nickname) {
        // Whitespace-only input counts as empty: a nickname of "   " gives the plain title, while
        // "Home" fills the title that names the carrier.
        return StringUtil.isEmptyOrWhitespace(nickname)
                ? getResources().getString(R.string.transfer_complete_title)
                : getResources().getString(R.string.transfer_complete_title_with_carrier,
                        nickname);
    }

    @Override
    protected final int getUiActionCode() {
        return 57;
    }

    @Override
    public final void onConfirm(int tag, boolean confirmed, int itemPosition) {
        EuiccLog.get()
                .i("onConfirm tag: " + tag + " confirmed: " + confirmed + " itemPosition: "
                        + itemPosition);
        switch (tag) {
            // Confirmation dialog for disabling data.
            case 1:
                // The consent is logged before any branch, so every answer to this dialog is
                // recorded.
                BootstrapLog.logDataEnableUserConsent(confirmed, startTime);
                if (confirmed) {
                    // Confirming sets 2, and finishActivity then sets 2 again and finishes.
                    setResult(2);
                } else if (itemPosition == 1) {
                    // Choosing item 1 runs the back handling, but finishActivity still runs
                    // afterwards, so the result set last is 2.
                    onBackPressed();
                } else {
                    // Any other refusal ends with RESULT_FIRST_USER and returns early, so
                    // finishActivity cannot overwrite it.
                    setResult(RESULT_FIRST_USER);
                    finish();
                    return;
                }
                finishActivity();
                break;
            // Other dialog tags are only logged.
            default:
                break;
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Picks the same layout styled with either the standard or the expressive style, depending
        // on the current theme.
        setContentView(GenericDocumentToPlatformConverter$ApiHelperForB.getContentViewBasedOnTheme(
                this,
                R.layout.transfer_esim_complete_activity,
                R.style.TransferCompleteScreenStyle,
                R.style.TransferCompleteScreenStyleExpressive));

        transferFromSetting = getIntent().getBooleanExtra("transfer_from_setting", false);
        isSwitchAfterDownload = getIntent().getBooleanExtra("is_switch_after_download", false);
        isXosTransferInSuw = getIntent().getBooleanExtra("xos_transfer_in_suw", false);

        if (transferFromSetting) {
            // A transfer started from settings is complete, so the pending delayed transfer
            // notification is withdrawn.
            EuiccNotificationManager.get().cancelDelayedTransferNotification();
        }
        // The provisioning profile is disabled here only outside the setup wizard and only when
        // provisioning profiles are enabled.
        if (AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                .provisioningProfileEnabled() && !inSetupWizard) {
            DisableProvProfileService.disableProvProfile(this);
        }

        // Neither getDualIntent overload writes this extra; when it is null or empty, the XOS
        // branch keeps the layout's default description.
        final String msisdn = getIntent().getStringExtra("PROFILE_MSISDN");
        String carrierName = getIntent().getStringExtra("CARRIER_NAME");
        String nickname = getIntent().getStringExtra("NICK_NAME");
        // Prefers the nickname: nickname "Home" with any carrier name gives "Home", while a null
        // or empty nickname keeps the carrier name.
        carrierName = TextUtils.isEmpty(nickname) == !true ? nickname : carrierName;

        final GlifLayout layout = (GlifLayout) findViewById(R.id.glif_layout);
        int animationRawFile = R.raw.animated_icon_sim_card_download;

        String mainMessage = "";
        // The branches are checked in order and only the first true flag applies: with both
        // transferFromSetting and isXosTransferInSuw true, the settings branch sets the header and
        // description.
        if (transferFromSetting) {
            mainMessage = getMainMessage(carrierName).toString();
            layout.setIcon(getDrawable(R.drawable.ic_transfer_complete_screen));
            if (isSwitchAfterDownload) {
                // Uses the carrier-named description only when the chosen name has visible
                // characters.
                layout.setDescriptionText(StringUtil.isEmptyOrWhitespace(carrierName)
                        ? getResources().getString(
                                R.string.transfer_setting_download_complete_description)
                        : getResources().getString(
                                R.string.transfer_setting_download_complete_description_with_carrier,
                                carrierName));
            } else {
                layout.setDescriptionText(R.string.transfer_complete_description);
            }
        } else if (isExtraForProvProfile) {
            mainMessage = getResources().getString(R.string.transfer_complete_title);
            layout.setIcon(getDrawable(R.drawable.ic_download));
            // Names the device by Build.MODEL when the EsimActivation model-check flag is on, and
            // by the generic device string otherwise.
            layout.setDescriptionText(
                    getString(
                            R.string.transfer_profile_description_suw,
                            EsimActivation.enableBuildModelCheck()
                                    ? Build.MODEL
                                    : getString(R.string.device)));
        } else if (isXosTransferInSuw) {
            mainMessage = getMainMessage(carrierName).toString();
            layout.setIcon(getDrawable(R.drawable.ic_transfer_complete_screen));
            if (!TextUtils.isEmpty(msisdn)) {
                layout.setDescriptionText(
                        getString(R.string.confirm_acti_success_sub_title, msisdn));
            }
        } else {
            // Plain download completion: this branch alone adds a secondary close button, which
            // ends through finishActivity with result 2, and it swaps the animation for the
            // cellular signal icon.
            layout.setIcon(getDrawable(R.drawable.ic_network_signal_blue));
            mainMessage = getString(R.string.download_complete_title);
            final FooterButton$Builder closeButtonBuilder =
                    new FooterButton$Builder(getApplicationContext());
            closeButtonBuilder.setText$ar$ds(R.string.button_text_close);
            closeButtonBuilder.onClickListener = v -> finishActivity();
            closeButtonBuilder.buttonType = 3;
            closeButtonBuilder.theme = R.style.SudGlifButton_Secondary;
            final FooterButton closeButton = closeButtonBuilder.build();
            layout.getMixin(FooterBarMixin.class).setSecondaryButton(closeButton);
            animationRawFile = R.raw.animated_icon_signal_cellular_alt;
        }

        // Set after the branches because the last branch may replace the animation file.
        RecyclerView$Api35Impl.setGlifAnimatedIcon$ar$ds(
                this, layout, animationRawFile);
        layout.setHeaderText(mainMessage);

        // Keeps the accessibility pane title equal to the visible header.
        layout.setAccessibilityPaneTitle(mainMessage);

        // The Lottie illustration is shown only when both the resource flag and the expressive
        // style are on.
        if (getResources().getBoolean(R.bool.show_transfer_complete_lottie_animation)
                && GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(
                        this)) {
            EuiccLog.get()
                    .i("TransferCompleteActivity: Not OEM XOS transfer flow, display animation");
            LottieAnimationView lottieAnimationView =
                    (LottieAnimationView) layout.findViewById(R.id.transfer_complete_animation_lottie);
            EuiccApplication.sInstance
                    .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging();
            GenericDocumentToPlatformConverter$ApiHelperForB.displayLottieView(
                    getApplicationContext(), lottieAnimationView,
                    R.raw.transfer_complete_illustration_expressive_lottie, false);
        }
        if (layout == null) {
            EuiccLog.get().w("No layout to set footer");
        } else {
            // Label precedence differs from the branches above: XOS in setup wizard wins, then
            // settings with switch-after-download, then the provisioning profile, and otherwise
            // the settings label. For example, transferFromSetting and isXosTransferInSuw both
            // true give the next-button label.
            String laterButtonText =
                    getString(R.string.transfer_complete_button_text_settings);
            if (isXosTransferInSuw) {
                laterButtonText = getString(R.string.next_button);
            } else if (transferFromSetting && isSwitchAfterDownload) {
                laterButtonText = getString(R.string.transfer_complete_done_button);
                sourceType = 1;
            } else if (isExtraForProvProfile) {
                laterButtonText = getString(R.string.continue_button);
            }

            final FooterBarMixin mixin = layout.getMixin(FooterBarMixin.class);
            final FooterButton$Builder endButtonBuilder =
                    new FooterButton$Builder(getApplicationContext());
            endButtonBuilder.text = laterButtonText;
            // The click action follows the same precedence as the label: XOS first, then the
            // provisioning profile, with the ICCID result as the fallback.
            endButtonBuilder.onClickListener =
                    isXosTransferInSuw
                            ? v -> {
                                EuiccLog.get()
                                        .i(
                                                "Close button is pressed to finish"
                                                        + " transfer flow.");
                                // Without transferFromSetting, finish runs with no result set
                                // here, so the caller receives any result set earlier, or
                                // RESULT_CANCELED if none was set.
                                if (transferFromSetting) {
                                    EuiccLog.get()
                                            .i(
                                                    "Transfer flow succeed from"
                                                            + " bootstrapping OOBE.");
                                    setResult(RESULT_FIRST_USER);
                                }
                                finish();
                            }
                            : isExtraForProvProfile
                                    ? view -> {
                                        Intent intent = new Intent();
                                        // Pairs RESULT_FIRST_USER with EXTRA_SKIPPED_BY_USER set
                                        // to true.
                                        intent.putExtra(
                                                "EXTRA_SKIPPED_BY_USER", true);
                                        setResult(RESULT_FIRST_USER, intent);
                                        finish();
                                    }
                                    : view -> {
                                        Intent intent = new Intent();
                                        // Echoes the launching intent's PROFILE_ICCID, which is
                                        // null if the launcher did not set it.
                                        intent.putExtra("PROFILE_ICCID",
                                                getIntent().getStringExtra(
                                                        "PROFILE_ICCID"));
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    };
            // 5 is the "next" button type.
            endButtonBuilder.buttonType = 5;
            endButtonBuilder.theme = R.style.TransferCompleteScreenButtonStyle;

            final FooterButton endButton = endButtonBuilder.build();
            mixin.setPrimaryButton(endButton);
        }
        // When the transfer back button is disabled for this context and wizard state, the
        // floating back button is hidden; a layout without that mixin is left unchanged.
        if (!GenericDocumentToPlatformConverter$ApiHelperForB.isTransferBackButtonEnabled(
                getApplicationContext(), inSetupWizard)) {
            final FloatingBackButtonMixin backButtonMixin =
                    layout.getMixin(FloatingBackButtonMixin.class);
            if (backButtonMixin != null) {
                backButtonMixin.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Ends with result 2; used by the close button and by both onConfirm paths that do not return
     * early.
     */
    public final void finishActivity() {
        setResult(2);
        finish();
        BuildCompat.isAtLeastU();
    }
}
