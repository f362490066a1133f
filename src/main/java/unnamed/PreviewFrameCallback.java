/*
 * Camera preview callback that cuts the framing rectangle out of each frame, stores it as the
 * task's current frame, and releases the semaphore to signal that a frame is ready.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Size;

import java.util.concurrent.Semaphore;

final class PreviewFrameCallback implements Camera.PreviewCallback {
    final PreviewTask task;
    final Semaphore semaphore;

    public PreviewFrameCallback(PreviewTask previewTask, Semaphore semaphore) {
        this.task = previewTask;
        this.semaphore = semaphore;
    }

    @Override // android.hardware.Camera.PreviewCallback
    public final void onPreviewFrame(byte[] data, Camera camera) {
        PreviewTask previewTask = this.task;
        BarcodeCameraHandler handler = previewTask.handler;
        // The usable size is the per-axis minimum of the camera and preview sizes; for example,
        // camera 1920x1080 and preview 1280x720 give 1280x720, and the host's rectangle is taken
        // within that.
        int min = Math.min(handler.cameraSize.width, handler.previewSize.getWidth());
        int min2 = Math.min(handler.cameraSize.height, handler.previewSize.getHeight());
        Rect framingRect = handler.host.getFramingRect(new Size(min, min2));
        dkz source = new dkz(data, min, min2);
        int left = framingRect.left;
        int top = framingRect.top;
        int width = framingRect.width();
        int height = framingRect.height();
        byte[] cropped = new byte[width * height];
        int sourceWidth = source.d;
        // d is the row stride: with d = 1280, left 100 and top 50, copying starts at byte 64100,
        // and each row copies width bytes and then advances 1280.
        int offset = (top * sourceWidth) + left;
        if (left + width > sourceWidth || top + height > source.e) {
            throw new IllegalArgumentException("chopped rectangle does not fit within image data.");
        }
        // Copy the framing rectangle out of the frame row by row
        for (int row = 0; row < height; row++) {
            System.arraycopy(source.c, offset, cropped, row * width, width);
            offset += source.d;
        }
        previewTask.frame = new dkz(cropped, width, height);
        this.semaphore.release();
    }
}
