/*
 * Takes a camera preview frame, copies the scanning-frame region of its bytes into a new buffer,
 * stores that as the decoding task's image, then releases a semaphore so a waiting thread can
 * continue. The crop rectangle comes from the activity, computed for the smaller picture/preview
 * size.
 */
package com.android.euicc.ui.qrscanner;

import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Size;

import com.google.zxing.LuminanceSource;

import java.util.concurrent.Semaphore;

final class QrCamera$DecodingTask$1 implements Camera.PreviewCallback {
    final QrCamera$DecodingTask decodingTask;
    final Semaphore imageGot;

    public QrCamera$DecodingTask$1(QrCamera$DecodingTask task, Semaphore semaphore) {
        decodingTask = task;
        imageGot = semaphore;
    }

    // Crops the preview frame to the scanning frame, hands it to the decoding task and
    // signals that an image is available.
    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        final QrCamera$DecodingTask task = this.decodingTask;
        final QrCamera objectiveQrCamera = task.qrCamera;
        // Use the smaller of the picture and preview sizes
        final int width = Math.min(objectiveQrCamera.mPictureSize.width, objectiveQrCamera.mPreviewSize.getWidth());
        final int height = Math.min(objectiveQrCamera.mPictureSize.height, objectiveQrCamera.mPreviewSize.getHeight());
        final Size size = new Size(width, height);

        final Rect fp = objectiveQrCamera.mActivity.getFramePosition(size);
        final LuminanceSource lsFullSize = new LuminanceSource(data, width, height);
        final int cropLeft = fp.left;
        final int cropTop = fp.top;
        final int cropWidth = fp.width();
        final int cropHeight = fp.height();
        // One byte per crop pixel, so a 200x150 crop gives 30000 bytes.
        final byte[] croppedYuv = new byte[cropWidth * cropHeight];

        int destOffset = 0;
        // Row-major start of the crop: with width 640, top 100 and left 50, copying begins at
        // 64050.
        int sourceOffset = (cropTop * lsFullSize.mWidth) + cropLeft;

        // An out-of-bounds rectangle throws before copying, so no image is stored and the
        // semaphore is not released.
        if (cropLeft + cropWidth > lsFullSize.mWidth || cropTop + cropHeight > lsFullSize.mHeight) {
            throw new IllegalArgumentException("chopped rectangle does not fit within image data.");
        } else {
            for (int y = 0; y < cropHeight; y++) {
                System.arraycopy(lsFullSize.mYuvData, sourceOffset, croppedYuv, destOffset, cropWidth);
                // Step a full image row to reach the same column on the next line.
                sourceOffset += lsFullSize.mWidth;
                destOffset += cropWidth;
            }

            task.mImage = new LuminanceSource(croppedYuv, cropWidth, cropHeight);
            // Released only after mImage is set.
            this.imageGot.release();
            return;
        }
    }
}
