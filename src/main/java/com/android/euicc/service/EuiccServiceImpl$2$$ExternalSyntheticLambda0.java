package com.android.euicc.service;

/**
 * The merged runnable under the name its callers post; ServiceCallbackRunnable holds the cases,
 * numbered the same way.
 */
public final class EuiccServiceImpl$2$$ExternalSyntheticLambda0 implements Runnable {
    private final ServiceCallbackRunnable runnable;

    public EuiccServiceImpl$2$$ExternalSyntheticLambda0(Object target, int caseId) {
        this.runnable = new ServiceCallbackRunnable(target, caseId);
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
