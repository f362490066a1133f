package androidx.work.impl;

import com.android.euicc.ui.suw.EsimOnboardingTaskManagerService;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of kind 8: the task-manager binder of the EsimOnboardingTaskManagerService it
 * captures, built by the service class's shared LazyBuilder from that service as context.
 */
public final class WorkDatabase_Impl$$ExternalSyntheticLambda5 implements Function0 {
    public final Object f$0;
    private final int switching_field;

    public WorkDatabase_Impl$$ExternalSyntheticLambda5(Object value, int switchingField) {
        this.switching_field = switchingField;
        this.f$0 = value;
    }

    @Override
    public final Object invoke() {
        return EsimOnboardingTaskManagerService.binder.get(this.f$0);
    }
}
