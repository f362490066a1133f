/*
 * Builds a square QR code bitmap for a string on whatever thread runs it, then posts the result to
 * the handler's thread. run encodes the string into a bit matrix, fills an ARGB pixel array row by
 * row, and checks mIsStopped before each row so a stopped task posts nothing. On a WriterException
 * it posts a separate failure runnable. The target fragment is held weakly.
 */
package com.android.euicc.util;

import android.graphics.Bitmap;
import android.os.Handler;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.settings.DevSettingsFragment$$ExternalSyntheticLambda0;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.ui.transfer.TransferProfileSidecar$$ExternalSyntheticLambda4;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.ref.WeakReference;

/** Class representing a QR code generation task. */
public final class QRCodeRunnable implements Runnable {
    /**
     * Created with the constructing thread's Looper, so posted results run on that thread rather
     * than on the worker thread.
     */
    private final Handler mHandler = new Handler();
    public boolean mIsStopped;
    /**
     * Held weakly, so a pending task does not keep the fragment reachable.
     */
    public final WeakReference mQrCodeListener;
    private final int mHeight;
    private final String mStringToEncode;

    public QRCodeRunnable(QrCodeDialogFragment fragment, String stringToEncode, int height) {
        mQrCodeListener = new WeakReference(fragment);
        this.mStringToEncode = stringToEncode;
        this.mHeight = height;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Bitmap bitmap;
        try {
            String stringToEncode = this.mStringToEncode;
            int height = this.mHeight;
            bitmap = null;
            BitMatrix matrix = null;
            try {
                // The same value is used for width and height, so the code is a height × height
                // square.
                matrix = new QRCodeWriter()
                        .encode(stringToEncode, BarcodeFormat.QR_CODE, height, height);
            } catch (IllegalArgumentException e) {
                // On this exception the matrix stays null, no bitmap is made and nothing is
                // posted.
                EuiccLog.get().wtf(e, "Error while generating the QR code");
            }
            if (matrix != null) {
                // Row-major layout: for height 200, the pixel at x=5, y=3 is at index 3 × 200 + 5
                // = 605.
                int[] pixels = new int[height * height];
                boolean stopped = false;
                for (int y = 0; y < height; y++) {
                    if (!mIsStopped) {
                        int offset = y * height;
                        for (int x = 0; x < height; x++) {
                            // A set module becomes 0xFF000000 (opaque black) and an unset one
                            // becomes -1, which is 0xFFFFFFFF (opaque white).
                            pixels[offset + x] = true != matrix.get(x, y) ? -1 : -16777216;
                        }
                    } else {
                        stopped = true;
                        break;
                    }
                }
                // A stopped task produces no bitmap
                if (!stopped) {
                    // RGB_565 holds only the two opaque colors used here, at half the memory of
                    // ARGB_8888.
                    Bitmap createBitmap = Bitmap.createBitmap(height, height, Bitmap.Config.RGB_565);
                    createBitmap.setPixels(pixels, 0, height, 0, 0, height, height);
                    bitmap = createBitmap;
                }
            }
            if (bitmap != null) {
                // Posts the finished bitmap to the handler's thread, where the result is
                // delivered.
                mHandler.post(new DevSettingsFragment$$ExternalSyntheticLambda0(this, bitmap, 19, null));
            }
        } catch (WriterException e) {
            EuiccLog.get().e(e, "Cannot generate QR code for: %s", this.mStringToEncode);
            // The failure path posts its own runnable to the handler's thread instead of a bitmap.
            mHandler.post(new TransferProfileSidecar$$ExternalSyntheticLambda4(this, 2));
        }
    }
}
