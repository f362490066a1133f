/*
 * Asks the user to authenticate before a profile conversion, and starts ConvertProfileActivity
 * only after success. onCreate reads the ProfileTransferRequest from the intent and then takes one
 * of three routes. It shows a BiometricPrompt when the helper reports biometrics available.
 * Otherwise it launches a PIN challenge for result with request code 1. When no challenge intent
 * exists, it sends the user to ProfileTransferErrorActivity instead. Success from the prompt or
 * from onActivityResult goes through startConversion, while errors, a non-OK challenge result and
 * back presses finish this activity without converting.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.google.android.euicc.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PinLockVerificationActivity extends BaseActivity {
    private ProfileTransferRequest mProfileTransferRequest;

    /**
     * Stores the request under "TRANSFER_REQUEST", the key onCreate reads back, so both must
     * change together.
     */
    public static Intent getIntent(
            Context context,
            ProfileTransferRequest profileTransferRequest) {
        Intent intent = new Intent(context, PinLockVerificationActivity.class);
        intent.putExtra("TRANSFER_REQUEST", profileTransferRequest);
        return intent;
    }

    /** The same, for a conversion whose PIN step keeps its setup-wizard and settings context. */
    public static Intent getIntent(
            Context context,
            ProfileTransferRequest profileTransferRequest,
            boolean inSetupWizard, boolean transferFromSetting, boolean forProvProfile) {
        // Adds the three flags under the "in_setup_wizard", "transfer_from_setting" and
        // "for_prov_profile" keys on top of the basic intent.
        return getIntent(context, profileTransferRequest)
                .putExtra("in_setup_wizard", inSetupWizard)
                .putExtra("transfer_from_setting", transferFromSetting)
                .putExtra("for_prov_profile", forProvProfile);
    }

    @Override
    protected final int getUiActionCode() {
        return 81;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EuiccLog.get().i(
                "onActivityResult: request code = %d and result code = %d.",
                requestCode, resultCode);
        // Request code 1 is the one the PIN challenge uses in onCreate; other codes are left to
        // the superclass.
        if (requestCode == 1) {
            // Any result other than RESULT_OK, such as a cancelled challenge, ends the flow here.
            if (resultCode == RESULT_OK) {
                startConversion();
            } else {
                finish();
                BuildCompat.isAtLeastU();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Reports RESULT_CANCELED so a caller waiting for a result sees that authentication was
        // abandoned.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mProfileTransferRequest = (ProfileTransferRequest) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                .getParcelableExtra(getIntent(), "TRANSFER_REQUEST",
                        ProfileTransferRequest.class);

        EuiccLog.get().i("authenticateDevice");

        if (GenericDocumentToPlatformConverter$ApiHelperForB.isBiometricAvailable(this)) {
            EuiccLog.get().i("locking screen on R+ device.");
            final String title = getString(R.string.lock_screen_title);
            final String detail = getString(R.string.lock_screen_description);
            // Either a strong biometric or the device PIN, pattern or password can satisfy the
            // prompt.
            BiometricPrompt biometricPrompt =
                    new BiometricPrompt.Builder(getApplicationContext())
                            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG
                                    | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                            .setTitle(title)
                            .setDescription(detail)
                            .build();
            // Callbacks run on this private single-thread executor rather than the main thread,
            // and each of the two handled callbacks shuts it down.
            final ExecutorService callbackExecutor = Executors.newSingleThreadExecutor();
            // Only error and success are handled. A rejected biometric attempt goes to the default
            // onAuthenticationFailed and leaves the prompt showing for another try.
            biometricPrompt.authenticate(new CancellationSignal(),
                    callbackExecutor,
                    new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public final void onAuthenticationError(int errorCode, CharSequence errString) {
                            EuiccLog.get().i("onAuthenticationError().%s errorCode: %d",
                                    errString, errorCode);
                            callbackExecutor.shutdown();
                            finish();
                            BuildCompat.isAtLeastU();
                        }

                        @Override
                        public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                            EuiccLog.get().i("onAuthenticationSucceed().");
                            callbackExecutor.shutdown();
                            startConversion();
                        }
                    });
        } else {
            EuiccLog.get().i("launchPinLock");
            Intent challengeIntent =
                    GenericDocumentToPlatformConverter$ApiHelperForB.getIntentForPinLaunch(this,
                            getString(R.string.lock_screen_description));
            if (challengeIntent != null) {
                startActivityForResult(
                        challengeIntent,
                        1);
            } else {
                // finish runs in finally, so this screen closes even if building or starting the
                // error screen throws.
                try {
                    // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target to the
                    // error screen, so its result reaches the original caller.
                    Intent nextIntent = ProfileTransferErrorActivity.getIntent(
                                    this,
                                    inSetupWizard,
                                    false,
                                    null,
                                    mProfileTransferRequest,
                                    transferFromSetting,
                                    isExtraForProvProfile)
                            .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                    nextIntent.putExtra("convert_from_setting", true);
                    startActivity(nextIntent);
                } finally {
                    finish();
                    BuildCompat.isAtLeastU();
                }
            }
        }
    }

    /**
     * Closes this screen after launching the conversion, even if startActivity throws, so it does
     * not stay on the back stack.
     */
    public final void startConversion() {
        try {
            startActivity(
                    ConvertProfileActivity.getIntent(this, mProfileTransferRequest, false));
        } finally {
            finish();
            BuildCompat.isAtLeastU();
        }
    }
}
