/*
 * Content observer that, on each change notification, checks whether the owning activity still
 * waits for eSIM readiness and, once it does not, runs the activity's slot-status sidecar.
 */
package com.android.euicc.ui.suw;

import android.database.ContentObserver;
import android.os.Handler;

import com.android.euicc.logging.EuiccLog;

final class SuwSimMissingActivity$2 extends ContentObserver {
    final SuwSimMissingActivity activity;

    public SuwSimMissingActivity$2(SuwSimMissingActivity activity, Handler handler) {
        // The handler given to ContentObserver sets the thread that onChange runs on.
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onChange(boolean selfChange) {
        if (!activity.waitingForEsimReady()) {
            EuiccLog.get().i("eSIM now ready, moving to next phase");
            activity.mGetSlotsStatusSidecar.run();
        }
    }
}
