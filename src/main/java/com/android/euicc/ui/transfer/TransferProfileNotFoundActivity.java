/*
 * Builds a GLIF error screen for a transfer profile that was not found: header, description,
 * static and animated icons, and a primary footer button whose label depends on the cloud-transfer
 * flag. The primary button calls onDone, which cancels the pending transfer through
 * TransferProfileSidecar and finishes. onDestroy also calls onDone, so the transfer is cancelled
 * whenever the screen goes away, not only on a tap. For cloud transfers a second action opens
 * SimMissingActivity. It is a footer button under the expressive style and an in-content item row
 * otherwise.
 */
package com.android.euicc.ui.transfer;

import com.google.android.setupcompat.template.FooterButton$Builder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.template.FloatingBackButtonMixin;

/** Activity transfer profile not found error. */
public class TransferProfileNotFoundActivity extends BaseActivity {
    /**
     * Puts the flag under the "is_cloud_transfer" extra.
     */
    public static Intent getIntent(Context context, boolean isCloudTransfer) {
        return new Intent(context, TransferProfileNotFoundActivity.class)
                .putExtra("is_cloud_transfer", isCloudTransfer);
    }

    @Override
    protected final int getUiActionCode() {
        return 78;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper picks the layout style from the two styles given, depending on the theme in
        // effect.
        setContentView(GenericDocumentToPlatformConverter$ApiHelperForB.getContentViewBasedOnTheme(this,
                R.layout.bc_gliflayout_fragment, R.style.TransferErrorScreenStyle,
                R.style.TransferErrorScreenStyleExpressive));
        GlifLayout layout = findViewById(R.id.glif_layout);
        // The floating back button is hidden unless the helper allows it for this context and
        // setup-wizard state.
        if (!GenericDocumentToPlatformConverter$ApiHelperForB.isTransferBackButtonEnabled(
                getApplicationContext(), inSetupWizard)) {
            FloatingBackButtonMixin mixin = layout.getMixin(FloatingBackButtonMixin.class);
            if (mixin != null) {
                mixin.setVisibility(View.GONE);
            }
        }
        String title = getString(R.string.non_transferable_profile_transfer_error_title);
        layout.setHeaderText(title);
        layout.setAccessibilityPaneTitle(title);
        layout.setDescriptionText(
                getString(R.string.non_transferable_profile_transfer_error_description_in_setting));
        layout.setIcon(getDrawable(R.drawable.ic_transfer_not_found_screen));

        RecyclerView$Api35Impl.setGlifAnimatedIcon$ar$ds(this, layout, R.raw.animated_icon_compare_arrows);

        // The label depends on isCloudTransfer, but either label leads to onDone.
        FooterButton primaryButton =
                new FooterButton$Builder(getApplicationContext())
                        .setText(
                                isCloudTransfer
                                        ? R.string.ok_button
                                        : R.string.transfer_generic_error_screen_button)
                        .setListener(v -> onDone())
                        .setTheme(R.style.TransferErrorScreenPrimaryButtonStyle)
                        .build();
        ((FooterBarMixin) layout.getMixin(FooterBarMixin.class)).setPrimaryButton(primaryButton);

        if (isCloudTransfer) {
            // With the expressive style the alternative path is a secondary footer button.
            // Otherwise the hidden esim_layout row gets an icon and title and is made visible.
            if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
                FooterButton tryDifferentWayButton =
                        new FooterButton$Builder(this)
                                .setText(R.string.try_different_way_button)
                                .setListener(v -> onTryDifferentWayClick())
                                .setButtonType(1)
                                .setTheme(R.style.TransferErrorScreenSecondaryButtonStyle)
                                .build();
                // Looks up the same glif_layout view that layout already holds.
                GlifLayout footerLayout = findViewById(R.id.glif_layout);
                ((FooterBarMixin) footerLayout.getMixin(FooterBarMixin.class))
                        .setSecondaryButton(tryDifferentWayButton);
            } else {
                View itemContainer = findViewById(R.id.esim_layout);

                ImageView iconView = itemContainer.findViewById(R.id.sud_items_icon);
                iconView.setImageDrawable(getDrawable(R.drawable.ic_add_primary_24dp));
                TextView textView = itemContainer.findViewById(R.id.sud_items_title);
                textView.setText(R.string.try_different_way_button);
                textView.setTextSize(20f);
                textView.setVisibility(View.VISIBLE);
                itemContainer.setVisibility(View.VISIBLE);
                // Only the title text is clickable, not the whole row.
                textView.setOnClickListener(
                        (v) -> {
                            onTryDifferentWayClick();
                        });
            }
        }
    }

    @Override
    protected final void onDestroy() {
        // Cancels the transfer on every destroy, including system-initiated ones, before the base
        // class cleans up.
        onDone();
        super.onDestroy();
    }

    public final void onDone() {
        TransferProfileSidecar.get().cancelTransfer(105);
        finish();
        BuildCompat.isAtLeastU();
    }

    public final void onTryDifferentWayClick() {
        // Passes the current setup-wizard state along so the next screen runs in the same mode.
        Intent intent = SimMissingActivity.getIntent(this, inSetupWizard);
        intent.putExtra("show_page_without_discovery", true);
        // The finally block finishes this screen even if startActivity throws.
        try {
            startActivity(intent);
        } finally {
            finish();
            BuildCompat.isAtLeastU();
        }
    }
}
