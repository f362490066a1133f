package com.android.euicc.service;

/**
 * The merged runnable under the name its callers post; EuiccServiceImplRunnable holds the cases,
 * numbered the same way.
 */
public final class EuiccServiceImpl$$ExternalSyntheticLambda6 implements Runnable {
    private final EuiccServiceImplRunnable runnable;

    /** Host first, then the argument, as the four-argument EuiccServiceImplRunnable takes them. */
    public EuiccServiceImpl$$ExternalSyntheticLambda6(Object host, Object arg, int caseId, byte[] unused) {
        this.runnable = new EuiccServiceImplRunnable(host, arg, caseId, unused);
    }

    public EuiccServiceImpl$$ExternalSyntheticLambda6(Object arg0, Object arg1, int caseId) {
        this.runnable = new EuiccServiceImplRunnable(arg0, arg1, caseId);
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
