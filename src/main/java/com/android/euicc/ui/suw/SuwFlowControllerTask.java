/*
 * Runs the SuwFlowController flow as an orchestrated task, without a foreground activity, through
 * SuwFlowControllerActivityEmulator wrapping SuwFlowControllerActivityLogic. The constructor
 * registers three result launchers on the emulator: a trampolined activity, the transfer-profile
 * task and the transfer-blocking-state completion task. These must be in place before runTask
 * hands control to the emulator. User cancellation is passed on to the emulator's forceStop.
 */
package com.android.euicc.ui.suw;

import android.content.Context;

import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.transfer.TransferBlockingStateCompletionTask$1;
import com.android.euicc.ui.transfer.TransferBlockingStateCompletionTaskContract;
import com.android.euicc.ui.transfer.TransferProfileTaskContract;
import com.android.euicc.util.DualIntent;
import com.android.onboarding.contracts.annotations.InterruptReason;
import com.android.onboarding.control.OrchestratedTask;
import com.android.onboarding.tasks.BaseOnboardingTaskContract;
import com.android.onboarding.utils.persistable.PersistableIntent;
import com.android.onboarding.utils.persistable.PersistableUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.time.Duration;

public final class SuwFlowControllerTask extends OrchestratedTask {
    private final SuwFlowControllerTaskContract contract = SuwFlowControllerTaskContract.INSTANCE;
    /**
     * Built at field initialisation, so the emulator exists before the constructor assigns its
     * launchers; the logic's metadata updates come back to this task through
     * SuwFlowControllerTask$emulator$1.
     */
    public final SuwFlowControllerActivityEmulator emulator = new SuwFlowControllerActivityEmulator(new SuwFlowControllerActivityLogic(new SuwFlowControllerTask$emulator$1(this)));

    public SuwFlowControllerTask() {
        EuiccLog.get().v(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0(this, "[Euicc Component Trace]: ", " : init()"));
        PersistableIntent.CREATOR creator = PersistableIntent.CREATOR;
        TrampolinedActivityContract trampolinedActivityContract = TrampolinedActivityContract.INSTANCE;
        // The trampolined-activity launcher uses the short callback timeout.
        Duration callbackTimeout = OrchestratedTask.callbackShort();
        this.emulator.activityLauncher = OrchestratedTask.registerForContractResult_BZiP2OM$default$ar$ds(this, creator, trampolinedActivityContract, callbackTimeout, new SuwFlowControllerTask$1(this, null, 0), 8);
        TransferProfileTaskContract transferProfileTaskContract = TransferProfileTaskContract.INSTANCE;
        PersistableUnit unit = PersistableUnit.INSTANCE;
        // Results from the transfer task and the blocking-state task go to
        // CurrentSuwInitTaskResultCallback instances with selectors 2 and 3, and both use
        // PersistableUnit as input.
        this.emulator.transferTaskLauncher = OrchestratedTask._access$registerForContractResult_BZiP2OM$ar$class_merging$ar$ds(this, unit, transferProfileTaskContract, new CurrentSuwInitTaskResultCallback(this, 2));
        this.emulator.transferBlockingTaskLauncher = OrchestratedTask._access$registerForContractResult_BZiP2OM$ar$class_merging$ar$ds(this, unit, TransferBlockingStateCompletionTaskContract.INSTANCE, new CurrentSuwInitTaskResultCallback(this, 3));
    }

    @Override // com.android.onboarding.control.OrchestratedTask
    public final SuwFlowControllerTaskContract getContract() {
        return this.contract;
    }

    @Override // com.android.onboarding.control.OrchestratedTask
    public final Object onInterrupt(InterruptReason interruptReason, Continuation continuation) {
        // Only USER_CANCELLED stops the emulator, matching the interrupt the contract accepts; any
        // other reason returns Unit with no action.
        if (interruptReason == InterruptReason.USER_CANCELLED) {
            Object forceStopResult = this.emulator.forceStop(continuation);
            // COROUTINE_SUSPENDED must be returned as is so the caller suspends until forceStop
            // resumes; any other completion is reported as Unit.
            return forceStopResult == CoroutineSingletons.COROUTINE_SUSPENDED ? forceStopResult : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override // com.android.onboarding.control.OrchestratedTask
    public final Object runTask$ar$ds(Object argument) {
        PersistableIntent persistableIntent = (PersistableIntent) argument;
        Context context = getContext();
        getLifecycleScope();
        // DualIntent carries both the plain Intent and the persistable form of the same argument.
        return this.emulator.runDual(context, this, new DualIntent(persistableIntent.toIntent(), persistableIntent));
    }
}
