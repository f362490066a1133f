package android.support.v7.view.menu;

import android.graphics.RectF;
import android.view.ViewTreeObserver;

import com.android.euicc.ui.qrscanner.QrScannerActivity;

/**
 * Layout listener of the QR scanner screen (kind 4): once the frame overlay has its size, it
 * stops listening and puts the switch-camera button inside the bottom-right corner of the
 * scanning frame.
 */
public final class StandardMenuPopup$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Object target;
    private final int kind;

    public StandardMenuPopup$1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        // Kind 4 is the only kind its callers create.
        QrScannerActivity activity = (QrScannerActivity) target;
        activity.qrFrameOverlayView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        RectF frame = activity.qrFrameOverlayView.calculateFramePos();
        activity.switchCameraButton.setX(
                activity.qrFrameOverlayView.getX() + frame.right - activity.switchCameraButton.getWidth());
        activity.switchCameraButton.setY(
                activity.qrFrameOverlayView.getY() + frame.bottom - activity.switchCameraButton.getHeight());
    }
}
