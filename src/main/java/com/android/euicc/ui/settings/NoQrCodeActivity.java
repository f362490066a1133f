/*
 * Offers ways to activate a subscription without a QR code. A primary button opens the QR scanner,
 * an insert-SIM button appears when a pSIM slot exists and no removable SIM is present, a Skip
 * button appears in setup wizard, and an EID link is tappable. The insert-SIM path runs through
 * InsertSimActivity with request code 1, and onActivityResult turns its result into this
 * activity's own result. A SlotChangeHandler listener, added in onCreate and removed in onDestroy,
 * finishes with the same result as an inserted SIM.
 */
package com.android.euicc.ui.settings;

import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.receiver.SlotChangeHandler$SimInsertedListener;

import com.google.android.setupcompat.template.FooterButton$Builder;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.euicc.EuiccApplication;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.sidecar.AbstractGetEidSidecar;
import com.android.euicc.sidecar.GetEidSidecar;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.qrscanner.DeprecatedQrScannerActivity;
import com.android.euicc.util.ClickableTextBuilder;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;

/**
 * Activity presenting the user with options for how to activate a subscription without a QR code.
 */
public class NoQrCodeActivity extends BaseSuwActivity
        implements View.OnClickListener, SlotChangeHandler$SimInsertedListener {

    private AbstractGetEidSidecar mEidSidecar;

@Override
public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the InsertSimActivity request is handled here. The scanner is started with a negative
    // request code and so never reports back.
    if (requestCode != 1) {
        return;
    }

    Intent result = new Intent();

    // InsertSimActivity results map as follows. 2 (SIM inserted) becomes RESULT_OK with
    // cancel_reason 1. 1 (RESULT_FIRST_USER, its Skip button) becomes RESULT_CANCELED with
    // cancel_reason 2. Any other code, such as RESULT_CANCELED from its Cancel button, leaves this
    // screen open.
    if (resultCode == 2) {
        // PSIM was inserted
        result.putExtra("cancel_reason", 1);
        setResult(RESULT_OK, result);
        finish();
        return;
    }

    if (resultCode == 1) {
        result.putExtra("cancel_reason", 2);
        setResult(RESULT_CANCELED, result);
        finish();
    }
}

/* Handles clicks on the insert sim card button. */
@Override
public final void onClick(View view) {
    Intent intent;
    // Only the insert-pSIM button is handled, and it is the only view this listener is attached
    // to.
    if (view == mInsertPSimButton) {
        intent = InsertSimActivity.getIntent(NoQrCodeActivity.this, inSetupWizard, false, false);
        startActivityForResult(intent, 1);
    }
}

    private Button mInsertPSimButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_qr_code);

        mInsertPSimButton = findViewById(R.id.no_qr_code_insert_psim_button);

        // True when the slot mapping lists at least one pSIM slot id.
        boolean removableSimsAvailable = !EuiccApplication.sInstance
                .getSimSlotMapping$ar$class_merging().getPsimSlotIds().isEmpty();

        // Ensure the slot change handler exists before reading the removable SIM state.
        SlotChangeHandler.get();

        // Show the psim button only if no removable sim card is present and a psim slot exists.
        if (EuiccPrefs.getRemovablePresent() != 2
                && removableSimsAvailable) {
            mInsertPSimButton.setVisibility(View.VISIBLE);
            mInsertPSimButton.setOnClickListener(this);
        }

        FooterBarMixin mixin =
                ((GlifLayout) findViewById(R.id.glif_layout)).getMixin(FooterBarMixin.class);

        FooterButton$Builder scanQrCodeBuilder = new FooterButton$Builder(NoQrCodeActivity.this);
        scanQrCodeBuilder.setText$ar$ds(R.string.no_qr_code_scan_button);
        scanQrCodeBuilder.onClickListener = (view) -> {
            Intent intent =
                    DeprecatedQrScannerActivity.getIntent(NoQrCodeActivity.this, inSetupWizard);
            // A negative request code starts the scanner without any result coming back to
            // onActivityResult.
            startActivityForResult(intent, -1);
        };
        scanQrCodeBuilder.buttonType = 5;
        scanQrCodeBuilder.theme = R.style.SudGlifButton_Primary;
        mixin.setPrimaryButton(scanQrCodeBuilder.build());

        // Skip returns RESULT_FIRST_USER, the same code InsertSimActivity uses for its own Skip.
        if (inSetupWizard) {
            FooterButton$Builder skipBuilder = new FooterButton$Builder(NoQrCodeActivity.this);
            skipBuilder.setText$ar$ds(R.string.skip_button);
            skipBuilder.onClickListener = (view) -> {
                setResult(RESULT_FIRST_USER);
                finish();
                setForwardSlideTransition();
            };
            skipBuilder.buttonType = 7;
            skipBuilder.theme = R.style.SudGlifButton_Secondary;
            mixin.setSecondaryButton(skipBuilder.build());
        }

        // Setup listener for SimInserted event.
        SlotChangeHandler.get().addSimInsertedListener(this);

        // The EID lookup runs at creation, which gives it time before the link is tapped. The
        // dialog shows whatever getEid returns at the moment of the tap.
        mEidSidecar = GetEidSidecar.get(getSupportFragmentManager());
        mEidSidecar.run();

        // Set a click listener for Eid.
        ClickableTextBuilder eidBuilder = new ClickableTextBuilder(this);
        eidBuilder.addClickableTextListener(
                R.string.eid_number,
                (view) -> {
                    // Set a text view to show eid number.
                    AlertDialogFragment.show(this, null, 0,
                            getString(R.string.eid),
                            mEidSidecar.getEid());
                });
        // The clickable eid_number text is built into the get_help_ask_for_eid_v2 message.
        // LinkMovementMethod is what lets the TextView deliver taps on it to the listener.
        CharSequence eidText = eidBuilder.build(R.string.get_help_ask_for_eid_v2);

        TextView noQrCodeMessageText = findViewById(R.id.eid_qr_code_msg);
        noQrCodeMessageText.setText(eidText);
        noQrCodeMessageText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final void onDestroy() {
        // To avoid leaks
        SlotChangeHandler.get().removeSimInsertedListener$ar$ds(this);
        super.onDestroy();
    }

    /**
     * Activity will be finished when SIM is inserted.
     */
    @Override
    public final void onSimInserted() {
        // There is psim card inserted successfully, let's return to the previous activity.
        Intent intent = new Intent();
        intent.putExtra("cancel_reason", 1);
        // This is the same result as an insertion reported through InsertSimActivity, so the
        // caller sees one outcome for both paths.
        setResult(RESULT_OK, intent);
        finish();
    }
}
