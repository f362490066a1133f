/*
 * Shows a setup screen that tells the user to set up through the carrier's app, with the carrier
 * name from the launch intent filled into the description, and a single Next button. The screen
 * always reports result code 1. The code is set in onCreate, again when Next is pressed, and from
 * onDestroy unless instance state was saved first. Because of this, back presses and system
 * finishes return the same result as pressing the button.
 */
package com.android.euicc.ui.transfer;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView$Api35Impl;

import androidx.core.os.BuildCompat;

import com.android.euicc.ui.activation.BaseActivity;
import com.google.android.euicc.R;
import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;

public class UseCarrierAppToSetUpActivity extends BaseActivity {
    private String carrierName;
    private boolean isSavedInstance;

    @Override
    protected final int getUiActionCode() {
        // Distinct from the codes 84 and 85 returned by the other transfer screens.
        return 94;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any UI work, so the screen still returns 1 if it finishes by any route other
        // than the button.
        setResult(1);
        // This key is upper case, unlike the "carrier_name" key UserInputActivity reads. If the
        // extra is absent, carrierName is null and goes into the description format as is.
        this.carrierName = getIntent().getStringExtra("CARRIER_NAME");
        setContentView(R.layout.transfer_esim_error_activity);
        GlifLayout glifLayout = (GlifLayout) findViewById(R.id.glif_layout);
        glifLayout.setIcon(getDrawable(R.drawable.ic_network_signal));
        RecyclerView$Api35Impl.setGlifAnimatedIcon$ar$ds(this, glifLayout, R.raw.animated_icon_signal_cellular_alt);
        glifLayout.setHeaderText(getString(R.string.transfer_webview_not_support_suw_guide_title));
        glifLayout.setDescriptionText(getString(R.string.use_carrier_app_to_setup_description, this.carrierName));
        // Looks up the same view as glifLayout, typed as TemplateLayout for the getMixin call
        // below.
        TemplateLayout templateLayout = (GlifLayout) findViewById(R.id.glif_layout);
        FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
        builder.buttonType = 2;
        builder.setText$ar$ds(R.string.next_button);
        builder.theme = R.style.SudGlifButton_Secondary;
        builder.onClickListener = view -> onNextClick();
        FooterButton nextButton = builder.build();
        ((FooterBarMixin) templateLayout.getMixin(FooterBarMixin.class)).setPrimaryButton(nextButton);
    }

    @Override
    protected final void onDestroy() {
        // Leaving without a configuration change still reports the result.
        if (!this.isSavedInstance) {
            onNextClick();
        }
        super.onDestroy();
    }

    public final void onNextClick() {
        setResult(1);
        finish();
        BuildCompat.isAtLeastU();
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Never reset, so once state has been saved, any later destroy of this instance skips
        // onNextClick.
        this.isSavedInstance = true;
    }
}
