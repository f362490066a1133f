/*
 * Broadcast receiver that, for every intent it receives, logs a carrier config change and moves
 * the held activity's flow controller to its next phase.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.euicc.ui.suw.SuwSimMissingActivity;

public final class CarrierConfigReceiver extends BroadcastReceiver {
    final SuwSimMissingActivity activity;

    public CarrierConfigReceiver(SuwSimMissingActivity suwSimMissingActivity) {
        this.activity = suwSimMissingActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger.get().info("The carrier config is changed");
        this.activity.flowController.moveToNextPhase();
    }
}
