package com.android.euicc.sidecar;

/**
 * The merged runnable under the name its callers post; EnableBootstrapResultRunnable holds the
 * cases, numbered the same way.
 */
public final class EnableBootstrapSidecarLogic$$ExternalSyntheticLambda0 implements Runnable {
    private final EnableBootstrapResultRunnable runnable;

    public EnableBootstrapSidecarLogic$$ExternalSyntheticLambda0(Object target, int value, int caseIndex) {
        this.runnable = new EnableBootstrapResultRunnable(target, value, caseIndex);
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
