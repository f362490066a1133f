/*
 * Scans QR codes through the legacy android.hardware.Camera API and reports the decoded text to a
 * ScannerActivity. An inner AsyncTask opens the first back-facing camera on a background thread.
 * It then sets the preview size, flash and focus mode, scales and rotates the preview, and loops:
 * it captures one preview frame, crops it to the activity's frame rectangle and runs ZXing
 * restricted to QR codes, until a frame decodes. In plain auto-focus mode, the class, as a
 * Handler, re-triggers auto-focus through delayed messages. stop() removes those messages, cancels
 * the task and releases the camera.
 */
package com.android.euicc.ui.qrscanner;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.util.Size;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;

import com.android.euicc.logging.EuiccLog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 * This class handles camera operations like initialize, preview, auto focus.
 */
public class QrCamera extends Handler {
    /**
     * Message code for the self-rescheduling auto-focus loop run by handleMessage.
     */
    private static final int MSG_AUTO_FOCUS = 1;
    // Allows 10% difference between preview size and view size.
    private static double MIN_RATIO_DIFF_PERCENT = 0.1;
    // Camera auto focus each AUTOFOCUS_INTERVAL_MS.
    private static long AUTOFOCUS_INTERVAL_MS = 1500L;
    /**
     * Shared by every instance: each constructor passes this map to its own reader.
     */
    private static Map<DecodeHintType, List<BarcodeFormat>> HINTS = new ArrayMap<>();
    private static List<BarcodeFormat> FORMATS = new ArrayList<BarcodeFormat>();

    // Restrict the decoder to QR codes.
    static {
        FORMATS.add(BarcodeFormat.QR_CODE);
        // The FORMATS list is the value under POSSIBLE_FORMATS, so adding formats to it widens
        // what every reader accepts.
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, FORMATS);
    }

    /** ScannerActivity interface */
    public interface ScannerActivity {
        /** SetTransform to scale the preview texture. */
        void setTransform(Matrix matrix);
        /** Report decoded QR text. */
        void handleSuccessfulResult(String activationCode, boolean withUiFeedback);
        /** Return the position to take picture in coordinates related to camera former direction. */
        Rect getFramePosition$ar$ds(Size previewSize);
        /** Return the size of the preview view. */
        Size getViewSize();
        /** Handle camera failure. */
        void handleCameraFailure();
    }

    // Whether the barhopper QR decoder's native library is there; without it ZXing decodes.
    public static boolean barhopperLoaded;

    static {
        try {
            System.loadLibrary("barhopper_qr_only_jni");
            barhopperLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            // Catching the error keeps class initialization from failing when the library cannot
            // be loaded.
            barhopperLoaded = false;
        }
    }

    public Context mContext;
    public ScannerActivity mActivity;
    /**
     * Set by setCameraParameters and read by setTransformationMatrix and getFrameImage, so the
     * camera must be configured before either runs.
     */
    public Size mPreviewSize;
    public Camera.Size mPictureSize;
    // Android camera object.
    public Camera mCamera;
    /**
     * Cached after being applied; startPreview reads its focus mode and getFrameImage its picture
     * size.
     */
    public Camera.Parameters mParameters;
    /**
     * Written by initCamera and combined with the display rotation in startPreview.
     */
    public int mCameraOrientation; // Orientation of the camera image as reported by the camera info.
    // The camera the decoding task opens; -1 when the device has none.
    public int currentCameraId;
    // ZXing objects to perform decoding tasks.
    public MultiFormatReader mReader;
    /**
     * Non-null while a scan is running; start checks it to avoid a second task, and stop cancels
     * and clears it.
     */
    public com.android.euicc.ui.qrscanner.DecodingTask mDecodeTask;

    public QrCamera(Context context, ScannerActivity activity) {
        this(context, activity, -1);
    }

    /** cameraId -1 picks the first back-facing camera. */
    public QrCamera(Context context, ScannerActivity activity, int cameraId) {
        mContext = context;
        mActivity = activity;
        mReader = new MultiFormatReader();
        mReader.setHints(HINTS);
        // The reader is created once per instance and reused for every frame; a -1 id resolves to
        // the first back camera and stays -1 if the device has none.
        currentCameraId = cameraId != -1 ? cameraId : findBackCameraId();
    }

    /** Returns the id of the first back-facing camera, or -1 when there is none. */
    public int findBackCameraId() {
        return findCameraId(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /** Returns the id of the first front-facing camera, or -1 when there is none. */
    public int findFrontCameraId() {
        return findCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    /**
     * Scans camera indices in order with one reused CameraInfo and returns the first whose facing
     * matches.
     */
    private static int findCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Does nothing while a task is still set, so a second call without stop is ignored; the pool
     * executor keeps the endless decode loop off AsyncTask's serial executor.
     */
    public void start(TextureView view) {
        if (mDecodeTask == null) {
            mDecodeTask = new com.android.euicc.ui.qrscanner.DecodingTask(this, view);
            mDecodeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public void stop() {
        // Removed first because handleMessage dereferences mCamera, which is nulled below.
        removeMessages(MSG_AUTO_FOCUS);

        if (mDecodeTask != null) {
            // Passing true interrupts the background thread, which wakes a decode loop blocked in
            // acquire and makes it return null.
            mDecodeTask.cancel(true);
            mDecodeTask = null;
        }

        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void setCameraParameters() {
        mParameters = mCamera.getParameters();
        mPreviewSize = getBestPreviewSize(mParameters);
        // Set preview size.
        mParameters.setPreviewSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
        // The picture size is set equal to the preview size because getFrameImage reads the
        // picture size to interpret raw preview frame bytes.
        mParameters.setPictureSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());

        // Set flash light off
        List<String> flashModes = mParameters.getSupportedFlashModes();
        if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
            mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }

        // Set the focus.
        List<String> focusModes = mParameters.getSupportedFocusModes();
        // Continuous-picture focus is preferred; plain auto is the fallback, and startPreview then
        // drives it by hand. If neither is supported, the camera's default stays.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }

        mCamera.setParameters(mParameters);
    }

    private void startPreview() {
        // Detect rotation degree.
        final int none = 0;
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        int rotationDegree = none;
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                rotationDegree = 0;
                break;
            case Surface.ROTATION_90:
                rotationDegree = 90;
                break;
            case Surface.ROTATION_180:
                rotationDegree = 180;
                break;
            case Surface.ROTATION_270:
                rotationDegree = 270;
                break;
            default:
        }
        // Adding 360 keeps the result non-negative: a camera orientation of 90 at display rotation
        // 0 gives 90, at 90 gives 0; orientation 0 at rotation 270 gives (0-270+360)%360 = 90.
        rotationDegree = (mCameraOrientation - rotationDegree + 360) % 360;
        mCamera.setDisplayOrientation(rotationDegree);

        mCamera.startPreview();

        // Continuous-picture mode focuses on its own; only plain auto needs the repeated
        // single-shot trigger, scheduled every 1500 ms until stop removes the message.
        if (Camera.Parameters.FOCUS_MODE_AUTO.equals(mParameters.getFocusMode())) {
            // Camera will focus at view central by default, performing single shot auto-focus.
            mCamera.autoFocus(null);
            sendMessageDelayed(obtainMessage(MSG_AUTO_FOCUS), AUTOFOCUS_INTERVAL_MS);
        }
    }

    private QrYuvLuminanceSource getFrameImage(byte[] preview) {
        Rect framePos = mActivity.getFramePosition$ar$ds(mPreviewSize);
        Camera.Size size = mParameters.getPictureSize();
        // Frame bytes are read at the picture size and then cropped to the activity's rectangle;
        // the cast restores the concrete type that crop returns as its base type.
        return (QrYuvLuminanceSource)
                new QrYuvLuminanceSource(preview, size.width, size.height)
                        .crop(framePos.left, framePos.top, framePos.width(), framePos.height());
    }

    private void setTransformationMatrix() {
        float preferRatio = (float) getRatio(mPreviewSize);
        float scaleX = 1;
        float scaleY = 1;
        // The short-to-long ratio is at most 1, so dividing stretches the shorter axis. For
        // 1920x1080 the ratio is 0.5625, scaleX stays 1 and scaleY becomes about 1.778; a portrait
        // 1080x1920 scales X instead.
        if (mPreviewSize.getWidth() > mPreviewSize.getHeight()) {
            // Scale on Y coordinate.
            scaleY = scaleX / preferRatio;
        } else {
            // Scale on X coordinate.
            scaleX = scaleY / preferRatio;
        }

        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        mActivity.setTransform(matrix);
    }

    /**
     * Runs on the looper of the thread that built this Handler; each auto-focus message schedules
     * the next.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTO_FOCUS:
                mCamera.autoFocus(null);
                sendMessageDelayed(obtainMessage(MSG_AUTO_FOCUS), AUTOFOCUS_INTERVAL_MS);
                break;
            default:
                EuiccLog.get().wtf("Unexpected Message: " + msg.what);
        }
    }

    /**
     * Keeps the largest-area size, but once the best size is within 10% of the view's ratio, only
     * larger sizes also within 10% replace it; bestRatio 0 starts out of tolerance, so the first
     * size always wins. For a view ratio of 0.5625 and sizes 640x480, 1280x720, 1600x1200: 640x480
     * (0.75) is taken, 1280x720 (0.5625) replaces it, and 1600x1200 (0.75, off by 33%) is
     * rejected. The result depends on list order, and an empty list returns 0x0.
     */
    private Size getBestPreviewSize(Camera.Parameters parameters) {
        Size viewSize = mActivity.getViewSize();
        double preferRatio = getRatio(viewSize);
        Size bestSize = new Size(0, 0);
        double bestRatio = 0;

        for (Camera.Size s : parameters.getSupportedPreviewSizes()) {
            double thisRatio = getRatio(s);
            boolean validSize = (s.height * s.width) > (bestSize.getWidth() * bestSize.getHeight());
            boolean validRatio =
                    Math.abs(bestRatio - preferRatio) / preferRatio > MIN_RATIO_DIFF_PERCENT
                            || Math.abs(thisRatio - preferRatio) / preferRatio
                                    <= MIN_RATIO_DIFF_PERCENT;
            if (validSize && validRatio) {
                bestSize = new Size(s.width, s.height);
                bestRatio = thisRatio;
            }
        }

        return bestSize;
    }

    private double getRatio(Camera.Size s) {
        return getRatio(s.width, s.height);
    }

    private double getRatio(Size s) {
        return getRatio(s.getWidth(), s.getHeight());
    }

    public static double getSizeRatio(Camera.Size s) {
        return getRatio(s.width, s.height);
    }

    /**
     * Divides the shorter side by the longer, so a size and its rotation give the same value:
     * 1920x1080 and 1080x1920 both give 0.5625.
     */
    public static double getRatio(double w, double h) {
        return w < h ? w / h : h / w;
    }

    private class DecodingTask extends AsyncTask<Void, Void, String> {
        private TextureView mTextureView;
        /**
         * Written by the preview callback and read by the loop only after the semaphore hands it
         * over.
         */
        private QrYuvLuminanceSource mImage;

        private DecodingTask(TextureView view) {
            mTextureView = view;
        }

        @Override
        protected String doInBackground(Void... params) {
            // A null result is ignored by onPostExecute, so failures are reported only through
            // handleCameraFailure.
            if (!initCamera()) {
                return null;
            }

            // Released by the preview callback once a frame has been captured.
            Semaphore imageGot = new Semaphore(0);
            while (true) {
                // Registered anew each pass, so exactly one frame is delivered per decode attempt,
                // and frames arriving during decoding are dropped.
                mCamera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                    public void onPreviewFrame(byte[] data, Camera camera) {
                        mImage = getFrameImage(data);
                        imageGot.release();
                    }
                });

                try {
                    // Blocks until the callback releases a permit; the interrupt from cancel(true)
                    // lands here, and the flag is restored before the task ends.
                    imageGot.acquire();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }

                Result result = null;
                try {
                    // A ReaderException just means this frame held no readable QR code, so the
                    // loop takes another frame; reset clears the reader's state between frames.
                    result = mReader.decodeWithState(
                            new BinaryBitmap(new HybridBinarizer(mImage)));
                } catch (ReaderException e) {
                    // Decode will continue.
                } finally {
                    mReader.reset();
                }

                if (result != null) {
                    return result.getText();
                }
            }
        }

        /**
         * Runs on the UI thread and, as AsyncTask does, not after a cancel.
         */
        @Override protected void onPostExecute(String result) {
            if (result != null) {
                mActivity.handleSuccessfulResult(result, /* withUiFeedback= */ true);
            }
        }

        /**
         * Takes the first back-facing camera by index and attaches the preview texture before
         * configuring it. Parameters must come before the transform, which reads mPreviewSize, and
         * before startPreview, which reads the focus mode and mCameraOrientation.
         */
        private boolean initCamera() {
            int count = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            try {
                // Get an instance of the Camera object.
                for (int i = 0; i < count; i++) {
                    Camera.getCameraInfo(i, info);
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        mCamera = Camera.open(i);
                        mCamera.setPreviewTexture(mTextureView.getSurfaceTexture());
                        mCameraOrientation = info.orientation;
                        break;
                    }
                }

                if (mCamera == null) {
                    EuiccLog.get().e("Cannot find available back camera.");
                    mActivity.handleCameraFailure();
                    return false;
                }

                setCameraParameters();
                setTransformationMatrix();

                startPreview();
                return true;
            } catch (IOException | RuntimeException e) {
                EuiccLog.get().e(e, "Error to init Camera");
                if (mCamera != null) {
                    mCamera.release();
                    mCamera = null;
                }
                // Called here on the background thread, not the UI thread.
                mActivity.handleCameraFailure();
            }

            return false;
        }
    }
}
