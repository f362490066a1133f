/*
 * Called when a barcode-scanning task on a bitmap fails; an experiment flag decides between
 * retrying on the local reader and reporting the failure.
 */
package com.android.euicc.ui.qrscanner;

import android.graphics.Bitmap;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnFailureListener;

import googledata.experiments.mobile.euicc.features.EsimActivation;

public final class QrScannerActivity$$ExternalSyntheticLambda7 implements OnFailureListener {
    public final QrScannerActivity f$0;
    public final Bitmap f$1;

    public QrScannerActivity$$ExternalSyntheticLambda7(
            QrScannerActivity activity, Bitmap bitmap) {
        this.f$0 = activity;
        this.f$1 = bitmap;
    }

    @Override
    public final void onFailure(Exception exception) {
        QrScannerActivity activity = this.f$0;
        Bitmap bitmap = this.f$1;
        // The fallback passes calledFromFallback true, so readQrCodeUsingBarhopperSo doesn't set
        // the in-progress text again. The other branch passes error true, which shows the failure
        // dialog and recycles the bitmap.
        if (EsimActivation.supportFallbackToLocalBarhopperLibForQrcode()) {
            EuiccLog.get().e(exception, "onBarcodeScannerFailure: falling back to local library.");
            activity.readQrCodeUsingBarhopperSo(bitmap, true);
        } else {
            EuiccLog.get().e(exception, "onBarcodeScannerFailure: fallback is disabled.");
            activity.finalizeQrCodeProcessing(true, bitmap);
        }
    }
}
