package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.view.View;

/**
 * Click listener of a transfer screen's cancel button: it goes the way of the back key, so the
 * screen asks before it cancels. 2 is the continue-on-new-device page of TransferQrCodeActivity.
 */
public final class TransferProfileNotFoundActivity$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private final Object target;
    private final int switching_field;

    public TransferProfileNotFoundActivity$$ExternalSyntheticLambda0(Object target, int switchingField) {
        this.target = target;
        this.switching_field = switchingField;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 2:
                ((TransferQrCodeActivity) this.target).onBackPressed();
                return;
            default:
                ((Activity) this.target).onBackPressed();
                return;
        }
    }
}
