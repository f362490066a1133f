package com.android.euicc.sidecar;

/**
 * The merged runnable under the name its callers post; EnableBootstrapTaskRunnable holds the
 * cases, numbered the same way.
 */
public final class EnableBootstrapSidecarLogic$$ExternalSyntheticLambda1 implements Runnable {
    private final EnableBootstrapTaskRunnable runnable;

    public EnableBootstrapSidecarLogic$$ExternalSyntheticLambda1(Object target, int caseIndex) {
        this.runnable = new EnableBootstrapTaskRunnable(target, caseIndex);
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
