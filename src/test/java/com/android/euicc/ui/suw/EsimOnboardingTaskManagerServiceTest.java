/*
 * Plays the orchestrator's side of the onboarding task protocol against the eSIM task service. It
 * binds the service in-process, builds a task token naming the flow-controller contract's
 * component and node, and encodes an input built from a wizard intent with activation type 5, then
 * starts the task. It then polls the binder's task state manager until a state is stored and reads
 * the state through the service. Finally it decodes the state with the contract's result decoder
 * and expects a success whose wizard result code is 11.
 */
package com.android.euicc.ui.suw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.PersistableBundle;
import com.android.euicc.util.DualIntent;
import com.android.onboarding.control.OrchestratedResult;
import com.android.onboarding.tasks.ErasedOnboardingTaskState;
import com.android.onboarding.tasks.ErasedOnboardingTaskToken;
import com.android.onboarding.tasks.IOnboardingTaskManagerService;
import com.android.onboarding.tasks.OnboardingTaskManagerServiceBinder;
import com.android.onboarding.tasks.OnboardingTaskState;
import com.android.onboarding.utils.persistable.PersistableIntent;
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The orchestrator binds the task service, starts the SUW flow controller task and polls it. */
@RunWith(RobolectricTestRunner.class)
public class EsimOnboardingTaskManagerServiceTest {
    @Test
    public void flowControllerTaskRunsToSuccessThroughTheBoundService() throws Exception {
        SuwFlowControllerTaskContract contract = SuwFlowControllerTaskContract.INSTANCE;
        // The bound service's onBind returns the binder itself, so the test can call it through
        // the service interface and also reach its taskStateManager field.
        OnboardingTaskManagerServiceBinder binder = (OnboardingTaskManagerServiceBinder)
                Robolectric.setupService(EsimOnboardingTaskManagerService.class)
                        .onBind(contract.getTaskServiceIntent().toIntent());
        IOnboardingTaskManagerService service = binder;
        PersistableBundle tokenBundle = new PersistableBundle();
        tokenBundle.putString("com.android.onboarding.task.COMPONENT", contract.getNodeComponent());
        tokenBundle.putString("com.android.onboarding.task.NODE", contract.getNodeName());
        tokenBundle.putLong("com.android.onboarding.ONBOARDING_NODE_ID", 7L);
        // One token object is used to start, poll and read the task, so every lookup uses the same
        // key.
        ErasedOnboardingTaskToken token = new ErasedOnboardingTaskToken(tokenBundle);
        Intent start = new Intent().putExtra("android.telephony.euicc.extra.ACTIVATION_TYPE", 5);
        // Builds the input with SuwFlowControllerActivityLogic.getDualIntent and keeps its
        // persistable half, which the contract's input encoder turns into the PersistableBundle
        // that startTask takes.
        PersistableIntent input = SuwFlowControllerActivityLogic.getDualIntent(RuntimeEnvironment.getApplication(),
                true, new DualIntent(start, new PersistableIntent(start))).persistableIntent;

        service.startTask$ar$ds(token, (PersistableBundle) contract.getInputEncoder().encode(input));
        // The orchestrator waits until the task has stored its outcome.
        for (int i = 0; i < 100 && binder.taskStateManager.getOrNull(token) == null; i++) {
            Thread.sleep(100);
        }
        ErasedOnboardingTaskState state = service.getTaskState(token);

        OnboardingTaskState resolved = state.resolve(contract.getResultDecoder());
        // If the state is not a Success, the assertion message prints the resolved state.
        assertTrue(resolved.toString(), resolved instanceof OnboardingTaskState.Success);
        OrchestratedResult.Result result = (OrchestratedResult.Result) ((OnboardingTaskState.Success) resolved).getResult();
        assertEquals(11, ((PersistableWizardResult) result.getResult()).getResultCode());
    }
}
