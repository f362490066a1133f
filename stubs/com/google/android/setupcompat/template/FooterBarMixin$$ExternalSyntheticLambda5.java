// Stand-in for the optimizer's FooterBarMixin$$ExternalSyntheticLambda5 (flat name as its
// callers write it): a Runnable whose case number picks the deferred step it runs. Case 2 is the
// footer bar's own step, run once a newly added button is laid out.
package com.google.android.setupcompat.template;

public final class FooterBarMixin$$ExternalSyntheticLambda5 implements Runnable {
    private final int switching_field;
    private final Object f$0;
    private final Object f$1;

    public FooterBarMixin$$ExternalSyntheticLambda5(Object f0, Object f1, int switchingField) {
        this.f$0 = f0;
        this.f$1 = f1;
        this.switching_field = switchingField;
    }

    @Override
    public void run() {
        switch (switching_field) {
            case 2:
                // The tertiary button was added: share the footer's width again in the
                // expressive style.
                FooterBarMixin mixin = (FooterBarMixin) f$0;
                if (com.google.android.setupcompat.partnerconfig.PartnerConfigHelper
                        .isGlifExpressiveEnabled(mixin.context)) {
                    mixin.setButtonWidthForExpressiveStyle();
                }
                return;
            default:
                throw new IllegalStateException("No deferred step " + switching_field + " for " + f$1);
        }
    }
}
