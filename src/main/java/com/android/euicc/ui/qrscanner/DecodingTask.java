/*
 * Opens the camera selected in QrCamera on the AsyncTask background thread and configures its
 * preview size, picture size, flash, focus, view scaling and display orientation. It then starts
 * the preview and loops, taking one preview frame at a time and trying to decode a QR code from it
 * with either Barhopper or ZXing; replaceQrLib() together with QrCamera.barhopperLoaded picks
 * which one. The camera, parameters, sizes and orientation are stored on the shared QrCamera,
 * which also supplies the context, the ZXing reader and the activity callbacks. A one-shot preview
 * callback fills mImageDeprecated and mImageData and then releases a semaphore that the background
 * loop waits on, so each frame is converted before it is decoded. Setup failures go to
 * handleCameraFailure and return null, while a decoded string reaches handleSuccessfulResult
 * through onPostExecute.
 */
package com.android.euicc.ui.qrscanner;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.util.Size;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat$CallStyle$Api21Impl;

import com.android.euicc.logging.EuiccLog;
import com.google.android.libraries.barhopper.Barcode;
import com.google.android.libraries.barhopper.Barhopper;
import com.google.android.libraries.barhopper.RecognitionOptions;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Semaphore;

/**
 * The task control process of decoding QR code.
 */
public final class DecodingTask extends AsyncTask<Void, Void, String> {

    // The camera controller that owns this task.
    final QrCamera qrCamera;
    // The TextureView that shows the camera preview.
    public final TextureView mTextureView;
    // ImageDeprecated for Zxing
    public QrYuvLuminanceSource mImageDeprecated;
    // ImageData for barhopper_qr_only_jni
    public byte[] mImageData;

    /**
     * Only stores references. The view's SurfaceTexture is read later, in doInBackground, when it
     * is handed to the camera as the preview target.
     */
    public DecodingTask(QrCamera qrCamera, TextureView textureView) {
        super();
        this.qrCamera = qrCamera;
        mTextureView = textureView;
    }

    /**
     * Returns the decoded QR text, or null when the camera could not be set up or the thread was
     * interrupted. Setup happens once, and the frame loop then runs until a code is decoded.
     */
    @Override
    protected final String doInBackground(Void... params) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            // A camera id of -1 means no usable camera was chosen, so the task ends before
            // Camera.open is tried.
            if (qrCamera.currentCameraId == -1) {
                EuiccLog.get().e("Cannot find available camera.");
                qrCamera.mActivity.handleCameraFailure();
                return null;
            }

            Camera.getCameraInfo(
                    qrCamera.currentCameraId,
                    info);

            // Camera.open reports most failures by throwing RuntimeException, which the catch
            // below handles. The null check covers a camera that cannot be opened without an
            // exception.
            qrCamera.mCamera = Camera.open(qrCamera.currentCameraId);

            if (qrCamera.mCamera == null) {
                EuiccLog.get().e("Camera.open() failed.");
                qrCamera.mActivity.handleCameraFailure();
                return null;
            }
            // The preview target must be set before startPreview. Otherwise the camera has nowhere
            // to draw frames.
            qrCamera.mCamera.setPreviewTexture(mTextureView.getSurfaceTexture());
            qrCamera.mCameraOrientation = info.orientation;

            // get qrCamera.mParameters setting
            qrCamera.mParameters = qrCamera.mCamera.getParameters();

            // get viewPort size and screen ratio
            Camera.Parameters parameters = qrCamera.mParameters;
            int viewPortHeight = qrCamera.mDecodeTask.mTextureView.getHeight();
            int viewPortWidth = qrCamera.mDecodeTask.mTextureView.getWidth();
            double widthToHeight = QrCamera.getRatio(viewPortHeight, viewPortWidth);
            // Starting from a 0x0 size with a ratio difference of Double.MAX_VALUE means the first
            // listed preview size is always accepted.
            Size selectedPreviewSize = new Size(0, 0);
            double minRatioDiff = Double.MAX_VALUE;
            EuiccLog.get().i("textureView HeightxWidth:" + String.valueOf(viewPortHeight)
                    + "x" + String.valueOf(viewPortWidth));

            // select the best preview size.
            for (Camera.Size previewSize : parameters.getSupportedPreviewSizes()) {
                double previewRatio = QrCamera.getRatio(previewSize.width, previewSize.height);
                int size = previewSize.height * previewSize.width;
                int selectedSize = selectedPreviewSize.getHeight() * selectedPreviewSize.getWidth();
                // find the candidate with same ratio as screen's with the largest area
                double diff = Math.abs(previewRatio - widthToHeight);
                // A candidate replaces the current pick only if its area is larger and its ratio
                // is no further from the view's ratio than the best seen so far, so the result
                // depends on list order. For example, if 1920x1080 with diff 0.1 is listed before
                // 1280x720 with diff 0.0, the smaller size is rejected because its area is
                // smaller.
                if (size > selectedSize) {
                    if (diff <= minRatioDiff) {
                        minRatioDiff = diff;
                        selectedPreviewSize = new Size(previewSize.width, previewSize.height);
                    }
                }
            }

            EuiccLog.get().i("selected preview size:" +
                    String.valueOf(selectedPreviewSize.getHeight()) + "x" +
                    String.valueOf(selectedPreviewSize.getWidth()));

            qrCamera.mPreviewSize = selectedPreviewSize;
            // setPreviewSize for camera
            qrCamera.mParameters.setPreviewSize(qrCamera.mPreviewSize.getWidth(),
                    qrCamera.mPreviewSize.getHeight());

            // get picture size.
            Camera.Size selectedPictureSize =
                    qrCamera.mParameters.getSupportedPictureSizes().get(0);
            // The picture size defaults to the first supported entry, which stays selected if no
            // later entry passes the checks below.
            double previewRatio = QrCamera.getRatio(qrCamera.mPreviewSize.getWidth(),
                    qrCamera.mPreviewSize.getHeight());
            for (Camera.Size pictureSize : qrCamera.mParameters.getSupportedPictureSizes()) {
                // Picture sizes with a smaller area than the chosen preview are never selected.
                if (pictureSize.height * pictureSize.width
                        < qrCamera.mPreviewSize.getWidth() * qrCamera.mPreviewSize.getHeight()) {
                    continue;
                }

                // A picture size exactly equal to the preview size wins outright and ends the
                // search.
                if (pictureSize.height == qrCamera.mPreviewSize.getHeight()
                        && pictureSize.width == qrCamera.mPreviewSize.getWidth()) {
                    selectedPictureSize = pictureSize;
                    break;
                }
                // This is an exact double comparison, so only a ratio that matches precisely is
                // taken here. The search keeps going in case an exact size match appears later.
                if (previewRatio == QrCamera.getSizeRatio(pictureSize)) {
                    selectedPictureSize = pictureSize;
                    continue;
                }
                // Otherwise the entry is taken when its ratio is less than or equal to that of the
                // current pick.
                if (QrCamera.getSizeRatio(selectedPictureSize)
                        >= QrCamera.getSizeRatio(pictureSize)) {
                    selectedPictureSize = pictureSize;
                }
            }
            // setPicture size for camera
            qrCamera.mPictureSize = selectedPictureSize;
            qrCamera.mParameters.setPictureSize(qrCamera.mPictureSize.width,
                    qrCamera.mPictureSize.height);

            List<String> flashModes = qrCamera.mParameters.getSupportedFlashModes();
            // getSupportedFlashModes returns null on cameras without flash, hence the null check
            // before contains.
            if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                qrCamera.mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }

            List<String> focusModes = qrCamera.mParameters.getSupportedFocusModes();
            // Continuous-picture focus is preferred, with single autofocus as the fallback. If
            // neither is supported, the camera's default focus mode is left as it is.
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                qrCamera.mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                qrCamera.mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }

            // None of the setters above take effect until the whole parameter set is applied here
            // in one call.
            qrCamera.mCamera.setParameters(qrCamera.mParameters);

            int width = qrCamera.mPreviewSize.getWidth();
            int height = qrCamera.mPreviewSize.getHeight();
            // For a 1920x1080 preview, ratioPreview is 0.5625. At ROTATION_0 the long side is
            // horizontal, so scaleY becomes about 1.778. At ROTATION_90 the dimensions swap, so
            // scaleX becomes about 1.778 instead.
            float ratioPreview = (float) ((double) height / width);
            Display display =
                    ((WindowManager) qrCamera.mContext
                            .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int portraitWidth = width;
            int portraitHeight = height;
            // Any rotation other than 0 or 180 degrees swaps the preview dimensions.
            if (display.getRotation() != Surface.ROTATION_0
                    && display.getRotation() != Surface.ROTATION_180) {
                portraitWidth = height;
                portraitHeight = width;
            }
            float scaleX = 1.0F;
            float scaleY = 1.0F;
            if (portraitWidth > portraitHeight) {
                scaleY = 1F / ratioPreview;
            } else {
                scaleX = 1F / ratioPreview;
            }

            Matrix textureTransform = new Matrix();
            textureTransform.setScale(scaleX, scaleY);
            qrCamera.mActivity.setTransform(textureTransform);

            // Convert the display rotation to degrees.
            int rotation = ((WindowManager) qrCamera.mContext
                    .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            int degrees;
            switch (rotation) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
            }

            // The back camera uses (sensor orientation - display degrees) mod 360, for example a
            // sensor at 90 with the display at 90 gives 0. For a front camera with the sensor at
            // 270 and the display at 0, the branch below gives (360 - 270) % 360 = 90.
            int displayOrientation;
            if (NotificationCompat$CallStyle$Api21Impl.shouldApplyGlifExpressiveStyle(
                    qrCamera.mContext)) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(qrCamera.currentCameraId, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    // Front-facing preview is mirrored.
                    displayOrientation = (360 - (cameraInfo.orientation + degrees) % 360) % 360;
                } else {
                    displayOrientation = (cameraInfo.orientation - degrees + 360) % 360;
                }
            } else {
                // This path uses the orientation saved from the first getCameraInfo call and
                // treats every camera like a back camera.
                displayOrientation = (qrCamera.mCameraOrientation - degrees + 360) % 360;
            }
            qrCamera.mCamera.setDisplayOrientation(displayOrientation);
            qrCamera.mCamera.startPreview();
            // Single-shot autofocus focuses only once per call. That is why a delayed handler
            // message is queued after this first call.
            if (Camera.Parameters.FOCUS_MODE_AUTO.equals(qrCamera.mParameters.getFocusMode())) {
                qrCamera.mCamera.autoFocus(/* autoFocusCallback */ null);
                // Message 1 keeps triggering autofocus in QrCamera.
                qrCamera.sendMessageDelayed(qrCamera.obtainMessage(1), 1500L);
            }
        } catch (IOException | RuntimeException e) {
            // Releasing and clearing the camera here lets another open attempt succeed later.
            EuiccLog.get().e(e, "Error to init Camera");
            if (qrCamera.mCamera != null) {
                qrCamera.mCamera.release();
                qrCamera.mCamera = null;
            }

            qrCamera.mActivity.handleCameraFailure();
            return null;
        }
        // The semaphore starts with zero permits, so each acquire blocks until the preview
        // callback has delivered and converted one frame.
        final Semaphore previewCallbackReceivedSignal = new Semaphore(0);
        String result = null;
        // A one-shot callback fires for a single frame only, so it is registered again on every
        // pass.
        do {
            // Wait until a frame of video is available, and return the result.
            qrCamera.mCamera.setOneShotPreviewCallback(
                    new Camera.PreviewCallback() {
                        @Override
                        public final void onPreviewFrame(
                                byte[] data, Camera aCamera) {
                            if (data == null) {
                                EuiccLog.get().e(
                                        "Received a null onPreviewFrame.");
                                Camera.Size size = aCamera.getParameters().getPreviewSize();
                                EuiccLog.get().e(
                                        "Camera size: " + size.width + "x" + size.height);
                                aCamera.stopPreview();
                                aCamera.release();
                            } else {
                                // ZXing gets the full-size NV21 frame together with the camera
                                // orientation.
                                mImageDeprecated = new QrYuvLuminanceSource(
                                        data,
                                        aCamera.getParameters().getPreviewSize()
                                                .width,
                                        aCamera.getParameters().getPreviewSize()
                                                .height,
                                        qrCamera.mCameraOrientation);
                                // The crop is the overlap of the picture and preview sizes. With a
                                // picture of 1920x1080 and a preview of 1280x720, the crop is
                                // 1280x720.
                                int height = Math.min(qrCamera.mPictureSize.height,
                                        qrCamera.mPreviewSize.getHeight());
                                int width = Math.min(qrCamera.mPictureSize.width,
                                        qrCamera.mPreviewSize.getWidth());
                                try {
                                    YuvImage yuvImg = new YuvImage(
                                            data,
                                            ImageFormat.NV21,
                                            aCamera.getParameters().getPreviewSize().width,
                                            aCamera.getParameters().getPreviewSize().height,
                                            /* strides */ null);
                                    // The width is zero only when one of the sizes has zero width.
                                    // In that case the uncropped frame is used as is.
                                    if (width != 0) {
                                        // Crop the frame to the decoding area.
                                        Rect cropRect = new Rect(0, 0, width, height);
                                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                        yuvImg.compressToJpeg(cropRect, 100, stream);
                                        // The buffer is sized like a YUV 4:2:0 frame, for example
                                        // 1280 * 720 * 3 / 2 = 1,382,400 bytes. At most that many
                                        // compressed bytes are copied, and any remainder stays
                                        // zero.
                                        mImageData = new byte[width * height * 3 / 2];
                                        System.arraycopy(
                                                stream.toByteArray(), 0, mImageData, 0,
                                                Math.min(stream.size(), mImageData.length));
                                    } else {
                                        mImageData = data;
                                    }
                                } catch (RuntimeException e) {
                                    EuiccLog.get().e(e, "Error to crop picture.");
                                    // When cropping fails, Barhopper falls back to the raw preview
                                    // frame.
                                    mImageData = data;
                                }
                                // The release happens only after both image fields are assigned.
                                // The acquire below therefore sees both values for this frame.
                                previewCallbackReceivedSignal.release();
                            }
                        }
                    });
            try {
                // This blocks the background thread until the callback has finished with the
                // current frame.
                previewCallbackReceivedSignal.acquire();
                Result rawResult = null;
                Barcode[] barcodes = null;
                try {
                    // Use barhopper_qr_only_jni to decode the mImageData.
                    if (NotificationCompat$CallStyle$Api21Impl
                            .get$ar$class_merging$5e598765_0$ar$class_merging$ar$class_merging()
                            .replaceQrLib() && QrCamera.barhopperLoaded) {
                        RecognitionOptions recognitionOptions = new RecognitionOptions();
                        // QR code format.
                        recognitionOptions.setBarcodeFormats(256);
                        // These are the same min dimensions used for the crop above, so they
                        // describe the layout of mImageData.
                        barcodes = Barhopper.recognize(
                                Math.min(qrCamera.mPictureSize.width,
                                        qrCamera.mPreviewSize.getWidth()),
                                Math.min(qrCamera.mPictureSize.height,
                                        qrCamera.mPreviewSize.getHeight()),
                                mImageData,
                                recognitionOptions);
                    } else {
                        // Use Zxing library to decode the mImageDeprecated.
                        BinaryBitmap binaryBitmap = new BinaryBitmap(
                                new HybridBinarizer(mImageDeprecated));
                        // A frame without a QR code makes decodeWithState throw ReaderException.
                        // That exception is ignored and the loop moves on to the next frame.
                        rawResult = qrCamera.mReader.decodeWithState(binaryBitmap);
                    }
                } catch (ReaderException re) {
                    // Do nothing.
                } catch (Exception e) {
                    // Any other decoding error is logged and treated as a failed frame, not as the
                    // end of the task.
                    EuiccLog.get().e(e.toString());
                } finally {
                    // Reset the reader for the next frame.
                    qrCamera.mReader.reset();
                }

                // The library choice is checked again so that the matching result variable is
                // read.
                if (NotificationCompat$CallStyle$Api21Impl
                        .get$ar$class_merging$5e598765_0$ar$class_merging$ar$class_merging()
                        .replaceQrLib() && QrCamera.barhopperLoaded) {
                    // Only a frame containing exactly one barcode ends the loop. Frames with none
                    // or with several are skipped.
                    if (barcodes != null && barcodes.length == 1) {
                        EuiccLog.get().i("QR result received");
                        result = barcodes[0].rawValue;
                        break;
                    }
                } else if (rawResult != null) {
                    result = rawResult.getText();
                    break;
                }
            } catch (InterruptedException e) {
                // Re-interrupt the thread so that caller can handle it.
                Thread.currentThread().interrupt();
                // The loop ends without a result, so onPostExecute receives null.
                result = null;
                break;
            }
        } while (true);
        return result;
    }

    @Override
    protected final void onPostExecute(String result) {
        // A null result, whether from a camera failure or an interrupt, triggers nothing here,
        // because failures were already reported during doInBackground.
        if (result != null) {
            qrCamera.mActivity.handleSuccessfulResult(result, true);
        }
    }
}
