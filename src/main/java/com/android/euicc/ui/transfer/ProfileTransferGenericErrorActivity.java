/*
 * Shows the failure screen for an eSIM profile transfer and lets the user close it or, for cloud
 * transfers, try a different method. onCreate builds the layout, picks the description from the
 * result code in the launching intent, and wires the footer buttons. Both button handlers cancel
 * the ongoing transfer through TransferProfileSidecar before finishing. onSaveInstanceState and
 * onDestroy share the isSavedInstance flag, so only a destruction with no earlier state save
 * cancels the transfer.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.template.FloatingBackButtonMixin;

/**
 * Generic error screen shown when a profile transfer fails.
 */
public class ProfileTransferGenericErrorActivity extends BaseActivity {
    /**
     * Becomes true once the framework saves state and stays true for this instance. A destroy that
     * follows a state save, as on a configuration change, therefore leaves the transfer running.
     */
    private boolean isSavedInstance;

    /**
     * Builds the launch intent, storing the boolean under the "is_cloud_transfer" extra key.
     */
    public static DualIntent getDualIntent(Context context, boolean isCloudTransfer) {
        DualIntent intent = new DualIntent(context, ProfileTransferGenericErrorActivity.class);
        intent.putExtra$ar$ds$6f1f1d18_0("is_cloud_transfer", isCloudTransfer);
        return intent;
    }

    @Override
    protected final int getUiActionCode() {
        return 55;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(GenericDocumentToPlatformConverter$ApiHelperForB.getContentViewBasedOnTheme(this,
                R.layout.transfer_esim_error_activity,
                R.style.TransferErrorScreenStyle, R.style.TransferErrorScreenStyleExpressive));
        GlifLayout layout = findViewById(R.id.glif_layout);
        layout.setIcon(getDrawable(R.drawable.ic_transfer_error_screen_icon));
        layout.setHeaderText(getString(R.string.esim_transfer_generic_error_tittle));
        // A missing extra gives 0, which never matches the cloud-specific code, so the generic
        // message is shown. For example, a cloud transfer with 48503 gets the cloud text, while
        // code 0 or a non-cloud transfer gets the generic text.
        int errorCode = getIntent().getIntExtra("transfer_result_code", 0);
        // Cloud transfers failing with result code 48503 get a dedicated message.
        String description = getString(isCloudTransfer
                && errorCode == 48503
                ? R.string.esim_transfer_cloud_generic_error_message
                : R.string.esim_transfer_generic_error_message);
        layout.setDescriptionText(description);

        GlifLayout processingLayout = findViewById(R.id.glif_layout);
        FooterButton$Builder primaryBuilder = new FooterButton$Builder(getApplicationContext());
        primaryBuilder.buttonType = 2;
        // Cloud transfers label the primary button with the OK text and other transfers use the
        // error-screen label. Either way the click cancels the transfer and closes the screen.
        primaryBuilder.setText$ar$ds(isCloudTransfer ? R.string.ok_button : R.string.transfer_generic_error_screen_button);
        primaryBuilder.theme = R.style.TransferErrorScreenPrimaryButtonStyle;
        primaryBuilder.onClickListener = v -> onCancelOrCloseClick();
        FooterButton primaryButton = primaryBuilder.build();
        FooterBarMixin footerBarMixin = processingLayout.getMixin(FooterBarMixin.class);
        footerBarMixin.setPrimaryButton(primaryButton);
        // Only cloud transfers offer the try-a-different-way action. Under the expressive style it
        // becomes a secondary footer button; otherwise it appears as a clickable row inside
        // esim_layout.
        if (isCloudTransfer) {
            if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
                FooterButton$Builder secondaryBuilder = new FooterButton$Builder(this);
                secondaryBuilder.setText$ar$ds(R.string.try_different_way_button);
                secondaryBuilder.onClickListener = v -> onTryDifferentWayClick();
                secondaryBuilder.buttonType = 1;
                secondaryBuilder.theme = R.style.TransferErrorScreenSecondaryButtonStyle;
                FooterButton secondaryButton = secondaryBuilder.build();

                GlifLayout layout2 = findViewById(R.id.glif_layout);
                FooterBarMixin footerBarMixin2 = layout2.getMixin(FooterBarMixin.class);
                footerBarMixin2.setSecondaryButton(secondaryButton);
            } else {
                // Reuses the item icon and title views in esim_layout, and sets both the title and
                // its container visible so the row appears.
                View layoutView = findViewById(R.id.esim_layout);
                ImageView imageView = layoutView.findViewById(R.id.sud_items_icon);
                imageView.setImageDrawable(getDrawable(R.drawable.ic_add_primary_24dp));

                TextView tryOtherMethodView = layoutView.findViewById(R.id.sud_items_title);
                tryOtherMethodView.setText(R.string.try_different_way_button);
                tryOtherMethodView.setTextSize(20);
                tryOtherMethodView.setVisibility(View.VISIBLE);
                layoutView.setVisibility(View.VISIBLE);
                tryOtherMethodView.setOnClickListener(v -> onTryDifferentWayClick());
            }
        }

        GlifLayout glifLayout = findViewById(R.id.glif_layout);
        if (!GenericDocumentToPlatformConverter$ApiHelperForB.isTransferBackButtonEnabled(getApplicationContext(),
                inSetupWizard)) {
            // Hide the floating back button when back navigation is not enabled for the transfer.
            if (glifLayout.getMixin(FloatingBackButtonMixin.class) != null) {
                // getMixin is called a second time here; the first call only guards against a
                // layout without this mixin.
                glifLayout.getMixin(FloatingBackButtonMixin.class).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected final void onDestroy() {
        // Skipped after onSaveInstanceState so that recreation does not cancel the transfer; any
        // other way of leaving the screen counts as closing it.
        if (!isSavedInstance) {
            onCancelOrCloseClick();
        }
        super.onDestroy();
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isSavedInstance = true;
    }

    public final void onCancelOrCloseClick() {
        // Cancels with reason code 109, then reports RESULT_CANCELED to the caller and finishes.
        TransferProfileSidecar.get().cancelTransfer(109);
        setResult(RESULT_CANCELED);
        finish();
        BuildCompat.isAtLeastU();
    }

    public final void onTryDifferentWayClick() {
        TransferProfileSidecar.get().cancelTransfer(109);
        // Passes this screen's setup-wizard flag on to the next screen.
        Intent intent = SimMissingActivity.getIntent(this, inSetupWizard);
        intent.putExtra("show_page_without_discovery", true);
        // finish sits in finally so this screen closes even if startActivity throws; the transfer
        // is already cancelled by then.
        try {
            startActivity(intent);
        } finally {
            finish();
            BuildCompat.isAtLeastU();
        }
    }
}
