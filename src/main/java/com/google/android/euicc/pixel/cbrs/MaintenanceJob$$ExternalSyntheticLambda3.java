package com.google.android.euicc.pixel.cbrs;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.util.DualIntent;
import com.google.common.collect.ImmutableList;

import java.util.function.Consumer;

/**
 * A consumer merged under this name; kind 1 starts the setup wizard's transfer intent that the
 * flow controller chose (companion onboarding or the seamless transfer) for its held profiles.
 */
public final /* synthetic */ class MaintenanceJob$$ExternalSyntheticLambda3 implements Consumer {
    private final /* synthetic */ Object f$0;
    private final /* synthetic */ Object f$1;

    /** Kind 1 is the only kind that the tree creates. */
    public /* synthetic */ MaintenanceJob$$ExternalSyntheticLambda3(Object obj, Object obj2, int i) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void accept(Object obj) {
        SuwFlowControllerActivityLogic logic = (SuwFlowControllerActivityLogic) this.f$0;
        DualIntent dualIntent = (DualIntent) obj;
        // An orchestrated transfer of these profiles returns to the flow controller as 1006; the
        // finish animation is set even if the start throws.
        try {
            if (logic.cosmicRayTransferSupported((ImmutableList) this.f$1)) {
                EuiccLog.get().i("Starting Select Profile for result");
                logic.startActivityForResultDual(dualIntent, 1006);
            } else {
                logic.startActivityDualCompat(dualIntent);
            }
        } finally {
            logic.setFinishAnimation$ar$ds$c0b5c694_0();
        }
    }
}
