/*
 * Base logic for fragment-hosted sidecars that also acts as the onboarding relaunch source. It
 * supplies a fixed empty intent and the setup-flow contract, and it changes its own state when a
 * result is set. Activity results and state changes reported by other sidecars reach hooks that do
 * nothing here and that subclasses may override.
 */
package com.android.euicc.sidecar;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.SuwFlowControllerContract;
import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.android.onboarding.contracts.OnboardingActivityApiContract;
import com.android.onboarding.contracts.VoidOnboardingActivityApiContract;
import com.android.onboarding.control.CanRelaunchWithUi;
import com.android.onboarding.control.OrchestratedResult;

public class SidecarFragmentLogic extends AbstractSidecarFragmentLogic implements CanRelaunchWithUi, AbstractSidecar$Listener {

    /**
     * Created empty in the constructor and returned unchanged by getIntent.
     */
    private final Intent intent;
    private final VoidOnboardingActivityApiContract activityContract;

    public void onActivityResult(int requestCode, int resultCode) {
        onActivityResult$ar$ds(requestCode, resultCode);
    }

    /**
     * Does nothing by default; onActivityResult always routes here.
     */
    public void onActivityResult$ar$ds(int requestCode, int resultCode) { }

    @Override
    public void onStateChange(AbstractSidecar sidecar) { }

    public SidecarFragmentLogic(Context context, boolean isUnitTesting) {
        super(context, isUnitTesting);
        Intent intent = new Intent();
        SuwFlowControllerContract contract = SuwFlowControllerContract.INSTANCE;
        this.intent = intent;
        this.activityContract = contract;
        EuiccLog.get().v(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0(this, "[Euicc Component Trace]: ", " : init()"));
    }

    @Override
    public final Intent createRestartWithUiIntent() {
        return DefaultActivityLauncherKt.$default$createRestartWithUiIntent(this);
    }

    @Override
    public final OnboardingActivityApiContract getActivityContract() {
        return this.activityContract;
    }

    public final FragmentManager getChildFragmentManager() {
        Fragment sideCar = this.sideCar;
        // sideCar stays null until the wrapping fragment's onCreate assigns it, so before that
        // this method returns null.
        if (sideCar != null) {
            return sideCar.getChildFragmentManager();
        }
        return null;
    }

    @Override
    public final Intent getIntent() {
        return this.intent;
    }

    @Override
    public final void setResult(OrchestratedResult orchestratedResult) {
        // Records the result through the parent first, then moves to state code 4 with detail 0.
        super.setResult(orchestratedResult);
        setState(4, 0);
    }
}
