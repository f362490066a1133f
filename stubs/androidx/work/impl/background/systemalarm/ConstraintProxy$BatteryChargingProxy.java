// Stand-in for androidx.work's ConstraintProxy.BatteryChargingProxy: a receiver WorkManager switches on while work
// waits on this constraint; the in-process scheduler re-checks nothing, so it only logs.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.work.Logger;

public class ConstraintProxy$BatteryChargingProxy extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.get().debug(Logger.tagWithPrefix("ConstraintProxy"), "onReceive : " + intent);
    }
}
