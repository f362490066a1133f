/*
 * Builds the confirmation screen for downloading or transferring carrier profiles from the
 * inflated GlifLayout. Header, description and button labels depend on mTheme,
 * enableEsimAfterDownload, the first subscription's carrier name and the subscription count. Theme
 * 0 is the download or connect screen; themes 1 and 2 show a transfer screen naming the first
 * phone number. The footer's primary button uses code 12, and the secondary button uses 13 (skip)
 * in setup wizard or 11 (cancel) otherwise, both through ActionBarContextView$1. A tertiary
 * button, or on expressive layouts with several subscriptions a clickable span, offers the
 * alternate route.
 */
package com.android.euicc.ui.activation;

import android.os.Bundle;
import android.support.v7.widget.ActionBarContextView$1;
import android.telephony.euicc.DownloadableSubscription;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.LinkMovementMethodCompat;
import com.google.android.euicc.R;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupdesign.GlifLayout;

import java.util.List;

/** Fragment for confirming download of a single carrier profile. */
public final class SingleCarrierConfirmDownloadFragment extends ConfirmDownloadFragment {

    /**
     * Created only in setup wizard, for the impression metric logged in onCreateView.
     */
    private ScreenKey singleCarrierConfirmDownloadScreenKey;

    @Override
    public List<DownloadableSubscription> getConfirmedDownloadableSubscriptions() {
        // Every shown subscription counts as confirmed; the list is returned as is.
        return subscriptions;
    }

    @Override
    protected int getUiActionCode() {
        return 12;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =
                inflater.inflate(
                        R.layout.download_confirmation_screen, container, /* attachToRoot= */ false);
        // The impression metric is logged only inside setup wizard.
        if (inSetupWizard) {
            singleCarrierConfirmDownloadScreenKey =
                    ScreenKey.of("EuiccSingleCarrierConfirmDownload", getContext());
            EsimSetupFunctions.logImpressionMetric(singleCarrierConfirmDownloadScreenKey,
                    "EuiccSingleCarrierConfirmDownload", getContext());
        }

        GlifLayout layout = view.findViewById(R.id.glif_layout);

        EuiccLog.get()
                .i(
                        "SingleCarrierConfirmDownloadFragment hideUseDifferentNetworkButton: %s"
                                + " , inSetupWizard: %s ,enableEsimAfterDownload: %s,"
                                + " subscriptions size: %d",
                        hideUseDifferentNetworkButton, inSetupWizard, enableEsimAfterDownload,
                        subscriptions.size());

        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(getContext())) {
            // On the expressive style the tertiary button only appears for a single subscription.
            mTertiaryButton =
                    subscriptions.size() != 1 ? null : (Button) view.findViewById(R.id.icon_button1);
        } else {
            // The classic layout always uses tertiary_button, whatever the subscription count.
            mTertiaryButton = (Button) view.findViewById(R.id.tertiary_button);
        }

        if (mTertiaryButton != null) {
            // With one subscription and the hide flag the button is gone. Otherwise it reads "use
            // different network" for one subscription or "need help" for several, and clicks go to
            // this fragment.
            if (subscriptions.size() == 1 && hideUseDifferentNetworkButton) {
                mTertiaryButton.setVisibility(View.GONE);
            } else {
                int secondaryTextResId =
                        subscriptions.size() == 1
                                ? R.string.use_different_network_button
                                : R.string.res_need_help_button;
                mTertiaryButton.setText(secondaryTextResId);
                mTertiaryButton.setVisibility(View.VISIBLE);
                mTertiaryButton.setOnClickListener(this);
            }
        }

        // The carrier name comes from the first subscription only, so the list must not be empty.
        String carrierName = ((DownloadableSubscription) subscriptions.get(0)).getCarrierName();
        // Download label unless the eSIM is enabled after download; themes 1 and 2 later override
        // it with the transfer label.
        int primaryTextResId =
                !enableEsimAfterDownload
                        ? R.string.res_download_button
                        : R.string.res_activation_button;
        String headerText = null;
        // Any mTheme other than 0, 1 or 2 leaves the header and description unset and keeps the
        // chosen download or activation label.
        switch (mTheme) {
            case 0:
                if (!enableEsimAfterDownload) {
                    // For example, enableEsimAfterDownload false with an empty carrier name gives
                    // the no-carrier download title.
                    if (TextUtils.isEmpty(carrierName)) {
                        headerText = getString(R.string.result_download_title_no_carrier_name);
                    } else {
                        headerText = getString(R.string.result_download_title, carrierName);
                    }
                } else {
                    if (TextUtils.isEmpty(carrierName)) {
                        headerText = getString(R.string.result_connect_title_no_carrier_name);
                    } else {
                        headerText = getString(R.string.result_connect_title, carrierName);
                    }
                }
                layout.setHeaderText(headerText);
                view.setAccessibilityPaneTitle(headerText);
                // The message is formatted with the subscription count and carrier name, then
                // parsed as HTML.
                Spanned message =
                        Html.fromHtml(
                                AppSearchEnvironmentFactory.formatMessageWithCount(
                                        R.string.result_download_metadata_text,
                                        subscriptions.size(),
                                        carrierName));
                if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(getContext())
                        && subscriptions.size() != 1) {
                    // Append a clickable "need help" line below the message.
                    String originalText = message.toString();
                    String needHelpText = getString(R.string.res_need_help_button);
                    String finalText = originalText + "\n" + needHelpText;
                    SpannableString spannableStr = new SpannableString(finalText);
                    SingleCarrierConfirmDownloadFragment$1 clickableSpan =
                            new SingleCarrierConfirmDownloadFragment$1(this);
                    // The span starts after the newline; for a 40-character message it covers 41
                    // up to 41 plus the help text length.
                    int needHelpTextStart = originalText.length() + 1;
                    spannableStr.setSpan(
                            clickableSpan,
                            needHelpTextStart,
                            needHelpTextStart + needHelpText.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    layout.setDescriptionText(spannableStr);
                    // Without a link movement method the span would not receive taps.
                    layout.getDescriptionTextView().setMovementMethod(LinkMovementMethodCompat.getInstance());
                } else {
                    layout.setDescriptionText(message);
                }
                break;
            case 1:
            case 2:
                layout.setIcon(getContext().getDrawable(R.drawable.ic_swap_horiz_32dp));
                setGlifAnimatedIcon(layout, R.raw.animated_icon_compare_arrows);
                headerText = getString(R.string.confirm_transfer_single_carrier_title, carrierName);
                layout.setHeaderText(headerText);
                view.setAccessibilityPaneTitle(headerText);

                int descResId;
                // Theme 2 picks the dual-SIM message, with a setup-wizard variant; theme 1 uses
                // the plain transfer message. Both take the first phone number.
                if (mTheme == 2) {
                    descResId =
                            inSetupWizard
                                    ? R.string.confirm_transfer_single_carrier_dsds_msg_suw
                                    : R.string.confirm_transfer_single_carrier_dsds_msg;
                } else {
                    descResId = R.string.confirm_transfer_single_carrier_msg;
                }
                layout.setDescriptionText(getString(descResId, mPhoneNumbers.get(0)));
                primaryTextResId = R.string.transfer_button;
                break;
        }

        FooterBarMixin mixin = layout.getMixin(FooterBarMixin.class);
        mixin.setPrimaryButton(
                createPrimaryButton(
                        primaryTextResId,
                        new ActionBarContextView$1(this, 12, null)));

        // Setup wizard offers skip (code 13); elsewhere the secondary button is cancel (code 11).
        if (inSetupWizard) {
            mixin.setSecondaryButton(
                    createSkipButton(
                            new ActionBarContextView$1(this, 13, null)));
        } else {
            mixin.setSecondaryButton(
                    createCancelButton(
                            new ActionBarContextView$1(this, 11, null)));
        }
        return view;
    }
}
