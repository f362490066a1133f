/*
 * Builds the success screen for a finished update: a two-layer icon plus one continue button that
 * ends the step with result 0.
 */
package com.android.euicc.ui.activation.ota;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.euicc.ui.activation.BaseFragment;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;

/** Fragment shows ota update completed message. */
public final class OtaUpdateCompleteFragment extends BaseFragment {
    @Override
    protected int getUiActionCode() {
        return 46;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ota_update_success_screen, container, false);
        GlifLayout layout = root.findViewById(R.id.glif_layout);
        // Layer 0 is the update icon and layer 1 is the check mark. Layer 1 is pinned to the
        // bottom-end corner and layer 0 is inset 2 pixels on its right, so the mark sits over the
        // icon's lower corner.
        Drawable[] layers = new Drawable[2];
        layers[0] = getContext().getDrawable(R.drawable.ic_system_update_24dp);
        layers[1] = getContext().getDrawable(R.drawable.ic_check_circle_green_16dp);
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        int spacing = 2;
        layerDrawable.setLayerInsetRight(0, spacing);
        layerDrawable.setLayerGravity(1, Gravity.BOTTOM | Gravity.END);
        layout.setIcon(layerDrawable);
        FooterBarMixin mixin = layout.getMixin(FooterBarMixin.class);
        // Continue ends the step with result 0 and no extras.
        FooterButton primaryButton =
                createPrimaryButton(R.string.continue_button, (v) -> handleResult(0, null));
        mixin.setPrimaryButton(primaryButton);
        return root;
    }
}
