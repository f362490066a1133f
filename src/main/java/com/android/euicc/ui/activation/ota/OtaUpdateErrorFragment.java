/*
 * Builds the update-failure screen. It has two description texts, the second carrying a tappable
 * support-page link, and a next button that ends the step with result 0. Both texts are passed to
 * maybeApplyPartnerOverlay together with usePartnerOverlay.
 */
package com.android.euicc.ui.activation.ota;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.ui.activation.BaseFragment;
import com.android.euicc.util.ClickableTextBuilder;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;

/** Fragment shows ota update error message with detailed errors. */
public final class OtaUpdateErrorFragment extends BaseFragment {
    @Override
    protected int getUiActionCode() {
        return 47;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ota_update_error_screen, container, false);
        GlifLayout layout = root.findViewById(R.id.glif_layout);
        TextView description1 = layout.findViewById(R.id.ota_error_description_1);
        description1.setText(getString(R.string.pre_activation_ota_update_error_msg1));
        GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlay(
                description1, usePartnerOverlay);
        TextView description2 = layout.findViewById(R.id.ota_error_description_2);
        // The support-page string is tied to listener kind 0, which opens that page from this
        // fragment. build then turns the second message into text that carries the clickable part.
        ClickableTextBuilder clickableTextBuilder = new ClickableTextBuilder(getContext());
        clickableTextBuilder.addClickableTextListener(
                R.string.pixel_support_page_button,
                new OtaUpdateErrorClickListener(this, 0));
        description2.setText(
                clickableTextBuilder.build(R.string.pre_activation_ota_update_error_msg2_v2));
        // Without LinkMovementMethod, the clickable span in the text would not respond to taps.
        description2.setMovementMethod(LinkMovementMethod.getInstance());
        GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlay(
                description2, usePartnerOverlay);
        FooterBarMixin mixin = layout.getMixin(FooterBarMixin.class);
        FooterButton primaryButton =
                createPrimaryButton(R.string.next_button, (v) -> handleResult(0, null));
        mixin.setPrimaryButton(primaryButton);
        return root;
    }
}
