/*
 * Shows a dialog with an EID as text and as a QR code image. The static show method packs the
 * title, the EID, an activation-flow flag and a partner-overlay flag into the fragment's
 * arguments. onCreateDialog reads these back, inflates and colours the layout, and starts a
 * QRCodeRunnable on a new thread to draw the code. onStop flags that worker as stopped so it can
 * tell that the dialog is no longer visible.
 */
package com.android.euicc.ui.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.util.QRCodeRunnable;
import com.google.android.euicc.R;

/** A dialog to display EID QR Code. */
public final class QrCodeDialogFragment extends AlertDialogFragment
        implements DialogInterface.OnClickListener {

    /**
     * Argument keys. show writes all four, and onCreateDialog reads them back from the same
     * bundle.
     */
    static final String KEY_TITLE = "title";
    private static final String KEY_QR_CODE = "qr_code";
    private static final String KEY_IN_ACTIVATION_FLOW = "in_activation_flow";
    private static final String KEY_USE_PARTNER_OVERLAY = "use_partner_overlay";

    /** The QR code text view. */
    private TextView mQrCodeTextView;

    /** The QR code message error text view. */
    public TextView mQrCodeErrorTextView;

    /** The QR code image view. */
    public ImageView mQrCodeImageView;

    /** The spinner indicating generating QR code. */
    public View mSpinner;

    /**
     * Kept in a field so that onStop can reach the worker that onCreateDialog started.
     */
    private QRCodeRunnable mQrCodeWorker;

    /** Main entry point. */
    public static void show$ar$ds$890dce63_0(AppCompatActivity activity, Class<?> listenerClass,
            String title, String eid, boolean usePartnerOverlay) {
        QrCodeDialogFragment fragment = new QrCodeDialogFragment();
        Bundle args = new Bundle();
        // Request code 1 and the listener class go into args first, and the fragment's own keys
        // are added to the same bundle afterwards.
        setListener(activity, null, listenerClass, 1,
                args);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_QR_CODE, eid);
        // show always sets this to true, so dialogs opened through it keep the default black text
        // colour chosen in onCreateDialog.
        args.putBoolean(KEY_IN_ACTIVATION_FLOW, true);
        args.putBoolean(KEY_USE_PARTNER_OVERLAY, usePartnerOverlay);
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "QrCodeDialogFragment");
    }

    @Override
    public final Dialog onCreateDialog$ar$ds() {
        GenericDocumentToPlatformConverter$ApiHelperForB.applyThemeHelper(getContext());

        final Bundle args = getArguments();
        String qrCode = args.getString(KEY_QR_CODE);
        args.getBoolean(KEY_USE_PARTNER_OVERLAY, false);

        View dialogView = ((AppCompatActivity) getActivity())
                .getLayoutInflater()
                .inflate(R.layout.eid_qr_code_dialog, /* root= */ null);
        mQrCodeTextView = dialogView.findViewById(R.id.qr_code_msg);
        mQrCodeErrorTextView = dialogView.findViewById(R.id.qr_code_msg_error);
        mQrCodeImageView = dialogView.findViewById(R.id.qr_code_image);
        mSpinner = dialogView.findViewById(R.id.spinner);
        TextView activateService = dialogView.findViewById(R.id.activate_service);

        mQrCodeTextView.setText(qrCode);

        // Black is the default. It is replaced only when the activation-flow flag is false, and
        // the replacement depends on whether night mode is active.
        int dialogThemeColor = getContext().getColor(R.color.suw_black);
        if (!args.getBoolean(KEY_IN_ACTIVATION_FLOW)) {
            if (getResources().getConfiguration().isNightModeActive()) {
                dialogThemeColor = getContext().getColor(
                        R.color.sud_color_background_light);
            } else {
                dialogThemeColor = getContext().getColor(
                        R.color.suw_background_dark);
            }
        }
        activateService.setTextColor(dialogThemeColor);
        mQrCodeTextView.setTextColor(dialogThemeColor);

        // Generates the QR code in a background thread.
        float dim = getResources().getDimension(R.dimen.eid_qr_code_view_size);
        // The dimension is already in pixels and is truncated.
        int qrCodeSize = (int) dim;
        // The encoded value is the EID with an "EID:" prefix. For an EID of 123, the worker
        // encodes "EID:123" at qrCodeSize pixels square.
        String rawValue = "EID:" + qrCode;
        mQrCodeWorker = new QRCodeRunnable(this, rawValue, qrCodeSize);
        // The QR code is built off the main thread, so the dialog returns right away while the
        // spinner view is available to show progress.
        new Thread(mQrCodeWorker).start();

        return createDialog(args.getString(KEY_TITLE), null, dialogView, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The worker is null if onStop runs before onCreateDialog. Setting mIsStopped is the only
        // signal the running thread gets.
        if (mQrCodeWorker != null) {
            mQrCodeWorker.mIsStopped = true;
        }
    }
}
