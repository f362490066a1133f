package com.android.euicc.sidecar;

/**
 * The merged runnable under the name its callers start; EnableEsimSidecarAction holds the cases,
 * numbered the same way.
 */
public final class EnableEsimSidecarLogic$$ExternalSyntheticLambda1 implements Runnable {
    private final EnableEsimSidecarAction runnable;

    public EnableEsimSidecarLogic$$ExternalSyntheticLambda1(Object target, int action) {
        this.runnable = new EnableEsimSidecarAction(target, action);
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
