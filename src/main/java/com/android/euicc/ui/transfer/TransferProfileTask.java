/*
 * Runs the transfer-profile activity logic inside an orchestrated onboarding task instead of as a
 * standalone activity. The constructor wraps that logic in a BaseActivityEmulator and sends its
 * metadata updates back to this task's own updateMetadata. It also registers a result launcher for
 * trampolined activities and stores it on the emulator. runTask turns its PersistableIntent input
 * into a DualIntent and returns whatever emulator.runDual produces. Interrupts are logged and
 * otherwise ignored.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.BaseActivityEmulator;
import com.android.euicc.ui.suw.TaskMetadataUpdater;
import com.android.euicc.ui.suw.TrampolinedActivityContract;
import com.android.euicc.util.DualIntent;
import com.android.onboarding.contracts.annotations.InterruptReason;
import com.android.onboarding.control.OrchestratedTask;
import com.android.onboarding.metadata.OnboardingMetadata;
import com.android.onboarding.tasks.BaseOnboardingTaskContract;
import com.android.onboarding.utils.persistable.PersistableIntent;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TransferProfileTask extends OrchestratedTask {
    /**
     * This is the shared singleton, so every task instance reports the same node annotation and
     * output type to the orchestrator.
     */
    private final TransferProfileTaskContract contract = TransferProfileTaskContract.INSTANCE;
    public final BaseActivityEmulator emulator;

    public TransferProfileTask() {
        // Metadata updates from the emulated activity logic are forwarded to this task.
        this.emulator = new BaseActivityEmulator(new TransferProfileActivityLogic(new TaskMetadataUpdater() {
            @Override
            public final void updateMetadata(Class type, OnboardingMetadata metadata) {
                TransferProfileTask.this.updateMetadata(type, metadata);
            }
        }));
        // The launcher is registered and stored during construction, so it is already on the
        // emulator before runTask passes any work to it.
        this.emulator.activityLauncher = OrchestratedTask.registerForContractResult_BZiP2OM$default$ar$ds(this,
                PersistableIntent.CREATOR, TrampolinedActivityContract.INSTANCE, null,
                new TransferBlockingStateCompletionTask$1(this, null, 2), 12);
    }

    @Override
    public final com.android.onboarding.tasks.OnboardingTaskContract getContract() {
        return contract;
    }

    @Override
    public final Object onInterrupt(InterruptReason interruptReason, Continuation continuation) {
        EuiccLog log = EuiccLog.get();
        Objects.toString(interruptReason);
        log.v("TransferProfileTask received interrupt: ".concat(String.valueOf(interruptReason)));
        // Returning Unit acknowledges the interrupt without cancelling the emulated logic or
        // changing any state.
        return Unit.INSTANCE;
    }

    @Override
    public final Object runTask$ar$ds(Object obj) {
        // The orchestrator must pass a PersistableIntent; any other input type throws
        // ClassCastException here.
        PersistableIntent persistableIntent = (PersistableIntent) obj;
        Context context = getContext();
        getLifecycleScope();
        // The DualIntent carries both the plain Intent and its persistable form, so the emulated
        // logic can use either one.
        return this.emulator.runDual(context, this, new DualIntent(persistableIntent.toIntent(), persistableIntent));
    }
}
