/*
 * Hosts the QR scanning screen: a camera preview in a TextureView, plus buttons to enter an
 * activation code by hand or read a QR code from a picked image. The camera starts only when the
 * preview surface is available and the activity is resumed. mHasSurface and mIsStarted track these
 * two conditions, and initCamera checks both, so whichever callback comes last creates the
 * QrCamera. Scanned codes reach handleSuccessfulResult through the QrCamera.ScannerActivity
 * interface, and codes from the help and manual-entry screens reach it through onActivityResult.
 * Picked images are decoded in onActivityResult and read off the UI thread;
 * finalizeQrCodeProcessing then restores the button and reports failures.
 */
package com.android.euicc.ui.qrscanner;

import _COROUTINE._BOUNDARY;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.StandardMenuPopup$1;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Size;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.activity.result.contract.ActivityResultContracts$PickVisualMedia$ImageOnly;
import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.ui.activation.EuiccPortalRunnable;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$$ExternalSyntheticLambda6;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.dsds.DispatchClickListener;
import com.android.euicc.ui.settings.ActivationCodeActivity;
import com.android.euicc.ui.settings.DevSettingsFragment$$ExternalSyntheticLambda0;
import com.android.euicc.util.LinkMovementMethodCompat;
import com.google.android.euicc.R;
import com.google.android.gms.stats.WakeLock$AcquireCounter;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class QrScannerActivity extends BaseActivity
        implements TextureView.SurfaceTextureListener, View.OnClickListener,
        QrCamera.ScannerActivity, AlertDialogFragment$OnDismissListener {

    /**
     * Preview target handed to QrCamera.start. initUi looks it up again after each setContentView,
     * and it is resized to a square once its surface exists.
     */
    public TextureView mTextureView;
    /**
     * Set by onSurfaceTextureAvailable and cleared on surface destruction and in initUi; one of
     * the two gates checked by initCamera.
     */
    private boolean mHasSurface;
    /**
     * True between onResume and onPause, and after a configuration change; the other initCamera
     * gate.
     */
    private boolean mIsStarted;
    /**
     * Non-null only while a camera is running; destroyCamera stops it and clears the reference so
     * initCamera can build a fresh one.
     */
    public QrCamera mCamera;
    /** The camera ID passed to {@link QrCamera}; -1 by default. */
    public int currentCameraId = -1;
    /**
     * Only found in the expressive layout; null otherwise, so initCamera skips the switch logic.
     */
    public SwitchCameraButton switchCameraButton;
    public QrFrameOverlayView qrFrameOverlayView;
    public Button mImagePickerButton;
    private Button mActivationCodeButton;
    public String mCsTel;
    public ScreenKey qrScannerScreenKey;
    public QrCodeReaderService mQrCodeReaderService;
    /**
     * The bc25 footer buttons exist only under the expressive style and the m* layout buttons only
     * otherwise; the visibility code in initUi repeats the style check to pick the right pair.
     */
    private FooterButton bc25ActivationCodeButton;
    public FooterButton bc25ImagePickerButton;

    /**
     * carrier_name and cs_tel are read back in initUi.
     */
    public static Intent getIntent(
            AppCompatActivity parent, boolean inSetupWizard, String carrierName, String csTel) {
        Intent intent = new Intent(parent, QrScannerActivity.class);
        intent.putExtra("in_setup_wizard", inSetupWizard);
        intent.putExtra("carrier_name", carrierName);
        intent.putExtra("cs_tel", csTel);
        return intent;
    }

    private void initCamera(int cameraId) {
        // Both the surface and the resumed state are needed; only the call from whichever of
        // onResume and onSurfaceTextureAvailable comes second gets past here.
        if (!mHasSurface || !mIsStarted) {
            return;
        }
        // An existing camera makes repeated calls no-ops, so the resume, surface and permission
        // callbacks can all call this.
        if (mCamera != null) {
            return;
        }
        // request for CAMERA permission
        if (checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 0 is answered in onRequestPermissionsResult, which calls back here on
            // grant.
            requestPermissions(new String[] {Manifest.permission.CAMERA}, 0);
            return;
        }
        EuiccLog.get().i("QrScannerActivity - initCamera, cameraId[%d]", cameraId);
        if (mCamera == null) {
            mCamera = new QrCamera(this, this, cameraId);
        }

        mCamera.start(mTextureView);

        if (switchCameraButton != null) {
            // Switching needs both a front and a back camera; if either ID is -1 the button is
            // hidden and no listeners are attached.
            if (mCamera.findBackCameraId() == -1
                    || mCamera.findFrontCameraId() == -1) {
                EuiccLog.get().i("front or back camera is not supported");
                switchCameraButton.setVisibility(View.GONE);
                return;
            }
            qrFrameOverlayView
                    .getViewTreeObserver()
                    .addOnGlobalLayoutListener(new StandardMenuPopup$1(this, 4));
            switchCameraButton.setVisibility(View.VISIBLE);
            switchCameraButton.setEnabled(true);
            switchCameraButton.setOnClickListener(
                    new DispatchClickListener(this, 7, null));
        }
    }

    private void initUi() {
        setContentView(R.layout.qr_scanner_q);

        String carrierName = getIntent().getStringExtra("carrier_name");
        mCsTel = getIntent().getStringExtra("cs_tel");
        String title;
        // The generic title is used when no carrier name was passed or when a flag forbids naming
        // the carrier.
        if (TextUtils.isEmpty(carrierName)
                || EsimActivation.INSTANCE.get().qrScannerUiNeverUseCarrierName()) {
            title = getString(R.string.qr_scanner_title_q_no_carrier_name);
        } else {
            title = getString(R.string.qr_scanner_title_q, carrierName);
        }

        GlifLayout layout = findViewById(R.id.glif_layout);
        layout.setHeaderText(title);

        String helpLinkText = getString(R.string.qr_scanner_helplink_text);
        String descriptionText =
                getString(R.string.qr_scanner_msg_no_carrier_name_with_helplink, helpLinkText);
        final SpannableString helplink = new SpannableString(descriptionText);
        // The span covers the last helpLinkText.length() characters, so the formatted description
        // must end with the link text; e.g. a 40-character description ending in a 9-character
        // link gets the span [31, 40).
        helplink.setSpan(
                new QrScannerActivity$1(this),
                helplink.length() - helpLinkText.length(),
                helplink.length(),
                android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without a movement method the ClickableSpan would never receive clicks; the transparent
        // highlight avoids a coloured block when the link is pressed.
        layout.getDescriptionTextView().setMovementMethod(LinkMovementMethodCompat.getInstance());
        layout.setDescriptionText(helplink);
        layout.getDescriptionTextView().setHighlightColor(Color.TRANSPARENT);

        mTextureView = findViewById(R.id.camera_preview_view);
        mTextureView.setSurfaceTextureListener(this);

        // Expressive style puts both actions in the footer bar with click lambdas; the older
        // layout uses in-layout buttons routed through onClick.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
            FooterButton$Builder activationCodeButtonBuilder = new FooterButton$Builder(this);
            activationCodeButtonBuilder.setText$ar$ds(R.string.qr_scanner_manually_enter_code);
            activationCodeButtonBuilder.onClickListener =
                    (view) -> {
                        onActivationCode();
                    };
            activationCodeButtonBuilder.buttonType = 0;
            activationCodeButtonBuilder.theme = R.style.SudGlifButton_Secondary;
            bc25ActivationCodeButton = activationCodeButtonBuilder.build();
            layout.getMixin(FooterBarMixin.class).setPrimaryButton(bc25ActivationCodeButton);

            FooterButton$Builder imagePickerButtonBuilder = new FooterButton$Builder(this);
            imagePickerButtonBuilder.setText$ar$ds(R.string.upload_image_button_text);
            imagePickerButtonBuilder.onClickListener =
                    (view) -> {
                        onImagePicker();
                    };
            imagePickerButtonBuilder.buttonType = 0;
            imagePickerButtonBuilder.theme = R.style.SudGlifButton_Secondary;
            bc25ImagePickerButton = imagePickerButtonBuilder.build();
            layout.getMixin(FooterBarMixin.class).setSecondaryButton(bc25ImagePickerButton);

        } else {
            mImagePickerButton = findViewById(R.id.image_picker_button);
            mActivationCodeButton = findViewById(R.id.enter_activation_code_button);
            mActivationCodeButton.setOnClickListener(this);
            mImagePickerButton.setOnClickListener(this);
            mImagePickerButton.setVisibility(View.VISIBLE);
            mActivationCodeButton.setVisibility(View.VISIBLE);
        }

        if (inSetupWizard
                || !AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                        .replaceQrLib()) {
            // Hide the image picker in setup wizard or when the QR library replacement is off.
            if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(
                    this)) {
                bc25ImagePickerButton.setVisibility(View.GONE);
            } else {
                mImagePickerButton.setVisibility(View.GONE);
            }
        }
        if (!EsimActivation.INSTANCE.get().enableManualActivationCodeInput()) {
            // Only show manual activation code enter button when the feature is enabled.
            if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(
                    this)) {
                bc25ActivationCodeButton.setVisibility(View.GONE);
            } else {
                mActivationCodeButton.setVisibility(View.GONE);
            }
        }

        // The new layout brings a new TextureView, so both flags restart false. The camera then
        // waits for the fresh surface and for mIsStarted to be set again.
        mHasSurface = false;
        mIsStarted = false;
        switchCameraButton =
                GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(
                                this)
                        ? findViewById(R.id.switch_camera_button)
                        : null;
        qrFrameOverlayView = findViewById(R.id.camera_preview_frame);
    }

    /** Shows the read-failure dialog on the UI thread, as long as the screen can still show it. */
    public final void showFailedToReadQrCode() {
        runOnUiThread(new EuiccPortalRunnable(this, 12));
    }

    /**
     * Posts to the UI thread, so callers on worker threads can update the picker label.
     */
    public void updateImagePickerButtonText(String text) {
        runOnUiThread(new EuiccServiceImpl$$ExternalSyntheticLambda6(this, text, 18, null));
    }

    @Override
    protected int getUiActionCode() {
        return 23;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // save(3) runs only on a fresh launch, so recreating the activity from saved state doesn't
        // repeat it.
        if (savedInstanceState == null) { // First launch of the screen
            WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(3);
        }

        initUi();

        // The screen key and reader service are set after initUi; the help link click and
        // onSurfaceTextureDestroyed use them later.
        qrScannerScreenKey = ScreenKey.of("EuiccQrScanner", this);
        mQrCodeReaderService = new QrCodeReaderService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The impression metric is only logged inside setup wizard.
        if (inSetupWizard) {
            EsimSetupFunctions.logImpressionMetric(
                    qrScannerScreenKey, "EuiccQrScanner", getApplicationContext());
        }
        // Marks the activity started before initCamera, so the gate passes if the surface is
        // already available.
        mIsStarted = true;
        initCamera(currentCameraId);
    }

    @Override
    protected void onPause() {
        // Clearing the flag first keeps a later surface callback from restarting the camera while
        // paused.
        mIsStarted = false;
        destroyCamera();
        super.onPause();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mHasSurface = true;
        // The view is made square at its current width and centred; e.g. a 1080-pixel-wide view
        // becomes 1080×1080.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTextureView.getLayoutParams();
        params.width = mTextureView.getWidth();
        params.height = mTextureView.getWidth();
        params.gravity = Gravity.CENTER;
        mTextureView.setLayoutParams(params);

        initCamera(currentCameraId);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        mHasSurface = false;
        destroyCamera();
        mQrCodeReaderService.cleanUp();
        // Returning true tells the TextureView it may release the SurfaceTexture, since the camera
        // has already been stopped.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {}

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {}

    /** Applies the preview transform on the UI thread. */
    @Override
    public void setTransform(Matrix matrix) {
        runOnUiThread(() -> mTextureView.setTransform(matrix));
    }

    @Override
    public Size getViewSize() {
        return new Size(mTextureView.getWidth(), mTextureView.getHeight());
    }

    @Override
    public Rect getFramePosition$ar$ds(Size previewSize) {
        // The frame is the whole preview: a 1280×720 preview yields Rect(0, 0, 1280, 720).
        Rect rect =
                new Rect(
                        0,
                        0,
                        previewSize.getWidth(),
                        previewSize.getHeight());
        return rect;
    }

    @Override
    public void handleSuccessfulResult(String barcode, boolean delayForNotification) {
        // A barcode containing the universal-link host records save(14) when that feature is on;
        // the result is still finished the same way.
        if (EsimActivation.enableUniversalLinkDownload()) {
            // Check if the scanned QR code is for universal link
            if (barcode.contains("esimsetup.android.com")) {
                WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(14);
            }
        }
        // Prepare to finish the activity
        Runnable finishActivity = new EuiccServiceImpl$$ExternalSyntheticLambda6(this, barcode, 17, null);
        // Complete the scanning process
        if (delayForNotification) {
            Vibrator vibrator = (Vibrator) getSystemService("vibrator");
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(VibrationEffect.createOneShot(500L, -1));
            }
            if (GenericDocumentToPlatformConverter$ApiHelperForB
                    .shouldApplyGlifExpressiveStyle(this)) {
                View finishedScanningIllustration = findViewById(R.id.qr_finish_illustration);
                if (finishedScanningIllustration != null) {
                    finishedScanningIllustration.setVisibility(View.VISIBLE);
                }
            } else {
                QrFrameOverlayView qrFrameOverlayView = findViewById(R.id.camera_preview_frame);
                int color =
                        GenericDocumentToPlatformConverter$ApiHelperForB.getColorFromAttribute(
                                this, R.attr.colorPrimary);
                qrFrameOverlayView.mFrameOutline.setColor(color);
                qrFrameOverlayView.invalidate();
            }
            // new Handler() binds to the calling thread's Looper, so this path must run on a
            // thread that has one, such as the UI thread.
            new Handler().postDelayed(finishActivity, 500L);
        } else {
            finishActivity.run();
        }
    }

    @Override
    public void handleCameraFailure() {
        runOnUiThread(new TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(this, 9, null));
    }

    /**
     * Called from onPause and onSurfaceTextureDestroyed; a second call finds mCamera null and only
     * logs.
     */
    public void destroyCamera() {
        EuiccLog.get().i("destroyCamera");
        if (mCamera != null) {
            mCamera.stop();
            mCamera = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial: the screen finishes with RESULT_CANCELED and error_code 1.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    initCamera(currentCameraId);
                } else {
                    Intent data = new Intent();
                    data.putExtra("error_code", 1);
                    setResult(RESULT_CANCELED, data);
                    finish();
                }
                break;
            default:
                EuiccLog.get().wtf("Unexpected result for permission request.");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 1 is the help screen launched from the description link; besides RESULT_OK,
            // its result code 1 is forwarded to this activity's caller.
            case 1:
                if (resultCode == RESULT_OK) {
                    String activationCode = data.getExtras().getString("activation_code");
                    handleSuccessfulResult(activationCode, false);
                } else if (resultCode == 1) {
                    setResult(1);
                    finish();
                }
                break;
            // Request 1001 is the image picker from onImagePicker.
            case 1001:
                Uri imageUri = null;
                if (data != null && resultCode == RESULT_OK) {
                    imageUri = data.getData();
                    // Pickers may return the image only in clip data. The LinkedHashSet drops
                    // duplicates and keeps order, so the first non-null item URI is used.
                    if (imageUri == null) {
                        // Fall back to the first URI carried in the clip data.
                        LinkedHashSet<Uri> uris = new LinkedHashSet<>();
                        ClipData clipData = data.getClipData();
                        if (clipData != null) {
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                Uri uri = clipData.getItemAt(i).getUri();
                                if (uri != null) {
                                    uris.add(uri);
                                }
                            }
                        }
                        imageUri = uris.isEmpty() ? null : uris.iterator().next();
                    }
                }
                if (imageUri != null) {
                    try {
                        ImageDecoder.Source source =
                                ImageDecoder.createSource(getContentResolver(), imageUri);
                        // Copying yields a mutable ARGB_8888 bitmap for the reader;
                        // finalizeQrCodeProcessing later recycles this copy.
                        Bitmap bitmap =
                                ImageDecoder.decodeBitmap(source)
                                        .copy(Bitmap.Config.ARGB_8888, true);
                        // Both branches show the in-progress text. With the module available, the
                        // read runs on a single-thread executor, and shutdown() after execute()
                        // lets that one task finish before the thread ends.
                        if (QrCodeReaderService.isBarhopperModuleAvailable()) {
                            updateImagePickerButtonText(
                                    getString(R.string.qr_scanner_in_progress_text));
                            Runnable task =
                                    new DevSettingsFragment$$ExternalSyntheticLambda0(
                                            this, bitmap, 1, null);
                            ExecutorService executor = Executors.newSingleThreadExecutor();
                            executor.execute(task);
                            executor.shutdown();

                        } else {
                            updateImagePickerButtonText(
                                    getString(R.string.qr_scanner_in_progress_text));
                            readQrCodeUsingBarhopperSo(bitmap, false);
                        }
                    } catch (IOException e) {
                        EuiccLog.get().e("PhotoPicker - failed to decode image.", e);
                    }
                } else {
                    EuiccLog.get().i("PhotoPicker - No image picked");
                }
                break;
            // Request 2 is manual entry from onActivationCode; only RESULT_OK is acted on.
            case 2:
                if (resultCode == RESULT_OK) {
                    String activationCode = data.getExtras().getString("activation_code");
                    handleSuccessfulResult(activationCode, false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the non-expressive layout buttons reach here, and they are matched by identity.
        if (v == mImagePickerButton) {
            onImagePicker();
        } else if (v == mActivationCodeButton) {
            onActivationCode();
        }
    }

    public void onImagePicker() {
        // launch photo picker
        _BOUNDARY.getMaxItems$activity$ar$ds$fc9f3f9b_0();
        ActivityResultContracts$PickVisualMedia$ImageOnly instance =
                ActivityResultContracts$PickVisualMedia$ImageOnly.INSTANCE;
        _BOUNDARY.getMaxItems$activity$ar$ds$fc9f3f9b_0();
        Intent intent = null;
        // The launcher is chosen in order: the system photo picker, then a fallback picker
        // addressed by explicit component, then a plain OPEN_DOCUMENT.
        if (_BOUNDARY.isSystemPickerAvailable$activity$ar$ds()) {
            intent = new Intent("android.provider.action.PICK_IMAGES");
            intent.setType(_BOUNDARY.getVisualMimeType$activity$ar$ds(instance));
            intent.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
        } else if (_BOUNDARY.getSystemFallbackPicker$activity$ar$ds(this) != null) {
            ResolveInfo fallbackPicker = _BOUNDARY.getSystemFallbackPicker$activity$ar$ds(this);
            if (fallbackPicker == null) {
                throw new IllegalStateException("Required value was null.");
            }
            ActivityInfo resolved = fallbackPicker.activityInfo;
            intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
            intent.setClassName(resolved.applicationInfo.packageName, resolved.name);
            intent.setType(_BOUNDARY.getVisualMimeType$activity$ar$ds(instance));
            intent.putExtra(
                    "androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
        } else {
            intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.setType(_BOUNDARY.getVisualMimeType$activity$ar$ds(instance));
            if (intent.getType() == null) {
                intent.setType("*/*");
                String[] mimeTypes = {"image/*", "video/*"};
                intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
            }
        }
        // The result comes back to onActivityResult as request 1001.
        startActivityForResult(intent, 1001);
    }

    public void onActivationCode() {
        Intent intent = ActivationCodeActivity.getIntent(this, inSetupWizard);
        startActivityForResult(intent, 2);
    }

    /**
     * The failure dialog from finalizeQrCodeProcessing needs no follow-up when dismissed.
     */
    @Override
    public void onDismiss(int requestCode) {}

    /**
     * Restores the picker label, shows the failure dialog when error is true, and recycles the
     * bitmap last, so callers must not use the bitmap afterwards.
     */
    public void finalizeQrCodeProcessing(boolean error, Bitmap bitmap) {
        updateImagePickerButtonText(getString(R.string.upload_image_button_text));
        if (error) {
            AlertDialogFragment.show(
                    this,
                    AlertDialogFragment$OnDismissListener.class,
                    0,
                    getString(R.string.read_qr_code_failure_title),
                    getString(R.string.read_qr_code_failure_description));
        }
        bitmap.recycle();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        // initUi resets mHasSurface, so the initCamera call here returns early. The camera starts
        // again from onSurfaceTextureAvailable on the new view, provided mCamera has been cleared.
        super.onConfigurationChanged(config);
        initUi();
        mIsStarted = true;
        initCamera(currentCameraId);
    }

    /** Reads the QR code in the given bitmap on a background thread. */
    public void readQrCodeUsingBarhopperSo(Bitmap bitmap, boolean calledFromFallback) {
        EuiccLog.get()
                .i("readQrCodeUsingBarhopperSo, calledFromFallback: %b", calledFromFallback);
        // A fallback call passes true and skips resetting the in-progress text.
        if (!calledFromFallback) {
            updateImagePickerButtonText(getString(R.string.qr_scanner_in_progress_text));
        }
        // Each call makes its own single-thread executor; shutdown() lets the queued read finish
        // and then frees the thread.
        Runnable task = new EuiccServiceImpl$$ExternalSyntheticLambda6(this, bitmap, 20);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(task);
        executor.shutdown();
    }
}
