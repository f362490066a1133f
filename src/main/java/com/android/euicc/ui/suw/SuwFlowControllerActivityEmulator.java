/*
 * Drives SuwFlowControllerActivityLogic without a real activity, copying the two transfer
 * launchers into the logic before each entry point runs. start and startOnSubActivityResult both
 * set them first and then defer to the base class. The logic therefore holds the current launchers
 * whether the flow is starting or resuming after a sub-task result.
 */
package com.android.euicc.ui.suw;

import android.content.Context;

import com.android.euicc.util.DualIntent;
import com.android.onboarding.control.OrchestratedTask;
import com.android.onboarding.control.OrchestratedTask$OrchestratedLauncher;
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult;

/**
 * Emulates a {@link SuwFlowControllerActivity} on top of {@link SuwFlowControllerActivityLogic},
 * passing the transfer task launchers on to the logic.
 */
public final class SuwFlowControllerActivityEmulator extends BaseActivityEmulator {
    /**
     * Set on this emulator by its owner and copied into the logic on each start and sub-task
     * result, so a reassignment takes effect at the next entry.
     */
    public OrchestratedTask$OrchestratedLauncher transferTaskLauncher;
    public OrchestratedTask$OrchestratedLauncher transferBlockingTaskLauncher;
    /** Holds the launcher SuwFlowControllerTask registers for the activation task contract. */
    public OrchestratedTask$OrchestratedLauncher activationActivityLauncher;

    public SuwFlowControllerActivityEmulator(SuwFlowControllerActivityLogic logic) {
        super(logic);
    }

    @Override
    public void start() {
        final SuwFlowControllerActivityLogic logic = (SuwFlowControllerActivityLogic) getLogic();
        logic.transferTaskLauncher = transferTaskLauncher;
        logic.transferBlockingTaskLauncher = transferBlockingTaskLauncher;

        super.start();
    }

    @Override
    protected boolean startOnSubActivityResult(
            Context context, OrchestratedTask launchedTask, DualIntent resultIntent,
            PersistableWizardResult result) {

        final SuwFlowControllerActivityLogic logic = (SuwFlowControllerActivityLogic) getLogic();
        logic.transferTaskLauncher = transferTaskLauncher;
        logic.transferBlockingTaskLauncher = transferBlockingTaskLauncher;

        return super.startOnSubActivityResult(context, launchedTask, resultIntent, result);
    }
}
