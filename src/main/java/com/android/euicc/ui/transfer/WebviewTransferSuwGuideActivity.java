/*
 * Shows a fixed header and description with one footer button and always returns result code 1.
 * The code is set in onCreate, when the button is clicked, and from onDestroy unless instance
 * state was saved. getDualIntent builds a launch intent that carries only the setup-wizard flag.
 * The button's type and label depend on the inherited inSetupWizard flag.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BuildCompat;

import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;
import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;

public final class WebviewTransferSuwGuideActivity extends BaseActivity {
    private boolean isSavedInstance;

    /** The screen shows fixed texts, so the profile's name is not passed on. */
    public static DualIntent getDualIntent(Context context, boolean inSetupWizard, String profileName) {
        DualIntent dualIntent = new DualIntent(context, WebviewTransferSuwGuideActivity.class);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
        return dualIntent;
    }

    @Override
    protected final int getUiActionCode() {
        // Distinct from 84 and 94, which the other transfer screens return.
        return 85;
    }

    public final void onClick() {
        // Sets the result again before finishing, so it stays 1 even if something changed it after
        // onCreate.
        setResult(1);
        finish();
        BuildCompat.isAtLeastU();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is built, so a back press or system finish still returns 1.
        setResult(1);
        setContentView(R.layout.webview_transfer_suw_guide_activity);
        GlifLayout glifLayout = (GlifLayout) findViewById(R.id.glif_layout);
        glifLayout.setHeaderText(getString(R.string.transfer_webview_not_support_suw_guide_title));
        glifLayout.setDescriptionText(getString(R.string.transfer_webview_not_support_suw_guide_description));
        TemplateLayout templateLayout = (GlifLayout) findViewById(R.id.glif_layout);
        // "true != x ? a : b" picks b when x is true. Inside setup wizard this gives type 5 with
        // the next label; outside it gives type 4 with the done label.
        int buttonType = true != this.inSetupWizard ? 4 : 5;
        FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
        builder.buttonType = buttonType;
        builder.setText$ar$ds(true != this.inSetupWizard ? R.string.done_button : R.string.next_button);
        builder.theme = R.style.SudGlifButton_Secondary;
        builder.onClickListener = view -> onClick();
        FooterButton primaryButton = builder.build();
        ((FooterBarMixin) templateLayout.getMixin(FooterBarMixin.class)).setPrimaryButton(primaryButton);
    }

    @Override
    protected final void onDestroy() {
        // Leaving without a configuration change still reports the result.
        if (!this.isSavedInstance) {
            // onClick calls finish while the activity is already being destroyed; its main effect
            // here is to set result 1 again.
            onClick();
        }
        super.onDestroy();
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Never reset, so after any state save this instance's onDestroy no longer calls onClick.
        this.isSavedInstance = true;
    }
}
