/*
 * Shows a live camera preview on a TextureView and returns a scanned QR string to the caller. It
 * also offers two buttons that open the no-QR-code and manual activation code screens. The camera
 * is built and started only while both a preview surface exists and the activity is resumed, and
 * only after camera permission is granted; losing either condition stops it and drops the
 * QrCamera. Results go back through setResult: RESULT_OK with "result_string" for a code, or
 * RESULT_CANCELED with extras describing why. The activity registers a SIM-inserted listener in
 * onCreate and removes it in onDestroy; a SIM insertion cancels the screen.
 */
package com.android.euicc.ui.qrscanner;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Size;
import android.view.TextureView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.receiver.SlotChangeHandler$SimInsertedListener;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.qrscanner.QrCamera.ScannerActivity;
import com.android.euicc.ui.settings.ActivationCodeActivity;
import com.android.euicc.ui.settings.BaseSuwActivity;
import com.android.euicc.ui.settings.NoQrCodeActivity;
import com.google.android.euicc.R;

/**
 * Activity responsible for displaying the camera preview and passing image data to the QR code
 * detector.
 */
@Deprecated
public final class DeprecatedQrScannerActivity
        extends BaseSuwActivity
        implements TextureView.SurfaceTextureListener, ScannerActivity, OnClickListener,
                SlotChangeHandler$SimInsertedListener, AlertDialogFragment$OnDismissListener {

    /**
     * Passed as the dialog arg in handleCameraFailure; onDismiss ignores whatever arg comes back.
     */
    public static final int DeprecatedQrScannerActivity$ar$NoOp = 0;

    /**
     * Null whenever no camera is running, which lets initCamera use null to decide whether to
     * build one.
     */
    private QrCamera mCamera;
    private TextureView mTextureView;
    /**
     * Together with mIsStarted, gates initCamera: the camera runs only while both are true.
     */
    private boolean mHasSurface;
    private boolean mIsStarted;

    /**
     * Nulling the field after stop lets the next initCamera build a fresh QrCamera; a second call
     * does nothing.
     */
    private void destroyCamera() {
        if (mCamera != null) {
            mCamera.stop();
            mCamera = null;
        }
    }

    /**
     * Called from onResume, onSurfaceTextureAvailable and a granted permission result, and
     * whichever comes last starts the camera. For example, if resume comes first, mHasSurface is
     * false and it returns; the later surface callback then starts the camera.
     */
    private void initCamera() {
        if (mHasSurface
                && mIsStarted
                && mCamera == null) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 0 is the case handled in onRequestPermissionsResult, which calls
                // initCamera again on a grant.
                requestPermissions(
                        new String[] {Manifest.permission.CAMERA}, 0 /* requestCode */);
            } else {
                if (mCamera == null) {
                    mCamera =
                            new QrCamera(
                                    this,
                                    this,
                                    -1);
                }
                // The preview goes into mTextureView, so the texture's surface must exist, which
                // the mHasSurface check ensures.
                mCamera.start(mTextureView);
            }
        }
    }

    @Override
    public Size getViewSize() {
        return new Size(mTextureView.getWidth(), mTextureView.getHeight());
    }

    @Override
    public Rect getFramePosition$ar$ds(Size size) {
        // Returns a rectangle covering the whole given size; for example, 1280x720 gives (0, 0,
        // 1280, 720).
        return new Rect(0, 0, size.getWidth(), size.getHeight());
    }

    @Override
    public void handleCameraFailure() {
        // Stopping first leaves mCamera null, so a later resume can try to start the camera again
        // behind the dialog.
        destroyCamera();
        AlertDialogFragment.show(
                this,
                AlertDialogFragment$OnDismissListener.class,
                DeprecatedQrScannerActivity$ar$NoOp /* arg */,
                getString(R.string.qr_scanner_failed_title),
                getString(R.string.qr_scanner_failed_msg));
    }

    @Override
    public void handleSuccessfulResult(String qrCode, boolean isCarrierSpecific) {
        Intent data = new Intent();
        // Same key is read in onActivityResult from the manual entry screen's result, so both
        // paths hand the caller the same extra.
        data.putExtra("result_string", qrCode);
        setResult(RESULT_OK, data);
        finish();
        setForwardSlideTransition();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 1 and 2 are the ones used by onClick for the no-QR-code and manual code
        // screens.
        switch (requestCode) {
            case 1:
                // A result without extras leaves the scanner open.
                if (data == null || data.getExtras() == null) {
                    return;
                }
                int cancelReason = data.getExtras().getInt("cancel_reason");
                // Reasons 0 to 2 are forwarded to the caller with the same intent; any other value
                // is only logged and the scanner stays open.
                switch (cancelReason) {
                    case 0:
                    case 1:
                    case 2:
                        setResult(RESULT_CANCELED, data);
                        finish();
                        return;
                    default:
                        EuiccLog.get().wtf("Unknown cancel reason.");
                        return;
                }
            case 2:
                // Reuses the scan success path, so a typed code leaves the screen exactly like a
                // scanned one, with isCarrierSpecific false.
                if (resultCode == RESULT_OK) {
                    handleSuccessfulResult(data.getExtras().getString("result_string"), false);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Cancels with no extras, unlike the SIM and permission cancels, which add one.
        setResult(RESULT_CANCELED);
        finish();
        setBackwardSlideTransition();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_qr_code_button:
                Intent intent = new Intent(this, NoQrCodeActivity.class);
                // The inherited inSetupWizard flag is passed on so the next screen keeps the same
                // mode.
                intent.putExtra("in_setup_wizard", inSetupWizard);
                startActivityForResult(intent, 1);
                break;
            case R.id.manual_code_button:
                startActivityForResult(
                        ActivationCodeActivity.getIntent(this, inSetupWizard),
                        2);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.qr_scanner_deprecated);

        findViewById(R.id.no_qr_code_button).setOnClickListener(this);
        findViewById(R.id.manual_code_button).setOnClickListener(this);

        mTextureView = (TextureView) findViewById(R.id.camera_preview_view);
        mTextureView.setSurfaceTextureListener(this);

        // Both flags start false, so no camera starts until onResume and the surface callback have
        // both run.
        mHasSurface = false;
        mIsStarted = false;

        // Registered for the activity's whole life and removed in onDestroy.
        SlotChangeHandler.get().addSimInsertedListener(this);
    }

    @Override
    public void onDestroy() {
        SlotChangeHandler.get().removeSimInsertedListener$ar$ds(this);
        super.onDestroy();
    }

    @Override
    public void onDismiss(int arg) {
        // Nothing to do
    }

    @Override
    protected void onPause() {
        // Clearing the flag first means surface callbacks arriving while paused cannot restart the
        // camera.
        mIsStarted = false;
        destroyCamera();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0: // REQUEST_CAMERA_PERMISSION
                // An empty grantResults array, as from an interrupted request, counts as a denial
                // and closes the screen.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initCamera();
                } else {
                    Intent data = new Intent();
                    // Denial uses the key "result_code", not "cancel_reason".
                    data.putExtra("result_code", 1);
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
    protected void onResume() {
        super.onResume();
        mIsStarted = true;
        initCamera();
    }

    @Override
    public void onSimInserted() {
        Intent data = new Intent();
        // Uses cancel reason 1, one of the values onActivityResult also forwards from the
        // no-QR-code screen.
        data.putExtra("cancel_reason", 1);
        setResult(RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mHasSurface = true;
        initCamera();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        mHasSurface = false;
        destroyCamera();
        // Returning true tells the TextureView it may release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {}

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {}

    @Override
    public void setTransform(Matrix transform) {
        // Applies the matrix supplied through the ScannerActivity callback to the preview view.
        mTextureView.setTransform(transform);
    }

    /**
     * Builds the launch intent, carrying the setup wizard flag under "in_setup_wizard".
     */
    public static Intent getIntent(AppCompatActivity parent, boolean inSetupWizard) {
        Intent intent = new Intent(parent, DeprecatedQrScannerActivity.class);
        intent.putExtra("in_setup_wizard", inSetupWizard);
        return intent;
    }
}
