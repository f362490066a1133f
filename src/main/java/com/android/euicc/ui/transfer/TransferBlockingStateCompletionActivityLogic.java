/*
 * Drives the screen shown while an eSIM transfer waits to leave its blocking state. It runs either
 * as a loading layout or, without UI, as an onboarding task. onCreate registers with the
 * TransferProfileSidecar singleton, records the start time and posts a delayed callback, and
 * onDestroy undoes both. Every transfer state change refreshes task metadata. Once the sidecar
 * reports the transfer is no longer blocking, the screen finishes with result 11, or for states 4,
 * 5 and 7 it opens the error screen under request code 1005, whose answer onActivityResult maps to
 * this screen's result.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.WindowManager;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.TaskMetadataUpdater;
import com.android.euicc.util.DualIntent;
import com.android.onboarding.contracts.OnboardingActivityApiContract;
import com.google.android.euicc.R;
import com.google.android.libraries.onboarding.wizardmanager.metadata.IowaLoadingInitialMetadata$Group;
import com.google.android.setupdesign.GlifLoadingLayout;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

/**
 * Acts as logic layer for TransferBlockingStateCompletionActivity.
 */
public final class TransferBlockingStateCompletionActivityLogic extends
        BaseActivityLogic<TransferBlockingStateCompletionContract> implements
        TransferProfileSidecar$TransferListener {

    /**
     * Inflated at most once in onCreate and only when the UI is used; it stays null in task mode.
     */
    private GlifLoadingLayout mGlifLoadingLayout;

    /** Posts the transfer timeout; its pending callbacks are removed in onDestroy. */
    private final Handler mTimeoutHandler = new Handler(Looper.getMainLooper());

    /**
     * Set from SystemClock.elapsedRealtime in onCreate, so wall-clock changes do not affect it,
     * and passed to the event log once the blocking state ends.
     */
    public long startTime;

    public TransferBlockingStateCompletionActivityLogic(
            TaskMetadataUpdater taskMetadataUpdater) {
        super(taskMetadataUpdater);
    }

    @Override
    public final int getUiActionCode() {
        return 87;
    }

    @Override
    public final OnboardingActivityApiContract getActivityContract() {
        return TransferBlockingStateCompletionContract.INSTANCE;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, DualIntent data) {
        EuiccLog.get().i("onActivityResult:resultCode[%d] & requestCode[%d]", resultCode,
                requestCode);

        // 1005 is the request code of the transfer error screen.
        if (requestCode == 1005) {
            // A result of 0 (RESULT_CANCELED) from the error screen cancels this screen too; any
            // other code, such as RESULT_OK (-1), finishes it with 11. Results for other request
            // codes are only logged.
            if (resultCode == 0) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else {
                setResult(11);
                finish();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered first so no state change is missed; onDestroy removes the listener again.
        TransferProfileSidecar.get().addListener(this);

        startTime = SystemClock.elapsedRealtime();

        // Without a UI the screen runs as a task in the eSIM transfer group instead of inflating a
        // layout.
        if (!isUsingUi()) {
            startTask(IowaLoadingInitialMetadata$Group.GROUP_ESIM_TRANSFER);
        }
        final String mainMessage =
                context.getString(R.string.transfer_blocking_state_completing_title);

        if (isUsingUi()) {
            // The null check keeps a repeated onCreate on the same logic from inflating the layout
            // twice.
            if (mGlifLoadingLayout == null) {
                setContentView(R.layout.bc_loading_fragment);
                mGlifLoadingLayout = (GlifLoadingLayout) findViewById(R.id.bc_loading_layout);
            }
            EuiccLog.get().i("Set the eSIM transfer blocking screen.");
            mGlifLoadingLayout.setIllustrationType("default");
            Drawable iconDrawable = context.getDrawable(R.drawable.ic_sim_card_alt_32dp_blue);
            mGlifLoadingLayout.setIcon(iconDrawable);
            setGlifAnimatedIcon(mGlifLoadingLayout, R.raw.animated_icon_sim_card_download);
            mGlifLoadingLayout.setHeaderText(mainMessage);
            mGlifLoadingLayout.setDescriptionText(null);
            mGlifLoadingLayout.setAccessibilityPaneTitle(mainMessage);
        }
        // Publishes the transfer state as task metadata once at start; onTransferStateChanged
        // refreshes it on each change.
        updateTransferUlsMetadata();
        Handler handler = mTimeoutHandler;
        // The callback holds this logic and waits for the flag value read from EsimTimeout;
        // onDestroy removes it if it has not yet run.
        handler.postDelayed(
                new TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(this, 19),
                EsimTimeout.waitForGettingEsimProfileTransferActivationCodeTimeoutMillis());
    }

    @Override
    public final void onDestroy() {
        TransferProfileSidecar.get().removeListener$ar$ds$b97cf27a_0(this);
        // Passing null removes every pending callback and message on this handler, so the delayed
        // callback cannot run after the screen is destroyed.
        mTimeoutHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        // The keep-screen-on flag is held only between onResume and onPause, so the display may
        // sleep while the screen is hidden.
        if (isUsingUi()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public final void onResume() {
        if (isUsingUi()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public final void onTransferStateChanged(int state, int reasonCode) {
        EuiccLog.get().i("onTransferStateChanged got invoked with state : " + state);
        // Metadata is refreshed for every state, even while still blocking; nothing else happens
        // until the sidecar leaves the blocking state.
        updateTransferUlsMetadata();
        if (!TransferProfileSidecar.get().isTransferInBlockingState()) {
            EuiccLog.get().i("Transfer is already passed the blocking state : " + state);
            TransferProfileSidecar transferProfileSidecar = TransferProfileSidecar.get();
            // Logs event 24 with startTime and the current request each time a state change
            // arrives after blocking has ended.
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                    24, startTime, transferProfileSidecar.mProfileTransferRequest, 1, 0, false);
            // States 4, 5 and 7 are error states that lead to the error screen.
            if (state != 4 && state != 5 && state != 7) {
                // Any other state counts as success: for example, state 3 skips the error screen
                // and finishes with 11.
                setResult(11);
                finish();
                return;
            }
            // Read from the sidecar's own state, not the state argument: a call with state 5 while
            // the sidecar holds 4 still opens the error screen for all profiles.
            final boolean isAllProfile = transferProfileSidecar.mState == 4;
            final ProfileTransferRequest request =
                    transferProfileSidecar.mProfileTransferRequest;
            EuiccLog.get().i("Launching error screen page.");
            if (request == null) {
                EuiccLog.get().e("Mismatched state: The request is empty");
                // With no request, the screen neither finishes nor opens the error screen and
                // stays as it is.
                return;
            }
            DualIntent originalIntent = dualIntent.getSubIntent("original_intent");
            // Launched under 1005 so onActivityResult can map the error screen's answer to this
            // screen's result.
            startActivityForResultDual(ProfileTransferErrorActivity.getDualIntent(context,
                    inSetupWizard, isAllProfile, originalIntent, request, false,
                    isExtraForProvProfile), 1005);
        }
    }
}
