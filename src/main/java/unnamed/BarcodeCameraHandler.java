/*
 * Runs a camera preview for code scanning. startPreview launches at most one PreviewTask on the
 * thread pool, and stopPreview cancels it and releases the camera. As a Handler, it repeats
 * autofocus while message 1 stays queued. The reader gets a shared hint map whose format list
 * holds only dkt.QR_CODE, and PreviewFrameCallback reads cameraSize, previewSize and host from
 * here to crop each frame.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.util.Size;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BarcodeCameraHandler extends Handler {
    private static final Map HINTS = new ArrayMap<>();
    private static final List FORMATS = new ArrayList<>();
    public Camera camera;
    public Size previewSize;
    public Camera.Size cameraSize;
    public PreviewTask previewTask;
    public int rotation;
    public Camera.Parameters parameters;
    public final Context context;
    public final PreviewHost host;
    public final dla reader;

    static {
        // Runs once at class load, so HINTS is complete before any constructor hands it to a
        // reader.
        FORMATS.add(dkt.QR_CODE);
        HINTS.put(dkx.POSSIBLE_FORMATS, FORMATS);
    }

    public BarcodeCameraHandler(Context context, PreviewHost previewHost) {
        this.context = context;
        this.host = previewHost;
        this.reader = new dla();
        this.reader.d(HINTS);
    }

    public static final double aspectRatio(Camera.Size size) {
        return ratio(size.width, size.height);
    }

    public final void startPreview(TextureView textureView) {
        // A non-null task means a preview is already running, so repeat calls do nothing until
        // stopPreview clears the field.
        if (this.previewTask == null) {
            this.previewTask = new PreviewTask(this, textureView);
            this.previewTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    public final void stopPreview() {
        // Queued autofocus messages are dropped first so the loop in handleMessage is not re-armed
        // against a camera about to be released.
        removeMessages(1);
        PreviewTask previewTask = this.previewTask;
        if (previewTask != null) {
            previewTask.cancel(true);
            this.previewTask = null;
        }
        Camera camera = this.camera;
        if (camera != null) {
            camera.stopPreview();
            this.camera.release();
            this.camera = null;
        }
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // Re-trigger autofocus periodically
                this.camera.autoFocus(null);
                // Each handling queues the next one, so autofocus fires about every 1500 ms until
                // removeMessages(1) breaks the chain.
                sendMessageDelayed(obtainMessage(1), 1500L);
                return;
            default:
                Logger.get().error("Unexpected Message: " + message.what);
                return;
        }
    }

    /** Returns the ratio of the smaller value to the larger one. */
    public static final double ratio(double first, double second) {
        // The argument order does not matter: ratio(1920, 1080) and ratio(1080, 1920) both give
        // 0.5625, equal values give 1.0, and ratio(0, 0) is NaN.
        return first < second ? first / second : second / first;
    }
}
