/*
 * Finishes an eSIM activation. For some results it enables and notifies carrier apps, then turns
 * the activation result into an activity result code and closes at once. getDualIntent builds the
 * launch intent. deserializeIntentIfNeeded unpacks the nested error info before onCreate reads the
 * extras. The notification and result mapping run only when the activity is first created, not
 * when it is re-created.
 */
package com.android.euicc.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;

/**
 * Activity that notifies carrier apps after activation and returns the activation result.
 */
public class PostActivationActivity extends BaseActivity {
    /**
     * These three fields are filled from launch extras in onCreate and read only there.
     */
    private String mSelectedCarrierPkgName;
    private int mDownloadResult;
    private boolean mLegacyTransferFlow;

    /**
     * Packs the extras read by onCreate and deserializeIntentIfNeeded. The boolean parameter named
     * mLegacyTransferFlow is stored under legacy_transfer_flow.
     */
    public static DualIntent getDualIntent(
            AppCompatActivity caller,
            int activationResult,
            int downloadType,
            boolean isSetUpWizard,
            boolean mLegacyTransferFlow,
            String carrierPackageName,
            Bundle errorInfo) {
        DualIntent dualIntent = new DualIntent(caller, PostActivationActivity.class);
        dualIntent.putExtra$ar$ds$bf7be7a4_0("carrier_package_name", carrierPackageName);
        dualIntent.putExtra$ar$ds("download_type", downloadType);
        dualIntent.putExtra$ar$ds("activation_result", activationResult);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", isSetUpWizard);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("legacy_transfer_flow", mLegacyTransferFlow);

        // The error bundle travels as the extras of a plain Intent, nested as a DualIntent.
        Intent intent = new Intent();
        if (errorInfo != null) {
            intent.putExtras(errorInfo);
        }
        // This extra is always added. A null errorInfo still yields an empty nested intent, never
        // a missing key.
        dualIntent.putExtra$ar$ds$8e41b328_0("error_info", new DualIntent(intent, null));

        return dualIntent;
    }

    @Override
    protected final void deserializeIntentIfNeeded() {
        // Undoes the nesting done in getDualIntent: the nested intent's extras are written back
        // under the same key as a Bundle. If no sub-intent is found, the extra is left unchanged.
        Intent errorInfoIntent = AppSearchEnvironmentFactory.getSubIntent(getIntent(), "error_info");
        if (errorInfoIntent != null) {
            Bundle errorInfo = errorInfoIntent.getExtras();
            getIntent().putExtra("error_info", errorInfo);
        }
    }

    @Override
    protected final int getUiActionCode() {
        return 22;
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so Back cannot leave this screen. It only shows dialog 1 with the
        // back-button error title and message.
        AlertDialogFragment.show(
                this,
                AlertDialogFragment$OnDismissListener.class,
                1,
                getString(R.string.back_button_error_title),
                getString(R.string.back_button_error_msg));
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        mSelectedCarrierPkgName = intent.getStringExtra("carrier_package_name");
        // A missing extra reads as 0. That maps to result 5 in the setup-wizard branch and to -1
        // otherwise.
        mDownloadResult = intent.getIntExtra("activation_result", 0);
        mLegacyTransferFlow = intent.getBooleanExtra("legacy_transfer_flow", false);

        // This guard keeps a re-created instance from notifying carrier apps again or setting the
        // result again.
        if (savedInstanceState == null) {
            // Enable and notify the carrier app(s) depending on the download result.
            if (mDownloadResult == 4) {
                // Result 4 notifies only the selected package. Result 2 uses the selected package
                // when one is given, and otherwise the notify list from the activation flags. Any
                // other result notifies nothing.
                AppSearchEnvironmentFactory.enableAndNotifyCarrierApp(this, mSelectedCarrierPkgName);
            } else if (mDownloadResult == 2) {
                if (mSelectedCarrierPkgName == null) {
                    AppSearchEnvironmentFactory.enableAndNotifyCarrierApps(
                            this,
                            EuiccApplication.sInstance
                                    .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                                    .getCarrierAppNotifyList());
                } else {
                    AppSearchEnvironmentFactory.enableAndNotifyCarrierApp(
                            this, mSelectedCarrierPkgName);
                }
            }

            // Map the download result to the activity result code
            int requestCode;
            // This mapping needs inSetupWizard plus either the legacy transfer flag or Android U
            // or later. For example, result 4 or 6 becomes 6, result 10 becomes 2, and result 2
            // falls to the default 1.
            if (inSetupWizard && (mLegacyTransferFlow || BuildCompat.isAtLeastU())) {
                switch (mDownloadResult) {
                    case 0:
                        requestCode = 5;
                        break;
                    case 4:
                    case 6:
                        requestCode = 6;
                        break;
                    case 8:
                        requestCode = 8;
                        break;
                    case 9:
                        requestCode = 9;
                        break;
                    case 10:
                        requestCode = 2;
                        break;
                    default:
                        requestCode = 1;
                        break;
                }
            } else {
                // Outside that case, only results 2 and 4 give 0. Every other value, including 10,
                // gives -1.
                switch (mDownloadResult) {
                    case 2:
                    case 4:
                        requestCode = 0;
                        break;
                    default:
                        requestCode = -1;
                        break;
                }
            }

            // Despite its name, requestCode holds the result code passed to setResult.
            setResult(requestCode);
            finish();
            // The transition is chosen after finish(): none inside setup wizard, a forward slide
            // otherwise.
            if (inSetupWizard) {
                setForwardNoneTransition();
            } else {
                setForwardSlideTransition();
            }
        }
    }
}
