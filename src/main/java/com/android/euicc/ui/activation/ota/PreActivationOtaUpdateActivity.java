/*
 * Drives a pre-activation OTA update as a chain of fragments shown one at a time in a single
 * container, each told its step through a request_code argument. onCreate starts the chain. onNext
 * receives each fragment's outcome and either swaps in the next fragment or ends the activity
 * through finishWithResult. The setup-wizard and partner-overlay flags are forwarded to each later
 * screen. A notification is posted when the update starts and cancelled when it completes or
 * fails.
 */
package com.android.euicc.ui.activation.ota;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.activation.BaseFragment;
import com.android.euicc.ui.activation.BaseFragment.FlowController;
import com.android.euicc.ui.activation.EnableEsimFragment;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;

/** Activity that executes a pre-activation OTA update flow. */
public class PreActivationOtaUpdateActivity extends BaseActivity implements
        BaseFragment.FlowController {
    /**
     * setResult comes before finish so the caller receives the code, and the transition override
     * follows the finish call.
     */
    private final void finishWithResult(int result) {
        setResult(result);
        finish();
        setForwardNoneTransition();
    }

    public static DualIntent getDualIntent(AppCompatActivity activity, boolean inSetupWizard) {
        DualIntent intent = new DualIntent(activity, PreActivationOtaUpdateActivity.class);
        intent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
        return intent;
    }

    @Override
    protected final int getUiActionCode() {
        return 42;
    }

    @Override
    public final void onBackPressed() {
        // While the update screen is showing, Back is ignored. On any other screen, or when the
        // container is empty, Back ends the flow with result 3, the same code used when the user
        // declines.
        if (!((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof OtaUpdateFragment)) {
            finishWithResult(3);
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        getIntent();
        // On recreation the restored fragment is kept, and only a fresh start adds
        // EnableEsimFragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            replaceFragment(EnableEsimFragment.newInstance(1, 0, null, inSetupWizard));
        }
        // Keeps the display from sleeping for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onNext(int requestCode, Bundle result) {
        int resultCode = result.getInt("result");
        EuiccLog.get()
                .i("Pre-activation OTA update flow: requestCode = %d, result = %d", requestCode,
                        resultCode);
        // Result 0 advances the step named by requestCode, while results 1, 2 and 3 end or divert
        // the flow as handled below.
        switch (resultCode) {
            case 0:
                switch (requestCode) {
                    case 1: {
                        Bundle args = new Bundle();
                        args.putInt("request_code", 2);
                        Fragment fragment = new CheckOtaFragment();
                        fragment.setArguments(args);
                        replaceFragment(fragment);
                        return;
                    }
                    case 2: {
                        // When no update is needed, the flow ends with result 0 without asking the
                        // user.
                        if (result.getBoolean("is_ota_necessary")) {
                            Bundle args = new Bundle();
                            args.putInt("request_code", 3);
                            args.putBoolean("in_setup_wizard", inSetupWizard);
                            args.putBoolean("use_partner_overlay", usePartnerOverlay);
                            Fragment fragment = new OtaUpdateUserConsentFragment();
                            fragment.setArguments(args);
                            replaceFragment(fragment);
                            return;
                        }
                        finishWithResult(0);
                        return;
                    }
                    case 3: {
                        // Choice 0 comes from the consent screen's update button; any other
                        // choice, such as 1 from cancel, ends the flow with result 3.
                        int userChoice = result.getInt("user_choice");
                        if (userChoice == 0) {
                            EuiccNotificationManager.get()
                                    .showPreActivationOtaUpdateNotification();
                            Bundle args = new Bundle();
                            args.putInt("request_code", 4);
                            args.putBoolean("in_setup_wizard", inSetupWizard);
                            args.putBoolean("use_partner_overlay", usePartnerOverlay);
                            Fragment fragment = new OtaUpdateFragment();
                            fragment.setArguments(args);
                            replaceFragment(fragment);
                            return;
                        }
                        finishWithResult(3);
                        return;
                    }
                    case 4: {
                        // Removes the notification posted before step 4 once the update reports
                        // success.
                        EuiccNotificationManager.get().cancelPreActivationOtaUpdateNotification();
                        Bundle args = new Bundle();
                        args.putInt("request_code", 5);
                        args.putBoolean("in_setup_wizard", inSetupWizard);
                        args.putBoolean("use_partner_overlay", usePartnerOverlay);
                        Fragment fragment = new OtaUpdateCompleteFragment();
                        fragment.setArguments(args);
                        replaceFragment(fragment);
                        return;
                    }
                    case 5:
                        finishWithResult(0);
                        return;
                    // Request 6 is the error screen, so leaving it with result 0 ends the activity
                    // with result 4.
                    case 6:
                        finishWithResult(4);
                        return;
                    default:
                        return;
                }
            // Result 1 ends the flow with 3 if it came from the first screen, and with 0 from any
            // other step.
            case 1:
                if (requestCode == 1) {
                    finishWithResult(3);
                    return;
                }
                finishWithResult(0);
                return;
            case 2:
                finishWithResult(3);
                return;
            default:
                // Example: the update screen (request 4) returning 3 opens the error screen as
                // request 6, whose later result 0 finishes with 4. Result 3 from any other step
                // finishes with 0.
                if (resultCode == 3 && requestCode == 4) {
                    EuiccNotificationManager.get().cancelPreActivationOtaUpdateNotification();
                    Bundle args = new Bundle();
                    args.putInt("request_code", 6);
                    args.putBoolean("in_setup_wizard", inSetupWizard);
                    args.putBoolean("use_partner_overlay", usePartnerOverlay);
                    Fragment fragment = new OtaUpdateErrorFragment();
                    fragment.setArguments(args);
                    replaceFragment(fragment);
                    return;
                }
                finishWithResult(0);
                return;
        }
    }
}
