/*
 * Builds the last screen of the eSIM service setup flow. It shows a SIM icon with a check badge, a
 * header and a text that name mCarrierName, and one primary footer button. The button and the back
 * action both call mActivity.startCarrierSelectionActivityOrFinish, so either way of leaving the
 * screen takes the same path. The button reads next inside setup and done outside it, depending on
 * inSetupWizard.
 */
package com.android.euicc.ui.suw;

import com.google.android.setupcompat.template.FooterButton$Builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;

/**
 * Displays the final confirmation screen for the eSIM service setup flow.
 */
public final class SuwServiceSetupCompleteFragment extends SuwBaseFragment implements
        SuwInitActivity$BackButtonAction, SuwInitActivity$GetTag {

    @Override
    public void onBackButtonPressed() {
        mActivity.startCarrierSelectionActivityOrFinish();
    }

    @Override
    public String getFragmentTag() {
        return "SuwServiceSetupCompleteFragment";
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework adds the returned view to
        // container itself.
        final View view = inflater.inflate(R.layout.result_continue_screen, container,
                /* attachToRoot= */ false);

        Drawable simDrawable = getContext().getDrawable(R.drawable.ic_sim_card_alt_32dp_blue);
        Drawable checkDrawable = getContext().getDrawable(
                R.drawable.ic_check_circle_green_16dp );
        // Index 0 is the SIM icon, drawn first, and index 1 is the check badge, drawn on top of
        // it. The two calls below address the layers by these indexes.
        final Drawable[] layers = {simDrawable, checkDrawable};
        final LayerDrawable layerDrawable = new LayerDrawable(layers);
        layerDrawable.setLayerInsetRight(0, 2);
        // With a gravity set, the badge keeps its intrinsic size and sits in the bottom end corner
        // over the SIM icon, instead of filling the whole layer.
        layerDrawable.setLayerGravity(1, android.view.Gravity.BOTTOM | android.view.Gravity.END);

        GlifLayout layout = view.findViewById(R.id.glif_layout);
        layout.setIcon(layerDrawable);
        layout.setHeaderText(getString(R.string.complete_service_setup_title, mCarrierName));
        TextView description = view.findViewById(R.id.result_continue_text);
        description.setText(getString(R.string.complete_service_setup_text, mCarrierName));

        LinearLayout info = view.findViewById(R.id.result_continue_info);
        // The shared result layout has an info row, which this screen hides so that only the
        // header and description show.
        info.setVisibility(View.GONE);

        int buttonResId = !inSetupWizard ? R.string.done_button : R.string.next_button;

        FooterButton$Builder builder = new FooterButton$Builder(getContext());
        builder.setText$ar$ds(buttonResId);
        builder.onClickListener = v -> mActivity.startCarrierSelectionActivityOrFinish();
        builder.buttonType = 5;
        builder.theme = R.style.SudGlifButton_Primary;
        FooterButton button = builder.build();

        FooterBarMixin mixin = layout.getMixin(FooterBarMixin.class);
        mixin.setPrimaryButton(button);

        return view;
    }
}
