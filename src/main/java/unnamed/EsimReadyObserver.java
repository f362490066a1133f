/*
 * Content observer that runs on the given handler. On each change notification it moves the setup
 * activity's flow to its next phase, unless checkDsdsCondition still returns true.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.android.euicc.ui.suw.SuwSimMissingActivity;

public final class EsimReadyObserver extends ContentObserver {
    final SuwSimMissingActivity activity;

    public EsimReadyObserver(SuwSimMissingActivity suwSimMissingActivity, Handler handler) {
        super(handler);
        this.activity = suwSimMissingActivity;
    }

    @Override
    public final void onChange(boolean z) {
        if (!this.activity.checkDsdsCondition()) {
            Logger.get().info("eSIM now ready, moving to next phase");
            this.activity.flowController.moveToNextPhase();
        }
    }
}
