/*
 * Introduces sign-in through a carrier's portal, with the name from the carrier_name argument
 * filling the header, the message and the primary button label. The primary button ends with
 * result 0. A Skip button, added only in setup wizard, ends with result 1, and outside setup
 * wizard the footer holds the primary button alone.
 */
package com.android.euicc.ui.activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupdesign.GlifLayout;

public final class PortalIntroFragment extends BaseFragment {
    private String mCarrierName;

    @Override
    protected int getUiActionCode() {
        return 20;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the argument is absent, and the formatted strings below then receive null as
        // their argument.
        mCarrierName = getArguments().getString("carrier_name");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.portal_intro, container, false);
        GlifLayout glifLayout = v.findViewById(R.id.glif_layout);
        glifLayout.setHeaderText(getString(R.string.title_portal_intro, mCarrierName));
        TextView message = glifLayout.findViewById(R.id.message);
        message.setText(getString(R.string.msg_portal_intro, mCarrierName));
        GenericDocumentToPlatformConverter$ApiHelperForB
                .maybeApplyPartnerOverlay(message, usePartnerOverlay);
        FooterBarMixin footerBarMixin = glifLayout.getMixin(FooterBarMixin.class);
        // The button label is formatted with the carrier name, like the header and message.
        footerBarMixin.setPrimaryButton(createPrimaryButton(
                getString(R.string.msg_sign_in_button, mCarrierName), v1 -> onContinueClicked()));
        if (inSetupWizard) {
            footerBarMixin.setSecondaryButton(createSkipButton(v1 -> onSkipClicked()));
        }
        return v;
    }

    /** Sign-in: goes on to the carrier portal. */
    private void onContinueClicked() {
        handleResult(0, null);
    }

    /** Skip (setup wizard only): leaves the download flow, as the other skip buttons do. */
    private void onSkipClicked() {
        handleResult(1, null);
    }
}
