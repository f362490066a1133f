/*
 * On each change notification, delivered via the given Handler, runs the owning activity's
 * mGetSlotsStatusSidecar once the activity no longer reports waiting for eSIM; selfChange is not
 * consulted.
 */
package com.android.euicc.ui.suw;

import android.database.ContentObserver;
import android.os.Handler;

import com.android.euicc.logging.EuiccLog;

final class EsimProvisionObserver extends ContentObserver {
    final SuwSimMissingActivity owner;

    public EsimProvisionObserver(SuwSimMissingActivity activity, Handler handler) {
        super(handler);
        owner = activity;
    }

    @Override
    public final void onChange(boolean selfChange) {
        SuwSimMissingActivity activity = owner;

        // Notifications arriving while still waiting are dropped, so a later change must trigger
        // the sidecar.
        if (activity.waitingForEsimReady()) {
            return;
        }
        EuiccLog.get().i("eSIM now ready, moving to next phase");
        activity.mGetSlotsStatusSidecar.run();
    }
}
