package com.android.euicc.ui.suw;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.DualIntent;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Starts the previous transfer page (profile selection or transfer confirmation) again when the
 * user comes back to the flow controller.
 */
public final /* synthetic */ class SuwFlowControllerActivityLogic$$ExternalSyntheticLambda28 implements Consumer {
    private final /* synthetic */ SuwFlowControllerActivityLogic f$0;
    private final /* synthetic */ ArrayList f$1;
    private final /* synthetic */ String f$2;

    public /* synthetic */ SuwFlowControllerActivityLogic$$ExternalSyntheticLambda28(SuwFlowControllerActivityLogic logic, ArrayList transferProfiles, String previousPage) {
        this.f$0 = logic;
        this.f$1 = transferProfiles;
        this.f$2 = previousPage;
    }

    @Override
    public final void accept(Object nextIntent) {
        DualIntent dualIntent = (DualIntent) nextIntent;
        SuwFlowControllerActivityLogic logic = this.f$0;
        // An orchestrated transfer of these profiles opens the page for result 1006 and this
        // logic finishes even if the start throws; otherwise the page starts with the fixed flags.
        if (this.f$1 != null && logic.cosmicRayTransferSupported(ImmutableList.copyOf(this.f$1))) {
            EuiccLog.get().i("Starting %s for result as the previous page", this.f$2);
            try {
                logic.startActivityForResultDual(dualIntent, 1006);
            } finally {
                logic.finish();
            }
            return;
        }
        dualIntent.setFlags$ar$ds();
        logic.startActivityDualCompat(dualIntent);
    }
}
