package com.android.euicc.ui.transfer;

import com.android.euicc.util.DualIntent;
import com.android.onboarding.utils.persistable.PersistableIntent;
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Result callback of the launcher a transfer task registers for its emulated activity: the result
 * of a started sub-activity goes back to the task's emulator, together with the input it was
 * started with, and the emulator's answer is the callback's result. 2 is TransferProfileTask;
 * other values serve TransferBlockingStateCompletionTask.
 */
public final class TransferBlockingStateCompletionTask$1 implements Function3 {
    private final Object task;
    private final int switching_field;

    public TransferBlockingStateCompletionTask$1(Object task, Continuation continuation, int switchingField) {
        this.task = task;
        this.switching_field = switchingField;
    }

    @Override
    public final Object invoke(Object input, Object result, Object continuation) {
        PersistableIntent persistableIntent = (PersistableIntent) input;
        DualIntent intent = new DualIntent(persistableIntent.toIntent(), persistableIntent);
        if (this.switching_field == 2) {
            TransferProfileTask transferProfileTask = (TransferProfileTask) this.task;
            return transferProfileTask.emulator.onSubActivityResult(
                    transferProfileTask.getContext(), transferProfileTask, intent,
                    (PersistableWizardResult) result);
        }
        TransferBlockingStateCompletionTask blockingTask =
                (TransferBlockingStateCompletionTask) this.task;
        return blockingTask.emulator.onSubActivityResult(blockingTask.getContext(), blockingTask,
                intent, (PersistableWizardResult) result);
    }
}
