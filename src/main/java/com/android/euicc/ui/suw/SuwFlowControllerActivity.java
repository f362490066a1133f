package com.android.euicc.ui.suw;

import android.content.Context;
import android.content.Intent;

import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.ProfileDiscoverySidecar$DiscoveryListener;
import com.android.euicc.util.DualIntent;
import com.google.common.collect.ImmutableList;

/**
 * Controller activity for the setup wizard flow; the work is delegated to
 * {@link SuwFlowControllerActivityLogic}.
 */
public class SuwFlowControllerActivity
        extends BaseActivityDuringBackgroundMigration<
                SuwFlowControllerContract, SuwFlowControllerActivityLogic>
        implements ProfileDiscoverySidecar$DiscoveryListener, AbstractSidecar$Listener {

    /**
     * The logic is built with null. The sidecar callbacks below are passed straight through to it.
     */
    public SuwFlowControllerActivity() {
        super(new SuwFlowControllerActivityLogic(null));
    }

    /** Builds an {@link Intent} to launch the SUW flow controller. */
    public static Intent getIntent(Context context, boolean inSetupWizard, Intent startIntent) {
        // A null start intent stays null instead of being wrapped. Only the plain intent of the
        // built DualIntent is returned.
        return SuwFlowControllerActivityLogic.getDualIntent(
                context, inSetupWizard,
                startIntent != null ? new DualIntent(startIntent, null) : null).intent;
    }

    /** The download flow without the cross-OS transfer selection. */
    public final void startDownloadEsim() {
        logic.startDownloadEsim(false);
    }

    /** The profiles that a transfer would move, as the logic holds them. */
    public final ImmutableList getTransferProfileInfoList() {
        return logic.transferProfileInfoList;
    }

    /** Starts the seamless transfer of the given profiles. */
    public final void startSeamlessTransfer(ImmutableList profiles) {
        logic.startSeamlessTransfer(profiles);
    }

    /** Runs the runnable once the loading layout's animation ends, or at once without one. */
    public final void registerAnimationFinish(Runnable runnable) {
        logic.registerAnimationFinish(runnable);
    }

    @Override
    public void onProfileDiscoveryComplete(int resultCode) {
        logic.onProfileDiscoveryComplete(resultCode);
    }

    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        logic.onStateChange(sidecar);
    }
}
