/*
 * Handles a click by choosing an EID and showing it. It prefers the EID captured at construction
 * and otherwise uses the one held by the fragment's mEidSidecar. If an EID is found, it opens a
 * QR-code dialog for it; if not, it shows an error dialog.
 */
package com.android.euicc.ui.suw;

import android.text.TextUtils;

import androidx.core.view.ViewCompat$Api30Impl;

import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.util.ClickableTextBuilder$OnClickListener;
import com.google.android.euicc.R;

public final class SuwErrorFragment$$ExternalSyntheticLambda0 implements ClickableTextBuilder$OnClickListener {
    public final SuwErrorFragment fragment;
    public final String eid;

    public SuwErrorFragment$$ExternalSyntheticLambda0(SuwErrorFragment suwErrorFragment, String eid) {
        this.fragment = suwErrorFragment;
        this.eid = eid;
    }

    @Override
    public final void onClick(int rid) {
        SuwErrorFragment suwErrorFragment = this.fragment;
        String eid = this.eid;
        // Fall back to the EID read by the sidecar.
        if (TextUtils.isEmpty(eid)) {
            // This is read at click time, so the value the sidecar holds when the user taps is
            // used.
            eid = suwErrorFragment.mEidSidecar.mEid;
        }
        if (ViewCompat$Api30Impl.notEmpty(eid)) {
            QrCodeDialogFragment.show$ar$ds$56f19674_0(suwErrorFragment.getActivity(), AlertDialogFragment$OnDismissListener.class, suwErrorFragment.getString(R.string.eid_qr_code_dialog_title), eid, suwErrorFragment.usePartnerOverlay);
            // Returning here keeps the not-found dialog from opening on top of the QR-code dialog.
            return;
        }
        // Reached when neither the captured EID nor the sidecar's EID passes the notEmpty check.
        AlertDialogFragment.show(suwErrorFragment.getActivity(), AlertDialogFragment$OnDismissListener.class, -1,
                suwErrorFragment.getString(R.string.eid_not_found),
                suwErrorFragment.getString(R.string.cant_get_eid_please_contact_carrier));
    }
}
