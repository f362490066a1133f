package com.android.euicc.ui.activation;

/**
 * Runnable shared by several call sites; the id given at construction selects the action.
 * Action 4: the result of the OIDC authentication eligibility check (an Optional holding the OIDC
 * URL) reaches the Ts43OpenIdAuthenticationDownloadActivity on its main-thread handler, which
 * records and logs it and goes on as PortalTask step 6 does.
 */
public final class TS43CarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda2
        implements Runnable {
    private final int switchingField;
    public final Object target;
    public final Object value;

    public TS43CarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda2(
            Object target, Object value, int id) {
        this.switchingField = id;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.switchingField) {
            case 4:
                new PortalTask(target, value, 6).run();
                return;
        }
    }
}
