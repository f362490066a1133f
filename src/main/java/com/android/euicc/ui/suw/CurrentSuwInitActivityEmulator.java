/*
 * Runs the logic object without a real activity: start copies the emulator's context, task, intent
 * and launchers into it, then calls its onCreate with no saved state. Set the public fields before
 * start, because their values are copied at that moment.
 */
package com.android.euicc.ui.suw;

import android.content.Context;

import com.android.euicc.util.DualIntent;
import com.android.onboarding.control.OrchestratedTask$OrchestratedLauncher;
import com.android.onboarding.control.emulation.ActivityEmulator;
import com.android.onboarding.utils.persistable.PersistableIntent;

/** Emulator for {@link CurrentSuwInitActivity}. */
public final class CurrentSuwInitActivityEmulator extends ActivityEmulator {
    public PersistableIntent persistableIntent;
    public OrchestratedTask$OrchestratedLauncher activityLauncher;
    public OrchestratedTask$OrchestratedLauncher suwFlowControllerTaskLauncher;

    public CurrentSuwInitActivityEmulator() {
        super(new CurrentSuwInitActivityLogicKt());
    }

    @Override
    public final void start() {
        CurrentSuwInitActivityLogicKt logic = (CurrentSuwInitActivityLogicKt) getLogic();
        // The logic receives the application context, not the emulator's own context.
        Context appContext = getContext().getApplicationContext();
        logic.context = appContext;
        logic.task = getTask();
        // Pairs the plain intent with the persistable one so the logic gets both.
        logic.dualIntent = new DualIntent(getIntent(), persistableIntent);
        logic.activityLauncher = activityLauncher;
        logic.suwFlowControllerTaskLauncher = suwFlowControllerTaskLauncher;

        // Runs last so every field above is already set when creation starts.
        logic.onCreate(null);
    }

    @Override
    public final void stop() {
        CurrentSuwInitActivityLogicKt logic = (CurrentSuwInitActivityLogicKt) getLogic();
    }
}
