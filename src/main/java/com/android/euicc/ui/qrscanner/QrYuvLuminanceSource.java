package com.android.euicc.ui.qrscanner;

import com.google.zxing.LuminanceSource;

/**
 * The main luminance source for QR scanning
 *
 * Has few checks and constraints on the data to support cropping and rotating.
 */
public final class QrYuvLuminanceSource extends LuminanceSource {

    public final byte[] mYuvData;
    public final int mWidth;
    public final int mHeight;
    public final int mOrientation;

    public QrYuvLuminanceSource(byte[] yuvData, int width, int height) {
        super(width, height);
        mWidth = width;
        mHeight = height;
        mYuvData = yuvData;
        mOrientation = 0;
    }

    /**
     * orientation is the camera sensor's rotation in degrees; QR decoding finds codes at any
     * rotation, so the frame is kept as the camera delivers it.
     */
    public QrYuvLuminanceSource(byte[] yuvData, int width, int height, int orientation) {
        super(width, height);
        mWidth = width;
        mHeight = height;
        mYuvData = yuvData;
        mOrientation = orientation;
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        // Any y outside 0 to mHeight - 1 is rejected before indexing into the buffer.
        if (y < 0 || y >= mHeight) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        // The caller's buffer is reused when it is long enough; otherwise a new one is returned.
        if (row == null || row.length < mWidth) {
            row = new byte[mWidth];
        }
        // Row y starts at y * mWidth with no row padding. For example, row 2 of a 640 px wide
        // frame starts at byte 1280.
        System.arraycopy(mYuvData, y * mWidth, row, 0, mWidth);
        return row;
    }

    @Override
    public final byte[] getMatrix() {
        // Returns the backing array itself, so writes by the caller change later getRow results.
        return mYuvData;
    }
}
