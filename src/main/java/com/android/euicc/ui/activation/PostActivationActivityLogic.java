/*
 * Runs the post-activation step with no screen of its own. On first creation it reads the
 * activation outcome from the launch intent, notifies carrier apps when the outcome is 4 or 2,
 * sets a result code and finishes at once. The three fields hold extras read in onCreate and are
 * used only there. Back presses never leave the step; they show an error dialog through the
 * attached activity.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BuildCompat;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.TaskMetadataUpdater;
import com.android.euicc.util.CarrierAppUtil;
import com.android.onboarding.contracts.OnboardingActivityApiContract;
import com.google.android.euicc.R;

public final class PostActivationActivityLogic
        extends BaseActivityLogic<PostActivationActivityContract> {
    private String selectedCarrierPkgName;
    private int downloadResult;
    private boolean legacyTransferFlow;

    public PostActivationActivityLogic(TaskMetadataUpdater taskMetadataUpdater) {
        super(taskMetadataUpdater);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pass the extras of the error info sub-intent on as the error info bundle.
        Intent errorInfoIntent =
                EdgeEffectCompat$Api31Impl.getSubIntent(getDualIntent().intent, "error_info");
        // The sub-intent's extras are stored under the error_info key as a Bundle; without a
        // sub-intent the launch intent is left as it is.
        if (errorInfoIntent != null) {
            Bundle callerArguments = errorInfoIntent.getExtras();
            getDualIntent().intent.putExtra("error_info", callerArguments);
        }

        selectedCarrierPkgName = getDualIntent().getStringExtra("carrier_package_name");
        // Missing extras fall back to 0 for the result and false for the legacy flag, so an intent
        // without activation_result takes the 0 paths below.
        downloadResult = getDualIntent().getIntExtra("activation_result", 0);
        legacyTransferFlow = getDualIntent()
                .getBooleanExtra("legacy_transfer_flow", false);
        // Runs only on first creation: an activity recreated with saved state neither notifies
        // carrier apps again nor sets a result.
        if (savedInstanceState == null) {
            // Only results 4 and 2 notify carrier apps; every other value skips notification.
            if (downloadResult == 4) {
                CarrierAppUtil.enableAndNotifyCarrierApp(
                        getContext(), selectedCarrierPkgName);
            } else if (downloadResult == 2) {
                if (selectedCarrierPkgName == null) {
                    // No carrier selected; notify the carrier apps from the activation flags.
                    CarrierAppUtil.enableAndNotifyCarrierApps(
                            getContext(),
                            EuiccApplication.sInstance
                                    .getActivationFlags()
                                    .getCarrierAppNotifyList());
                } else {
                    // Otherwise, notify the selected carrier app.
                    CarrierAppUtil.enableAndNotifyCarrierApp(
                            getContext(), selectedCarrierPkgName);
                }
            }
            // Worked cases: in setup wizard, when the flow is the legacy transfer flow or the
            // device runs Android U or later, result 0 gives 5, 4 and 6 give 6, 10 gives 2, and an
            // unlisted value such as 3 gives 1. Outside that branch, result 4 or 2 gives
            // RESULT_CANCELED and anything else, including 0, gives RESULT_OK.
            int zeResultCode;
            if (inSetupWizard && (legacyTransferFlow || BuildCompat.isAtLeastU())) {
                switch (downloadResult) {
                    case 0:
                        zeResultCode = 5;
                        break;
                    case 4:
                    case 6:
                        zeResultCode = 6;
                        break;
                    case 8:
                        zeResultCode = 8;
                        break;
                    case 9:
                        zeResultCode = 9;
                        break;
                    case 10:
                        zeResultCode = 2;
                        break;
                    default:
                        zeResultCode = 1;
                        break;
                }
            } else if (downloadResult != 4 && downloadResult != 2) {
                zeResultCode = Activity.RESULT_OK;
            } else {
                zeResultCode = Activity.RESULT_CANCELED;
            }
            // The result is set before finish so the caller receives it; the transition is chosen
            // after finish, with none inside setup wizard and a slide otherwise.
            setResult(zeResultCode);
            finish();

            if (inSetupWizard) {
                setForwardNoneTransition();
            } else {
                setForwardSlideTransition();
            }
        }
    }

    @Override
    public final OnboardingActivityApiContract getActivityContract() {
        return PostActivationActivityContract.INSTANCE;
    }

    @Override
    public final int getUiActionCode() {
        return 22;
    }

    @Override
    public final void onBackPressed() {
        // When no activity is attached, back presses are ignored. Back cannot leave this screen:
        // it only shows an error dialog.
        if (activity != null) {
            AlertDialogFragment.show(activity, AlertDialogFragment$OnDismissListener.class, 1,
                    context.getString(R.string.back_button_error_title),
                    context.getString(R.string.back_button_error_msg));
        }
    }
}
