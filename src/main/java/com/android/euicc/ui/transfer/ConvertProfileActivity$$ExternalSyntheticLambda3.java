package com.android.euicc.ui.transfer;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the dialog, as the keep-going answer of the cancel-transfer
 * question does.
 */
public final class ConvertProfileActivity$$ExternalSyntheticLambda3 implements DialogInterface.OnClickListener {
    private final int switching_field;

    public ConvertProfileActivity$$ExternalSyntheticLambda3(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
