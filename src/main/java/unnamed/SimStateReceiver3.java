/*
 * Listens for SIM state broadcasts for the SIM-missing setup screen. A loaded SIM goes to the
 * screen's state handler, and every other state refreshes the screen.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.euicc.ui.suw.SuwSimMissingActivity;

public final class SimStateReceiver3 extends BroadcastReceiver {
    final SuwSimMissingActivity activity;

    public SimStateReceiver3(SuwSimMissingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String simStateExtra = "android.telephony.extra.SIM_STATE";
        // A broadcast without this extra reads as 0, so it only refreshes the UI.
        int i = intent.getIntExtra(simStateExtra, 0);
        Logger.getInstance().debug("onReceive SIM state: %s", Integer.valueOf(i));
        // 10 is TelephonyManager.SIM_STATE_LOADED
        if (i == 10) {
            activity.simStateHandler.onSimLoaded();
        } else {
            activity.refreshUi();
        }
    }
}
